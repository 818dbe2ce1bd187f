package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * ## RankingsDataJsonAdapter (Generated Moshi Adapter)
 *
 * JSON adapter for [RankingsData] (1 field).
 * Handles serialization and deserialization with error reporting
 * for null fields.
 *
 * @see [RankingsData] - The DTO this adapter serializes/deserializes.
 * @see [JsonAdapter] - Moshi's base adapter class.
 */
@Suppress("DEPRECATION", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "RedundantVisibilityModifier",
    "UNUSED_PARAMETER", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName",
    "RedundantSetter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Reads and writes the single "rankings" key. Unknown keys are skipped on input, and rankings is
 * always written on output.
 */
class RankingsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RankingsData>() {
  /**
   * selectName returns an index in this order, so the when branches depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rankings")

  private val listOfPlayerRankingAdapter: JsonAdapter<List<PlayerRanking>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlayerRanking::class.java), emptySet(),
      "rankings")

  /**
   * Caches the defaults constructor. Concurrent first calls may each look it up and store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RankingsData>? = null

  override fun toJson(writer: JsonWriter, value: RankingsData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rankings")
    listOfPlayerRankingAdapter.toJson(writer, value.rankings)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RankingsData {
    var rankings: List<PlayerRanking>? = null
    // A set bit i means parameter i was not read. The mask starts as -1, with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rankings = listOfPlayerRankingAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("rankings", "rankings", reader)
          // Marks the defaulted parameter as read.
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is -2, meaning rankings was present and no default is needed.
    if (mask0 == -2) {
      // Every defaulted parameter was read, so the primary constructor can be used.
      return RankingsData(
          rankings = rankings as List<PlayerRanking>
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<RankingsData> = this.constructorRef
        ?: RankingsData::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 tells the constructor which parameters take their defaults. The trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(rankings, mask0, null)
  }

  override fun toString(): String = "GeneratedJsonAdapter(RankingsData)"
}
