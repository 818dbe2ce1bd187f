/*
 * Converts MembershipResult to and from a JSON object keyed by twelve fixed names. One shared
 * nullable String adapter handles the eleven text fields, and a nullable UserBasic adapter handles
 * "user". Reading walks the object once, stores each recognized value in a local and clears that
 * field's bit in a presence mask. After the object closes, the mask chooses between the plain
 * constructor and a default-argument constructor that is found by reflection and cached in
 * constructorRef. Writing emits every key in the same fixed order whatever its value.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MembershipResultJsonAdapter(
    moshi: Moshi,
) : com.squareup.moshi.JsonAdapter<MembershipResult>() {
    /**
     * The position of each name is the index that selectName returns. The order must match the
     * when branches in fromJson and the bit each branch clears: index n clears bit 1 shl n.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "id",
            "clubId",
            "clubSlug",
            "clubName",
            "userId",
            "role",
            "status",
            "joinedAt",
            "createdAt",
            "accessToken",
            "refreshToken",
            "user",
        )

    /**
     * This one adapter serves all eleven String fields, so a JSON null for any of them gives null
     * rather than an error.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableUserBasicAdapter: com.squareup.moshi.JsonAdapter<UserBasic?> =
        moshi.adapter(
            UserBasic::class.java,
            emptySet(),
            "user",
        )

    @Volatile
    private var constructorRef: Constructor<MembershipResult>? = null

    /**
     * Capacity 38 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(MembershipResult)") }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): MembershipResult {
        // The mask starts with all 32 bits set, and each field read clears its own bit, so a set
        // bit in 0 to 11 means that key never appeared. A key present with an explicit null still
        // clears its bit, so an explicit null and an absent key are handled differently.
        var localMask = -1
        reader.beginObject()
        var id: String? = null
        var clubId: String? = null
        var clubSlug: String? = null
        var clubName: String? = null
        var userId: String? = null
        var role: String? = null
        var status: String? = null
        var joinedAt: String? = null
        var createdAt: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var user: UserBasic? = null
        // A repeated key overwrites the earlier value, and the order of keys in the input does not
        // matter.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, including nested
                    // objects, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 1.inv()
                }

                1 -> {
                    clubId = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }

                2 -> {
                    clubSlug = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 4.inv()
                }

                3 -> {
                    clubName = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 8.inv()
                }

                4 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x10.inv()
                }

                5 -> {
                    role = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x20.inv()
                }

                6 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x40.inv()
                }

                7 -> {
                    joinedAt = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x80.inv()
                }

                8 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x100.inv()
                }

                9 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x200.inv()
                }

                10 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x400.inv()
                }

                11 -> {
                    user = nullableUserBasicAdapter.fromJson(reader)
                    localMask = localMask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 is the mask with bits 0 to 11 all cleared. That means all twelve keys were
        // seen, every constructor argument is known and no defaults are needed.
        if (localMask == 0xfffff000.toInt()) {
            return MembershipResult(
                id = id,
                clubId = clubId,
                clubSlug = clubSlug,
                clubName = clubName,
                userId = userId,
                role = role,
                status = status,
                joinedAt = joinedAt,
                createdAt = createdAt,
                accessToken = accessToken,
                refreshToken = refreshToken,
                user = user,
            )
        } else {
            // Example: input with only "id" and "user" gives -1 and 1.inv() and 0x800.inv() =
            // 0xfffff7fe, which lands here. Bits 1 to 10 are still set, so clubId through
            // refreshToken take their declared defaults.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's default-argument constructor takes the twelve properties, then an int
                // mask, then a marker parameter. A set bit in the mask makes the matching
                // parameter use its declared default instead of the value passed in.
                localConstructor =
                    MembershipResult::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        UserBasic::class.java,
                        Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructor
            }
            // The mask goes in unchanged, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                clubId,
                clubSlug,
                clubName,
                userId,
                role,
                status,
                joinedAt,
                createdAt,
                accessToken,
                refreshToken,
                user,
                localMask,
                null,
            )
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: MembershipResult?,
    ) {
        // Null is rejected here, so a nullable write must go through a nullSafe() wrapper around
        // this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null. Whether the name is kept for a null
        // value depends on the writer's null-serialization setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("clubId")
        nullableStringAdapter.toJson(writer, value_.clubId)
        writer.name("clubSlug")
        nullableStringAdapter.toJson(writer, value_.clubSlug)
        writer.name("clubName")
        nullableStringAdapter.toJson(writer, value_.clubName)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("joinedAt")
        nullableStringAdapter.toJson(writer, value_.joinedAt)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("user")
        nullableUserBasicAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
