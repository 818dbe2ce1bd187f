/*
 * Reads and writes DuesPaymentDto JSON objects with six optional keys. One nullable String adapter
 * serves the five string fields and one nullable Int adapter serves amount. fromJson clears a mask
 * bit for each key present. Unless all six appeared, it builds the object through the synthetic
 * constructor so that absent keys get the data class defaults, and it caches that constructor to
 * avoid repeated reflection.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for DuesPaymentDto
 */
class DuesPaymentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DuesPaymentDto>() {
    @Volatile
    private var constructorRef: Constructor<DuesPaymentDto>? = null
    /**
     * selectName returns each name's index here, 0 through 5, which the when branches and the mask
     * bits 1 through 0x20 follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "policyId", "amount", "status", "createdAt", "paidAt")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): DuesPaymentDto {
        var id: String? = null
        var policyId: String? = null
        var amount: Int? = null
        var status: String? = null
        var createdAt: String? = null
        var paidAt: String? = null
        // Each bit still set marks a property absent from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options make selectName return -1; their name and value are skipped, so
            // unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and stored, and it still clears the bit,
                    // so that key counts as present.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    policyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    paidAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -1 with its low six bits cleared is -64, which is reached only when every key appeared.
        if (mask0 == -64) {
            return DuesPaymentDto(id = id, policyId = policyId, amount = amount, status = status, createdAt = createdAt, paidAt = paidAt)
        }
        // Some properties were absent: the synthetic constructor applies DuesPaymentDto's defaults for them
        val localConstructor: Constructor<DuesPaymentDto> = this.constructorRef
            ?: DuesPaymentDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: {"id":"a","amount":5} clears bits 1 and 4, giving a mask of -6; the bits still
        // set tell the constructor to default policyId, status, createdAt and paidAt, all to null.
        return localConstructor.newInstance(id, policyId, amount, status, createdAt, paidAt, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: DuesPaymentDto?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        // Null fields are handed to the writer, which drops both the name and the value unless
        // serializeNulls is enabled.
        writer.name("id"); nullableStringAdapter.toJson(writer, value_.id)
        writer.name("policyId"); nullableStringAdapter.toJson(writer, value_.policyId)
        writer.name("amount"); nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("status"); nullableStringAdapter.toJson(writer, value_.status)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("paidAt"); nullableStringAdapter.toJson(writer, value_.paidAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(DuesPaymentDto)") }
}
