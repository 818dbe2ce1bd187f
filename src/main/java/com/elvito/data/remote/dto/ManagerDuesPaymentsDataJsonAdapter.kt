/*
 * Converts ManagerDuesPaymentsData to and from a JSON object keyed "payments" and
 * "totalCollected", handing each value to a per-field Moshi adapter created once at construction.
 * fromJson records in a bit mask which keys arrived and uses it to choose the plain constructor or
 * a cached default-filling one. toJson always writes both keys.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect

import com.squareup.moshi.Types as ResponseErrors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class ManagerDuesPaymentsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ManagerDuesPaymentsData>() {
    // Cached synthetic constructor used when some fields fall back to their defaults
    @Volatile
    private var constructorRef: Constructor<ManagerDuesPaymentsData>? = null

    /**
     * selectName returns 0 for "payments" and 1 for "totalCollected", which is the order the when
     * branches rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payments", "totalCollected")

    private val listOfManagerDuesPaymentDtoAdapter: JsonAdapter<List<ManagerDuesPaymentDto>> =
        moshi.adapter<List<ManagerDuesPaymentDto>>(
            ResponseErrors.newParameterizedType(List::class.java, ManagerDuesPaymentDto::class.java),
            emptySet(),
            "payments",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Integer.TYPE,
        emptySet(),
        "totalCollected",
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ManagerDuesPaymentsData").append(')')
    }

    override fun fromJson(reader: JsonReader): ManagerDuesPaymentsData {
        var payments: List<ManagerDuesPaymentDto>? = null
        var totalCollected: Int = 0
        // Every bit starts set, and reading a field clears its bit (bit 0 payments, bit 1
        // totalCollected); a bit still set means "use the Kotlin default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here; only a missing key falls back to
                    // emptyList().
                    payments = listOfManagerDuesPaymentDtoAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("payments", "payments", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalCollected = intAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("totalCollected", "totalCollected", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc, and payments is then non-null, so the cast cannot
        // fail.
        if (mask0 == 0xfffffffc.toInt()) {
            return ManagerDuesPaymentsData(
                payments = payments as List<ManagerDuesPaymentDto>,
                totalCollected = totalCollected,
            )
        } else {
            // Example: {"totalCollected":5} leaves mask 0xfffffffd with bit 0 set, so the
            // synthetic constructor substitutes emptyList() for payments and keeps 5.
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<ManagerDuesPaymentsData> = this.constructorRef ?:
                ManagerDuesPaymentsData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                payments,
                totalCollected,
                mask0, null
            )
        }
    }

    /**
     * Null is rejected; wrapping with nullSafe() is needed to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ManagerDuesPaymentsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("payments")
        listOfManagerDuesPaymentDtoAdapter.toJson(writer, value_.payments)
        writer.name("totalCollected")
        intAdapter.toJson(writer, value_.totalCollected)
        writer.endObject()
    }
}
