/*
 * Converts ChatHistoryData to and from a JSON object with one required messages array. Since there
 * are no defaults, there is no mask: fromJson holds the list in a nullable local and checks it
 * after the object closes.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ChatHistoryDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatHistoryData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("messages")

  /**
   * Parses the array element by element with the adapter Moshi resolves for ChatMessageDto. An
   * empty array yields an empty list, which is accepted.
   */
  private val listOfChatMessageDtoAdapter: JsonAdapter<List<ChatMessageDto>> =
      moshi.adapter(newParameterizedType(List::class.java, ChatMessageDto::class.java), emptySet(),
      "messages")

  public override fun fromJson(reader: JsonReader): ChatHistoryData {
    var messages: List<ChatMessageDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for messages throws here through unexpectedNull, while an absent key is
        // caught after the loop by missingProperty. If the key appears twice, the last list wins.
        0 -> messages = listOfChatMessageDtoAdapter.fromJson(reader) ?: throw
            unexpectedNull("messages", "messages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatHistoryData(
        messages = messages ?: throw missingProperty("messages", "messages", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChatHistoryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    listOfChatMessageDtoAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }

  /**
   * 37 is the exact length of GeneratedJsonAdapter(ChatHistoryData).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChatHistoryData").append(')') }
}
