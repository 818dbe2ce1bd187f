/*
 * Converts SuccessResult to and from a JSON object with one key, success, and hands the boolean
 * itself to an adapter obtained from Moshi. fromJson and toJson are independent, and neither keeps
 * state between calls.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuccessResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuccessResult>() {
    /**
     * Name table for selectName: index 0 is success, and any other key comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "success",
        )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SuccessResult").append(')')
    }

    /**
     * Finds the key in any position among other keys, and if success repeats, the last value wins.
     * A JSON null or a missing key both throw, so a returned result always holds a real boolean.
     */
    override fun fromJson(reader: JsonReader): SuccessResult {
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuccessResult(
            success = success ?: throw Util.missingProperty("success", "success", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SuccessResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
