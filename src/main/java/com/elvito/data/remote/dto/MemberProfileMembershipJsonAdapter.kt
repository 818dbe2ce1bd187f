/*
 * Converts MemberProfileMembership to and from a JSON object with the keys "id", "role", "status"
 * and "joinedAt", all handled by one nullable string adapter. fromJson records which keys were
 * present in a bit mask. It then calls the plain constructor when all four were present, or the
 * reflective default-arguments constructor so that missing keys fall back to their declared null
 * defaults.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@OptIn(ExperimentalStdlibApi::class)
class MemberProfileMembershipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberProfileMembership>() {
  /**
   * The positions 0 to 3 here are the selectName results matched by the when branches and by bits
   * 0x01 to 0x08.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "role", "status", "joinedAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  // Cached constructor taking the default-value mask, used when some fields were absent
  @Volatile
  private var constructorRef: Constructor<MemberProfileMembership>? = null

  /**
   * 45 is 21 characters for "GeneratedJsonAdapter(", 23 for "MemberProfileMembership" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MemberProfileMembership").append(')') }

  override fun fromJson(reader: JsonReader): MemberProfileMembership {
    var id: String? = null
    var role: String? = null
    var status: String? = null
    var joinedAt: String? = null
    // A set bit means the key is still unseen; unknown keys leave the mask untouched.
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
          // role
          role = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x02u.inv().toInt())
        }
        2 -> {
          // status
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x04u.inv().toInt())
        }
        3 -> {
          // joinedAt
          joinedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x08u.inv().toInt())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared. For example, {"id":"a","role":"r"} leaves
    // mask0 at 0xfffffffc, with bits 0x04 and 0x08 still set, so status and joinedAt come from
    // their defaults through the else branch.
    return if (mask0 == 0xfffffff0.toInt()) {
      MemberProfileMembership(
        id = id,
        role = role,
        status = status,
        joinedAt = joinedAt
      )
    } else {
      // The first absent-key decode pays for the reflective lookup; @Volatile makes the cached
      // reference visible to later calls on other threads.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MemberProfileMembership> = this.constructorRef
          ?: MemberProfileMembership::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          role,
          status,
          joinedAt,
          mask0,
          null
      )
    }
  }

  /**
   * A null value_ throws; nullable fields are still written as JSON nulls, subject to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MemberProfileMembership?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("joinedAt")
    nullableStringAdapter.toJson(writer, value_.joinedAt)
    writer.endObject()
  }
}
