/*
 * Converts EventVenue to and from a JSON object through Moshi. Reading walks the object key by key
 * and matches each key against a fixed name table. It decodes the value with one of three nested
 * adapters and records which keys were seen in a bit mask. If every key was seen, it calls the
 * constructor directly; otherwise it calls the defaults constructor, which is found by reflection
 * once and then cached. Writing emits all twelve keys in declaration order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EventVenueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventVenue>() {
  /**
   * Name table for selectName: a key's position here is both the when branch that handles it and
   * the mask bit it clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "city", "province",
      "country", "photos", "accessibilityNotes", "seatingLayout", "wheelchairRoutes", "parkingInfo",
      "transitInfo", "nearbyHotels", "estimatedTravelTime")

  /**
   * One instance serves all ten String? properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "photos")

  /**
   * javaObjectType asks for the boxed Double, so a JSON null decodes to null rather than failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "estimatedTravelTime")

  @Volatile
  private var constructorRef: Constructor<EventVenue>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("EventVenue").append(')') }

  override fun fromJson(reader: JsonReader): EventVenue {
    var name: String? = null
    var city: String? = null
    var province: String? = null
    var country: String? = null
    var photos: List<String>? = null
    var accessibilityNotes: String? = null
    var seatingLayout: String? = null
    var wheelchairRoutes: String? = null
    var parkingInfo: String? = null
    var transitInfo: String? = null
    var nearbyHotels: String? = null
    var estimatedTravelTime: Double? = null
    // All 32 bits start set, and reading key i clears bit i even when its value is JSON null, so
    // any set bit among the low 12 means that key was absent.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          photos = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          accessibilityNotes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          seatingLayout = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          wheelchairRoutes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          parkingInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          transitInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          nearbyHotels = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          estimatedTravelTime = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips the whole value, nested objects included, so the loop resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the low 12 bits are all clear, every key was present and no default is needed. For
    // example, a payload with only name and city leaves mask0 at 0xfffffffc, which fails this test
    // and takes the reflective path.
    return if (mask0 == 0xfffff000.toInt()) {
      EventVenue(
        name = name,
        city = city,
        province = province,
        country = country,
        photos = photos,
        accessibilityNotes = accessibilityNotes,
        seatingLayout = seatingLayout,
        wheelchairRoutes = wheelchairRoutes,
        parkingInfo = parkingInfo,
        transitInfo = transitInfo,
        nearbyHotels = nearbyHotels,
        estimatedTravelTime = estimatedTravelTime
      )
    } else {
      // Kotlin's defaults constructor takes the twelve properties, then an Int mask whose set bits
      // select default values, then a marker parameter; this lookup must list the primary
      // constructor's parameter types in the same order.
      val localConstructor: Constructor<EventVenue> = this.constructorRef ?:
          EventVenue::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties are passed as null here, but their defaults replace them because their
      // mask bits are still set; the trailing null fills the marker slot.
      localConstructor.newInstance(
          name,
          city,
          province,
          country,
          photos,
          accessibilityNotes,
          seatingLayout,
          wheelchairRoutes,
          parkingInfo,
          transitInfo,
          nearbyHotels,
          estimatedTravelTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EventVenue?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written, with nulls passed through the nullable adapters; whether a null pair
    // shows in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)

    writer.name("province")
    nullableStringAdapter.toJson(writer, value.province)

    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)

    writer.name("photos")
    nullableListOfStringAdapter.toJson(writer, value.photos)

    writer.name("accessibilityNotes")
    nullableStringAdapter.toJson(writer, value.accessibilityNotes)

    writer.name("seatingLayout")
    nullableStringAdapter.toJson(writer, value.seatingLayout)

    writer.name("wheelchairRoutes")
    nullableStringAdapter.toJson(writer, value.wheelchairRoutes)

    writer.name("parkingInfo")
    nullableStringAdapter.toJson(writer, value.parkingInfo)

    writer.name("transitInfo")
    nullableStringAdapter.toJson(writer, value.transitInfo)

    writer.name("nearbyHotels")
    nullableStringAdapter.toJson(writer, value.nearbyHotels)

    writer.name("estimatedTravelTime")
    nullableDoubleAdapter.toJson(writer, value.estimatedTravelTime)

    writer.endObject()
  }
}
