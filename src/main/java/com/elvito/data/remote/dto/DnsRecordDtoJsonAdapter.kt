/*
 * Reads and writes DnsRecordDto as a JSON object with the keys type, name, value and verified.
 * fromJson keeps each field in a local while reading. It then builds the object with the ordinary
 * constructor when verified was present, or with a reflective defaults constructor that takes
 * verified from the class default. String and Boolean work is done by adapters fetched once from
 * the Moshi instance. toJson writes all four keys in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DnsRecordDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DnsRecordDto>() {
  /**
   * selectName returns indexes in this order, so the branches in fromJson must keep the same
   * numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "value",
      "verified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "verified")

  /**
   * This is looked up on the first read that lacks verified and reused afterwards. It is volatile
   * so that other threads see the cached constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DnsRecordDto>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DnsRecordDto").append(')') }

  override fun fromJson(reader: JsonReader): DnsRecordDto {
    var type: String? = null
    var name: String? = null
    var value_: String? = null
    var verified: Boolean? = false
    // This is the bit mask for the defaults constructor, where a set bit means the default is used
    // for that parameter. -1 sets every bit, and clearing bit 3 (value 8) gives -9, which means
    // verified was supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null in any field throws at once. An absent type, name or value throws only after
      // the whole object has been read. If a key repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value",
            reader)
        3 -> {
          verified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified",
              "verified", reader)
          // "verified" was present, so its default is not needed.
          mask0 = -9
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -9) {
      return DnsRecordDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value_ ?: throw Util.missingProperty("value_", "value", reader),
        verified = verified as Boolean
      )
    } else {
      // Let the synthetic defaults constructor fill in "verified".
      val localConstructor: Constructor<DnsRecordDto> = this.constructorRef
          ?: DnsRecordDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The verified placeholder passed here is ignored because its mask bit is still set, so the
      // default is used. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        value_ ?: throw Util.missingProperty("value_", "value", reader),
        verified,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DnsRecordDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.endObject()
  }
}
