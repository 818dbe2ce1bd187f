/*
 * Reads and writes SendPracticeRequestBody, whose "message" key is optional and nullable. fromJson
 * records in a bit mask whether the key appeared. If it did, fromJson calls the ordinary
 * constructor. If it was absent, fromJson uses the Kotlin default-argument constructor, found by
 * reflection and cached. toJson always writes the key, as null when message is null.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class SendPracticeRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendPracticeRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<SendPracticeRequestBody>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SendPracticeRequestBody").append(')')
    }

  override fun fromJson(reader: JsonReader): SendPracticeRequestBody {
    var message: String? = null
    // All bits set means every defaultable parameter is still unsupplied; bit 0 stands for
    // message.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"message":null} clears bit 0, giving 0xfffffffe, so the plain constructor receives
    // null. {} leaves the mask at -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      SendPracticeRequestBody(
          message = message
      )
    } else {
      val localConstructor: Constructor<SendPracticeRequestBody> = this.constructorRef ?:
          SendPracticeRequestBody::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SendPracticeRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
