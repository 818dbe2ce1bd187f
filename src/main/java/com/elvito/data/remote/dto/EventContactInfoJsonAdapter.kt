/*
 * Reads and writes EventContactInfo as a JSON object with email and phone keys, sharing one
 * nullable string adapter for both. fromJson records each key it meets in a bit mask and skips
 * unknown keys. It builds the object directly when both keys appear, otherwise through the cached
 * defaults constructor.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventContactInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EventContactInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email",
      "phone")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<EventContactInfo>? = null

  /**
   * 38 = 21-character prefix + 16-character class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EventContactInfo").append(')') }

  override fun fromJson(reader: JsonReader): EventContactInfo {
    var email: String? = null
    var phone: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            email = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            phone = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 (email) and 1 (phone) were both cleared. An empty object leaves mask0 at -1,
    // so the defaults constructor fills both fields with null.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      return EventContactInfo(
        email = email,
        phone = phone
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<EventContactInfo> =
          this@EventContactInfoJsonAdapter.constructorRef ?:
          EventContactInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@EventContactInfoJsonAdapter.constructorRef = it }
      return localConstructor.newInstance(
          email,
          phone,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EventContactInfo?) {
    // Null values are refused here; callers wanting null support must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }
}
