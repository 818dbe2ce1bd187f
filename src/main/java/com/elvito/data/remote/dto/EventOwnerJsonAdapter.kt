/*
 * Converts EventOwner to and from JSON for Moshi. fromJson accepts the keys in any order, keeps
 * each matched value and clears that field's bit in a mask. Once the object closes, a mask with
 * all three bits cleared calls the primary constructor. Any other mask goes to a cached reflective
 * constructor, which applies defaults to the absent fields. toJson writes all three fields in a
 * fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes EventOwner as a JSON object with three optional string fields; unknown names
 * are skipped.
 */
class EventOwnerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventOwner>() {
    /**
     * The order sets the index selectName returns and must match the when branches and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "slug")

    /**
     * A single nullable String adapter decodes all three fields, so a JSON null becomes null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * Volatile makes a cached constructor visible to other threads; two threads that race here
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EventOwner>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("EventOwner").append(')')
    }

    override fun fromJson(reader: JsonReader): EventOwner {
        // All bits start set. If only "name" arrives, the mask ends as -1 and ~0x2, which is
        // 0xFFFFFFFD, so type and slug take their defaults.
        var mask0 = -1
        reader.beginObject()
        var type: String? = null
        var name: String? = null
        var slug: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so null is passed
                    // instead of the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Only the low three bits can be cleared, so "all fields present" means 0xFFFFFFF8, not 0.
        if (mask0 == 0xfffffff8.toInt()) {
            return EventOwner(
                type = type,
                name = name,
                slug = slug,
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    EventOwner::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                type,
                name,
                slug,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EventOwner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The writer's serializeNulls setting decides whether a null property is written or
        // omitted.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }
}
