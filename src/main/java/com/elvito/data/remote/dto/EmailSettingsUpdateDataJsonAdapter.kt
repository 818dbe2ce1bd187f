/*
 * Converts EmailSettingsUpdateData to and from a JSON object with enabled and domain keys.
 * fromJson records which keys appeared in a bit mask. When both appeared it calls the constructor
 * directly; otherwise it uses the reflective Kotlin defaults constructor, cached after the first
 * lookup. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailSettingsUpdateDataJsonAdapter(moshi: Moshi) : JsonAdapter<EmailSettingsUpdateData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled",
      "domain")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "domain")

  @Volatile
  private var constructorRef: Constructor<EmailSettingsUpdateData>? = null

  /**
   * Capacity 45 is the exact length: 21 characters of prefix, 23 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EmailSettingsUpdateData").append(')') }

  override fun fromJson(reader: JsonReader): EmailSettingsUpdateData {
    var enabled: Boolean? = false
    var domain: String? = null
    // Bit 0 tracks enabled and bit 1 tracks domain. Starting at -1 sets every bit, and reading a
    // key clears its bit, so a bit still set marks an absent field.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for enabled fails here, since the property is non-nullable.
            enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                "enabled", reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            domain = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 has bits 0 and 1 clear, so both keys were present. For input with only enabled, mask0 is
    // -2 and the else branch runs, giving domain its default.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      return EmailSettingsUpdateData(
        enabled = enabled as Boolean,
        domain = domain
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<EmailSettingsUpdateData> =
          this@EmailSettingsUpdateDataJsonAdapter.constructorRef ?:
          EmailSettingsUpdateData::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@EmailSettingsUpdateDataJsonAdapter.constructorRef = it }
      return localConstructor.newInstance(
          enabled,
          domain,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EmailSettingsUpdateData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("domain")
    nullableStringAdapter.toJson(writer, value.domain)
    writer.endObject()
  }
}
