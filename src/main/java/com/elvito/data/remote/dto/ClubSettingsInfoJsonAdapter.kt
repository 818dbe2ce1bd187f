/*
 * Converts ClubSettingsInfo to and from a JSON object with fifteen keys, handing each value to a
 * Moshi adapter looked up once when the adapter is built. fromJson matches each key by its index
 * in options, keeps the value in a local and clears one bit of mask0 for it. If every key was
 * seen, it calls the primary constructor. Otherwise it calls the default-arguments constructor,
 * found by reflection and cached in constructorRef, so absent keys take the class's declared
 * defaults. toJson writes all fifteen keys in the same fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ClubSettingsInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClubSettingsInfo>() {
  /**
   * selectName returns a key's position in this list, and that position picks both the when branch
   * and mask bit n, so adding or reordering keys means changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "slug", "description",
      "about", "website", "hoursOfOperation", "sessionType", "cost", "accessibilityRating",
      "adaptiveEquipmentAvailable", "coachPresent", "beginnerFriendly", "competitivePathway",
      "address", "contact")

  /**
   * One String adapter serves all eight string keys; the last argument is the field name Moshi
   * uses in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "accessibilityRating")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "adaptiveEquipmentAvailable")

  private val nullableClubAddressAdapter: JsonAdapter<ClubAddress?> =
      moshi.adapter(ClubAddress::class.java, emptySet(), "address")

  private val nullableClubContactAdapter: JsonAdapter<ClubContact?> =
      moshi.adapter(ClubContact::class.java, emptySet(), "contact")

  @Volatile
  private var constructorRef: Constructor<ClubSettingsInfo>? = null

  override fun fromJson(reader: JsonReader): ClubSettingsInfo {
    var name: String? = null
    var slug: String? = null
    var description: String? = null
    var about: String? = null
    var website: String? = null
    var hoursOfOperation: String? = null
    var sessionType: String? = null
    var cost: String? = null
    var accessibilityRating: Int? = null
    // The flags start as false placeholders, which are passed on unchanged when their key is
    // missing; the still-set mask bit then tells the constructor to use its own default.
    var adaptiveEquipmentAvailable: Boolean? = false
    var coachPresent: Boolean? = false
    var beginnerFriendly: Boolean? = false
    var competitivePathway: Boolean? = false
    var address: ClubAddress? = null
    var contact: ClubContact? = null
    // -1 has all 32 bits set, and bit n stays set until the key at options index n is read; for
    // example, reading only name and cost clears bits 0 and 7, leaving 0xffffff7e.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          about = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          website = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          hoursOfOperation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          sessionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          cost = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          accessibilityRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          // Unlike the nullable keys, a null result for a flag stops parsing with the error from
          // Util.unexpectedNull, which names the property and the reader's path.
          adaptiveEquipmentAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adaptiveEquipmentAvailable", "adaptiveEquipmentAvailable", reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          coachPresent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coachPresent", "coachPresent", reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          beginnerFriendly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginnerFriendly", "beginnerFriendly", reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          competitivePathway = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("competitivePathway", "competitivePathway", reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          address = nullableClubAddressAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          contact = nullableClubContactAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are consumed together with their values, nested ones included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is -1 with the low 15 bits cleared, which happens only when all 15 keys were
    // read, so every flag then holds a parsed value and the !! assertions below cannot fail.
    if (mask0 == 0xffff8000.toInt()) {
      return ClubSettingsInfo(
        name = name,
        slug = slug,
        description = description,
        about = about,
        website = website,
        hoursOfOperation = hoursOfOperation,
        sessionType = sessionType,
        cost = cost,
        accessibilityRating = accessibilityRating,
        adaptiveEquipmentAvailable = adaptiveEquipmentAvailable!!,
        coachPresent = coachPresent!!,
        beginnerFriendly = beginnerFriendly!!,
        competitivePathway = competitivePathway!!,
        address = address,
        contact = contact,
      )
    } else {
      // At least one key was missing: the Kotlin default-arguments constructor takes the 15
      // property types plus an Int mask and a marker, and applies the default for each property
      // whose bit is still set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ClubSettingsInfo> = this.constructorRef ?:
          ClubSettingsInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          ClubAddress::class.java, ClubContact::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, JSON without coachPresent leaves bit 10 (1024) set, so the placeholder false
      // passed here gives way to the class's default; the final null fills the marker slot.
      return localConstructor.newInstance(
          name,
          slug,
          description,
          about,
          website,
          hoursOfOperation,
          sessionType,
          cost,
          accessibilityRating,
          adaptiveEquipmentAvailable,
          coachPresent,
          beginnerFriendly,
          competitivePathway,
          address,
          contact,
          mask0,
          null,
      )
    }
  }

  /**
   * Every key is written, even when its value is null; whether nulls show up in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ClubSettingsInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("about")
    nullableStringAdapter.toJson(writer, value.about)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value.website)
    writer.name("hoursOfOperation")
    nullableStringAdapter.toJson(writer, value.hoursOfOperation)
    writer.name("sessionType")
    nullableStringAdapter.toJson(writer, value.sessionType)
    writer.name("cost")
    nullableStringAdapter.toJson(writer, value.cost)
    writer.name("accessibilityRating")
    nullableIntAdapter.toJson(writer, value.accessibilityRating)
    writer.name("adaptiveEquipmentAvailable")
    booleanAdapter.toJson(writer, value.adaptiveEquipmentAvailable)
    writer.name("coachPresent")
    booleanAdapter.toJson(writer, value.coachPresent)
    writer.name("beginnerFriendly")
    booleanAdapter.toJson(writer, value.beginnerFriendly)
    writer.name("competitivePathway")
    booleanAdapter.toJson(writer, value.competitivePathway)
    writer.name("address")
    nullableClubAddressAdapter.toJson(writer, value.address)
    writer.name("contact")
    nullableClubContactAdapter.toJson(writer, value.contact)
    writer.endObject()
  }

  /**
   * 38 is the result's exact length: 21 characters of prefix, 16 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ClubSettingsInfo").append(')') }
}
