/*
 * Converts RefreshRequest to and from a JSON object holding one "refreshToken" string. fromJson
 * keeps that value, skips every other name and builds the request once the object closes, while
 * toJson writes the single field back.
 */
package com.elvito.data.remote.interceptor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonSupport

public class RefreshRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefreshRequest>() {
    /**
     * selectName returns 0 for "refreshToken" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "refreshToken")

    public override fun fromJson(reader: JsonReader): RefreshRequest {
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, and if the key repeats, the last value wins.
                0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw JsonSupport.unexpectedNull("refreshToken",
                        "refreshToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-key check runs only after the whole object is read, so {"other":1} fails
        // with missingProperty.
        reader.endObject()
        return RefreshRequest(
            refreshToken = refreshToken ?: throw JsonSupport.missingProperty("refreshToken", "refreshToken", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RefreshRequest?) {
        if (value_ == null) {
            // Null input is rejected, so callers that need null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("RefreshRequest").append(')')
        }
}
