package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * ## RegisterFcmTokenRequestJsonAdapter (Generated Moshi Adapter)
 *
 * JSON adapter for [RegisterFcmTokenRequest] (3 fields).
 * Handles serialization and deserialization with error reporting
 * for null and missing fields.
 *
 * @see [RegisterFcmTokenRequest] - The DTO this adapter serializes/deserializes.
 * @see [JsonAdapter] - Moshi's base adapter class.
 */
@Suppress("DEPRECATION", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "RedundantVisibilityModifier",
    "UNUSED_PARAMETER", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName",
    "RedundantSetter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class RegisterFcmTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterFcmTokenRequest>() {
  /**
   * Branch indices 0, 1 and 2 follow this order, so reordering these names breaks the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "platform", "deviceInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "deviceInfo")

  @Volatile
  private var constructorRef: Constructor<RegisterFcmTokenRequest>? = null

  override fun toJson(writer: JsonWriter, value: RegisterFcmTokenRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("deviceInfo")
    nullableStringAdapter.toJson(writer, value.deviceInfo)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RegisterFcmTokenRequest {
    var token: String? = null
    var platform: String? = null
    var deviceInfo: String? = null
    // Bits 1 and 2 track platform and deviceInfo. Bit 0 belongs to token, which has no default, so
    // it stays set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        // An explicit null for platform throws rather than falling back to its default.
        1 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
          // Marks the defaulted parameter as read.
          mask0 = mask0 and (1 shl 1).inv()
        }
        // An explicit null is accepted and still clears bit 2, so it replaces the default.
        2 -> {
          deviceInfo = nullableStringAdapter.fromJson(reader)
          // Marks the defaulted parameter as read.
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is ~0b110 = -7, so both defaulted fields were present.
    if (mask0 == -7) {
      // Every defaulted parameter was read, so the primary constructor can be used.
      return RegisterFcmTokenRequest(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          platform = platform as String,
          deviceInfo = deviceInfo
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<RegisterFcmTokenRequest> = this.constructorRef
        ?: RegisterFcmTokenRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // token is required on both paths. An absent token throws before any construction.
    return localConstructor.newInstance(
        token ?: throw Util.missingProperty("token", "token", reader),
        platform,
        deviceInfo,
        mask0,
        null
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(RegisterFcmTokenRequest)"
}
