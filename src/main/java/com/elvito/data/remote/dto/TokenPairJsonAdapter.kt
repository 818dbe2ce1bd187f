/*
 * Maps TokenPair to a JSON object with keys accessToken and refreshToken, using one String adapter
 * from Moshi for both values. fromJson collects the two strings in locals and builds the pair only
 * after the object closes, so a partly read object throws instead of yielding a TokenPair.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenPairJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenPair>() {
    /**
     * Index 0 is accessToken and 1 is refreshToken; unmatched keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accessToken",
        )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TokenPair").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenPair {
        var accessToken: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either token throws right away rather than waiting for the
                // missing-key check.
                0 -> accessToken =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accessToken",
                        "accessToken",
                        reader,
                    )
                1 -> refreshToken =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refreshToken",
                        "refreshToken",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, naming the absent property; when a key repeats,
        // its last value is the one used.
        return TokenPair(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
        )
    }

    /**
     * Writes both keys in a fixed order; a null value_ throws instead of producing JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: TokenPair?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
