/*
 * Converts CoachDirectoryData to and from a JSON object with a single "coaches" array of
 * CoachProfile values. fromJson skips unknown keys and rejects an explicit null. It uses a bit
 * mask to choose between the direct constructor and a defaults constructor, which is found by
 * reflection and cached in constructorRef, so an absent key yields the class's empty-list default.
 * toJson always writes the key.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoachDirectoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<CoachDirectoryData>() {
  private val options= Options.of("coaches")

  private val listOfCoachProfileAdapter: JsonAdapter<List<CoachProfile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CoachProfile::class.java),
      emptySet(), "coaches")

  @Volatile
  private var constructorRef: Constructor<CoachDirectoryData>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): CoachDirectoryData {
    reader.beginObject()

    var coaches: List<CoachProfile>? = null
    // Bit 0 is cleared when coaches is read, so -1 (0xffffffff) becomes 0xfffffffe.
    var maskBitSet: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          coaches = listOfCoachProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coaches",
              "coaches", reader)
          maskBitSet = maskBitSet and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Only when coaches was present is it known to be non-null, so the cast holds and the plain
    // constructor is used.
    if (maskBitSet == 0xfffffffe.toInt()) {
      return CoachDirectoryData(coaches as List<CoachProfile>)
    }
    // The constructor is looked up once and then reused from the volatile field.
    val localConstructorRef = this.constructorRef
    val constructor: Constructor<CoachDirectoryData> = if (localConstructorRef == null) {
      val newConstructorRef =
          CoachDirectoryData::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructorRef
      newConstructorRef
    } else {
      localConstructorRef
    }

    // With the mask still -1, coaches is null and the constructor substitutes its empty-list
    // default.
    return constructor.newInstance(coaches, maskBitSet, null)
  }

  override fun toJson(writer: JsonWriter, value: CoachDirectoryData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("coaches")
    listOfCoachProfileAdapter.toJson(writer, value.coaches)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CoachDirectoryData)"
}
