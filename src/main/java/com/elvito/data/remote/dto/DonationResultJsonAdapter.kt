/*
 * Converts DonationResult to and from a JSON object with ten keys: nine strings and the boolean
 * recorded. fromJson maps each key to an index in options and reads it with the matching adapter.
 * It skips unknown keys and clears one mask bit for each key read, in the order of options. When
 * every key was read, it calls the primary constructor. Otherwise it reflectively calls the
 * defaults constructor with the mask, and caches that constructor in a volatile field. toJson
 * writes the keys in the same fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DonationResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DonationResult>() {
    /**
     * Index order here (0 paymentMode to 9 paymentMethod) must match the when branches, and index
     * n owns mask bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMode", "frequency",
        "stripePaymentIntentId", "stripeSubscriptionId", "stripeClientSecret", "stripePublishableKey",
        "stripeCustomerId", "stripeEphemeralKeySecret", "recorded", "paymentMethod")

    /**
     * Shared by all nine string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "paymentMode")

    /**
     * javaObjectType gives the boxed Boolean, so a JSON null can be read into recorded; the
     * primitive type could not hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "recorded")

    /**
     * Filled lazily on the first partial object and reused afterwards; a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DonationResult>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DonationResult").append(')')
        }

    override fun fromJson(reader: JsonReader): DonationResult? {
        var paymentMode: String? = null
        var frequency: String? = null
        var stripePaymentIntentId: String? = null
        var stripeSubscriptionId: String? = null
        var stripeClientSecret: String? = null
        var stripePublishableKey: String? = null
        var stripeCustomerId: String? = null
        var stripeEphemeralKeySecret: String? = null
        var recorded: Boolean? = null
        var paymentMethod: String? = null
        reader.beginObject()
        // Starts with all bits set; reading key n clears bit n.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both parts keeps the reader aligned on the next entry when the
                    // server sends keys this class does not declare.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paymentMode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    frequency = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    stripePaymentIntentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    stripeSubscriptionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    stripeClientSecret = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    stripePublishableKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    stripeCustomerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    stripeEphemeralKeySecret = nullableStringAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    // recorded is the only key read with the boolean adapter and uses bit 256; a
                    // JSON null still clears that bit.
                    recorded = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has only the low ten bits clear, so all ten keys were read. For example, a
        // body holding only paymentMode and stripeClientSecret gives mask = -1 & ~1 & ~16 =
        // 0xffffffee, so the reflective path runs.
        if (mask == 0xfffffc00.toInt()) {
            return DonationResult(
                paymentMode = paymentMode,
                frequency = frequency,
                stripePaymentIntentId = stripePaymentIntentId,
                stripeSubscriptionId = stripeSubscriptionId,
                stripeClientSecret = stripeClientSecret,
                stripePublishableKey = stripePublishableKey,
                stripeCustomerId = stripeCustomerId,
                stripeEphemeralKeySecret = stripeEphemeralKeySecret,
                recorded = recorded,
                paymentMethod = paymentMethod,
            )
        } else {
            // Parameter types must follow the declared properties in order, with recorded as boxed
            // Boolean, then the Int mask and DefaultConstructorMarker; any change to
            // DonationResult's properties must be mirrored here.
            val localConstructor: Constructor<DonationResult> = this.constructorRef ?: DonationResult::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // Set bits in mask tell the constructor which parameters take their defaults; in the
            // example above that is every property except paymentMode and stripeClientSecret.
            return localConstructor.newInstance(
                /* p0 = */ paymentMode,
                /* p1 = */ frequency,
                /* p2 = */ stripePaymentIntentId,
                /* p3 = */ stripeSubscriptionId,
                /* p4 = */ stripeClientSecret,
                /* p5 = */ stripePublishableKey,
                /* p6 = */ stripeCustomerId,
                /* p7 = */ stripeEphemeralKeySecret,
                /* p8 = */ recorded,
                /* p9 = */ paymentMethod,
                /* p10 = */ mask,
                /* p11 = */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: DonationResult?) {
        // Throws instead of writing null; callers that need null must use nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMode")
        nullableStringAdapter.toJson(writer, `value`.paymentMode)
        writer.name("frequency")
        nullableStringAdapter.toJson(writer, `value`.frequency)
        writer.name("stripePaymentIntentId")
        nullableStringAdapter.toJson(writer, `value`.stripePaymentIntentId)
        writer.name("stripeSubscriptionId")
        nullableStringAdapter.toJson(writer, `value`.stripeSubscriptionId)
        writer.name("stripeClientSecret")
        nullableStringAdapter.toJson(writer, `value`.stripeClientSecret)
        writer.name("stripePublishableKey")
        nullableStringAdapter.toJson(writer, `value`.stripePublishableKey)
        writer.name("stripeCustomerId")
        nullableStringAdapter.toJson(writer, `value`.stripeCustomerId)
        writer.name("stripeEphemeralKeySecret")
        nullableStringAdapter.toJson(writer, `value`.stripeEphemeralKeySecret)
        writer.name("recorded")
        // The boolean adapter is used for recorded, so the value is written as a JSON boolean
        // rather than a string.
        nullableBooleanAdapter.toJson(writer, `value`.recorded)
        writer.name("paymentMethod")
        nullableStringAdapter.toJson(writer, `value`.paymentMethod)
        writer.endObject()
    }
}
