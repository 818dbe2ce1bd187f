/*
 * Reads and writes the single-key JSON object for UpdateRegistrationStatusRequest through Moshi's
 * String adapter. Because status has no default, fromJson needs no mask or reflection. It collects
 * the value while scanning and then calls the constructor directly, failing if the key never
 * appeared.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// JsonAdapter for com.elvito.data.remote.dto.UpdateRegistrationStatusRequest.
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class UpdateRegistrationStatusRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateRegistrationStatusRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    /**
     * This delegate can still return null for a JSON null, which is why fromJson checks its
     * result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "status")

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(UpdateRegistrationStatusRequest)") }

    override fun fromJson(reader: JsonReader): UpdateRegistrationStatusRequest {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails at once with a JsonDataException that names status
                    // and the reader's path.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been consumed. A body with no status key, such
        // as {}, fails here with a missing-property error.
        return UpdateRegistrationStatusRequest(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateRegistrationStatusRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
