/*
 * Reads and writes ChatMessageDto as a JSON object through Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option table and reads its value with either a
 * nullable or a non-null String adapter. It also records in a bitmask which optional keys
 * appeared. It builds the result with the primary constructor when all optional keys appeared, and
 * with a reflected default-argument constructor otherwise. That constructor is looked up once and
 * cached in a field shared by later calls.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ChatMessageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatMessageDto>() {
    /**
     * selectName returns the index into this list, and each index is a branch number in fromJson's
     * when, so the order here and the branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "_id", "clubId", "userId",
        "userName", "userRole", "content", "createdAt")

    /**
     * Used for id, mongoId and userRole, where a JSON null is accepted and kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used for the five required fields; it can still return null for a JSON null, which fromJson
     * turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "clubId")

    /**
     * Filled by the first fromJson that needs default values; concurrent first calls may each look
     * the constructor up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ChatMessageDto>? = null

    override fun fromJson(reader: JsonReader): ChatMessageDto {
        var id: String? = null
        var mongoId: String? = null
        var clubId: String? = null
        var userId: String? = null
        var userName: String? = null
        var userRole: String? = null
        var content: String? = null
        var createdAt: String? = null
        // Each bit stands for one constructor parameter, and a set bit means use its default. Bits
        // 0, 1 and 5 (id, mongoId, userRole) are cleared when their key is read, even if the value
        // is null. For example, a message whose only optional key is id leaves 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mongoId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null for a required key fails here at once, while an absent key is
                    // caught only after the loop.
                    clubId = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("clubId",
                            "clubId", reader)
                }
                3 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("userId",
                            "userId", reader)
                }
                4 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("userName",
                            "userName", reader)
                }
                5 -> {
                    userRole = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    content = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("content",
                            "content", reader)
                }
                7 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("createdAt",
                    "createdAt", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be used directly.
        if (mask0 == 0xffffffdc.toInt()) {
            // Reached only when id, mongoId and userRole were all present, which clears bits 0, 1
            // and 5 and gives 0xffffffdc.
            return ChatMessageDto(
                id = id,
                mongoId = mongoId,
                clubId = clubId ?: throw ChatScreenEffect.missingProperty("clubId", "clubId", reader),
                userId = userId ?: throw ChatScreenEffect.missingProperty("userId", "userId", reader),
                userName = userName ?: throw ChatScreenEffect.missingProperty("userName", "userName", reader),
                userRole = userRole,
                content = content ?: throw ChatScreenEffect.missingProperty("content", "content", reader),
                createdAt = createdAt ?: throw ChatScreenEffect.missingProperty("createdAt", "createdAt", reader)
            )
        } else {
            // Missing optional properties are filled with defaults by the synthetic constructor.
            val localConstructor: Constructor<ChatMessageDto> = this.constructorRef ?:
                    ChatMessageDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters take their defaults, so in
            // the 0xfffffffe example mongoId and userRole become null; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                id,
                mongoId,
                clubId ?: throw ChatScreenEffect.missingProperty("clubId", "clubId", reader),
                userId ?: throw ChatScreenEffect.missingProperty("userId", "userId", reader),
                userName ?: throw ChatScreenEffect.missingProperty("userName", "userName", reader),
                userRole,
                content ?: throw ChatScreenEffect.missingProperty("content", "content", reader),
                createdAt ?: throw ChatScreenEffect.missingProperty("createdAt", "createdAt", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key, including optional ones whose value is null; the writer's
     * null-serialization setting decides whether those nulls appear in the output.
     */
    override fun toJson(writer: JsonWriter, value: ChatMessageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value.mongoId)
        writer.name("clubId")
        stringAdapter.toJson(writer, value.clubId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.name("userRole")
        nullableStringAdapter.toJson(writer, value.userRole)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(ChatMessageDto)") }
}
