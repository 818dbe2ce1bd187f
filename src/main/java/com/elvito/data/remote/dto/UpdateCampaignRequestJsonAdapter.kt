/*
 * Converts UpdateCampaignRequest to and from a JSON object, with one nullable String adapter
 * serving all four fields. fromJson reads keys in any order and keeps each value in a local,
 * clearing that field's bit in mask0. It calls the plain constructor when all four keys were seen,
 * and otherwise the Kotlin defaults constructor, which is looked up by reflection once and cached
 * in constructorRef. toJson writes the four names in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UpdateCampaignRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateCampaignRequest>() {
  /**
   * selectName maps a key to its index here (0 for title through 3 for status), or to -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "goal", "needs", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<UpdateCampaignRequest>? = null

  override fun fromJson(reader: JsonReader): UpdateCampaignRequest {
    var title: String? = null
    var goal: String? = null
    var needs: String? = null
    var status: String? = null
    // Each bit still set marks a parameter that should take its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          // A repeated key overwrites the local, and an explicit JSON null still counts as present
          // and clears the bit.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          goal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          needs = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so both the name and its value must
          // be skipped before the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all clear; with only title and status sent, mask0 is
    // 0xfffffff6 and the defaults path runs.
    if (mask0 == 0xfffffff0.toInt()) {
      return UpdateCampaignRequest(
          title = title,
          goal = goal,
          needs = needs,
          status = status,
      )
    }
    // Some values are missing, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<UpdateCampaignRequest> = this.constructorRef
        ?: UpdateCampaignRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The trailing null fills the marker parameter, and the mask tells the constructor which
    // arguments to replace with their defaults.
    return localConstructor.newInstance(title, goal, needs, status, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: UpdateCampaignRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("goal")
    nullableStringAdapter.toJson(writer, value_.goal)
    writer.name("needs")
    nullableStringAdapter.toJson(writer, value_.needs)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateCampaignRequest").append(')') }
}
