/*
 * Serialises ClubContact to JSON and back with Moshi's reader and writer. Reading records which of
 * the three keys appeared in a bit mask, then builds the object directly when all did, or through
 * a cached reflective constructor that applies the null defaults otherwise. Writing always emits
 * name, email and phone in that order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClubContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubContact>() {
    /**
     * Indexes 0, 1 and 2 map to bits 0x1, 0x2 and 0x4 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "phone")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ClubContact>? = null

    /**
     * Capacity 33 is 21 prefix characters, 11 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(
        33
    ) {
        append("GeneratedJsonAdapter(").append("ClubContact").append(')')
    }

    override fun fromJson(reader: JsonReader): ClubContact {
        var mask0 = -1
        reader.beginObject()
        var name: String? = null
        var email: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the three low bits clear, so every key was read. Example: JSON holding
        // only email leaves -1 and not 2 = 0xfffffffd, and the else branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            return ClubContact(
                name = name,
                email = email,
                phone = phone,
            )
        } else {
            // Looked up once and stored; its final two parameters take the mask and a null marker.
            val localConstructor = this.constructorRef ?:
                    ClubContact::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                name,
                email,
                phone,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClubContact?) {
        if (value_ == null) {
            // Callers needing null support wrap this adapter with nullSafe() instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
