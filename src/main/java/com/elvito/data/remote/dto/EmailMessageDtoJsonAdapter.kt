/*
 * Converts EmailMessageDto to and from a JSON object whose id lives under the key "_id". fromJson
 * reads keys by their position in options and clears a mask bit for each of the five properties
 * that have defaults. It also requires from and subject. When all five defaulted keys were present
 * it calls the primary constructor. Otherwise it passes the mask to a constructor found by
 * reflection and cached in constructorRef, which fills in the missing defaults. toJson writes all
 * seven keys in one fixed order.
 */
package com.elvito.data.remote.dto

class EmailMessageDtoJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<EmailMessageDto>() {

    /**
     * Branch numbers in fromJson are positions in this list, so "_id" is 0 and "read" is 6.
     */
    private val options =
        com.squareup.moshi.JsonReader.Options
            .of("_id", "from", "to", "subject", "body", "date", "read")

    /**
     * Shared by id, to, body and date; stringAdapter serves only from and subject.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "from"
        )

    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "read"
        )

    // Cache the constructor
    @Volatile private var constructorRef: java.lang.reflect.Constructor<EmailMessageDto>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): EmailMessageDto {
        reader.beginObject()
        var id: String? = null
        var from: String? = null
        var to: String? = null
        var subject: String? = null
        var body: String? = null
        var date: String? = null
        // This value is passed to the reflective constructor when "read" is absent; bit 64 then
        // stays set, so the declared default applies instead.
        var read: Boolean? = false

        var mask = -1 // a bit is cleared for each default-valued property that was read

        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    // from and subject clear no mask bit, so bits 2 and 8 stay set and their
                    // presence is checked after the loop.
                    from = stringAdapter.fromJson(reader)
                    if (from == null) {
                        // A JSON null here throws unexpectedNull, whereas a missing key throws
                        // missingProperty later.
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "from", "from", reader
                        )
                    }
                }

                2 -> {
                    to = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    subject = stringAdapter.fromJson(reader)
                    if (subject == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "subject", "subject", reader
                        )
                    }
                }

                4 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    // A null for read is rejected rather than treated as absent.
                    read = booleanAdapter.fromJson(reader)
                    if (read == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "read", "read", reader
                        )
                    }
                    mask = mask and 64.inv()
                }
            }
        }
        // Clearing bits 1, 4, 16, 32 and 64 from -1 gives -1 - 117 = -118, so the check below
        // holds only when id, to, body, date and read were all read. A payload with just from and
        // subject leaves the mask at -1 and goes to the reflective path.
        reader.endObject()

        // Every default-valued property was read, so the primary constructor can be used.
        if (mask == -118) {
            // from
            if (from == null) {
                throw com.squareup.moshi.internal.Util.missingProperty(
                    "from", "from", reader
                )
            }
            // subject
            if (subject == null) {
                throw com.squareup.moshi.internal.Util.missingProperty(
                    "subject", "subject", reader
                )
            }
            return EmailMessageDto(
                id = id,
                from = from,
                to = to,
                subject = subject,
                body = body,
                date = date,
                read = read!!
            )
        }

        // The trailing Int and marker parameters receive the mask and null; the lookup runs once
        // and is then stored in constructorRef.
        val localConstructor = constructorRef ?: EmailMessageDto::class.java
            .getDeclaredConstructor(
                String::class.java,                      // id
                String::class.java,                      // from
                String::class.java,                      // to
                String::class.java,                      // subject
                String::class.java,                      // body
                String::class.java,                      // date
                Boolean::class.javaPrimitiveType!!,      // read
                Int::class.javaPrimitiveType!!,          // mask
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
            ).also { constructorRef = it }

        // Validate required
        if (from == null) {
            // This path is reached whenever any defaulted key is missing, so from and subject need
            // their own checks here too.
            throw com.squareup.moshi.internal.Util.missingProperty("from", "from", reader)
        }
        if (subject == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("subject", "subject", reader)
        }

        return localConstructor.newInstance(
            id,
            from,
            to,
            subject,
            body,
            date,
            read,
            mask,
            null
        )
    }

    /**
     * Writes all seven keys, with id under "_id" to match what fromJson reads.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: EmailMessageDto?) {
        if (value_ == null) {
            throw java.lang.NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("from")
        stringAdapter.toJson(writer, value_.from)

        writer.name("to")
        nullableStringAdapter.toJson(writer, value_.to)

        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)

        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)

        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)

        writer.name("read")
        booleanAdapter.toJson(writer, value_.read)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(EmailMessageDto)".toString()
}
