/*
 * Converts an organizer JSON object with id, name, organization and email into EventOrganizer and
 * back. All four values go through one shared String? delegate. fromJson clears one bit of mask0
 * per known key and skips unknown keys. It calls the constructor directly when all four keys were
 * seen; otherwise it uses the default-arguments constructor, looked up by reflection and cached in
 * constructorRef. toJson writes the same four keys in the same order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class EventOrganizerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventOrganizer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "organization",
      "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<EventOrganizer>? = null

  override fun fromJson(reader: JsonReader): EventOrganizer {
    var result: EventOrganizer? = null
    var mask0 = -1
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var organization: String? = null
    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The bit is cleared even for an explicit JSON null, so a null value is passed as given
          // rather than treated as missing.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          organization = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Seeing all four keys clears bits 0 to 3, leaving 0xfffffff0. Example: with only email
    // present the mask is 0xfffffff7, so id, name and organization take their defaults, which in
    // EventOrganizer are all null.
    if (mask0 == 0xfffffff0.toInt()) {
      result = EventOrganizer(
          id = id,
          name = name,
          organization = organization,
          email = email
      )
    } else {
      // The parameter list is four Strings, then the Int mask and the marker type, and it must
      // match EventOrganizer's properties in order or the lookup throws.
      @Suppress("UNCHECKED_CAST") // Constructor has annotated types
      val localConstructor = this.constructorRef ?:
          EventOrganizer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Passes the four values in declaration order, then the mask that marks absent keys and a
      // null for the marker.
      result = localConstructor.newInstance(
          id,
          name,
          organization,
          email,
          mask0,
          null
      )
    }
    return result
  }

  /**
   * Throws on a null organizer; wrap the adapter with nullSafe() to accept null. Null fields are
   * written or dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, organizer: EventOrganizer?) {
    if (organizer == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, organizer.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, organizer.name)
    writer.name("organization")
    nullableStringAdapter.toJson(writer, organizer.organization)
    writer.name("email")
    nullableStringAdapter.toJson(writer, organizer.email)
    writer.endObject()
  }

  /**
   * 36 = 21 for "GeneratedJsonAdapter(" + 14 for "EventOrganizer" + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EventOrganizer").append(')') }
}
