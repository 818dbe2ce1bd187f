/*
 * Converts ClubPaymentsInfo to and from JSON objects with Moshi. Reading matches each key against
 * a fixed name table, decodes the four flags, currency and publishableKey with per-type adapters,
 * and records in a bit mask which keys appeared. If all six appear, the public constructor is
 * called directly. Otherwise a reflective constructor that takes the mask fills in the class
 * defaults, and that constructor is cached after its first lookup.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ClubPaymentsInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubPaymentsInfo>() {
    @Volatile
    private var constructorRef: Constructor<ClubPaymentsInfo>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson.
     */
    private val options = JsonReader.Options.of(
        "fundraisingActive", "stripeEnabled", "hasStripeKey", "hasWebhookSecret",
        "currency", "publishableKey",
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "fundraisingActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "publishableKey")

    override fun fromJson(reader: JsonReader): ClubPaymentsInfo {
        var fundraisingActive = false
        var stripeEnabled = false
        var hasStripeKey = false
        var hasWebhookSecret = false
        var currency: String? = null
        var publishableKey: String? = null
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON; the others take the constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key that is present but holds null fails the decode instead of falling
                    // back to false.
                    fundraisingActive = booleanAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("fundraisingActive", "fundraisingActive", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    stripeEnabled = booleanAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("stripeEnabled", "stripeEnabled", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    hasStripeKey = booleanAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("hasStripeKey", "hasStripeKey", reader)
                    mask0 = mask0 and ((1 shl 2).inv())
                }

                3 -> {
                    hasWebhookSecret = booleanAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("hasWebhookSecret", "hasWebhookSecret", reader)
                    mask0 = mask0 and ((1 shl 3).inv())
                }

                4 -> {
                    currency = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("currency", "currency", reader)
                    mask0 = mask0 and ((1 shl 4).inv())
                }

                5 -> {
                    // A JSON null is kept as null here, while the other five keys throw on null.
                    publishableKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 5).inv())
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its six low bits cleared, so this branch runs only when every key was
        // read; currency then holds a non-null string and the cast holds.
        if (mask0 == -64) {
            return ClubPaymentsInfo(fundraisingActive, stripeEnabled, hasStripeKey, hasWebhookSecret, currency as String, publishableKey)
        }
        // Example: JSON holding only currency leaves mask0 = -1 and not 16 = -17. Bits 0-3 and 5
        // stay set, so the constructor uses the defaults for those five and ignores the false and
        // null locals passed for them.
        val localConstructor = this.constructorRef ?: ClubPaymentsInfo::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The final null fills this constructor's marker parameter.
        return localConstructor.newInstance(
            fundraisingActive,
            stripeEnabled,
            hasStripeKey,
            hasWebhookSecret,
            currency,
            publishableKey,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ClubPaymentsInfo?) {
        // Null input is rejected; wrapping the adapter with nullSafe() lets callers write JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fundraisingActive")
        booleanAdapter.toJson(writer, value.fundraisingActive)
        writer.name("stripeEnabled")
        booleanAdapter.toJson(writer, value.stripeEnabled)
        writer.name("hasStripeKey")
        booleanAdapter.toJson(writer, value.hasStripeKey)
        writer.name("hasWebhookSecret")
        booleanAdapter.toJson(writer, value.hasWebhookSecret)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("publishableKey")
        // publishableKey is written even when null, through the adapter that accepts null.
        nullableStringAdapter.toJson(writer, value.publishableKey)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ClubPaymentsInfo)") }
}
