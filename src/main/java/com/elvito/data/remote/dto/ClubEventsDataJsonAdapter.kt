/*
 * Reads and writes ClubEventsData JSON with Moshi, handling both event lists through one shared
 * List<EventSummary> adapter. fromJson records which of the two keys appeared by clearing bits in
 * mask0. With both present it calls the constructor directly; otherwise it looks up the
 * default-argument constructor by reflection once, caches it in constructorRef and lets the absent
 * lists take their defaults.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Types as ResponseErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as ChatScreenEffect
import java.lang.reflect.Constructor

@Suppress("REDUNDANT_VISIBILITY_MODIFIER")
public class ClubEventsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClubEventsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("upcomingEvents", "pastEvents")

  /**
   * ResponseErrors.newParameterizedType builds the List<EventSummary> type so Moshi can choose an
   * adapter for the element type; both keys use it.
   */
  private val listOfEventSummaryAdapter: JsonAdapter<List<EventSummary>> =
      moshi.adapter(ResponseErrors.newParameterizedType(List::class.java,
      EventSummary::class.java), emptySet(), "upcomingEvents")

  @Volatile
  private var constructorRef: Constructor<ClubEventsData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ClubEventsData)"

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): ClubEventsData? {
    var upcomingEvents: List<EventSummary>? = null
    var pastEvents: List<EventSummary>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // Unlike a missing key, an explicit JSON null is rejected: the exception built by
          // ChatScreenEffect.unexpectedNull is thrown rather than falling back to the default.
          upcomingEvents = this.listOfEventSummaryAdapter.fromJson(reader) ?: throw
              ChatScreenEffect.unexpectedNull("upcomingEvents", "upcomingEvents", reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pastEvents = this.listOfEventSummaryAdapter.fromJson(reader) ?: throw
              ChatScreenEffect.unexpectedNull("pastEvents", "pastEvents", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared; the casts below only narrow the types, since
    // both locals were then assigned non-null lists.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, let's just use the default constructor
      return ClubEventsData(
        upcomingEvents = upcomingEvents as List<EventSummary>,
        pastEvents = pastEvents as List<EventSummary>
      )
    } else {
      // Some parameters were absent: use the synthetic DefaultConstructorMarker-ended
      // constructor so their defaults apply.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = ClubEventsData::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, Int::class.javaPrimitiveType, ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER)!!
        this.constructorRef = localConstructor
      }
      // Example: a body with only pastEvents leaves mask0 at 0xfffffffe, so bit 0 stays set and
      // upcomingEvents takes its default while pastEvents uses the value read.
      return localConstructor.newInstance(
        upcomingEvents,
        pastEvents,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ClubEventsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upcomingEvents")
    this.listOfEventSummaryAdapter.toJson(writer, value_.upcomingEvents)
    writer.name("pastEvents")
    this.listOfEventSummaryAdapter.toJson(writer, value_.pastEvents)
    writer.endObject()
  }
}
