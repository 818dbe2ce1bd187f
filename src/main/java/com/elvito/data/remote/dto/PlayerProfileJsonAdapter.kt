/*
 * Converts PlayerProfile to and from a JSON object with fifteen keys, handing each field to an
 * adapter the Moshi instance supplies for its type, including a nested adapter for the location
 * object. toJson writes every key in a fixed order. fromJson reads keys in any order and holds
 * each value in a local. It tracks in a bit mask which of the thirteen defaulted fields were
 * present, while id and userId have no bit and must be present and non-null. From the mask it
 * chooses between the plain constructor and a reflectively found defaults constructor, which it
 * caches in a volatile field.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class PlayerProfileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlayerProfile>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so any reordering
   * must be matched by the when branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "name", "email",
      "classification", "location", "travelRadius", "seekingPracticePartner", "experienceLevel",
      "preferredPracticeTime", "equipmentNeeds", "bio", "visible", "createdAt", "updatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One adapter serves all nine nullable String fields, so a JSON null in any of them becomes a
   * Kotlin null rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullablePlayerLocationAdapter: JsonAdapter<PlayerLocation?> =
      moshi.adapter(PlayerLocation::class.java, emptySet(), "location")

  /**
   * javaObjectType asks for boxed Integer, so the adapter can yield or write null; the same holds
   * for the Boolean adapter below.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "travelRadius")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "seekingPracticePartner")

  @Volatile
  private var constructorRef: Constructor<PlayerProfile>? = null

  /**
   * Required and optional fields are always written. Null values go through nullValue, so whether
   * those keys appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: PlayerProfile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("classification")
    nullableStringAdapter.toJson(writer, value.classification)
    writer.name("location")
    nullablePlayerLocationAdapter.toJson(writer, value.location)
    writer.name("travelRadius")
    nullableIntAdapter.toJson(writer, value.travelRadius)
    writer.name("seekingPracticePartner")
    nullableBooleanAdapter.toJson(writer, value.seekingPracticePartner)
    writer.name("experienceLevel")
    nullableStringAdapter.toJson(writer, value.experienceLevel)
    writer.name("preferredPracticeTime")
    nullableStringAdapter.toJson(writer, value.preferredPracticeTime)
    writer.name("equipmentNeeds")
    nullableStringAdapter.toJson(writer, value.equipmentNeeds)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value.bio)
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value.visible)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PlayerProfile {
    var id: String? = null
    var userId: String? = null
    var name: String? = null
    var email: String? = null
    var classification: String? = null
    var location: PlayerLocation? = null
    var travelRadius: Int? = null
    var seekingPracticePartner: Boolean? = null
    var experienceLevel: String? = null
    var preferredPracticeTime: String? = null
    var equipmentNeeds: String? = null
    var bio: String? = null
    var visible: Boolean? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    // Bit n stands for the constructor parameter at position n. Starting at -1 sets every bit, and
    // each defaulted field clears its bit when its key is read, even if the value is null. Bits 0
    // and 1 (id and userId) are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for id or userId is rejected at once through Util.unexpectedNull. A missing id or
        // userId is rejected only after endObject, through Util.missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        // Field index 2 clears bit 2 (0xfffffffb), and each later branch clears the next bit up,
        // ending at bit 14 for updatedAt. A repeated key overwrites the earlier value and clears
        // the same bit again.
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          classification = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          location = nullablePlayerLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          travelRadius = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          seekingPracticePartner = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          experienceLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          preferredPracticeTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          equipmentNeeds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          visible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8003 has bits 2 to 14 clear and bits 0, 1 and 15 upward set, which is the value after
    // every defaulted key was read. If bio is missing, bit 11 stays set, the mask is 0xffff8803,
    // and the else branch runs.
    if (mask0 == 0xffff8003.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlayerProfile(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
          name = name,
          email = email,
          classification = classification,
          location = location,
          travelRadius = travelRadius,
          seekingPracticePartner = seekingPracticePartner,
          experienceLevel = experienceLevel,
          preferredPracticeTime = preferredPracticeTime,
          equipmentNeeds = equipmentNeeds,
          bio = bio,
          visible = visible,
          createdAt = createdAt,
          updatedAt = updatedAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PlayerProfile> = this.constructorRef ?:
          PlayerProfile::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, PlayerLocation::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the order of the parameter types passed to getDeclaredConstructor: the
      // fifteen fields, then mask0 marking which parameters take defaults, then null for the
      // marker slot. id and userId are checked here too, because the mask says nothing about them.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          name,
          email,
          classification,
          location,
          travelRadius,
          seekingPracticePartner,
          experienceLevel,
          preferredPracticeTime,
          equipmentNeeds,
          bio,
          visible,
          createdAt,
          updatedAt,
          mask0,
          null
      )
    }
  }

  /**
   * 35 is the exact length of GeneratedJsonAdapter(PlayerProfile): 21 + 13 + 1 characters.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PlayerProfile").append(')') }
}
