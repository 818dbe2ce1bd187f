/*
 * Writes LoginRequest as a JSON object with "email" then "password", and reads it back with the
 * keys in any order. Unknown keys are skipped. An absent or null field throws, so both values in
 * the result are always non-null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    /**
     * One String adapter serves both fields. "email" is only the label used in its errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequest)"

    override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LoginRequest {
        reader.beginObject()

        var email: String? = null
        var password: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("email", "email", reader)
                // If a key repeats, the later value overwrites the earlier one.
                1 -> password = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("password", "password", reader)
                -1 -> {
                    // The unknown name and its whole value are consumed, so the next hasNext call
                    // sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing keys are checked in argument order, so when both are absent the error names
        // email.
        return LoginRequest(
            email = email ?: throw JsonUtil.missingProperty("email", "email", reader),
            password = password ?: throw JsonUtil.missingProperty("password", "password", reader),
        )
    }
}
