/*
 * Reads and writes CoachProfile objects as JSON objects through Moshi, using delegate adapters
 * that the Moshi instance supplies for each field type. fromJson matches each name against a fixed
 * options table, hands the value to the matching delegate, and clears a bit in an int mask for
 * every optional field it reads. When every optional field was seen, fromJson calls the normal
 * constructor; otherwise it reflectively calls the synthetic defaults constructor and caches that
 * lookup in a volatile field. toJson writes all twenty names in the same order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Types as ResponseErrors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class CoachProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoachProfile>() {
  /**
   * Position in this list is the index selectName returns in fromJson, and indices 2 to 19 double
   * as mask bit numbers, so reordering or inserting a name means changing the when branches and
   * the mask constants together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "userId", "name", "email", "role", "certification", "certificationNumber", "certificationExpiry",
      "location", "travelRadius", "availableForEvents", "availableForClubs", "experience", "specializations",
      "bio", "phone", "verified", "visible", "createdAt", "updatedAt")

  /**
   * Non-null delegate used only for id and userId; a JSON null comes back as null, and fromJson
   * turns that into the ChatScreenEffect.unexpectedNull exception.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableCoachLocationAdapter: JsonAdapter<CoachLocation?> =
      moshi.adapter(CoachLocation::class.java, emptySet(), "location")

  /**
   * The boxed Integer type lets a JSON null map to null instead of failing as a primitive int
   * would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "travelRadius")

  /**
   * One Boolean? delegate is shared by availableForEvents, availableForClubs, verified and
   * visible.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "availableForEvents")

  /**
   * Builds the parameterized List<String> type with ResponseErrors.newParameterizedType so that
   * Moshi can resolve an element adapter for String.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(ResponseErrors.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "specializations")

  @Volatile
  private var constructorRef: Constructor<CoachProfile>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"CoachProfile"})"

  override fun fromJson(reader: JsonReader): CoachProfile {
    var id: String? = null
    var userId: String? = null
    var name: String? = null
    var email: String? = null
    var role: String? = null
    var certification: String? = null
    var certificationNumber: String? = null
    var certificationExpiry: String? = null
    var location: CoachLocation? = null
    var travelRadius: Int? = null
    var availableForEvents: Boolean? = null
    var availableForClubs: Boolean? = null
    var experience: String? = null
    var specializations: List<String>? = null
    var bio: String? = null
    var phone: String? = null
    var verified: Boolean? = null
    var visible: Boolean? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    // Starts with all 32 bits set. Bit i stands for constructor parameter i, and a set bit tells
    // the defaults constructor to use that parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name that is not in it.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext or selectName would
          // land on the unread value.
          reader.skipValue()
        }
        0 -> {
          // id is required and non-null: an explicit JSON null throws here, while a missing key is
          // caught later by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("id", "id", reader)
        }
        1 -> {
          userId = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("userId", "userId",
              reader)
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Clears bit 2, since 0xfffffffb is -1 with only bit 2 off. The bit is cleared even when
          // the value is JSON null, so an explicit null is passed to the constructor instead of
          // the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          role = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          certification = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          certificationNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          certificationExpiry = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          location = nullableCoachLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          travelRadius = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          availableForEvents = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          availableForClubs = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          experience = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          specializations = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          verified = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          visible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          // Bit 19 belongs to the last optional parameter, so the optional fields use bits 2
          // through 19.
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
      }
    }
    // Consumes the closing brace before returning, so a nested object leaves the reader positioned
    // after itself.
    reader.endObject()
    // 0xfff00003 has bits 0, 1 and 20 to 31 set and bits 2 to 19 clear, which happens only when
    // all eighteen optional names were read. For example, a body with only id, userId and name
    // leaves mask0 at 0xfffffffb, so the else branch runs and bits 3 to 19 ask for defaults.
    if (mask0 == 0xfff00003.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CoachProfile(
          id = id ?: throw ChatScreenEffect.missingProperty("id", "id", reader),
          userId = userId ?: throw ChatScreenEffect.missingProperty("userId", "userId", reader),
          name = name,
          email = email,
          role = role,
          certification = certification,
          certificationNumber = certificationNumber,
          certificationExpiry = certificationExpiry,
          location = location,
          travelRadius = travelRadius,
          availableForEvents = availableForEvents,
          availableForClubs = availableForClubs,
          experience = experience,
          specializations = specializations,
          bio = bio,
          phone = phone,
          verified = verified,
          visible = visible,
          createdAt = createdAt,
          updatedAt = updatedAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CoachProfile> = this.constructorRef ?:
          CoachProfile::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, CoachLocation::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, List::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      // Arguments follow the declared parameter order, then mask0 and a null for the marker
      // parameter. id and userId are still checked here because bits 0 and 1 are never cleared, so
      // a missing required key can reach either branch.
      return localConstructor.newInstance(
          id ?: throw ChatScreenEffect.missingProperty("id", "id", reader),
          userId ?: throw ChatScreenEffect.missingProperty("userId", "userId", reader),
          name,
          email,
          role,
          certification,
          certificationNumber,
          certificationExpiry,
          location,
          travelRadius,
          availableForEvents,
          availableForClubs,
          experience,
          specializations,
          bio,
          phone,
          verified,
          visible,
          createdAt,
          updatedAt,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under the same keys fromJson reads, in options order. Nullable fields
   * are handed to their adapters as null, and whether such a name appears in the output then
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, `value`: CoachProfile?) {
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
    writer.name("role")
    nullableStringAdapter.toJson(writer, value.role)
    writer.name("certification")
    nullableStringAdapter.toJson(writer, value.certification)
    writer.name("certificationNumber")
    nullableStringAdapter.toJson(writer, value.certificationNumber)
    writer.name("certificationExpiry")
    nullableStringAdapter.toJson(writer, value.certificationExpiry)
    writer.name("location")
    nullableCoachLocationAdapter.toJson(writer, value.location)
    writer.name("travelRadius")
    nullableIntAdapter.toJson(writer, value.travelRadius)
    writer.name("availableForEvents")
    nullableBooleanAdapter.toJson(writer, value.availableForEvents)
    writer.name("availableForClubs")
    nullableBooleanAdapter.toJson(writer, value.availableForClubs)
    writer.name("experience")
    nullableStringAdapter.toJson(writer, value.experience)
    writer.name("specializations")
    nullableListOfStringAdapter.toJson(writer, value.specializations)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value.bio)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("verified")
    nullableBooleanAdapter.toJson(writer, value.verified)
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value.visible)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }
}
