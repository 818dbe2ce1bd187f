/*
 * Maps ToggleDuesPolicyResult to a JSON object with keys id and active. fromJson records in a bit
 * mask which keys it actually saw. When one is missing, it builds the object through the class's
 * defaults-aware constructor, found by reflection once and cached in constructorRef, so the Kotlin
 * defaults still apply.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ToggleDuesPolicyResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ToggleDuesPolicyResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "active")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "active",
        )

    @Volatile
    private var constructorRef:
        Constructor<ToggleDuesPolicyResult>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ToggleDuesPolicyResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ToggleDuesPolicyResult {
        var id: String? = null
        // The false here is only a placeholder: if active never arrives, bit 1 of the mask stays
        // set and the constructor substitutes the declared default true.
        var active: Boolean? = false
        // All bits start set, and each key read clears its own bit: bit 0 is id and bit 1 is
        // active.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null still clears bit 0, which does no harm because the default
                    // is also null.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    active =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("active", "active", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared: -1 and not 1 and not 2 gives -4. With only id present
        // the mask is -2, so the reflective path runs and active becomes true.
        return if (mask0 == -4) {
            ToggleDuesPolicyResult(id, active!!)
        } else {
            val localConstructor: Constructor<ToggleDuesPolicyResult> =
                this.constructorRef ?: ToggleDuesPolicyResult::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                active,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ToggleDuesPolicyResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }
}
