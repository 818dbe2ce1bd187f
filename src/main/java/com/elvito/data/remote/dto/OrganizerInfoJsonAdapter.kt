/*
 * Reads and writes OrganizerInfo as a JSON object through Moshi. fromJson collects the four keys
 * in any order and tracks in mask0 whether email and organization were seen. With both seen it
 * calls the constructor directly. Otherwise it calls a cached reflective constructor that gives
 * each unseen property its default of null. id and name must be present and non-null or decoding
 * throws, and toJson writes all four keys in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION", "NOTHING_TO_INLINE", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER", "MemberVisibilityCanBePrivate", "PrivatePropertyName", "RedundantIf", "LocalVariableName", "LocalExtensionProperty", "RemoveRedundantQualifierName", "UNUSABLE_VALUE", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
internal class OrganizerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizerInfo>() {
  /**
   * Index order here must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email", "organization")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<OrganizerInfo>? = null

  /**
   * 35 = 21 + 13 + 1, the length of "GeneratedJsonAdapter(OrganizerInfo)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OrganizerInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): OrganizerInfo {
    var id: String? = null
    var name: String? = null
    var email: String? = null
    var organization: String? = null
    // Bit 2 stands for email and bit 3 for organization, their constructor positions; starting
    // from -1, every bit begins set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's whole value, nested or not, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
        // JSON null for id throws here; an absent id throws missingProperty only after the object
        // is closed.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("name", "name", reader)
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          organization = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        else -> {  }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so both optional keys appeared, even if their
    // values were null. Example: with only email present, mask0 is 0xfffffffb, which does not
    // match, so the reflective path runs.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrganizerInfo(
          id = id ?: throw missingProperty("id", "id", reader),
          name = name ?: throw missingProperty("name", "name", reader),
      email = email,
      organization = organization
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (it's present when at least one of
      // the Java constructors has optional parameters).
      @Suppress("UNCHECKED_CAST")  // Will result in a warning for the return type on some VMs.
      val localConstructor: Constructor<OrganizerInfo> = this.constructorRef ?:
              OrganizerInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask0 at 0xfffffffb, bit 3 is still set, so organization gets its default null; the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          name ?: throw missingProperty("name", "name", reader),
          email,
          organization,
          mask0,
          null
      )
    }
  }

  /**
   * A null input throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: OrganizerInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null email or organization becomes JSON null, or is omitted with its key when the writer's
    // serializeNulls is off.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("organization")
    nullableStringAdapter.toJson(writer, value.organization)
    writer.endObject()
  }
}
