/*
 * Converts RefreshResponse to and from JSON with the keys "accessToken", "refreshToken" and
 * "userId". fromJson collects the values and records in a bitmask whether userId appeared. If it
 * did, fromJson calls the normal constructor; otherwise it calls the Kotlin defaults constructor
 * through reflection and caches that constructor across calls. toJson writes all three keys every
 * time.
 */
package com.elvito.data.remote.interceptor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.internal.Util as JsonSupport

public class RefreshResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefreshResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken",
        "refreshToken", "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accessToken")

    /**
     * This separate adapter is needed because userId accepts a JSON null, while both tokens reject
     * one.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    @Volatile
    private var constructorRef: Constructor<RefreshResponse>? = null

    public override fun fromJson(reader: JsonReader): RefreshResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        var userId: String? = null
        // All bits start set, and bit 2 (value 4) stands for parameter index 2, userId. A set bit
        // tells the defaults constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw JsonSupport.unexpectedNull("accessToken",
                        "accessToken", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw JsonSupport.unexpectedNull("refreshToken",
                        "refreshToken", reader)
                2 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 even when the value is JSON null, so an explicit "userId": null
                    // takes the direct path with userId null.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"accessToken":"a","refreshToken":"r","userId":"u"} leaves mask0 at 0xFFFFFFFB
        // and lands here. Without userId, mask0 stays -1 and the else branch runs.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RefreshResponse(
                accessToken = accessToken ?: throw JsonSupport.missingProperty("accessToken",
                        "accessToken", reader),
                refreshToken = refreshToken ?: throw JsonSupport.missingProperty("refreshToken",
                        "refreshToken", reader),
                userId = userId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<RefreshResponse> = this.constructorRef ?:
                RefreshResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, JsonSupport.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the defaults constructor's shape: the three strings, the mask, then
            // a null marker. The missing-token checks run before the call.
            val `value` = localConstructor.newInstance(
                accessToken ?: throw JsonSupport.missingProperty("accessToken", "accessToken", reader),
                refreshToken ?: throw JsonSupport.missingProperty("refreshToken", "refreshToken", reader),
                userId,
                mask0,
                null
            )
            return `value`
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RefreshResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("userId")
        // A null userId is written as JSON null rather than left out.
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("RefreshResponse").append(')')
        }
}
