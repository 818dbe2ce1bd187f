/*
 * Reads and writes CreateEmailAccountRequest as a JSON object with the string keys userId and
 * localPart, both required. toJson writes both keys. fromJson accepts them in any order, skips
 * unknown keys and builds the object only after endObject, so there are no defaults and no
 * constructor mask.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

@StabilityInferred(parameters = 0)
class CreateEmailAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEmailAccountRequest>() {
    /**
     * The positions here are the 0 and 1 cases in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "localPart")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    override fun toString(): String = "GeneratedJsonAdapter(CreateEmailAccountRequest)"
    override fun toJson(writer: JsonWriter, value_: CreateEmailAccountRequest?) {
        // A null request is rejected rather than written as JSON null; callers that need JSON null
        // must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("localPart")
        stringAdapter.toJson(writer, value_.localPart)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): CreateEmailAccountRequest {
        reader.beginObject()
        var userId: String? = null
        var localPart: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null is rejected here, while a missing key is caught later by
                // missingProperty; if a key repeats, the last value wins.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("userId", "userId", reader)
                1 -> localPart = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("localPart", "localPart", reader)
            }
        }
        reader.endObject()
        return CreateEmailAccountRequest(
            userId = userId ?: throw ChatScreenEffect.missingProperty("userId", "userId", reader),
            localPart = localPart ?: throw ChatScreenEffect.missingProperty("localPart", "localPart", reader),
        )
    }
}
