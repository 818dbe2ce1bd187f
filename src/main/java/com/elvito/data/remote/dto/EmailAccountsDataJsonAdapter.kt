/*
 * Reads and writes EmailAccountsData as a JSON object with "accounts" and "members" arrays. Each
 * array is handed to a list adapter that Moshi resolves for EmailAccountDto or EmailMemberDto. A
 * missing key yields an empty list, but an explicit JSON null is an error.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class EmailAccountsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailAccountsData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "accounts",
            "members",
        )

    /**
     * newParameterizedType builds the List<EmailAccountDto> type, so Moshi supplies a collection
     * adapter that reads each element with the adapter it finds for EmailAccountDto.
     */
    private val listOfEmailAccountDtoAdapter: JsonAdapter<List<EmailAccountDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EmailAccountDto::class.java,
            ),
            emptySet(),
            "accounts",
        )

    private val listOfEmailMemberDtoAdapter: JsonAdapter<List<EmailMemberDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EmailMemberDto::class.java,
            ),
            emptySet(),
            "members",
        )

    override fun fromJson(reader: JsonReader): EmailAccountsData {
        var accounts: List<EmailAccountDto>? = null
        var members: List<EmailMemberDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null array is rejected with an error that names the property and the reader's
                // path, instead of becoming an empty list.
                0 ->
                    accounts =
                        listOfEmailAccountDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "accounts",
                            "accounts",
                            reader,
                        )
                1 ->
                    members =
                        listOfEmailMemberDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "members",
                            "members",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave the locals null, and these become empty lists, matching the declared
        // defaults. For example, {"members":[]} gives two empty lists.
        return EmailAccountsData(
            accounts = accounts ?: emptyList(),
            members = members ?: emptyList(),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EmailAccountsData?,
    ) {
        // Rejects null; wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both arrays are always written, as [] when empty, because the properties are non-null.
        writer.beginObject()
        writer.name("accounts")
        listOfEmailAccountDtoAdapter.toJson(writer, value.accounts)

        writer.name("members")
        listOfEmailMemberDtoAdapter.toJson(writer, value.members)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmailAccountsData)"
}
