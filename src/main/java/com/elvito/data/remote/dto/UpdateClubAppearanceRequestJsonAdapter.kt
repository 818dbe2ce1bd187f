/*
 * Converts UpdateClubAppearanceRequest to and from a JSON object for eight nullable string fields.
 * fromJson records each key that arrives by clearing bits 0 to 7 of mask0. It builds the result
 * with the plain constructor only when all eight keys arrived; otherwise it passes the mask to the
 * Kotlin defaults constructor, which is fetched by reflection on first need and cached. toJson
 * writes all eight names in declaration order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UpdateClubAppearanceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateClubAppearanceRequest>() {
  /**
   * The index order here fixes each key's mask bit: navTitle is bit 0 (0x1) and backgroundColor is
   * bit 7 (0x80).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("navTitle", "tagline", "logoUrl",
      "heroImageUrl", "primaryColor", "accentColor", "headerTextColor", "backgroundColor")

  /**
   * All eight fields are nullable strings, so this one adapter, requested once at construction,
   * reads and writes every value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "navTitle")

  /**
   * Volatile, so a constructor stored by one thread is seen by others; threads that race here may
   * each repeat the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateClubAppearanceRequest>? = null

  override fun fromJson(reader: JsonReader): UpdateClubAppearanceRequest {
    var navTitle: String? = null
    // Each bit still set marks a parameter that should take its default value.
    var mask0 = -1
    var tagline: String? = null
    var logoUrl: String? = null
    var heroImageUrl: String? = null
    var primaryColor: String? = null
    var accentColor: String? = null
    var headerTextColor: String? = null
    var backgroundColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          navTitle = nullableStringAdapter.fromJson(reader)
          // 0x1.inv() is 0xfffffffe, the same clearing mask the campaign adapter writes as a
          // literal.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          tagline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          heroImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          primaryColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          accentColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          headerTextColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          backgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped along with their values, so extra fields in the input do not
          // make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 is 0xffffff00, with bits 0 to 7 all clear; if only primaryColor and accentColor arrive,
    // mask0 becomes -49 and the defaults constructor runs.
    if (mask0 == -256) {
      return UpdateClubAppearanceRequest(
          navTitle = navTitle,
          tagline = tagline,
          logoUrl = logoUrl,
          heroImageUrl = heroImageUrl,
          primaryColor = primaryColor,
          accentColor = accentColor,
          headerTextColor = headerTextColor,
          backgroundColor = backgroundColor,
      )
    }
    // Some values are missing, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<UpdateClubAppearanceRequest> = this.constructorRef
        ?: UpdateClubAppearanceRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The reflected signature is the eight strings, then the int mask, then the marker
            // type, matching the arguments passed below.
            this.constructorRef = it }
    return localConstructor.newInstance(navTitle, tagline, logoUrl, heroImageUrl, primaryColor,
        accentColor, headerTextColor, backgroundColor, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: UpdateClubAppearanceRequest?) {
    if (value_ == null) {
      // A null request cannot be written; callers that need to emit JSON null must wrap the
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("navTitle")
    // A null property goes to the String adapter, which writes null or drops the name, depending
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.navTitle)
    writer.name("tagline")
    nullableStringAdapter.toJson(writer, value_.tagline)
    writer.name("logoUrl")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("heroImageUrl")
    nullableStringAdapter.toJson(writer, value_.heroImageUrl)
    writer.name("primaryColor")
    nullableStringAdapter.toJson(writer, value_.primaryColor)
    writer.name("accentColor")
    nullableStringAdapter.toJson(writer, value_.accentColor)
    writer.name("headerTextColor")
    nullableStringAdapter.toJson(writer, value_.headerTextColor)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.endObject()
  }

  /**
   * 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UpdateClubAppearanceRequest").append(')') }
}
