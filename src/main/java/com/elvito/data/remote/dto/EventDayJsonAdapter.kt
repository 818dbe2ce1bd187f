/*
 * Converts EventDay to and from JSON, using separate adapters for nullable strings, nullable boxed
 * integers and nullable string lists. fromJson walks the object once, mapping each known key
 * through the options table to a local variable and clearing that field's bit in a mask. When all
 * seven keys appear it calls the constructor directly; otherwise it passes the mask to the
 * reflective defaults constructor, cached after first use. toJson emits all seven keys in
 * declaration order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Types as ResponseErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventDayJsonAdapter(moshi: Moshi) : JsonAdapter<EventDay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "eventId",
      "dayNumber", "date", "dayName", "description", "activities")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null becomes null
   * rather than an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "dayNumber")

  /**
   * The element type is kept by building a parameterized List<String> type through
   * ResponseErrors.newParameterizedType.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(ResponseErrors.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "activities")

  @Volatile
  private var constructorRef: Constructor<EventDay>? = null

  /**
   * 30 = 21-character prefix + 8-character class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("EventDay").append(')') }

  override fun fromJson(reader: JsonReader): EventDay {
    var id: String? = null
    var eventId: String? = null
    var dayNumber: Int? = null
    var date: String? = null
    var dayName: String? = null
    var description: String? = null
    var activities: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, 0 to 6, or -1 for any name not listed. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            eventId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            dayNumber = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv()
        }
        3 -> {
            date = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 8.inv()
        }
        4 -> {
            dayName = nullableStringAdapter.fromJson(reader)
            // Bits follow option order, so the fifth field uses 0x10 and the seventh uses 0x40.
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            activities = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 has the low seven bits clear, meaning every key was present. If only id and date
    // arrive, mask0 is -1 & ~1 & ~8 = -10, and the other five fields take their defaults.
    if (mask0 == -128) {
      @Suppress("UNCHECKED_CAST")
      return EventDay(
        id = id,
        eventId = eventId,
        dayNumber = dayNumber,
        date = date,
        dayName = dayName,
        description = description,
        activities = activities
      )
    } else {
      // The trailing Int parameter receives the mask, and the marker type distinguishes this
      // synthetic constructor from the declared one.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<EventDay> =
          this@EventDayJsonAdapter.constructorRef ?:
          EventDay::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@EventDayJsonAdapter.constructorRef = it }
      return localConstructor.newInstance(
          id,
          eventId,
          dayNumber,
          date,
          dayName,
          description,
          activities,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EventDay?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("eventId")
    nullableStringAdapter.toJson(writer, value.eventId)
    writer.name("dayNumber")
    nullableIntAdapter.toJson(writer, value.dayNumber)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("dayName")
    nullableStringAdapter.toJson(writer, value.dayName)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("activities")
    nullableListOfStringAdapter.toJson(writer, value.activities)
    writer.endObject()
  }
}
