/*
 * Converts a JSON object holding an events array into EventListData and back. fromJson reads the
 * events key through a list delegate and clears bit 0 of mask0 when it sees that key. If the key
 * was seen, the constructor is called directly. If the key was absent, the default-arguments
 * constructor is found by reflection and cached in constructorRef, so events falls back to its
 * empty-list default.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect
import com.squareup.moshi.Types as ResponseErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class EventListDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventListData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events")

  private val listOfEventSummaryAdapter: JsonAdapter<List<EventSummary>> =
      moshi.adapter(ResponseErrors.newParameterizedType(List::class.java, EventSummary::class.java), emptySet(),
      "events")

  @Volatile
  private var constructorRef: Constructor<EventListData>? = null

  override fun fromJson(reader: JsonReader): EventListData {
    var result: EventListData? = null
    var mask0 = -1
    reader.beginObject()
    var events: List<EventSummary>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // events is non-nullable, so an explicit JSON null throws through unexpectedNull instead
          // of falling back to the empty-list default.
          events = listOfEventSummaryAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("events",
              "events", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // A cleared bit 0 means events was read and is non-null, which is why the cast below holds.
    // With no events key, mask0 stays -1, the reflective path runs, and the set bit selects the
    // default.
    if (mask0 == 0xfffffffe.toInt()) {
      result = EventListData(
          events = events as List<EventSummary>
      )
    } else {
      @Suppress("UNCHECKED_CAST") // Constructor has annotated types
      val localConstructor = this.constructorRef ?:
          EventListData::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      result = localConstructor.newInstance(
          events,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, data: EventListData?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    // Passes data.events straight to the list delegate; an empty list is written as an empty JSON
    // array.
    listOfEventSummaryAdapter.toJson(writer, data.events)
    writer.endObject()
  }

  /**
   * 35 = 21 for "GeneratedJsonAdapter(" + 13 for "EventListData" + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EventListData").append(')') }
}
