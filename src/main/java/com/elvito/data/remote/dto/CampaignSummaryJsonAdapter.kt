/*
 * Converts CampaignSummary to and from a JSON object with eight members: six strings, a double
 * goal and a nested stats object. fromJson reads the members into locals while mask0 records which
 * keys appeared. If all eight appeared, the plain constructor is called; otherwise a reflective
 * defaults constructor is looked up on first need and cached in constructorRef. toJson writes all
 * eight keys in a fixed order and passes null members to their adapters instead of skipping them.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import java.lang.reflect.Constructor

public class CampaignSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CampaignSummary>() {
  @Volatile
  private var constructorRef: Constructor<CampaignSummary>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "goal", "needs",
      "status", "startDate", "endDate", "stats")

  /**
   * A single string adapter serves all six string members. Because it is nullable, a JSON null is
   * returned as null rather than throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * javaObjectType selects the boxed Double, which matches the nullable goal parameter and the
   * type used again in the constructor lookup.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "goal")

  /**
   * The nested stats object is parsed by whatever adapter this Moshi instance resolves for
   * CampaignStats.
   */
  private val nullableCampaignStatsAdapter: JsonAdapter<CampaignStats?> =
      moshi.adapter(CampaignStats::class.java, emptySet(), "stats")

  public override fun fromJson(reader: JsonReader): CampaignSummary {
    var id: String? = null
    var title: String? = null
    var goal: Double? = null
    var needs: String? = null
    var status: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var stats: CampaignStats? = null
    // Each bit cleared marks a property that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored here as null and still clears the member's bit, the same as any
          // other value.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          goal = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          needs = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          stats = nullableCampaignStatsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Explicit nulls count as present. For example, {"id": null} on its own gives 0xfffffffe and
    // takes the defaults path, while explicit nulls for all eight keys take the direct path. Both
    // end with null members.
    if (mask0 == 0xffffff00.toInt()) {
      // All properties were present, call the constructor directly.
      return CampaignSummary(
          id = id,
          title = title,
          goal = goal,
          needs = needs,
          status = status,
          startDate = startDate,
          endDate = endDate,
          stats = stats
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing properties.
      val localConstructor: Constructor<CampaignSummary> = this.constructorRef
          ?: CampaignSummary::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Double::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, String::class.java,
              CampaignStats::class.java, Int::class.javaPrimitiveType,
              DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 mark the parameters the synthetic constructor replaces with their
      // defaults, and the final null fills the marker slot. The lookup happens on the first call
      // that misses a key, and the cached constructor is reused after that.
      return localConstructor.newInstance(
          id,
          title,
          goal,
          needs,
          status,
          startDate,
          endDate,
          stats,
          mask0,
          null
      )
    }
  }

  /**
   * A null CampaignSummary throws here, but null members inside it are written through their
   * nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: CampaignSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("goal")
    nullableDoubleAdapter.toJson(writer, value_.goal)
    writer.name("needs")
    nullableStringAdapter.toJson(writer, value_.needs)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("stats")
    nullableCampaignStatsAdapter.toJson(writer, value_.stats)
    writer.endObject()
  }

  /**
   * 37 is the exact length of GeneratedJsonAdapter(CampaignSummary).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CampaignSummary").append(')') }
}
