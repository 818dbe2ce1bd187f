/*
 * Converts PlayerLocation to and from a JSON object with the keys city, province and country, all
 * read and written through one shared nullable String adapter. fromJson records in a bit mask
 * which keys appeared. When all three did, it calls the constructor directly; otherwise it calls
 * the defaults constructor through reflection, so absent keys take PlayerLocation's own default
 * values. That constructor is looked up once and kept in a volatile field.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class PlayerLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlayerLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("city", "province", "country")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  @Volatile
  private var constructorRef: Constructor<PlayerLocation>? = null

  /**
   * A null value throws here instead of writing JSON null. All three keys are written in a fixed
   * order; a null field goes through nullValue, which Moshi drops along with its name unless the
   * writer serializes nulls.
   */
  public override fun toJson(writer: JsonWriter, value: PlayerLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value.province)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PlayerLocation {
    var city: String? = null
    var province: String? = null
    var country: String? = null
    // Starts with every bit set; reading key n clears bit n, even when its value is null, so bits
    // left set mark parameters that take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"city":"X"} only bit 0 is cleared, giving 0xfffffffe, which fails this check and goes
    // to the defaults constructor with province and country still flagged.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlayerLocation(
          city = city,
          province = province,
          country = country
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PlayerLocation> = this.constructorRef ?:
          PlayerLocation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
          this.constructorRef = it }
      return localConstructor.newInstance(
          city,
          province,
          country,
          mask0,
          null
      )
    }
  }

  /**
   * The capacity 36 is the exact length of GeneratedJsonAdapter(PlayerLocation): 21 + 14 + 1
   * characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PlayerLocation").append(')') }
}
