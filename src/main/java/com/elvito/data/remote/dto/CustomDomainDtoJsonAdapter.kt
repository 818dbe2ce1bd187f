/*
 * Reads and writes CustomDomainDto JSON with Moshi. fromJson fills one local per property and
 * clears a bit in mask0 for each key it meets. If all nine keys were present it calls the
 * constructor directly. Otherwise it passes the mask to a reflectively found defaults constructor,
 * which is cached in constructorRef. toJson writes all nine properties in the options order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CustomDomainDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomDomainDto>() {
    /**
     * The position of each key is the index that selectName returns and the when in fromJson
     * branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("host", "verified",
        "verificationToken", "verificationRecord", "provisioningStatus", "provisioningError",
        "configuredAt", "verifiedAt", "provisionedAt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "host")

    /**
     * javaPrimitiveType gives a non-null Boolean delegate for verified, the only property that is
     * not nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "verified")

    /**
     * Written on first use of the reflective path and read by later calls on any thread.
     */
    @Volatile
    private var constructorRef: Constructor<CustomDomainDto>? = null

    override fun fromJson(reader: JsonReader): CustomDomainDto {
        var host: String? = null
        // Starts at false, not null, so the fast path's verified!! cannot fail; when the key is
        // absent this placeholder is overridden by the mask.
        var verified: Boolean? = false
        var verificationToken: String? = null
        var verificationRecord: String? = null
        var provisioningStatus: String? = null
        var provisioningError: String? = null
        var configuredAt: String? = null
        var verifiedAt: String? = null
        var provisionedAt: String? = null
        // All nine properties have defaults, so bits 0 to 8 each track one of them.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    host = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for verified is an error rather than falling back to false.
                    verified = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("verified", "verified", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    verificationToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    verificationRecord = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    provisioningStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    provisioningError = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    configuredAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    verifiedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    provisionedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Equality means bits 0 to 8 are all clear. Example: {"verified":true} alone leaves
        // 0xfffffffd, so it goes to the reflective constructor with eight default bits set.
        if (mask0 == 0xfffffe00.toInt()) {
            return CustomDomainDto(
                host = host,
                verified = verified!!,
                verificationToken = verificationToken,
                verificationRecord = verificationRecord,
                provisioningStatus = provisioningStatus,
                provisioningError = provisioningError,
                configuredAt = configuredAt,
                verifiedAt = verifiedAt,
                provisionedAt = provisionedAt,
            )
        } else {
            // Parameters: nine properties, the int mask, then the marker; verified is a primitive
            // boolean here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            CustomDomainDto::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // verified is passed boxed, and reflection unboxes it for the primitive parameter; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                host,
                verified,
                verificationToken,
                verificationRecord,
                provisioningStatus,
                provisioningError,
                configuredAt,
                verifiedAt,
                provisionedAt,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value_ throws, so callers that need null support must wrap this adapter in
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CustomDomainDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("host")
        nullableStringAdapter.toJson(writer, value_.host)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.name("verificationToken")
        nullableStringAdapter.toJson(writer, value_.verificationToken)
        writer.name("verificationRecord")
        nullableStringAdapter.toJson(writer, value_.verificationRecord)
        writer.name("provisioningStatus")
        nullableStringAdapter.toJson(writer, value_.provisioningStatus)
        writer.name("provisioningError")
        nullableStringAdapter.toJson(writer, value_.provisioningError)
        writer.name("configuredAt")
        nullableStringAdapter.toJson(writer, value_.configuredAt)
        writer.name("verifiedAt")
        nullableStringAdapter.toJson(writer, value_.verifiedAt)
        writer.name("provisionedAt")
        nullableStringAdapter.toJson(writer, value_.provisionedAt)
        writer.endObject()
    }

    /**
     * 37 equals the length of the finished string.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CustomDomainDto").append(')') }
}
