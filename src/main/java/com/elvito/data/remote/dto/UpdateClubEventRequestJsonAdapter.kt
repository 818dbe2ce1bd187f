/*
 * Reads and writes UpdateClubEventRequest as JSON with Moshi. fromJson walks the object once. It
 * matches each key against the options list, keeps the value in a local and clears that key's bit
 * in a mask, and it skips unknown keys. When the object ends, the mask decides between the plain
 * constructor and a cached reflective one that fills in defaults. toJson writes all nine keys in
 * the same order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UpdateClubEventRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateClubEventRequest>() {
  /**
   * Order matters: selectName returns the index of the matched entry, and the numbered branches in
   * fromJson rely on these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "eventType",
      "description",
      "location",
      "startDate",
      "startTime",
      "endDate",
      "endTime",
      "maxAttendees")

  /**
   * This one adapter instance is reused for all eight string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Uses the boxed Integer type so that a JSON null can become a null maxAttendees.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "maxAttendees")

  /**
   * Holds the default-arguments constructor, looked up on the first partial payload and reused
   * after that; volatile so other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateClubEventRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UpdateClubEventRequest)"

  override fun fromJson(reader: JsonReader): UpdateClubEventRequest {
    var name: String? = null
    var eventType: String? = null
    var description: String? = null
    var location: String? = null
    var startDate: String? = null
    var startTime: String? = null
    var endDate: String? = null
    var endTime: String? = null
    var maxAttendees: Int? = null
    // Bit i is cleared once key i has been read, even when its value is null, so a bit that is
    // still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          eventType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          location = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          maxAttendees = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 8 are all cleared, that is when every key appeared. For example, a
    // body with only name and maxAttendees leaves the mask at 0xfffffefe, so the else branch runs.
    if (mask0 == 0xfffffe00.toInt()) {
      return UpdateClubEventRequest(
          name = name,
          eventType = eventType,
          description = description,
          location = location,
          startDate = startDate,
          startTime = startTime,
          endDate = endDate,
          endTime = endTime,
          maxAttendees = maxAttendees,
      )
    } else {
      // The parameter list is the nine properties plus the int mask and the marker that Kotlin
      // adds for a constructor with default values; two concurrent first calls may each do the
      // lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UpdateClubEventRequest> = this.constructorRef ?:
          UpdateClubEventRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it }
      // Passing mask0 makes the constructor use each property's default, which is null here,
      // wherever its bit is still set.
      return localConstructor.newInstance(
          name,
          eventType,
          description,
          location,
          startDate,
          startTime,
          endDate,
          endTime,
          maxAttendees,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateClubEventRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even one holding null; whether a null entry reaches the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("eventType")
    nullableStringAdapter.toJson(writer, value_.eventType)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("maxAttendees")
    nullableIntAdapter.toJson(writer, value_.maxAttendees)
    writer.endObject()
  }
}
