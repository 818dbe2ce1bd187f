/*
 * Converts ClubMemberProfileData to and from a JSON object with the keys user, membership and
 * profile, handing each value to a nullable adapter taken from the Moshi instance at construction.
 * fromJson records in a bitmask which keys appeared. When every key appeared, it calls the plain
 * constructor. When any key was absent, it uses a reflective constructor that fills the gaps with
 * the class's defaults, looked up on first need and cached in constructorRef for later reads.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as ChatScreenEffect

class ClubMemberProfileDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<ClubMemberProfileData>() {

  /**
   * Shared across calls; concurrent first reads may each look the constructor up, and whichever
   * write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ClubMemberProfileData>? = null

  /**
   * Order matters: selectName returns the index of the matched key in this list, and the branches
   * in fromJson switch on that index.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("user", "membership", "profile")

  private val nullableMemberProfileUserAdapter: JsonAdapter<MemberProfileUser?> =
      moshi.adapter<MemberProfileUser?>(MemberProfileUser::class.java, emptySet(),
      "user")

  private val nullableMemberProfileMembershipAdapter: JsonAdapter<MemberProfileMembership?> =
      moshi.adapter<MemberProfileMembership?>(MemberProfileMembership::class.java,
      emptySet(), "membership")

  private val nullableMemberProfileAdapter: JsonAdapter<MemberProfile?> =
      moshi.adapter<MemberProfile?>(MemberProfile::class.java, emptySet(),
      "profile")

  override fun fromJson(reader: JsonReader): ClubMemberProfileData {
    var user: MemberProfileUser? = null
    var membership: MemberProfileMembership? = null
    var profile: MemberProfile? = null
    // A cleared bit marks a property read from JSON; set bits take the constructor's defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = nullableMemberProfileUserAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so null is kept instead of the
          // constructor's default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          membership = nullableMemberProfileMembershipAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          profile = nullableMemberProfileAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0, 1 and 2 removed is -8, so all three keys were seen and no defaults are
    // needed.
    if (mask0 == -8) {
      return ClubMemberProfileData(
          user = user,
          membership = membership,
          profile = profile
      )
    }
    // The looked-up constructor takes the three properties plus the int mask and a trailing marker
    // argument, which is passed as null below.
    val localConstructor: Constructor<ClubMemberProfileData> = this.constructorRef
        ?: ClubMemberProfileData::class.java.getDeclaredConstructor(
            MemberProfileUser::class.java, MemberProfileMembership::class.java,
            MemberProfile::class.java, Int::class.javaPrimitiveType,
            ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(user, membership, profile, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ClubMemberProfileData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("user")
    nullableMemberProfileUserAdapter.toJson(writer, value.user)
    writer.name("membership")
    nullableMemberProfileMembershipAdapter.toJson(writer, value.membership)
    writer.name("profile")
    nullableMemberProfileAdapter.toJson(writer, value.profile)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ClubMemberProfileData").append(')')
  }
}
