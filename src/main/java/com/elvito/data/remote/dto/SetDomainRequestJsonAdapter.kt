/*
 * Converts SetDomainRequest to and from a JSON object with one required string key, "domain".
 * fromJson scans names against the options table, keeps the last "domain" value seen and skips all
 * others. After endObject it throws if the key never appeared. toJson writes only that key.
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
public class SetDomainRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetDomainRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("domain")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SetDomainRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): SetDomainRequest {
    var domain: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, apart from the case where the key is absent.
        0 -> domain = stringAdapter.fromJson(reader) ?: throw unexpectedNull("domain", "domain",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SetDomainRequest(
        domain = domain ?: throw missingProperty("domain", "domain", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SetDomainRequest?) {
    // A null request is never written as JSON null; callers must wrap this adapter with nullSafe()
    // to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domain")
    stringAdapter.toJson(writer, value.domain)
    writer.endObject()
  }
}
