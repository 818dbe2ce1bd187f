/*
 * Converts ManagerDuesPoliciesData to and from a JSON object keyed "policies" and "hasStripe",
 * giving each value to a Moshi adapter built once per adapter instance. fromJson tracks the keys
 * it saw in a bit mask, then builds the object directly or through a cached constructor that fills
 * defaults. toJson writes both keys every time.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect

import com.squareup.moshi.Types as ResponseErrors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class ManagerDuesPoliciesDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ManagerDuesPoliciesData>() {
    // Cached synthetic constructor used when some fields fall back to their defaults
    @Volatile
    private var constructorRef: Constructor<ManagerDuesPoliciesData>? = null

    /**
     * Index 0 is "policies" and 1 is "hasStripe", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("policies", "hasStripe")

    private val listOfDuesPolicyDtoAdapter: JsonAdapter<List<DuesPolicyDto>> =
        moshi.adapter<List<DuesPolicyDto>>(
            ResponseErrors.newParameterizedType(List::class.java, DuesPolicyDto::class.java),
            emptySet(),
            "policies",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        java.lang.Boolean.TYPE,
        emptySet(),
        "hasStripe",
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ManagerDuesPoliciesData").append(')')
    }

    override fun fromJson(reader: JsonReader): ManagerDuesPoliciesData {
        var policies: List<DuesPolicyDto>? = null
        var hasStripe: Boolean = false
        // Starts with all bits set; bit 0 clears when policies is read and bit 1 when hasStripe is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    policies = listOfDuesPolicyDtoAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("policies", "policies", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A literal null for hasStripe throws rather than becoming false.
                    hasStripe = booleanAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("hasStripe", "hasStripe", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Only when both keys appeared does the mask equal 0xfffffffc and the direct constructor
        // run.
        if (mask0 == 0xfffffffc.toInt()) {
            return ManagerDuesPoliciesData(
                policies = policies as List<DuesPolicyDto>,
                hasStripe = hasStripe,
            )
        } else {
            // Example: {"policies":[]} leaves mask 0xfffffffe, with bit 1 still set, so hasStripe
            // takes its default false.
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<ManagerDuesPoliciesData> = this.constructorRef ?:
                ManagerDuesPoliciesData::class.java.getDeclaredConstructor(List::class.java, java.lang.Boolean.TYPE, Int::class.javaPrimitiveType, ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                policies,
                hasStripe,
                mask0, null
            )
        }
    }

    /**
     * Throws on null instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ManagerDuesPoliciesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("policies")
        listOfDuesPolicyDtoAdapter.toJson(writer, value_.policies)
        writer.name("hasStripe")
        booleanAdapter.toJson(writer, value_.hasStripe)
        writer.endObject()
    }
}
