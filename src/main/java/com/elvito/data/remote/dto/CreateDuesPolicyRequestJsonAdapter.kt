/*
 * Converts CreateDuesPolicyRequest to and from a JSON object whose keys name, amount, interval and
 * description all hold strings. toJson writes every key in a fixed order, and description goes
 * through the nullable adapter. fromJson reads keys in any order, skips unknown ones and records
 * in mask0 which of interval and description appeared. When both appeared, the plain constructor
 * runs; otherwise a defaults constructor, found by reflection and cached in constructorRef,
 * receives the mask so that absent properties take their declared defaults.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class CreateDuesPolicyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateDuesPolicyRequest>() {
    /**
     * Each name's index here is the case number that selectName returns in fromJson, so reordering
     * these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "amount", "interval", "description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    @Volatile private var constructorRef: Constructor<CreateDuesPolicyRequest>? = null
    override fun toString(): String = "GeneratedJsonAdapter(CreateDuesPolicyRequest)"
    override fun toJson(writer: JsonWriter, value_: CreateDuesPolicyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("interval")
        stringAdapter.toJson(writer, value_.interval)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): CreateDuesPolicyRequest {
        reader.beginObject()
        var name: String? = null
        var amount: String? = null
        var interval_: String? = null
        var description: String? = null
        // Cleared bits mark the optional properties that were present in the JSON
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> name = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("name", "name", reader)
                1 -> amount = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("amount", "amount", reader)
                // Like name and amount, interval rejects an explicit JSON null, but unlike them it
                // may be missing; clearing bit 2 records that it was read.
                2 -> { interval_ = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("interval", "interval", reader); mask0 = mask0 and 0xFFFFFFFB.toInt() }
                3 -> { description = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFFF7.toInt() }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFF3 only when bits 2 and 3 are both cleared, meaning interval and
        // description were both present, so no defaults are needed and the cast of interval_
        // cannot fail.
        if (mask0 == 0xFFFFFFF3.toInt()) {
            return CreateDuesPolicyRequest(
                name = name ?: throw ChatScreenEffect.missingProperty("name", "name", reader),
                amount = amount ?: throw ChatScreenEffect.missingProperty("amount", "amount", reader),
                interval = interval_ as String,
                description = description,
            )
        }
        // Example: if only description is present, mask0 stays at 0xFFFFFFF7 with bit 2 set, so
        // this constructor uses interval's default in place of the null interval_ passed for it;
        // the trailing null fills the marker parameter.
        val constructor = constructorRef ?: CreateDuesPolicyRequest::class.java.getDeclaredConstructor(*arrayOf(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER)).also { constructorRef = it }
        return constructor.newInstance(
            name ?: throw ChatScreenEffect.missingProperty("name", "name", reader),
            amount ?: throw ChatScreenEffect.missingProperty("amount", "amount", reader),
            interval_,
            description,
            mask0,
            null,
        )
    }
}
