/*
 * Converts UpdateClubPaymentsRequest to and from JSON with Moshi, using one Boolean and one String
 * delegate fetched at construction. fromJson matches keys against a fixed option list and clears
 * one mask bit per property found. The mask then chooses between the plain constructor and a
 * cached reflective defaults constructor. Every default in UpdateClubPaymentsRequest is null, so
 * for the same input both paths build the same object; the only difference is the reflective
 * lookup. toJson writes all eight keys in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateClubPaymentsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateClubPaymentsRequest>() {
    /**
     * A key's index in this list is what selectName returns, so the when branches and mask bits in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fundraisingActive", "stripeEnabled",
        "currency", "publishableKey", "stripeSecretKey", "stripeClearKey", "stripeWebhookSecret",
        "stripeWebhookClear")

    /**
     * Shared by the four Boolean properties; "fundraisingActive" is only the field name passed
     * with the lookup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "fundraisingActive")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "currency")

    @Volatile
    private var constructorRef: Constructor<UpdateClubPaymentsRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdateClubPaymentsRequest)"

    override fun fromJson(reader: JsonReader): UpdateClubPaymentsRequest {
        var fundraisingActive: Boolean? = null
        var stripeEnabled: Boolean? = null
        var currency: String? = null
        var publishableKey: String? = null
        var stripeSecretKey: String? = null
        var stripeClearKey: Boolean? = null
        var stripeWebhookSecret: String? = null
        var stripeWebhookClear: Boolean? = null
        // Starts with all bits set; bits 0x1 for fundraisingActive through 0x80 for
        // stripeWebhookClear are cleared as each key is read, so a complete object leaves
        // 0xFFFFFF00.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped whole, so extra server fields do
                    // not fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit and counts as present; a repeated
                    // key keeps the last value.
                    fundraisingActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    stripeEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    publishableKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    stripeSecretKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0010.inv()
                }
                5 -> {
                    stripeClearKey = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0020.inv()
                }
                6 -> {
                    stripeWebhookSecret = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0040.inv()
                }
                7 -> {
                    stripeWebhookClear = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0080.inv()
                }
            }
        }
        reader.endObject()
        // Bits still set mark properties missing from the JSON; those need the defaults constructor.
        if (mask == 0xFFFF_FF00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return UpdateClubPaymentsRequest(
                fundraisingActive = fundraisingActive,
                stripeEnabled = stripeEnabled,
                currency = currency,
                publishableKey = publishableKey,
                stripeSecretKey = stripeSecretKey,
                stripeClearKey = stripeClearKey,
                stripeWebhookSecret = stripeWebhookSecret,
                stripeWebhookClear = stripeWebhookClear,
            )
        } else {
            // Types are the eight property types in declaration order, then the int mask and the
            // marker type; any change to the data class's constructor must be mirrored here, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<UpdateClubPaymentsRequest> = this.constructorRef ?:
            UpdateClubPaymentsRequest::class.java.getDeclaredConstructor(java.lang.Boolean::class.java,
                java.lang.Boolean::class.java, String::class.java, String::class.java, String::class.java,
                java.lang.Boolean::class.java, String::class.java, java.lang.Boolean::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it } 
            // The mask marks which parameters take their defaults, and null fills the trailing
            // marker parameter.
            return localConstructor.newInstance(fundraisingActive, stripeEnabled, currency, publishableKey,
                    stripeSecretKey, stripeClearKey, stripeWebhookSecret, stripeWebhookClear, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateClubPaymentsRequest?): Unit {
        // Null is rejected; callers that may pass null need the adapter wrapped with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // All eight keys are emitted each call; null properties are written or dropped according
        // to the writer's serializeNulls setting.
        writer.name("fundraisingActive")
        nullableBooleanAdapter.toJson(writer, value_.fundraisingActive)

        writer.name("stripeEnabled")
        nullableBooleanAdapter.toJson(writer, value_.stripeEnabled)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)

        writer.name("publishableKey")
        nullableStringAdapter.toJson(writer, value_.publishableKey)

        writer.name("stripeSecretKey")
        nullableStringAdapter.toJson(writer, value_.stripeSecretKey)

        writer.name("stripeClearKey")
        nullableBooleanAdapter.toJson(writer, value_.stripeClearKey)

        writer.name("stripeWebhookSecret")
        nullableStringAdapter.toJson(writer, value_.stripeWebhookSecret)

        writer.name("stripeWebhookClear")
        nullableBooleanAdapter.toJson(writer, value_.stripeWebhookClear)

        writer.endObject()
    }
}
