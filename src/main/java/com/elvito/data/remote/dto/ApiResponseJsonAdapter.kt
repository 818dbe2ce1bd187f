/*
 * Decodes one JSON object into ApiResponse<T> and writes it back. fromJson reads the four known
 * names in any order and records which were present in a bit mask. If all four were present, it
 * calls the normal constructor. Otherwise it calls Kotlin's defaults constructor by reflection,
 * and that constructor is looked up once and cached in constructorRef. toJson always writes the
 * four names in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * Reads and writes ApiResponse<T>. Moshi passes the type arguments of the requested type, so
 * types[0] is the payload type and data is read with that type's adapter.
 */
class ApiResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<ApiResponse<T>>() {
    init {
        // A raw ApiResponse with no type argument fails here, when the adapter is created rather
        // than when data is read.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The order sets the index selectName returns and must match the when branches and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "error",
        "meta")

    /**
     * This is the primitive boolean adapter, so a JSON null for success cannot be stored and is
     * rejected while reading.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    /**
     * The adapter comes from types[0], so data follows whatever payload type the caller asked for,
     * and a JSON null is kept as null.
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
        "data")

    private val nullableApiErrorAdapter: JsonAdapter<ApiError?> =
        moshi.adapter(ApiError::class.java, emptySet(), "error")

    private val nullablePaginationMetaAdapter: JsonAdapter<PaginationMeta?> =
        moshi.adapter(PaginationMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<ApiResponse<T>>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiResponse<T> {
        // Starts as false rather than null because the defaults constructor takes a primitive
        // boolean, and newInstance cannot unbox null.
        var success: Boolean? = false
        var data: T? = null
        var error: ApiError? = null
        var meta: PaginationMeta? = null
        // Each field read clears its bit, null values included, so set bits mark absent names.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name is read again and overwrites the earlier value, so the last one
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for success throws here, while a missing success key falls
                    // back to its default of false.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    error = nullableApiErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    meta = nullablePaginationMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has only bits 0–3 clear, so it matches only when all four names were read; a
        // missing meta leaves 0xfffffff8.
        if (mask0 == 0xfffffff0.toInt()) {
            return ApiResponse(
                success = success as Boolean,
                data = data,
                error = error,
                meta = meta,
            )
        } else {
            // The type parameter T is erased to Object in the defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiResponse<T>> = this.constructorRef
                ?: (ApiResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Any::class.java, ApiError::class.java, PaginationMeta::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    as Constructor<ApiResponse<T>>).also { this.constructorRef = it }
            // The defaults constructor uses its declared default for every parameter whose mask
            // bit is still set. For example, a payload with only data gives 0xfffffffd, so
            // success, error and meta take their defaults. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                success,
                data,
                error,
                meta,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiResponse<T>?) {
        if (value_ == null) {
            // Callers that need to write a JSON null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written, and whether null values appear depends on the writer's
        // serializeNulls setting.
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableApiErrorAdapter.toJson(writer, value_.error)
        writer.name("meta")
        nullablePaginationMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
