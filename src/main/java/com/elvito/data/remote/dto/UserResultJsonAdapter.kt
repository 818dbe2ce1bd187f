/*
 * Converts UserResult to and from a JSON object with a single "user" key, handing the nested
 * object to the UserProfile adapter obtained from Moshi. Unknown keys are skipped, and a null or
 * missing user throws.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class UserResultJsonAdapter(moshi: Moshi) : JsonAdapter<UserResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")
    /**
     * Resolved once when this adapter is built, not on each call.
     */
    private val userProfileAdapter: JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java, emptySet(), "user")

    override fun toJson(writer: JsonWriter, value: UserResult?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user")
        userProfileAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserResult {
        var user: UserProfile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A repeated "user" key replaces the earlier value, and an explicit null fails
                // immediately.
                0 -> user = userProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
            }
        }
        reader.endObject()
        // This check runs after endObject, so a missing key is reported only after the whole
        // object has been consumed.
        return UserResult(user ?: throw Util.missingProperty("user", "user", reader))
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserResult)"
}
