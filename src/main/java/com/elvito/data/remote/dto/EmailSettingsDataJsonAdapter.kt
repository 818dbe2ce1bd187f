/*
 * Converts EmailSettingsData to and from a JSON object with the keys config, hasCustomDomain and
 * accountCount, all of which have defaults. fromJson clears one mask bit for each key it reads. If
 * all three keys were present it calls the primary constructor. Otherwise it hands the mask to a
 * cached reflective constructor, which fills in the missing defaults. toJson writes the three keys
 * in a fixed order.
 */
package com.elvito.data.remote.dto

class EmailSettingsDataJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<EmailSettingsData>() {

    private val options =
        com.squareup.moshi.JsonReader.Options
            .of("config", "hasCustomDomain", "accountCount")

    /**
     * config is decoded by whatever adapter this Moshi instance supplies for EmailConfigDto, and
     * it may be null.
     */
    private val nullableEmailConfigDtoAdapter: com.squareup.moshi.JsonAdapter<EmailConfigDto?> =
        moshi.adapter(
            EmailConfigDto::class.java,
            emptySet(), // JsonAnnotation(s)
            "config"
        )

    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "hasCustomDomain"
        )

    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "accountCount"
        )

    // Cache the constructor so we don't reflectively look it up every time
    @Volatile private var constructorRef: java.lang.reflect.Constructor<EmailSettingsData>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): EmailSettingsData {
        reader.beginObject()
        var config: EmailConfigDto? = null
        // These starting values reach the reflective constructor when their keys are absent; the
        // set mask bits make it use the declared defaults instead.
        var hasCustomDomain: Boolean? = false
        var accountCount: Int? = 0

        var mask = -1 // a bit is cleared for each default-valued property that was read

        while (reader.hasNext()) {
            // -1 marks an unknown key, which is skipped along with its value; a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    config = nullableEmailConfigDtoAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    hasCustomDomain = booleanAdapter.fromJson(reader)
                    // A JSON null is rejected rather than falling back to false.
                    if (hasCustomDomain == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "hasCustomDomain", "hasCustomDomain", reader
                        )
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    accountCount = intAdapter.fromJson(reader)
                    // As with the flag, a null count fails instead of becoming 0.
                    if (accountCount == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "accountCount", "accountCount", reader
                        )
                    }
                    mask = mask and 4.inv()
                }
            }
        }
        // Clearing bits 1, 2 and 4 from -1 gives -8, so the check below holds only when all three
        // keys were read. For {"config":null} the mask is -2, and the reflective constructor
        // supplies false and 0.
        reader.endObject()

        // Every property was read, so the primary constructor can be used.
        if (mask == -8) {
            return EmailSettingsData(
                config = config,
                hasCustomDomain = hasCustomDomain!!,
                accountCount = accountCount!!
            )
        }

        // No property is required, so unlike the other adapters this path has no missingProperty
        // checks.
        val localConstructor = constructorRef ?: EmailSettingsData::class.java
            .getDeclaredConstructor(
                EmailConfigDto::class.java,            // config
                Boolean::class.javaPrimitiveType!!,    // hasCustomDomain
                Int::class.javaPrimitiveType!!,        // accountCount
                Int::class.javaPrimitiveType!!,        // mask
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
            ).also { constructorRef = it }

        // The final null fills the marker parameter.
        return localConstructor.newInstance(
            config,
            hasCustomDomain,
            accountCount,
            mask,
            null
        )
    }

    /**
     * A null value throws rather than writing a JSON null.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: EmailSettingsData?) {
        if (value_ == null) {
            throw java.lang.NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("config")
        nullableEmailConfigDtoAdapter.toJson(writer, value_.config)

        writer.name("hasCustomDomain")
        booleanAdapter.toJson(writer, value_.hasCustomDomain)

        writer.name("accountCount")
        intAdapter.toJson(writer, value_.accountCount)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(EmailSettingsData)".toString()
}
