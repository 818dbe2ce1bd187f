/*
 * Turns PendingMember into JSON and back in the same way as the payment adapter. Six string keys
 * share one String adapter, and the application key uses a separate Map adapter. fromJson tracks
 * the seven keys it has seen in a bit mask and then uses either the primary constructor or a
 * cached constructor that fills in defaults. toJson writes the seven keys in table order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as ChatScreenEffect
import com.squareup.moshi.Types as ResponseErrors

class PendingMemberJsonAdapter(moshi: Moshi) : JsonAdapter<PendingMember>() {

    @Volatile
    private var constructorRef: Constructor<PendingMember>? = null

    /**
     * The positions here are the branch numbers in fromJson, so the list and the branches must be
     * changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "userId", "userName", "userEmail", "role", "application", "createdAt",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id",
    )

    /**
     * Builds the Map<String, String> type with Types.newParameterizedType under its alias, because
     * a generic type cannot be passed as a plain class.
     */
    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        ResponseErrors.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "application",
    )

    override fun fromJson(reader: JsonReader): PendingMember {
        var id: String? = null
        var userId: String? = null
        var userName: String? = null
        var userEmail: String? = null
        var role: String? = null
        var application: Map<String, String>? = null
        var createdAt: String? = null
        // Each key that is read clears its bit, from 1 for id up to 64 for createdAt; an explicit
        // JSON null or a repeated key still counts as seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { id = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { userId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { userName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { userEmail = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                4 -> { role = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 16.inv() }
                5 -> { application = nullableMapOfStringNullableStringAdapter.fromJson(reader); mask0 = mask0 and 32.inv() }
                6 -> { createdAt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 64.inv() }
            }
        }
        reader.endObject()
        // This equals 0xFFFFFF80 only when all seven low bits have been cleared, which means every
        // key appeared.
        if (mask0 == 0xFFFFFF80.toInt()) {
            return PendingMember(id, userId, userName, userEmail, role, application, createdAt)
        }
        // The parameter list mirrors the synthetic defaults constructor: seven property types,
        // with the map erased to Map, then the int mask and the marker. Example: if only userId
        // and createdAt arrive, the mask is 0xFFFFFFBD, so the other five take their defaults.
        val localConstructor = constructorRef ?: PendingMember::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Map::class.java, String::class.java, Integer.TYPE, ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return localConstructor.newInstance(id, userId, userName, userEmail, role, application, createdAt, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PendingMember?) {
        // Null input throws instead of producing JSON null; nullSafe() is the way to accept null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); nullableStringAdapter.toJson(writer, value_.id)
        writer.name("userId"); nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("userName"); nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("userEmail"); nullableStringAdapter.toJson(writer, value_.userEmail)
        writer.name("role"); nullableStringAdapter.toJson(writer, value_.role)
        // A null map passes through its adapter; the writer's serializeNulls setting decides
        // whether the application name is written at all.
        writer.name("application"); nullableMapOfStringNullableStringAdapter.toJson(writer, value_.application)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(PendingMember)") }
}
