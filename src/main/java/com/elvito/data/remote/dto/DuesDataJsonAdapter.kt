/*
 * Converts between JSON objects and DuesData, reading the keys policies, payments and hasStripe
 * through Moshi adapters looked up once at construction. fromJson records which keys were present
 * in a bit mask. When all three appeared it uses the plain constructor; otherwise it uses a cached
 * synthetic constructor, called by reflection, so DuesData's defaults apply. toJson writes all
 * three keys in a fixed order and rejects a null value.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for DuesData
 */
class DuesDataJsonAdapter(moshi: Moshi) : JsonAdapter<DuesData>() {
    /**
     * Filled on the first partial object; concurrent first calls may each look it up and store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DuesData>? = null
    /**
     * selectName returns 0, 1 or 2 for these names in this order, matching the when branches and
     * mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("policies", "payments", "hasStripe")
    private val listOfDuesPolicyDtoAdapter = moshi.adapter<List<DuesPolicyDto>>(Types.newParameterizedType(List::class.java, DuesPolicyDto::class.java), emptySet(), "policies")
    private val listOfDuesPaymentDtoAdapter = moshi.adapter<List<DuesPaymentDto>>(Types.newParameterizedType(List::class.java, DuesPaymentDto::class.java), emptySet(), "payments")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "hasStripe")

    override fun fromJson(reader: JsonReader): DuesData {
        var policies: List<DuesPolicyDto>? = null
        var payments: List<DuesPaymentDto>? = null
        // Starts as false rather than null so that a primitive boolean can be passed by reflection
        // when hasStripe is absent; its still-set mask bit makes the constructor use the default
        // instead.
        var hasStripe: Boolean? = false
        // Each bit still set marks a property absent from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails with a JsonDataException instead of falling back
                    // to a default.
                    policies = listOfDuesPolicyDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policies", "policies", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    payments = listOfDuesPaymentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments", "payments", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    hasStripe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasStripe", "hasStripe", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -1 with its low three bits cleared is -8, so this holds only when every key was present,
        // and the casts below cannot meet a null.
        if (mask0 == -8) {
            return DuesData(policies as List<DuesPolicyDto>, payments as List<DuesPaymentDto>, hasStripe = hasStripe as Boolean)
        }
        // Some properties were absent: the synthetic constructor applies DuesData's defaults for them
        val localConstructor: Constructor<DuesData> = this.constructorRef
            ?: DuesData::class.java.getDeclaredConstructor(List::class.java, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: JSON with only payments leaves the mask at -3, so policies and hasStripe take
        // DuesData's defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(policies, payments, hasStripe, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: DuesData?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("policies"); listOfDuesPolicyDtoAdapter.toJson(writer, value_.policies)
        writer.name("payments"); listOfDuesPaymentDtoAdapter.toJson(writer, value_.payments)
        writer.name("hasStripe"); booleanAdapter.toJson(writer, value_.hasStripe)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(DuesData)") }
}
