/*
 * Converts MemberProfile objects to and from JSON objects with seven keys: six read as nullable
 * strings and "visible" read as a nullable boolean. fromJson walks the object once, storing each
 * recognised value in a local and clearing that key's bit in a mask. It then builds the result
 * with the plain constructor when every key was seen, or otherwise reflectively through the Kotlin
 * default-arguments constructor, so absent keys take MemberProfile's own defaults. toJson writes
 * the seven keys back in the same fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@OptIn(ExperimentalStdlibApi::class)
class MemberProfileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberProfile>() {
  /**
   * The index of a name in this list is what selectName returns, so name 0 must pair with branch 0
   * and bit 0x01, through name 6 with bit 0x40; adding or reordering a name means changing all
   * three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classification",
      "experienceLevel", "bio", "medicalNotes", "emergencyContactName", "emergencyContactPhone",
      "visible")

  /**
   * A single adapter serves all six string keys, for reading and for writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "classification")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read into visible instead of
   * being rejected as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "visible")

  // Cached constructor taking the default-value mask, used when some fields were absent
  @Volatile
  private var constructorRef: Constructor<MemberProfile>? = null

  /**
   * The capacity 35 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
   * "MemberProfile" 13 and ")" 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MemberProfile").append(')') }

  override fun fromJson(reader: JsonReader): MemberProfile {
    var classification: String? = null
    var experienceLevel: String? = null
    var bio: String? = null
    var medicalNotes: String? = null
    var emergencyContactName: String? = null
    var emergencyContactPhone: String? = null
    var visible: Boolean? = null
    // All 32 bits start set and each key seen clears its own bit, so any low bit still set at the
    // end marks a key that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // classification
          classification = nullableStringAdapter.fromJson(reader)
          // A key given as JSON null still clears its bit, so the field ends up null rather than
          // taking its default; a repeated key overwrites the earlier value and leaves the mask
          // unchanged.
          mask0 = mask0 and (0x01u.inv().toInt())
        }
        1 -> {
          // experienceLevel
          experienceLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x02u.inv().toInt())
        }
        2 -> {
          // bio
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x04u.inv().toInt())
        }
        3 -> {
          // medicalNotes
          medicalNotes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x08u.inv().toInt())
        }
        4 -> {
          // emergencyContactName
          emergencyContactName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10u.inv().toInt())
        }
        5 -> {
          // emergencyContactPhone
          emergencyContactPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20u.inv().toInt())
        }
        6 -> {
          // visible
          visible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x40u.inv().toInt())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has only the low seven bits clear, which means every key was present. For
    // example, JSON lacking only "visible" leaves mask0 at 0xffffffc0, so the reflective branch
    // runs.
    return if (mask0 == 0xffffff80.toInt()) {
      MemberProfile(
        classification = classification,
        experienceLevel = experienceLevel,
        bio = bio,
        medicalNotes = medicalNotes,
        emergencyContactName = emergencyContactName,
        emergencyContactPhone = emergencyContactPhone,
        visible = visible
      )
    } else {
      // This looks up the constructor that takes the seven field values plus an Int mask and a
      // DefaultConstructorMarker, then caches it for later calls. Each set bit in the mask makes
      // that parameter take MemberProfile's default instead of the null passed for it.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MemberProfile> = this.constructorRef
          ?: MemberProfile::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The final marker argument is passed as null; any exception thrown inside the constructor
      // comes back wrapped in InvocationTargetException by reflection.
      localConstructor.newInstance(
          classification,
          experienceLevel,
          bio,
          medicalNotes,
          emergencyContactName,
          emergencyContactPhone,
          visible,
          mask0,
          null
      )
    }
  }

  /**
   * The keys are written in the same order as options, and a null value_ throws instead of writing
   * JSON null. Each null field goes out as a JSON null, which the writer drops unless
   * serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: MemberProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classification")
    nullableStringAdapter.toJson(writer, value_.classification)
    writer.name("experienceLevel")
    nullableStringAdapter.toJson(writer, value_.experienceLevel)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("medicalNotes")
    nullableStringAdapter.toJson(writer, value_.medicalNotes)
    writer.name("emergencyContactName")
    nullableStringAdapter.toJson(writer, value_.emergencyContactName)
    writer.name("emergencyContactPhone")
    nullableStringAdapter.toJson(writer, value_.emergencyContactPhone)
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    writer.endObject()
  }
}
