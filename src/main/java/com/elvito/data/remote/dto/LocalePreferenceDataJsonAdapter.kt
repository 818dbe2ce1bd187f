/*
 * Maps LocalePreferenceData to and from a JSON object holding one "language" string. Reading skips
 * unknown keys and fails unless "language" is present and non-null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class LocalePreferenceDataJsonAdapter(moshi: Moshi) : JsonAdapter<LocalePreferenceData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("language")

    /**
     * The third argument only names the property in this adapter's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "language")

    override fun toString(): String = "GeneratedJsonAdapter(LocalePreferenceData)"

    override fun toJson(writer: JsonWriter, value_: LocalePreferenceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LocalePreferenceData {
        reader.beginObject()

        var language: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns the key's index in options, or -1 for any other key. A JSON
                // null value throws here instead of being stored.
                0 -> language = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("language", "language", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If language is still null here, the key never appeared, so a missing-property error is
        // raised instead.
        return LocalePreferenceData(
            language = language ?: throw JsonUtil.missingProperty("language", "language", reader)
        )
    }
}
