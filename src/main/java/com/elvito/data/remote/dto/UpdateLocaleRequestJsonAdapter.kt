/*
 * Reads and writes UpdateLocaleRequest as a JSON object whose only recognised key is "language".
 * The property has no default, so no bitmask or reflective constructor is needed. fromJson fails
 * when the key is null or missing, and toJson always writes it.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateLocaleRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateLocaleRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("language")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "language")

    public override fun fromJson(reader: JsonReader): UpdateLocaleRequest {
        // This stays null until the key is read, and a repeated key overwrites the earlier value.
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here, separately from the absence check after
                // the loop.
                0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                        "language", reader)
            }
        }
        reader.endObject()
        // language can be null here only when the key never appeared, as in {} or {"lang":"x"},
        // since unknown names are skipped.
        return UpdateLocaleRequest(language = language ?: throw Util.missingProperty("language",
                "language", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateLocaleRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("UpdateLocaleRequest").append(')')
        }
}
