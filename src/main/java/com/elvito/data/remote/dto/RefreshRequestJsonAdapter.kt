/*
 * Converts RefreshRequest to and from a JSON object with one "refreshToken" string. toJson always
 * writes the field. fromJson matches names against the options table and skips unknown keys
 * together with their values. It builds the object only after the closing brace is consumed. A
 * JSON null token fails with an error naming the property, and so does a missing key, but each
 * takes a different path.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ## RefreshRequestJsonAdapter (Generated Moshi Adapter)
 *
 * JSON adapter for [RefreshRequest] (1 field).
 * Handles serialization and deserialization with error reporting
 * for null and missing fields.
 *
 * @see [RefreshRequest] - The DTO this adapter serializes/deserializes.
 * @see [JsonAdapter] - Moshi's base adapter class.
 */
@Suppress("DEPRECATION", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "RedundantVisibilityModifier",
    "UNUSED_PARAMETER", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName",
    "RedundantSetter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class RefreshRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefreshRequest>() {
  /**
   * Selection index 0 maps to "refreshToken", and any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  override fun toJson(writer: JsonWriter, value: RefreshRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RefreshRequest {
    // Stays null until the key is seen, so the check after endObject can tell that the key was
    // missing.
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            refreshToken = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key appears more than once, the last value read wins.
    return RefreshRequest(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(RefreshRequest)"
}
