/*
 * Converts RemoveFcmTokenRequest to and from a JSON object with one required string key, "token".
 * fromJson walks the object's names through the options table and hands each value to the shared
 * string adapter. It builds the request only after endObject. toJson writes that single key.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@StabilityInferred(parameters = 0)
public class RemoveFcmTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoveFcmTokenRequest>() {
  /**
   * Position 0 in this table is what selectName returns for "token"; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RemoveFcmTokenRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): RemoveFcmTokenRequest {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once. A later duplicate "token" overwrites an earlier one.
        0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token",
            "token", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "token" key, such as {}, ends here with a missing-property error.
    return RemoveFcmTokenRequest(
        token = token ?: throw missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoveFcmTokenRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
