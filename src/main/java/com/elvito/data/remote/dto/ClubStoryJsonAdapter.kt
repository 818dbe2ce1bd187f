/*
 * Reads and writes ClubStory as a JSON object with five optional string keys, all handled by one
 * nullable String adapter. fromJson records each key it sees by clearing a bit in mask0. If all
 * five keys were present it calls the primary constructor; otherwise it calls the reflectively
 * found default-arguments constructor, which is cached in constructorRef.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ClubStoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClubStory>() {
  /**
   * Index n in this list selects both the when branch and mask bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "about", "whoWeAre",
      "whoWeServe", "whyBocciaMatters")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<ClubStory>? = null

  override fun fromJson(reader: JsonReader): ClubStory {
    var description: String? = null
    var about: String? = null
    var whoWeAre: String? = null
    var whoWeServe: String? = null
    var whyBocciaMatters: String? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          about = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          whoWeAre = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          whoWeServe = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          whyBocciaMatters = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared, meaning all five keys were read; for example,
    // missing only whoWeServe leaves bit 3 set, which gives 0xffffffe8 and takes the reflective
    // path.
    if (mask0 == 0xffffffe0.toInt()) {
      return ClubStory(
        description = description,
        about = about,
        whoWeAre = whoWeAre,
        whoWeServe = whoWeServe,
        whyBocciaMatters = whyBocciaMatters,
      )
    } else {
      // This constructor receives the five strings, the mask and a null marker, and applies the
      // declared null default for each property whose bit is still set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ClubStory> = this.constructorRef ?:
          ClubStory::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          description,
          about,
          whoWeAre,
          whoWeServe,
          whyBocciaMatters,
          mask0,
          null,
      )
    }
  }

  /**
   * All five keys are written in options order with null values included, subject to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ClubStory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("about")
    nullableStringAdapter.toJson(writer, value.about)
    writer.name("whoWeAre")
    nullableStringAdapter.toJson(writer, value.whoWeAre)
    writer.name("whoWeServe")
    nullableStringAdapter.toJson(writer, value.whoWeServe)
    writer.name("whyBocciaMatters")
    nullableStringAdapter.toJson(writer, value.whyBocciaMatters)
    writer.endObject()
  }

  /**
   * 31 is the result's exact length: 21 for the prefix, 9 for ClubStory and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ClubStory").append(')') }
}
