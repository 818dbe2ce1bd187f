/*
 * Converts ChatSendResult to and from a JSON object with one key, message, and hands the nested
 * object to the ChatMessageDto adapter obtained from Moshi.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChatSendResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatSendResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val chatMessageDtoAdapter: JsonAdapter<ChatMessageDto> =
            moshi.adapter(ChatMessageDto::class.java, emptySet(), "message")

    /**
     * Unknown keys are skipped, and a repeated message key overwrites the earlier value. A JSON
     * null for message fails inside the loop, while an object with no message key fails after
     * endObject through missingProperty.
     */
    override fun fromJson(reader: JsonReader): ChatSendResult {
        var message: ChatMessageDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = chatMessageDtoAdapter.fromJson(reader) ?: throw
                            ChatScreenEffect.unexpectedNull("message", "message", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChatSendResult(
            message = message ?: throw ChatScreenEffect.missingProperty("message", "message", reader)
        )
    }

    /**
     * Refuses a null value instead of writing JSON null; a caller that needs null output must wrap
     * the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ChatSendResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        chatMessageDtoAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(ChatSendResult)") }
}
