/*
 * Converts EmailConfigDto to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads each known name into a local variable and clears one bit of an int mask per field seen. It
 * then builds the object with the primary constructor when all six fields appeared. Otherwise it
 * uses Kotlin's default-argument constructor, found once by reflection and cached, so absent
 * fields get their declared defaults. toJson writes all six fields in a fixed order through the
 * same per-type adapters.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailConfigDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailConfigDto>() {
    /**
     * The index in this list is what selectName returns, so the order must match the when branches
     * in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "enabled",
            "domain",
            "mxVerified",
            "mxError",
            "spfVerified",
            "spfError",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "domain")

    @Volatile
    private var constructorRef: Constructor<EmailConfigDto>? = null

    override fun fromJson(reader: JsonReader): EmailConfigDto {
        var enabled = false
        var domain: String? = null
        var mxVerified = false
        var mxError: String? = null
        var spfVerified = false
        var spfError: String? = null

        // All bits start set, and each field read clears its own bit, from enabled at bit 0
        // through spfError at bit 5. A bit still set later tells the default-argument constructor
        // to use that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not listed in options are skipped together with their values, so
                    // unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a Boolean field throws instead of falling back to
                    // the default. A repeated key overwrites the earlier value.
                    enabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    domain = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    mxVerified =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mxVerified", "mxVerified", reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    mxError = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    spfVerified =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("spfVerified", "spfVerified", reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    spfError = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // All six fields present: use the primary constructor directly.
        return if (mask == -64) {
            // Reached only when mask is -64, which is -1 with its low six bits cleared, so every
            // field appeared in the JSON.
            EmailConfigDto(
                enabled = enabled,
                domain = domain,
                mxVerified = mxVerified,
                mxError = mxError,
                spfVerified = spfVerified,
                spfError = spfError,
            )
        } else {
            // The constructor is looked up once and cached. Two threads may both look it up, but
            // they store the same constructor, and @Volatile makes the cached value visible across
            // threads.
            val localConstructor =
                this.constructorRef
                    ?: EmailConfigDto::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Example: JSON with only enabled and domain gives mask -1 & ~1 & ~2 = -4. Bits 2 to 5
            // stay set, so the four verification fields take their defaults. The trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                enabled,
                domain,
                mxVerified,
                mxError,
                spfVerified,
                spfError,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EmailConfigDto?,
    ) {
        // A null value cannot be written here, so callers must wrap the adapter with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value_.domain)
        writer.name("mxVerified")
        booleanAdapter.toJson(writer, value_.mxVerified)
        writer.name("mxError")
        nullableStringAdapter.toJson(writer, value_.mxError)
        writer.name("spfVerified")
        booleanAdapter.toJson(writer, value_.spfVerified)
        writer.name("spfError")
        nullableStringAdapter.toJson(writer, value_.spfError)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(EmailConfigDto)") }
}
