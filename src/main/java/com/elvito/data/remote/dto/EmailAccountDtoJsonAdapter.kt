/*
 * Reads and writes EmailAccountDto as a JSON object with seven keys. One shared Moshi adapter
 * handles the six string properties, and a boolean adapter handles isActive. fromJson needs no
 * bitmask or reflective constructor and always calls the constructor directly. This works because
 * an absent string stays null, which matches its declared default, and an absent isActive is
 * replaced by true inline.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class EmailAccountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailAccountDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "userId",
            "localPart",
            "domain",
            "visibleEmail",
            "isActive",
            "createdAt",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isActive",
        )

    override fun fromJson(reader: JsonReader): EmailAccountDto {
        var id: String? = null
        var userId: String? = null
        var localPart: String? = null
        var domain: String? = null
        var address: String? = null
        // This is nullable only so that a missing key can be told apart from a read value; the
        // constructor receives true if it is still null.
        var isActive: Boolean? = null
        var createdAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> localPart = nullableStringAdapter.fromJson(reader)
                3 -> domain = nullableStringAdapter.fromJson(reader)
                // The "visibleEmail" key fills address, and toJson writes it back under the same
                // key.
                4 -> address = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null here is an error that names the property and the reader's
                // path, while a missing key falls back to true.
                5 ->
                    isActive =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isActive",
                            "isActive",
                            reader,
                        )
                6 -> createdAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"visibleEmail":"a@b","extra":1} gives address "a@b", isActive true and
        // null for everything else, with "extra" skipped.
        return EmailAccountDto(
            id = id,
            userId = userId,
            localPart = localPart,
            domain = domain,
            address = address,
            isActive = isActive ?: true,
            createdAt = createdAt,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EmailAccountDto?,
    ) {
        // Rejects null; wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in a fixed order. Whether null strings appear as JSON null
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)

        writer.name("localPart")
        nullableStringAdapter.toJson(writer, value.localPart)

        writer.name("domain")
        nullableStringAdapter.toJson(writer, value.domain)

        writer.name("visibleEmail")
        nullableStringAdapter.toJson(writer, value.address)

        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)

        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmailAccountDto)"
}
