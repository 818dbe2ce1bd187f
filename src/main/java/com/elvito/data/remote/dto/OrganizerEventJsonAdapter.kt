/*
 * Converts OrganizerEvent to and from JSON objects with Moshi, using per-type adapters obtained
 * once from the Moshi instance at construction. fromJson reads keys in any order into local
 * variables and records in the bit mask mask0 which optional properties appeared. It then builds
 * the object with the plain constructor when every optional key was seen. Otherwise it uses a
 * reflectively found constructor, cached in constructorRef, that fills the absent properties with
 * their defaults. toJson writes all fourteen properties in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER", "MemberVisibilityCanBePrivate", "PrivatePropertyName", "RedundantIf", "LocalVariableName", "LocalExtensionProperty", "RemoveRedundantQualifierName", "UNUSABLE_VALUE", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
internal class OrganizerEventJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizerEvent>() {
  /**
   * selectName returns a position in this list, and the branches in fromJson are keyed by that
   * position, so reordering or inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name", "eventType",
      "description", "venue", "startDate", "endDate", "registrationDeadline", "maxParticipants",
      "contactInfo", "status", "days", "createdAt")

  /**
   * Shared by id and name; fromJson turns a null result from it into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Same String conversion, typed nullable, shared by slug and the other optional text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "slug")

  private val nullableEventVenueAdapter: JsonAdapter<EventVenue?> =
      moshi.adapter(EventVenue::class.java, emptySet(), "venue")

  /**
   * Boxed Integer, so maxParticipants can hold null rather than a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxParticipants")

  private val nullableEventContactInfoAdapter: JsonAdapter<EventContactInfo?> =
      moshi.adapter(EventContactInfo::class.java, emptySet(), "contactInfo")

  private val nullableListOfEventDayAdapter: JsonAdapter<List<EventDay>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventDay::class.java), emptySet(),
      "days")

  @Volatile
  private var constructorRef: Constructor<OrganizerEvent>? = null

  /**
   * Capacity 36 is exactly the length of "GeneratedJsonAdapter(OrganizerEvent)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrganizerEvent").append(')')
  }

  override fun fromJson(reader: JsonReader): OrganizerEvent {
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var eventType: String? = null
    var description: String? = null
    var venue: EventVenue? = null
    var startDate: String? = null
    var endDate: String? = null
    var registrationDeadline: String? = null
    var maxParticipants: Int? = null
    var contactInfo: EventContactInfo? = null
    var status: String? = null
    var days: List<EventDay>? = null
    var createdAt: String? = null
    // Bit i stands for constructor parameter i; starting at -1 sets every bit, and reading an
    // optional key clears its bit, even when the value read is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the unknown key's whole value, nested objects or arrays included,
          // so the reader lands on the next key.
          reader.skipValue()
        }
        0 -> {
          // A key present with JSON null fails here at once; a key that never appears fails later
          // with missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          slug = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, slug's parameter position; id and name, at positions 0 and 2, never
          // clear a bit because they take no default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        3 -> {
          eventType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          venue = nullableEventVenueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          registrationDeadline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          maxParticipants = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          contactInfo = nullableEventContactInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          days = nullableListOfEventDayAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        else -> {  }
      }
    }
    reader.endObject()
    // 0xffffc005 is -1 with bits 1 and 3 through 13 cleared, meaning all twelve optional keys were
    // seen. Example: a body with only id, name and slug leaves mask0 at 0xfffffffd, so this test
    // fails.
    if (mask0 == 0xffffc005.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrganizerEvent(
          id = id ?: throw missingProperty("id", "id", reader),
          name = name ?: throw missingProperty("name", "name", reader),
      slug = slug,
      eventType = eventType,
      description = description,
      venue = venue,
      startDate = startDate,
      endDate = endDate,
      registrationDeadline = registrationDeadline,
      maxParticipants = maxParticipants,
      contactInfo = contactInfo,
      status = status,
      days = days,
      createdAt = createdAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (it's present when at least one of
      // the Java constructors has optional parameters).
      @Suppress("UNCHECKED_CAST")  // Will result in a warning for the return type on some VMs.
      val localConstructor: Constructor<OrganizerEvent> = this.constructorRef ?:
              OrganizerEvent::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, EventVenue::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, EventContactInfo::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 goes in as the extra int, so the constructor uses the default for each parameter
      // whose bit is still set, and the trailing null fills the marker slot. In the example above,
      // bits 3 through 13 stay set, so everything but id, name and slug takes its default. id is
      // checked before name, so a body missing both reports id.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          slug,
          name ?: throw missingProperty("name", "name", reader),
          eventType,
          description,
          venue,
          startDate,
          endDate,
          registrationDeadline,
          maxParticipants,
          contactInfo,
          status,
          days,
          createdAt,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: OrganizerEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in constructor order whatever the input order was; a null property becomes JSON
    // null, or is dropped with its name when the writer's serializeNulls is off.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("eventType")
    nullableStringAdapter.toJson(writer, value.eventType)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("venue")
    nullableEventVenueAdapter.toJson(writer, value.venue)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("registrationDeadline")
    nullableStringAdapter.toJson(writer, value.registrationDeadline)
    writer.name("maxParticipants")
    nullableIntAdapter.toJson(writer, value.maxParticipants)
    writer.name("contactInfo")
    nullableEventContactInfoAdapter.toJson(writer, value.contactInfo)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("days")
    nullableListOfEventDayAdapter.toJson(writer, value.days)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }
}
