/*
 * Converts ClubAddress to and from JSON with Moshi's streaming reader and writer. fromJson matches
 * each name against a fixed options table, keeps the value and clears one bit per field in a mask.
 * The mask then picks the plain constructor or a cached reflective one that fills absent fields
 * with their defaults. toJson writes all six fields in one fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClubAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubAddress>() {
    /**
     * selectName returns the index in this order, so 0 is line1 and 5 is country; index n is bit 1
     * shl n in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("line1", "line2", "city",
        "province", "postalCode", "country")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "line1")

    /**
     * Set on the first object with a missing key; racing threads each look up the same
     * constructor, so either stored result works.
     */
    @Volatile
    private var constructorRef: Constructor<ClubAddress>? = null

    /**
     * 33 is the exact length: 21 characters of prefix, 11 of the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(
        33
    ) {
        append("GeneratedJsonAdapter(").append("ClubAddress").append(')')
    }

    override fun fromJson(reader: JsonReader): ClubAddress {
        // All bits start set; a bit still set at the end marks a parameter absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        var line1: String? = null
        var line2: String? = null
        var city: String? = null
        var province: String? = null
        var postalCode: String? = null
        var country: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole value, nested objects and arrays included, so the
                    // loop resumes at the next name.
                    reader.skipValue()
                }
                0 -> {
                    line1 = nullableStringAdapter.fromJson(reader)
                    // A key with an explicit null still clears its bit, so the field gets null,
                    // not its default; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    line2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when all six low bits are cleared, meaning every key appeared. Example: JSON
        // with only city gives -1 and not 4 = 0xfffffffb, which fails here.
        if (mask0 == 0xffffffc0.toInt()) {
            return ClubAddress(
                line1 = line1,
                line2 = line2,
                city = city,
                province = province,
                postalCode = postalCode,
                country = country,
            )
        } else {
            // The int parameter takes the mask, and Kotlin uses each set bit to substitute that
            // parameter's default; the marker argument is passed as null.
            val localConstructor = this.constructorRef ?:
                    ClubAddress::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                line1,
                line2,
                city,
                province,
                postalCode,
                country,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClubAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("line1")
        // A null value goes to the writer, which omits the name and value unless serializeNulls is
        // on.
        nullableStringAdapter.toJson(writer, value_.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value_.line2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
