/*
 * Converts OrganizerRole to and from a JSON object with six string keys. Reading fills one local
 * per known key and tracks in a bit mask which of the two nullable keys, organization and
 * createdAt, appeared. That mask decides between the primary constructor and a cached reflective
 * constructor that lets the class supply its own defaults. Writing emits all six keys in a fixed
 * order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as JsonUtil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class OrganizerRoleJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizerRole>() {
    /**
     * Order matters: selectName returns a key's index in this list, and fromJson's branches 0 to 5
     * depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "userId", "type", "organization", "status", "createdAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    /**
     * Only organization and createdAt go through this adapter and accept JSON null; the other
     * fields use stringAdapter and are rejected when null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "organization")

    @Volatile
    private var constructorRef: Constructor<OrganizerRole>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OrganizerRole").append(')') }

    override fun fromJson(reader: JsonReader): OrganizerRole {
        var localId: String? = null
        var localUserId: String? = null
        var localType: String? = null
        var localOrganization: String? = null
        var localStatus: String? = null
        var localCreatedAt: String? = null
        // Starts with every bit set, meaning every parameter takes its default; reading
        // organization and createdAt clears bits 3 and 5.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys give -1, and their name and value are skipped; a repeated key is read
            // again, and its later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    localId = stringAdapter.fromJson(reader)
                    if (localId == null) {
                        throw JsonUtil.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    localUserId = stringAdapter.fromJson(reader)
                    if (localUserId == null) {
                        throw JsonUtil.unexpectedNull("userId", "userId", reader)
                    }
                }

                2 -> {
                    localType = stringAdapter.fromJson(reader)
                    if (localType == null) {
                        throw JsonUtil.unexpectedNull("type", "type", reader)
                    }
                }

                3 -> {
                    localOrganization = nullableStringAdapter.fromJson(reader)
                    // Parameter 3 was given explicitly: clear bit 3 of the defaults mask
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    localStatus = stringAdapter.fromJson(reader)
                    if (localStatus == null) {
                        throw JsonUtil.unexpectedNull("status", "status", reader)
                    }
                }

                5 -> {
                    localCreatedAt = nullableStringAdapter.fromJson(reader)
                    // Parameter 5 was given explicitly: clear bit 5 of the defaults mask
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bit 3 (8) and bit 5 (32) cleared is -41, so this branch runs only when both
        // nullable keys appeared, even as null. Required keys that never appeared are still null
        // here and raise missingProperty.
        if (mask0 == -41) {
            return OrganizerRole(
                id = localId ?: throw JsonUtil.missingProperty("id", "id", reader),
                userId = localUserId ?: throw JsonUtil.missingProperty("userId", "userId", reader),
                type = localType ?: throw JsonUtil.missingProperty("type", "type", reader),
                organization = localOrganization,
                status = localStatus ?: throw JsonUtil.missingProperty("status", "status", reader),
                createdAt = localCreatedAt
            )
        } else {
            // With createdAt absent and organization present, the mask is -9; bit 5 stays set, so
            // the class uses its default for createdAt instead of the null passed below.
            val localConstructor = constructorRef ?: OrganizerRole::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                localId ?: throw JsonUtil.missingProperty("id", "id", reader),
                localUserId ?: throw JsonUtil.missingProperty("userId", "userId", reader),
                localType ?: throw JsonUtil.missingProperty("type", "type", reader),
                localOrganization,
                localStatus ?: throw JsonUtil.missingProperty("status", "status", reader),
                localCreatedAt,
                mask0,
                null
            ) as OrganizerRole
        }
    }

    /**
     * A null value throws, so callers must wrap the adapter with nullSafe; null organization or
     * createdAt values go to nullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: OrganizerRole?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("organization")
        nullableStringAdapter.toJson(writer, value_.organization)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
