/*
 * Converts CoachLocation to and from a JSON object with three optional string fields, all handled
 * by one nullable String adapter. fromJson accepts null or missing values and clears one mask bit
 * for each key it sees. If all three keys appeared, it calls the constructor directly. Otherwise
 * it calls the defaults constructor through reflection, cached in constructorRef. toJson writes
 * all three keys even when the values are null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoachLocationJsonAdapter(moshi: Moshi) : JsonAdapter<CoachLocation>() {
  private val options= Options.of("city", "province", "country")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "city")

  @Volatile
  private var constructorRef: Constructor<CoachLocation>? = null

  override fun fromJson(reader: JsonReader): CoachLocation {
    var city: String? = null
    var province: String? = null
    var country: String? = null
    // Bits 0, 1 and 2 stand for city, province and country, so reading all three takes -1 down to
    // 0xfffffff8.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffff8u.toInt()) {
      return CoachLocation(city, province, country)
    }

    // For example, JSON with only "city" leaves the mask at 0xfffffffe, so province and country
    // take their declared defaults.
    var localCtor = constructorRef
    if (localCtor == null) {
      localCtor = CoachLocation::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      constructorRef = localCtor
    }

    return localCtor.newInstance(city, province, country, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: CoachLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Nulls are passed to the string adapter instead of being skipped, so each field's key is
    // still named.
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)

    writer.name("province")
    nullableStringAdapter.toJson(writer, value.province)

    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CoachLocation)"
}
