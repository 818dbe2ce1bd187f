/*
 * Maps UpdateEmailSettingsRequest to and from a JSON object with one key, "enabled", through
 * Moshi. fromJson reads the boolean through booleanAdapter and records in mask0 whether the key
 * appeared. That record decides between the primary constructor and a reflective one that fills in
 * defaults. toJson always writes the key.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateEmailSettingsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateEmailSettingsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<UpdateEmailSettingsRequest>? = null

    public override fun fromJson(reader: JsonReader): UpdateEmailSettingsRequest {
        var enabled: Boolean = false
        // All bits start set, and bit 0 is cleared once "enabled" is read.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of keeping the false placeholder.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only when "enabled" was read. Otherwise mask0 is still -1, so the
        // default-filling constructor uses the class's own default and ignores the false
        // placeholder.
        if (mask0 == 0xfffffffe.toInt()) {
            return UpdateEmailSettingsRequest(enabled)
        } else {
            // The constructor is looked up once and cached in the volatile field for later calls.
            val localConstructor: Constructor<UpdateEmailSettingsRequest>? = constructorRef
            return (localConstructor ?: UpdateEmailSettingsRequest::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(enabled, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateEmailSettingsRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("UpdateEmailSettingsRequest")
                .append(')')
        }
}
