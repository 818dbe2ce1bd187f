/*
 * Reads and writes ResetPasswordRequest as a JSON object with two required string keys. fromJson
 * keeps both values in nullable locals while it scans names, so they may come in any order. Only
 * after endObject does it check that each key was present. toJson always writes "token" before
 * "newPassword".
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
public class ResetPasswordRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResetPasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "newPassword")

  /**
   * One string adapter, built once, reads and writes both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): ResetPasswordRequest {
    var token: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns 0 for "token" and 1 for "newPassword", by their position in options, and -1 for
      // any other name.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
            reader)
        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw unexpectedNull("newPassword",
            "newPassword", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"token":"a"} the token check passes and the newPassword check throws, so a
    // partial object never yields a request.
    return ResetPasswordRequest(
        token = token ?: throw missingProperty("token", "token", reader),
        newPassword = newPassword ?: throw missingProperty("newPassword", "newPassword", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResetPasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value.newPassword)
    writer.endObject()
  }
}
