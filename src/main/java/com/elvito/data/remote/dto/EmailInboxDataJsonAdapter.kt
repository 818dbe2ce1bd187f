/*
 * Converts EmailInboxData to and from JSON with Moshi's streaming API. fromJson collects the three
 * fields along with a bitmask of which ones were seen. It uses the primary constructor if all
 * three appeared. Otherwise it uses a cached reflective default-argument constructor, so
 * emailAddress and error fall back to null and messages to an empty list. toJson writes the three
 * fields in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailInboxDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailInboxData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "emailAddress",
            "messages",
            "error",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "emailAddress")

    /**
     * Resolves an adapter for List<EmailMessageDto>, which hands each element to Moshi's adapter
     * for EmailMessageDto.
     */
    private val listOfEmailMessageDtoAdapter: JsonAdapter<List<EmailMessageDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EmailMessageDto::class.java),
            emptySet(),
            "messages",
        )

    @Volatile
    private var constructorRef: Constructor<EmailInboxData>? = null

    override fun fromJson(reader: JsonReader): EmailInboxData {
        var emailAddress: String? = null
        var messages: List<EmailMessageDto>? = null
        var error: String? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    emailAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    // The messages field may be absent, but an explicit null throws rather than
                    // becoming an empty list.
                    messages =
                        listOfEmailMessageDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("messages", "messages", reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // All three fields present: use the primary constructor directly.
        return if (mask == -8) {
            // A mask of -8 is -1 with bits 0 to 2 cleared, so messages was assigned a non-null
            // list and the cast cannot fail.
            EmailInboxData(
                emailAddress = emailAddress,
                messages = messages as List<EmailMessageDto>,
                error = error,
            )
        } else {
            val localConstructor =
                this.constructorRef
                    ?: EmailInboxData::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Example: JSON holding only error gives mask -1 & ~4 = -5. Bits 0 and 1 stay set, so
            // emailAddress becomes null and messages becomes emptyList.
            localConstructor.newInstance(emailAddress, messages, error, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EmailInboxData?,
    ) {
        // Writing a null value requires wrapping the adapter with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("messages")
        listOfEmailMessageDtoAdapter.toJson(writer, value_.messages)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(EmailInboxData)") }
}
