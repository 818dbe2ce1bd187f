/*
 * Turns PaymentIntentResult into JSON and back by streaming, with no reflection over its fields.
 * fromJson reads the object once. It matches each key against a fixed name table, keeps the values
 * in locals and records in a bit mask which of the eight keys were seen. It then calls the primary
 * constructor if every key was seen, and a cached constructor that fills in defaults if not.
 * toJson writes all eight keys through one shared String adapter.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as ChatScreenEffect

class PaymentIntentResultJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentIntentResult>() {

    @Volatile
    private var constructorRef: Constructor<PaymentIntentResult>? = null

    /**
     * selectName returns a position in this list, so this order must match the branch numbers in
     * fromJson; a new key needs a new entry, a new branch and a new mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mode", "interval", "stripePaymentIntentId", "stripeSubscriptionId",
        "stripeClientSecret", "stripePublishableKey", "stripeCustomerId", "stripeEphemeralKeySecret",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "mode",
    )

    override fun fromJson(reader: JsonReader): PaymentIntentResult {
        var mode: String? = null
        var interval: String? = null
        var stripePaymentIntentId: String? = null
        var stripeSubscriptionId: String? = null
        var stripeClientSecret: String? = null
        var stripePublishableKey: String? = null
        var stripeCustomerId: String? = null
        var stripeEphemeralKeySecret: String? = null
        // All bits start set, and each key that is read clears its own bit, from 1 for mode up to
        // 128 for stripeEphemeralKeySecret. A key sent as JSON null still clears its bit, and a
        // repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { mode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { interval = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { stripePaymentIntentId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { stripeSubscriptionId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                4 -> { stripeClientSecret = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 16.inv() }
                5 -> { stripePublishableKey = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 32.inv() }
                6 -> { stripeCustomerId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 64.inv() }
                7 -> { stripeEphemeralKeySecret = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 128.inv() }
            }
        }
        reader.endObject()
        // This equals 0xFFFFFF00 only when all eight low bits have been cleared, which means every
        // key appeared.
        if (mask0 == 0xFFFFFF00.toInt()) {
            return PaymentIntentResult(
                mode, interval, stripePaymentIntentId, stripeSubscriptionId,
                stripeClientSecret, stripePublishableKey, stripeCustomerId, stripeEphemeralKeySecret,
            )
        }
        // Example: if only mode and stripeClientSecret arrive, mask0 is 0xFFFFFFEE. Kotlin's
        // synthetic defaults constructor takes that mask and uses the declared default for each of
        // the six properties whose bit is still set. Concurrent first calls may each look the
        // constructor up before one of them is cached.
        val localConstructor = constructorRef ?: PaymentIntentResult::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Integer.TYPE, ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return localConstructor.newInstance(
            mode, interval, stripePaymentIntentId, stripeSubscriptionId,
            stripeClientSecret, stripePublishableKey, stripeCustomerId, stripeEphemeralKeySecret,
            mask0, null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentIntentResult?) {
        // A null value is rejected instead of being written as JSON null; to allow null, wrap the
        // adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null properties also pass through the adapter; the writer's serializeNulls setting
        // decides whether their names appear in the output.
        writer.name("mode"); nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("interval"); nullableStringAdapter.toJson(writer, value_.interval)
        writer.name("stripePaymentIntentId"); nullableStringAdapter.toJson(writer, value_.stripePaymentIntentId)
        writer.name("stripeSubscriptionId"); nullableStringAdapter.toJson(writer, value_.stripeSubscriptionId)
        writer.name("stripeClientSecret"); nullableStringAdapter.toJson(writer, value_.stripeClientSecret)
        writer.name("stripePublishableKey"); nullableStringAdapter.toJson(writer, value_.stripePublishableKey)
        writer.name("stripeCustomerId"); nullableStringAdapter.toJson(writer, value_.stripeCustomerId)
        writer.name("stripeEphemeralKeySecret"); nullableStringAdapter.toJson(writer, value_.stripeEphemeralKeySecret)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(PaymentIntentResult)") }
}
