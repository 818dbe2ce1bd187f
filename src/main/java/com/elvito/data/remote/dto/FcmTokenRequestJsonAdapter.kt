/*
 * Converts FcmTokenRequest to and from JSON through Moshi. It requires a non-null token and lets
 * an absent platform fall back to its "android" default through the defaults constructor.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FcmTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FcmTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "platform")

  /**
   * Non-null String adapter shared by both properties; a JSON null is caught by the ?: throw at
   * each call site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  @Volatile
  private var constructorRef: Constructor<FcmTokenRequest>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FcmTokenRequest").append(')') }

  override fun fromJson(reader: JsonReader): FcmTokenRequest {
    var token: String? = null
    var platform: String? = null
    // Only platform has a default, so only bit 1 is ever cleared; token's presence is checked
    // separately.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null token fails here, while an absent one fails later at missingProperty.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          // Marks platform as present so its default value is not used.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd means platform was present, so the plain constructor is used; if platform is
    // absent, mask0 stays -1 and the reflective path supplies "android".
    return if (mask0 == 0xfffffffd.toInt()) {
      FcmTokenRequest(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        platform = platform!!
      )
    } else {
      val localConstructor: Constructor<FcmTokenRequest> = this.constructorRef ?:
          FcmTokenRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // token is still required on this path; platform is null here and gets its default because
      // bit 1 is set.
      localConstructor.newInstance(
          token ?: throw Util.missingProperty("token", "token", reader),
          platform,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FcmTokenRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)

    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)

    writer.endObject()
  }
}
