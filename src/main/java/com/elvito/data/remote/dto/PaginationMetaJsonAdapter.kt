/*
 * Reads and writes PaginationMeta as a JSON object with four integer keys: page, perPage, total
 * and totalPages. fromJson collects each known key into a nullable local, skips unknown keys and,
 * once the object closes, builds the value through the primary constructor. All four keys are
 * required, so there is no defaults mask and no reflective constructor.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as JsonUtil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationMetaJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page",
        "perPage", "total", "totalPages")

    /**
     * One adapter for primitive int serves all four fields, and a JSON null for any of them is
     * rejected while reading.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "page")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PaginationMeta").append(')') }

    /**
     * The locals are boxed Int? so that null means the key never appeared; if a key repeats, its
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): PaginationMeta {
        var page: Int? = null
        var perPage: Int? = null
        var total: Int? = null
        var totalPages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    page = intAdapter.fromJson(reader)
                    if (page == null) {
                        throw JsonUtil.unexpectedNull("page", "page", reader)
                    }
                }
                1 -> {
                    perPage = intAdapter.fromJson(reader)
                    if (perPage == null) {
                        throw JsonUtil.unexpectedNull("perPage", "perPage",
                            reader)
                    }
                }
                2 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw JsonUtil.unexpectedNull("total", "total",
                            reader)
                    }
                }
                3 -> {
                    totalPages = intAdapter.fromJson(reader)
                    if (totalPages == null) {
                        throw JsonUtil.unexpectedNull("totalPages",
                            "totalPages", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are found only here, after endObject, so an object that lacks totalPages is
        // read in full before missingProperty names that field. No range checks apply, so zero or
        // negative counts pass through unchanged.
        return PaginationMeta(
            page = page ?: throw JsonUtil.missingProperty("page", "page", reader),
            perPage = perPage ?: throw JsonUtil.missingProperty("perPage", "perPage",
                reader),
            total = total ?: throw JsonUtil.missingProperty("total", "total",
                reader),
            totalPages = totalPages ?: throw JsonUtil.missingProperty("totalPages",
                "totalPages", reader)
        )
    }

    /**
     * Writes the keys in the same order as options; a null value throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: PaginationMeta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("perPage")
        intAdapter.toJson(writer, value.perPage)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("totalPages")
        intAdapter.toJson(writer, value.totalPages)
        writer.endObject()
    }
}
