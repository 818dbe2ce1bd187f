/*
 * Converts CreateCoachProfileRequest objects to and from JSON with Moshi. fromJson reads the
 * object once and matches each key against a fixed name table. It stores each value in a local and
 * clears one bit of an int mask for each optional property it reads. The required role, city and
 * province fail on an explicit null or when absent. The final mask selects either the primary
 * constructor or Kotlin's default-argument constructor, which is found by reflection and cached in
 * a volatile field, and toJson writes all fifteen keys in the same order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateCoachProfileRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateCoachProfileRequest>() {
  /**
   * The order of these names sets the index that selectName returns, and each when branch and mask
   * bit depends on that index, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "role", "certification",
      "certificationNumber", "certificationExpiry", "city", "province", "country", "travelRadius",
      "availableForEvents", "availableForClubs", "experience", "specializations", "bio", "phone")

  /**
   * This nullable String adapter is shared by all eight optional string properties, and
   * stringAdapter below serves role, city and province.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "role")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "travelRadius")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "availableForEvents")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "specializations")

  @Volatile
  private var constructorRef: Constructor<CreateCoachProfileRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CreateCoachProfileRequest)"

  override fun fromJson(reader: JsonReader): CreateCoachProfileRequest {
    // Every local starts as null, so for role, city and province a null after the loop means the
    // key never appeared.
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
    // Each cleared bit marks an optional property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    // Keys may come in any order; a repeated key overwrites the earlier value and clears the same
    // bit again, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 when the key matches no name, and both the name and the value
          // must be skipped to leave the reader at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Each optional branch clears the bit at its constructor parameter position, here bit 0
          // for name, even when the JSON value is null, so an explicit null replaces the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // Required properties clear no bit: an explicit JSON null throws here, while a missing key
        // throws only when the object is built.
        1 -> role = stringAdapter.fromJson(reader) ?:
             throw Util.unexpectedNull("role", "role", reader)
        2 -> {
          certification = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          certificationNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          certificationExpiry = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> city = stringAdapter.fromJson(reader) ?:
             throw Util.unexpectedNull("city", "city", reader)
        6 -> province = stringAdapter.fromJson(reader) ?:
             throw Util.unexpectedNull("province", "province", reader)
        7 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          travelRadius = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          availableForEvents = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          availableForClubs = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          experience = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          specializations = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // The value 0xffff8062 leaves only bits 1, 5 and 6 (role, city and province, which are never
    // cleared) and bits 15 and above set. For example, a body with only role, city and province
    // keeps mask0 at -1, and a body missing only phone leaves bit 14 set (0xffffc062); both take
    // the else branch.
    if (mask0 == 0xffff8062.toInt()) {
      // All optional properties were present, so the primary constructor can be used
      return CreateCoachProfileRequest(
        name = name,
        role = role ?: throw Util.missingProperty("role", "role", reader),
        certification = certification,
        certificationNumber = certificationNumber,
        certificationExpiry = certificationExpiry,
        city = city ?: throw Util.missingProperty("city", "city", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader),
        country = country,
        travelRadius = travelRadius,
        availableForEvents = availableForEvents,
        availableForClubs = availableForClubs,
        experience = experience,
        specializations = specializations,
        bio = bio,
        phone = phone
      )
    } else {
      // Missing optional properties take their defaults through the synthetic constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateCoachProfileRequest> = this.constructorRef ?:
          CreateCoachProfileRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow parameter order, then mask0, whose set bits make Kotlin use that
      // parameter's default instead of the null passed, then null for the marker. role, city and
      // province are checked in that order, so a body missing all three reports role.
      return localConstructor.newInstance(
          name,
          role ?: throw Util.missingProperty("role", "role", reader),
          certification,
          certificationNumber,
          certificationExpiry,
          city ?: throw Util.missingProperty("city", "city", reader),
          province ?: throw Util.missingProperty("province", "province", reader),
          country,
          travelRadius,
          availableForEvents,
          availableForClubs,
          experience,
          specializations,
          bio,
          phone,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, including nulls; whether a null value appears in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CreateCoachProfileRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.name("certification")
    nullableStringAdapter.toJson(writer, value_.certification)
    writer.name("certificationNumber")
    nullableStringAdapter.toJson(writer, value_.certificationNumber)
    writer.name("certificationExpiry")
    nullableStringAdapter.toJson(writer, value_.certificationExpiry)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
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
    writer.endObject()
  }
}
