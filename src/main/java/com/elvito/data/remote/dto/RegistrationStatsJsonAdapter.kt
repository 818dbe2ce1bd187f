/*
 * Converts RegistrationStats to and from JSON: it reads both keys in any order, skips unknown
 * ones, and writes both back in a fixed order. fromJson marks in a bitmask which of the two
 * defaulted parameters were present. Unless both were, it builds the object through the Kotlin
 * defaults constructor, which is looked up once and cached.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegistrationStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegistrationStats>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "spotsRemaining")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<RegistrationStats>? = null

    override fun fromJson(reader: JsonReader): RegistrationStats {
        var count: Int? = null
        var spotsRemaining: Int? = null
        // Bit 0 stands for count and bit 1 for spotsRemaining; a set bit means the key was absent
        // and its parameter should take the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    spotsRemaining = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing both keys clears bits 0 and 1, giving 0xfffffffc. For example, {"count": 5}
        // leaves 0xfffffffe, so the reflective path runs and spotsRemaining falls back to null.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RegistrationStats(
                count = count,
                spotsRemaining = spotsRemaining
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    RegistrationStats::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent values are passed here as null, but the constructor replaces them with their
            // defaults because their mask bits are still set.
            return localConstructor.newInstance(
                count,
                spotsRemaining,
                mask0,
                null
            )
        }
    }

    /**
     * A null value_ is rejected with an exception; as its message says, callers that need to write
     * nulls wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RegistrationStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("spotsRemaining")
        nullableIntAdapter.toJson(writer, value_.spotsRemaining)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(RegistrationStats)") }
}
