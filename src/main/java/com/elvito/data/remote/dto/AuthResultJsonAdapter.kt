/*
 * Converts AuthResult to and from JSON, passing the user object to a Moshi adapter for UserBasic
 * and both tokens to one String adapter. fromJson collects the three values into locals and skips
 * unknown keys. Once the object closes, it throws if any value is missing. toJson writes all three
 * keys in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthResult>() {
    /**
     * selectName returns indices 0 to 2 in this order, and the when branches rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "accessToken",
        "refreshToken")

    private val userBasicAdapter: JsonAdapter<UserBasic> = moshi.adapter(UserBasic::class.java,
        emptySet(), "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accessToken")

    override fun fromJson(reader: JsonReader): AuthResult {
        var user: UserBasic? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull; a key that repeats
                // overwrites the earlier value.
                0 -> user = userBasicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                    "user", reader)
                1 -> accessToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessToken", "accessToken", reader)
                2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refreshToken", "refreshToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so the error names the first missing property
        // in constructor order.
        return AuthResult(
            user = user ?: throw Util.missingProperty("user", "user", reader),
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
                reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                "refreshToken", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userBasicAdapter.toJson(writer, value.user)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    /**
     * 32 equals the length of the built string: 21 for the prefix, 10 for AuthResult and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("AuthResult")
            append(')')
        }}
