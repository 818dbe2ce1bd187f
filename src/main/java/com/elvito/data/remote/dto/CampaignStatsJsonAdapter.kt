/*
 * Converts CampaignStats to and from a JSON object with eight numeric members: four doubles and
 * four ints. fromJson reads the object once, keeps each recognised value in a local and clears one
 * bit of mask0 per member it sees. Once the object closes, the mask decides between the plain
 * constructor and a reflective defaults constructor, which is looked up on first need and cached
 * in constructorRef. toJson writes all eight keys in a fixed order, so the output has every key
 * even when the input lacked some.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class CampaignStatsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CampaignStats>() {
  /**
   * This field is filled on the first fromJson call that meets a missing member. It is volatile so
   * other threads see the stored value; two threads racing may both look it up, and each stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CampaignStats>? = null

  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * the when branches: index 0 is pledged and bit 0, and index 7 is oneTimeCount and bit 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pledged", "supporters",
      "paid", "paidCount", "subscriberAmount", "subscriberCount", "oneTimeAmount", "oneTimeCount")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "pledged")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "supporters")

  public override fun fromJson(reader: JsonReader): CampaignStats {
    var pledged: Double = 0.0
    var supporters: Int = 0
    var paid: Double = 0.0
    var paidCount: Int = 0
    var subscriberAmount: Double = 0.0
    var subscriberCount: Int = 0
    var oneTimeAmount: Double = 0.0
    var oneTimeCount: Int = 0
    // Each bit cleared marks a property that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Because these members are primitive, a JSON null throws through unexpectedNull rather
          // than becoming 0. A missing key is not an error.
          pledged = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("pledged", "pledged",
              reader)
          // If a key appears twice, the local is overwritten and the same bit is cleared again, so
          // the last value wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          supporters = intAdapter.fromJson(reader) ?: throw unexpectedNull("supporters",
              "supporters", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          paid = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("paid", "paid", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          paidCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("paidCount",
              "paidCount", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          subscriberAmount = doubleAdapter.fromJson(reader) ?: throw
              unexpectedNull("subscriberAmount", "subscriberAmount", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          subscriberCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("subscriberCount",
              "subscriberCount", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          oneTimeAmount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("oneTimeAmount",
              "oneTimeAmount", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          oneTimeCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("oneTimeCount",
              "oneTimeCount", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // keys do not stop the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all eight low bits cleared the mask is 0xffffff00. For example, if only pledged and
    // paid arrive, bits 0 and 2 are cleared from -1, giving 0xfffffffa, so the defaults path is
    // taken.
    if (mask0 == 0xffffff00.toInt()) {
      // All properties were present, call the constructor directly.
      return CampaignStats(
          pledged = pledged,
          supporters = supporters,
          paid = paid,
          paidCount = paidCount,
          subscriberAmount = subscriberAmount,
          subscriberCount = subscriberCount,
          oneTimeAmount = oneTimeAmount,
          oneTimeCount = oneTimeCount
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing properties.
      val localConstructor: Constructor<CampaignStats> = this.constructorRef
          ?: CampaignStats::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed unchanged: its set bits (bits 1 and 3 to 7 in that example) mark the
      // parameters the synthetic constructor should default, and the trailing null fills the
      // marker slot. If no such constructor is declared, the getDeclaredConstructor call above
      // throws NoSuchMethodException.
      return localConstructor.newInstance(
          pledged,
          supporters,
          paid,
          paidCount,
          subscriberAmount,
          subscriberCount,
          oneTimeAmount,
          oneTimeCount,
          mask0,
          null
      )
    }
  }

  /**
   * A null CampaignStats throws instead of being written as JSON null; callers that need null must
   * wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CampaignStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pledged")
    doubleAdapter.toJson(writer, value_.pledged)
    writer.name("supporters")
    intAdapter.toJson(writer, value_.supporters)
    writer.name("paid")
    doubleAdapter.toJson(writer, value_.paid)
    writer.name("paidCount")
    intAdapter.toJson(writer, value_.paidCount)
    writer.name("subscriberAmount")
    doubleAdapter.toJson(writer, value_.subscriberAmount)
    writer.name("subscriberCount")
    intAdapter.toJson(writer, value_.subscriberCount)
    writer.name("oneTimeAmount")
    doubleAdapter.toJson(writer, value_.oneTimeAmount)
    writer.name("oneTimeCount")
    intAdapter.toJson(writer, value_.oneTimeCount)
    writer.endObject()
  }

  /**
   * 35 is the exact length of GeneratedJsonAdapter(CampaignStats): 21 + 13 + 1 characters.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CampaignStats").append(')') }
}
