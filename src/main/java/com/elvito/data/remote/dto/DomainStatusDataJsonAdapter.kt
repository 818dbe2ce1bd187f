/*
 * Reads and writes DomainStatusData as a JSON object with five keys. fromJson stores each
 * recognised key in a local and skips unknown keys together with their values. It then passes the
 * locals to the ordinary constructor, so absent keys stay null, which matches the class defaults.
 * toJson writes the same five keys in the same order. Adapters for String and CustomDomainDto are
 * fetched once from the Moshi instance.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DomainStatusDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainStatusData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clubUrl", "platformDomain",
      "serverIp", "customDomain", "message")

  /**
   * One adapter serves all four string fields. Because it is nullable, a JSON null is kept as null
   * instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clubUrl")

  private val nullableCustomDomainDtoAdapter: JsonAdapter<CustomDomainDto?> =
      moshi.adapter(CustomDomainDto::class.java, emptySet(), "customDomain")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DomainStatusData").append(')') }

  override fun fromJson(reader: JsonReader): DomainStatusData {
    var clubUrl: String? = null
    var platformDomain: String? = null
    var serverIp: String? = null
    var customDomain: CustomDomainDto? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key. A repeated key
      // overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> clubUrl = nullableStringAdapter.fromJson(reader)
        1 -> platformDomain = nullableStringAdapter.fromJson(reader)
        2 -> serverIp = nullableStringAdapter.fromJson(reader)
        3 -> customDomain = nullableCustomDomainDtoAdapter.fromJson(reader)
        4 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DomainStatusData(
        clubUrl = clubUrl,
        platformDomain = platformDomain,
        serverIp = serverIp,
        customDomain = customDomain,
        message = message,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DomainStatusData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether that null appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("clubUrl")
    nullableStringAdapter.toJson(writer, value_.clubUrl)
    writer.name("platformDomain")
    nullableStringAdapter.toJson(writer, value_.platformDomain)
    writer.name("serverIp")
    nullableStringAdapter.toJson(writer, value_.serverIp)
    writer.name("customDomain")
    nullableCustomDomainDtoAdapter.toJson(writer, value_.customDomain)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
