/*
 * Converts MemberProfileUser to and from a JSON object with five string keys, reusing one nullable
 * string adapter for each of them. Reading fills locals and clears one mask bit per key found,
 * then chooses between the direct constructor (all five present) and a cached reflective
 * default-arguments constructor that receives the mask. Writing emits the same five keys in the
 * order of options.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@OptIn(ExperimentalStdlibApi::class)
class MemberProfileUserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberProfileUser>() {
  /**
   * The returned index 0 to 4 selects the when branch and the bit from 0x01 to 0x10; this order,
   * the branches and the bits must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email", "username",
      "phone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  // Cached constructor taking the default-value mask, used when some fields were absent
  @Volatile
  private var constructorRef: Constructor<MemberProfileUser>? = null

  /**
   * "MemberProfileUser" is 17 characters, so the result is 21 + 17 + 1 = 39 characters long,
   * matching the capacity.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MemberProfileUser").append(')') }

  override fun fromJson(reader: JsonReader): MemberProfileUser {
    var id: String? = null
    var name: String? = null
    var email: String? = null
    var username: String? = null
    var phone: String? = null
    // This starts as -1, with every bit set; after all five keys are found, the low five bits are
    // zero.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x01u.inv().toInt())
        }
        1 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x02u.inv().toInt())
        }
        2 -> {
          // email
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x04u.inv().toInt())
        }
        3 -> {
          // username
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x08u.inv().toInt())
        }
        4 -> {
          // phone
          phone = nullableStringAdapter.fromJson(reader)
          // phone takes the highest bit used here, 0x10; a sixth key would take 0x20 and change
          // the full-mask constant below.
          mask0 = mask0 and (0x10u.inv().toInt())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This keeps parsing aligned after an unknown key, including when its value is an object
          // or an array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has only bits 0 to 4 clear. For example, JSON without "email" leaves mask0 at
    // 0xffffffe4, so email takes its default through the reflective path.
    return if (mask0 == 0xffffffe0.toInt()) {
      MemberProfileUser(
        id = id,
        name = name,
        email = email,
        username = username,
        phone = phone
      )
    } else {
      // The parameter list must match the five String fields followed by the Int mask and
      // DefaultConstructorMarker; a field added to MemberProfileUser changes this signature.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MemberProfileUser> = this.constructorRef
          ?: MemberProfileUser::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          name,
          email,
          username,
          phone,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, including null fields, unless the writer skips nulls; value_ itself must
   * not be null.
   */
  override fun toJson(writer: JsonWriter, value_: MemberProfileUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
