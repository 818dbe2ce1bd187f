/*
 * Reads and writes DomainVerifyResult as a JSON object with five keys. fromJson keeps each
 * recognised key in a local and drops unknown names and their values. It then calls the plain
 * constructor, so a missing key leaves null, just as the class defaults would. toJson emits the
 * same five keys in a fixed order. The String and CustomDomainDto adapters are taken from the
 * Moshi instance once, at construction.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DomainVerifyResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DomainVerifyResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clubUrl", "platformDomain",
      "serverIp", "customDomain", "message")

  /**
   * All four string fields share this adapter. Since it is nullable, JSON null values pass through
   * as null rather than raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clubUrl")

  private val nullableCustomDomainDtoAdapter: JsonAdapter<CustomDomainDto?> =
      moshi.adapter(CustomDomainDto::class.java, emptySet(), "customDomain")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DomainVerifyResult").append(')') }

  override fun fromJson(reader: JsonReader): DomainVerifyResult {
    var clubUrl: String? = null
    var platformDomain: String? = null
    var serverIp: String? = null
    var customDomain: CustomDomainDto? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index from 0 to 4 follows the order of options, and -1 marks an unrecognised key. When
      // a key appears twice, the later value replaces the earlier one.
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
    return DomainVerifyResult(
        clubUrl = clubUrl,
        platformDomain = platformDomain,
        serverIp = serverIp,
        customDomain = customDomain,
        message = message,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DomainVerifyResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written for null values too. The writer's serializeNulls setting decides whether
    // those nulls end up in the output.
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
