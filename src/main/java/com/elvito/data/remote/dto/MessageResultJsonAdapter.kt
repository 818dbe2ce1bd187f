/*
 * Reads and writes MessageResult as a one-key JSON object whose "message" string is required.
 * fromJson scans the object, skips any other key and builds the result directly, since there is no
 * optional field and so no presence mask. toJson writes the single key back.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Moshi

class MessageResultJsonAdapter(
    moshi: Moshi,
) : com.squareup.moshi.JsonAdapter<MessageResult>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("message")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Capacity 35 matches the length of the appended text.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(MessageResult)") }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): MessageResult {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value are skipped instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null fails at once through unexpectedNull. A missing key is only found
                // after the object ends and is reported by missingProperty.
                0 ->
                    message =
                        stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message", "message", reader)
            }
        }
        reader.endObject()
        return MessageResult(
            message =
                message
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: MessageResult?,
    ) {
        // Null is rejected, so nullable writes need a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
