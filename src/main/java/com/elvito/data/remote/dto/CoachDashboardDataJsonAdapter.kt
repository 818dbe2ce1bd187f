/*
 * Reads and writes CoachDashboardData as a JSON object holding a "profile" object and a "requests"
 * array, passing each value to an adapter taken from the Moshi instance. fromJson collects both
 * fields and uses a bit mask to record whether "requests" appeared. It then calls either the
 * two-argument constructor or a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes both keys in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoachDashboardDataJsonAdapter(moshi: Moshi) : JsonAdapter<CoachDashboardData>() {
  /**
   * selectName returns indexes in this order: 0 is profile and 1 is requests.
   */
  private val options= Options.of("profile", "requests")

  private val coachProfileAdapter: JsonAdapter<CoachProfile> =
      moshi.adapter(CoachProfile::class.java, emptySet(), "profile")

  private val listOfCoachRequestAdapter: JsonAdapter<List<CoachRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CoachRequest::class.java),
      emptySet(), "requests")

  @Volatile
  private var constructorRef: Constructor<CoachDashboardData>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): CoachDashboardData {
    reader.beginObject()

    var profile: CoachProfile? = null
    var requests: List<CoachRequest>? = null
    // All bits start set, and reading requests clears bit 1, so 0xfffffffd means requests was
    // supplied.
    var maskBitSet: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null fails here, while an absent key is caught after the loop by
        // missingProperty.
        0 -> profile = coachProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
            "profile", reader)

        1 -> {
          requests = listOfCoachRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "requests", "requests", reader)
          maskBitSet = maskBitSet and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    if (maskBitSet == 0xfffffffd.toInt()) {
      return CoachDashboardData(profile ?: throw Util.missingProperty("profile", "profile", reader)
          , requests as List<CoachRequest>)
    }
    // The constructor is looked up once and reused, though threads racing on the first call may
    // each do the lookup.
    val localConstructorRef = this.constructorRef
    val constructor: Constructor<CoachDashboardData> = if (localConstructorRef == null) {
      val newConstructorRef =
          CoachDashboardData::class.java.getDeclaredConstructor(CoachProfile::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructorRef
      newConstructorRef
    } else {
      localConstructorRef
    }

    // Because bit 1 is still set, the constructor uses the class's default for requests and
    // ignores the null passed in.
    return constructor.newInstance(
        profile ?: throw Util.missingProperty("profile", "profile", reader),
        requests, maskBitSet, null)
  }

  override fun toJson(writer: JsonWriter, value: CoachDashboardData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("profile")
    coachProfileAdapter.toJson(writer, value.profile)

    writer.name("requests")
    listOfCoachRequestAdapter.toJson(writer, value.requests)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CoachDashboardData)"
}
