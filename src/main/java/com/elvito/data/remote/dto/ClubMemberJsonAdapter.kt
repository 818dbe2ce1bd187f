/*
 * Converts ClubMember objects to and from JSON objects with Moshi over nine keys. fromJson decodes
 * strings with one shared adapter and the nested profile with a MemberProfile adapter, clearing
 * one bit in mask0 for each key seen. If all nine were seen it calls the constructor directly.
 * Otherwise a cached reflective default-argument constructor receives the mask, so absent
 * properties fall back to their null defaults. toJson writes all nine keys in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as ChatScreenEffect
import java.lang.reflect.Constructor

class ClubMemberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubMember>() {
    /**
     * Index order here drives the when branches and the mask bits: "profile" is index 6 and bit
     * 0x0040, "deactivatedAt" is index 8 and bit 0x0100.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "userId",
            "userName",
            "userEmail",
            "role",
            "status",
            "profile",
            "joinedAt",
            "deactivatedAt",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Nested profile objects are decoded by the adapter Moshi supplies for MemberProfile, which is
     * looked up once at construction.
     */
    private val nullableMemberProfileAdapter: JsonAdapter<MemberProfile?> =
        moshi.adapter(MemberProfile::class.java, emptySet(), "profile")

    /**
     * Cached the first time a body lacks some key; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ClubMember>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ClubMember)"

    override fun fromJson(reader: JsonReader): ClubMember {
        var id: String? = null
        var userId: String? = null
        var userName: String? = null
        var userEmail: String? = null
        var role: String? = null
        var status: String? = null
        var profile: MemberProfile? = null
        var joinedAt: String? = null
        var deactivatedAt: String? = null
        // Every bit starts set and each key read clears one; a body holding only "userId" and
        // "role" ends with mask0 = -1 and ~(0x0002 or 0x0010), so the other seven properties take
        // defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }

                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }

                2 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }

                3 -> {
                    userEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }

                4 -> {
                    role = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }

                5 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }

                6 -> {
                    // An explicit "profile": null clears the bit and gives null, the same result
                    // the default would give.
                    profile = nullableMemberProfileAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }

                7 -> {
                    joinedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }

                8 -> {
                    deactivatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }
            }
        }
        // endObject expects the reader to sit at the object's end, which holds once hasNext
        // returns false.
        reader.endObject()

        // All nine fields present: use the primary constructor directly
        if (mask0 == 0x1ff.inv()) {
            return ClubMember(
                id = id,
                userId = userId,
                userName = userName,
                userEmail = userEmail,
                role = role,
                status = status,
                profile = profile,
                joinedAt = joinedAt,
                deactivatedAt = deactivatedAt,
            )
        }

        // Types must match ClubMember's nine properties in declaration order, then the Int mask
        // and the marker type; adding or reordering a property means changing this list, options
        // and the mask bits together.
        val localConstructor: Constructor<ClubMember> =
            this.constructorRef
                ?: ClubMember::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        MemberProfile::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
        // The trailing null fills the marker parameter, and mask0 picks which properties use their
        // defaults.
        return localConstructor
            .newInstance(
                id,
                userId,
                userName,
                userEmail,
                role,
                status,
                profile,
                joinedAt,
                deactivatedAt,
                mask0,
                null,
            )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ClubMember?,
    ) {
        // A null member is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("userEmail")
        nullableStringAdapter.toJson(writer, value_.userEmail)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        // The nested profile is written by the same MemberProfile adapter used for reading, so
        // both directions share one definition.
        writer.name("profile")
        nullableMemberProfileAdapter.toJson(writer, value_.profile)
        writer.name("joinedAt")
        nullableStringAdapter.toJson(writer, value_.joinedAt)
        writer.name("deactivatedAt")
        nullableStringAdapter.toJson(writer, value_.deactivatedAt)
        writer.endObject()
    }
}
