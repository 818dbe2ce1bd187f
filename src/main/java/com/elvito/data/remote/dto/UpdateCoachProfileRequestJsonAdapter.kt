/*
 * Converts UpdateCoachProfileRequest to and from a JSON object with Moshi, one key per property.
 * fromJson accepts keys in any order, matching them against the options table. It records in a
 * bitmask which of the sixteen keys appeared. If every key appeared, it builds the object with the
 * primary constructor. Otherwise it uses Kotlin's default-argument constructor, which it finds by
 * reflection and then caches. toJson writes all sixteen names in a fixed order. The sub-adapters
 * are fetched once from the Moshi instance and reused on every call.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Types as ParameterizedTypes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("DEPRECATION")
public class UpdateCoachProfileRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCoachProfileRequest>() {
  /**
   * A name's position in this list is the index selectName returns and also the bit cleared in
   * mask0. Reordering the list breaks the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "role", "certification",
      "certificationNumber", "certificationExpiry", "city", "province", "country", "travelRadius",
      "availableForEvents", "availableForClubs", "experience", "specializations", "bio", "phone",
      "visible")

  /**
   * One String adapter serves all eleven String properties.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Uses the boxed Integer class so travelRadius can be null instead of 0.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "travelRadius")

  /**
   * Shared by availableForEvents, availableForClubs and visible.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "availableForEvents")

  /**
   * Built for the parameterized type List<String> rather than a raw List, so elements are read and
   * written as strings.
   */
  @Suppress("UNCHECKED_CAST")
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(ParameterizedTypes.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "specializations")

  @Volatile
  @Suppress("UNCHECKED_CAST", "VARIABLE_INITIALIZER_REFERENCES_THIS_LEAKED_PARAMETER")
  private var constructorRef: Constructor<UpdateCoachProfileRequest>? = null

  /**
   * The capacity of 47 is exactly the result's length: 21 for the prefix, 25 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UpdateCoachProfileRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateCoachProfileRequest {
    var name: String? = null
    var role: String? = null
    var certification: String? = null
    var certificationNumber: String? = null
    var certificationExpiry: String? = null
    var city: String? = null
    var province: String? = null
    var country: String? = null
    var travelRadius: Int? = null
    var availableForEvents: Boolean? = null
    var availableForClubs: Boolean? = null
    var experience: String? = null
    var specializations: List<String>? = null
    var bio: String? = null
    var phone: String? = null
    var visible: Boolean? = null
    // Starts with all 32 bits set. Each key found clears bit (1 shl index). A bit still set later
    // tells the default-argument constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options for a known key, or -1 for any other key. A repeated
      // key runs its branch again, so the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          role = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          certification = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          certificationNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          certificationExpiry = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          travelRadius = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          availableForEvents = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          availableForClubs = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          experience = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          specializations = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          visible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
        -1 -> {
          // Unknown keys are dropped together with their whole value, nested or not.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when all low 16 bits are cleared, meaning every key appeared, possibly with a JSON
    // null. Example: JSON holding only name and city leaves -1 with bits 0 and 5 cleared. That
    // differs from 0xffff0000, so the reflective path runs.
    if (mask0 == 0xffff0000.toInt()) {
      return UpdateCoachProfileRequest(
        name = name,
        role = role,
        certification = certification,
        certificationNumber = certificationNumber,
        certificationExpiry = certificationExpiry,
        city = city,
        province = province,
        country = country,
        travelRadius = travelRadius,
        availableForEvents = availableForEvents,
        availableForClubs = availableForClubs,
        experience = experience,
        specializations = specializations,
        bio = bio,
        phone = phone,
        visible = visible,
      )
    } else {
      // The parameter list must match the synthetic default-argument constructor: the sixteen
      // property types, with Int and Boolean boxed, then an int mask and DefaultConstructorMarker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UpdateCoachProfileRequest> = this.constructorRef ?:
          (UpdateCoachProfileRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          List::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef =
          it })
      // Passes mask0 as the default mask and null for the marker. Properties whose bit is still
      // set get their declared default, which is null here.
      return localConstructor.newInstance(
          name,
          role,
          certification,
          certificationNumber,
          certificationExpiry,
          city,
          province,
          country,
          travelRadius,
          availableForEvents,
          availableForClubs,
          experience,
          specializations,
          bio,
          phone,
          visible,
          mask0,
          null
      )
    }
  }

  /**
   * Accepts only a non-null value; null throws with a hint to wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateCoachProfileRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every name in declaration order. Whether a null property's pair shows up in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.name("certification")
    nullableStringAdapter.toJson(writer, value_.certification)
    writer.name("certificationNumber")
    nullableStringAdapter.toJson(writer, value_.certificationNumber)
    writer.name("certificationExpiry")
    nullableStringAdapter.toJson(writer, value_.certificationExpiry)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value_.province)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("travelRadius")
    nullableIntAdapter.toJson(writer, value_.travelRadius)
    writer.name("availableForEvents")
    nullableBooleanAdapter.toJson(writer, value_.availableForEvents)
    writer.name("availableForClubs")
    nullableBooleanAdapter.toJson(writer, value_.availableForClubs)
    writer.name("experience")
    nullableStringAdapter.toJson(writer, value_.experience)
    writer.name("specializations")
    nullableListOfStringAdapter.toJson(writer, value_.specializations)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    writer.endObject()
  }
}
