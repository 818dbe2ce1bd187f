/*
 * Converts UpdateOrganizerEventRequest to and from a JSON object with twenty named properties,
 * using Moshi. fromJson matches each key against options by position and reads the value with one
 * of three nullable delegate adapters. It clears that property's bit in a mask and skips unknown
 * keys. When every key was seen it calls the primary constructor. Otherwise it passes the mask to
 * the Kotlin default-arguments constructor, found by reflection once and cached in constructorRef,
 * so absent properties take their declared defaults. toJson writes all twenty properties in a
 * fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateOrganizerEventRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateOrganizerEventRequest>() {
  /**
   * Key order fixes the index selectName returns, so each entry must stay aligned with its case in
   * fromJson and with the bit that case clears; inserting a key here shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "eventType",
      "description", "venue", "city", "province", "country", "accessibilityNotes", "seatingLayout",
      "wheelchairRoutes", "parkingInfo", "transitInfo", "nearbyHotels", "estimatedTravelTime",
      "startDate", "endDate", "registrationDeadline", "maxParticipants", "contactEmail",
      "contactPhone")

  /**
   * One delegate serves all eighteen String properties, including those whose JSON value is null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The boxed Double type lets a JSON null read as null, where a primitive double adapter would
   * throw.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "estimatedTravelTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxParticipants")

  @Volatile
  private var constructorRef: Constructor<UpdateOrganizerEventRequest>? = null

  /**
   * 49 is only the initial StringBuilder capacity.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UpdateOrganizerEventRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateOrganizerEventRequest {
    var name: String? = null
    var eventType: String? = null
    var description: String? = null
    var venue: String? = null
    var city: String? = null
    var province: String? = null
    var country: String? = null
    var accessibilityNotes: String? = null
    var seatingLayout: String? = null
    var wheelchairRoutes: String? = null
    var parkingInfo: String? = null
    var transitInfo: String? = null
    var nearbyHotels: String? = null
    var estimatedTravelTime: Double? = null
    var startDate: String? = null
    var endDate: String? = null
    var registrationDeadline: String? = null
    var maxParticipants: Int? = null
    var contactEmail: String? = null
    var contactPhone: String? = null
    // mask0 starts with all 32 bits set. Bit i stands for the property at options index i and is
    // cleared once that key is read, even when its value is JSON null, so an explicit null and a
    // missing key produce different masks.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          eventType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          venue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          accessibilityNotes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          seatingLayout = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          wheelchairRoutes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          parkingInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          transitInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          nearbyHotels = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          estimatedTravelTime = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          registrationDeadline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          maxParticipants = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          contactEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          contactPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Twenty keys clear bits 0 to 19 and leave only the top twelve set, so 0xfff00000 means every
    // property appeared and no defaults are needed. Example: a body with only name and city clears
    // just bits 0 and 4, mask0 does not match, and the reflective branch runs.
    if (mask0 == 0xfff00000.toInt()) {
      return UpdateOrganizerEventRequest(
        name = name,
        eventType = eventType,
        description = description,
        venue = venue,
        city = city,
        province = province,
        country = country,
        accessibilityNotes = accessibilityNotes,
        seatingLayout = seatingLayout,
        wheelchairRoutes = wheelchairRoutes,
        parkingInfo = parkingInfo,
        transitInfo = transitInfo,
        nearbyHotels = nearbyHotels,
        estimatedTravelTime = estimatedTravelTime,
        startDate = startDate,
        endDate = endDate,
        registrationDeadline = registrationDeadline,
        maxParticipants = maxParticipants,
        contactEmail = contactEmail,
        contactPhone = contactPhone
      )
    } else {
      // The synthetic constructor takes the twenty properties, then an Int mask whose set bits
      // mark parameters to replace with defaults, then a marker-typed parameter that keeps its
      // signature distinct from the primary constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<UpdateOrganizerEventRequest>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = UpdateOrganizerEventRequest::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Double::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        // Later calls reuse this, so getDeclaredConstructor normally runs once per adapter
        // instance.
        this.constructorRef = localConstructor
      }
      // mask0 is passed unchanged; its extra high bits lie beyond the twenty parameters. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
        name,
        eventType,
        description,
        venue,
        city,
        province,
        country,
        accessibilityNotes,
        seatingLayout,
        wheelchairRoutes,
        parkingInfo,
        transitInfo,
        nearbyHotels,
        estimatedTravelTime,
        startDate,
        endDate,
        registrationDeadline,
        maxParticipants,
        contactEmail,
        contactPhone,
        mask0,
        null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; callers that need null output wrap
   * the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateOrganizerEventRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written whether or not it is null, in options order; whether a null one
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("eventType")
    nullableStringAdapter.toJson(writer, value_.eventType)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("venue")
    nullableStringAdapter.toJson(writer, value_.venue)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value_.province)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("accessibilityNotes")
    nullableStringAdapter.toJson(writer, value_.accessibilityNotes)
    writer.name("seatingLayout")
    nullableStringAdapter.toJson(writer, value_.seatingLayout)
    writer.name("wheelchairRoutes")
    nullableStringAdapter.toJson(writer, value_.wheelchairRoutes)
    writer.name("parkingInfo")
    nullableStringAdapter.toJson(writer, value_.parkingInfo)
    writer.name("transitInfo")
    nullableStringAdapter.toJson(writer, value_.transitInfo)
    writer.name("nearbyHotels")
    nullableStringAdapter.toJson(writer, value_.nearbyHotels)
    writer.name("estimatedTravelTime")
    nullableDoubleAdapter.toJson(writer, value_.estimatedTravelTime)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("registrationDeadline")
    nullableStringAdapter.toJson(writer, value_.registrationDeadline)
    writer.name("maxParticipants")
    nullableIntAdapter.toJson(writer, value_.maxParticipants)
    writer.name("contactEmail")
    nullableStringAdapter.toJson(writer, value_.contactEmail)
    writer.name("contactPhone")
    nullableStringAdapter.toJson(writer, value_.contactPhone)
    writer.endObject()
  }
}
