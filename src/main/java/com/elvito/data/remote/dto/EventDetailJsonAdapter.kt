/*
 * Converts event detail JSON into EventDetail and back through Moshi. The constructor asks Moshi
 * for one delegate adapter per property type. fromJson reads each known key through the matching
 * delegate and clears one bit of mask0 for each key it sees. After the object ends, the mask
 * decides between calling the EventDetail constructor directly and calling Kotlin's
 * default-arguments constructor by reflection, whose lookup is cached in constructorRef. toJson
 * writes all twenty-five keys in a fixed order through the same delegates.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect
import com.squareup.moshi.Types as ResponseErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class EventDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventDetail>() {
  /**
   * The position of each name in this list is the index that selectName returns. The when branches
   * in fromJson, and the mask bit each branch clears, depend on this order, so inserting a name in
   * the middle shifts every later index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "slug", "name", "eventType", "description", "venue", "location", "startDate", "startTime",
      "endDate", "endTime", "registrationDeadline", "maxParticipants", "maxAttendees", "cost",
      "contactInfo", "status", "owner", "organizer", "days", "registrationStats",
      "registrationCount", "spotsAvailable", "registrationOpen", "createdAt")

  /**
   * This one String? delegate serves all fourteen string properties, for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableEventVenueAdapter: JsonAdapter<EventVenue?> =
      moshi.adapter(EventVenue::class.java, emptySet(), "venue")

  /**
   * javaObjectType requests a boxed Integer adapter, so a JSON null can come back as null. The
   * four Int properties share this delegate.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxParticipants")

  private val nullableEventContactInfoAdapter: JsonAdapter<EventContactInfo?> =
      moshi.adapter(EventContactInfo::class.java, emptySet(), "contactInfo")

  private val nullableEventOwnerAdapter: JsonAdapter<EventOwner?> =
      moshi.adapter(EventOwner::class.java, emptySet(), "owner")

  private val nullableEventOrganizerAdapter: JsonAdapter<EventOrganizer?> =
      moshi.adapter(EventOrganizer::class.java, emptySet(), "organizer")

  /**
   * Wrapping EventDay in a parameterized List type makes the delegate decode each array element
   * with EventDay's own adapter.
   */
  private val nullableListOfEventDayAdapter: JsonAdapter<List<EventDay>?> =
      moshi.adapter(ResponseErrors.newParameterizedType(List::class.java, EventDay::class.java), emptySet(),
      "days")

  private val nullableRegistrationStatsAdapter: JsonAdapter<RegistrationStats?> =
      moshi.adapter(RegistrationStats::class.java, emptySet(), "registrationStats")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "registrationOpen")

  @Volatile
  private var constructorRef: Constructor<EventDetail>? = null

  /**
   * Reads one JSON object, and beginObject throws if the next token is not an object start. Any
   * key may be missing or null, because every property goes through a nullable delegate and no
   * branch rejects null.
   */
  override fun fromJson(reader: JsonReader): EventDetail {
    var result: EventDetail? = null
    // Starts with all 32 bits set. Bit i is cleared when the key at options index i is read, so a
    // bit that stays set marks an absent property that must take its default. Only the low 25 bits
    // are ever touched.
    var mask0 = -1
    reader.beginObject()
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var eventType: String? = null
    var description: String? = null
    var venue: EventVenue? = null
    var location: String? = null
    var startDate: String? = null
    var startTime: String? = null
    var endDate: String? = null
    var endTime: String? = null
    var registrationDeadline: String? = null
    var maxParticipants: Int? = null
    var maxAttendees: Int? = null
    var cost: String? = null
    var contactInfo: EventContactInfo? = null
    var status: String? = null
    var owner: EventOwner? = null
    var organizer: EventOrganizer? = null
    var days: List<EventDay>? = null
    var registrationStats: RegistrationStats? = null
    var registrationCount: Int? = null
    var spotsAvailable: Int? = null
    var registrationOpen: Boolean? = null
    var createdAt: String? = null
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for any other key. A
      // repeated key is read again, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key. Unknown
          // keys never change mask0.
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Clears bit 0. The bit is cleared even when the value was JSON null, so an explicit
          // null reaches the constructor as null instead of being replaced by the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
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
          location = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          registrationDeadline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          maxParticipants = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          maxAttendees = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          cost = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          contactInfo = nullableEventContactInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          owner = nullableEventOwnerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          organizer = nullableEventOrganizerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          days = nullableListOfEventDayAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          registrationStats = nullableRegistrationStatsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          registrationCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          spotsAvailable = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          registrationOpen = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          // Clears bit 24, the last one. Each earlier branch clears the bit equal to its index;
          // for example, index 12 clears 0x1000, which gives the mask 0xffffefff.
          mask0 = mask0 and 0xfeffffff.toInt()
        }
      }
    }
    reader.endObject()
    // Once all 25 keys are seen, bits 0 through 24 are zero and only the untouched top seven bits
    // remain, which is 0xfe000000. At that point every argument is known, so the plain constructor
    // is called.
    if (mask0 == 0xfe000000.toInt()) {
      result = EventDetail(
          id = id,
          slug = slug,
          name = name,
          eventType = eventType,
          description = description,
          venue = venue,
          location = location,
          startDate = startDate,
          startTime = startTime,
          endDate = endDate,
          endTime = endTime,
          registrationDeadline = registrationDeadline,
          maxParticipants = maxParticipants,
          maxAttendees = maxAttendees,
          cost = cost,
          contactInfo = contactInfo,
          status = status,
          owner = owner,
          organizer = organizer,
          days = days,
          registrationStats = registrationStats,
          registrationCount = registrationCount,
          spotsAvailable = spotsAvailable,
          registrationOpen = registrationOpen,
          createdAt = createdAt
      )
    } else {
      // At least one key was missing. Kotlin's default-arguments constructor takes the 25 values,
      // the mask and a marker, and uses the declared default for each parameter whose bit is still
      // set. Example: with only id and name present, mask0 is -1 with 0x1 and 0x4 cleared, giving
      // 0xfffffffa, so the other 23 parameters get defaults. The parameter type list must match
      // the properties' order and types exactly, or the lookup throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST") // Constructor has annotated types
      val localConstructor = this.constructorRef ?:
          EventDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, EventVenue::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, EventContactInfo::class.java,
          String::class.java, EventOwner::class.java, EventOrganizer::class.java, List::class.java,
          RegistrationStats::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the constructor for later calls. Two threads that both miss the cache may each do
        // the same lookup.
        this.constructorRef = it
      }
      // The arguments follow the constructor's parameter order. mask0 selects the defaults, and
      // the final null fills the marker parameter.
      result = localConstructor.newInstance(
          id,
          slug,
          name,
          eventType,
          description,
          venue,
          location,
          startDate,
          startTime,
          endDate,
          endTime,
          registrationDeadline,
          maxParticipants,
          maxAttendees,
          cost,
          contactInfo,
          status,
          owner,
          organizer,
          days,
          registrationStats,
          registrationCount,
          spotsAvailable,
          registrationOpen,
          createdAt,
          mask0,
          null
      )
    }
    return result
  }

  /**
   * Writes every property as a key, in the same order as options. A null property still goes
   * through its nullable delegate, so whether its key appears with null or is dropped depends on
   * the writer's serializeNulls setting. A null detail is rejected with NullPointerException;
   * callers who need null support wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, detail: EventDetail?) {
    if (detail == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, detail.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, detail.slug)
    writer.name("name")
    nullableStringAdapter.toJson(writer, detail.name)
    writer.name("eventType")
    nullableStringAdapter.toJson(writer, detail.eventType)
    writer.name("description")
    nullableStringAdapter.toJson(writer, detail.description)
    writer.name("venue")
    nullableEventVenueAdapter.toJson(writer, detail.venue)
    writer.name("location")
    nullableStringAdapter.toJson(writer, detail.location)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, detail.startDate)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, detail.startTime)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, detail.endDate)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, detail.endTime)
    writer.name("registrationDeadline")
    nullableStringAdapter.toJson(writer, detail.registrationDeadline)
    writer.name("maxParticipants")
    nullableIntAdapter.toJson(writer, detail.maxParticipants)
    writer.name("maxAttendees")
    nullableIntAdapter.toJson(writer, detail.maxAttendees)
    writer.name("cost")
    nullableStringAdapter.toJson(writer, detail.cost)
    writer.name("contactInfo")
    nullableEventContactInfoAdapter.toJson(writer, detail.contactInfo)
    writer.name("status")
    nullableStringAdapter.toJson(writer, detail.status)
    writer.name("owner")
    nullableEventOwnerAdapter.toJson(writer, detail.owner)
    writer.name("organizer")
    nullableEventOrganizerAdapter.toJson(writer, detail.organizer)
    writer.name("days")
    nullableListOfEventDayAdapter.toJson(writer, detail.days)
    writer.name("registrationStats")
    nullableRegistrationStatsAdapter.toJson(writer, detail.registrationStats)
    writer.name("registrationCount")
    nullableIntAdapter.toJson(writer, detail.registrationCount)
    writer.name("spotsAvailable")
    nullableIntAdapter.toJson(writer, detail.spotsAvailable)
    writer.name("registrationOpen")
    nullableBooleanAdapter.toJson(writer, detail.registrationOpen)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, detail.createdAt)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 11
   * for "EventDetail" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("EventDetail").append(')') }
}
