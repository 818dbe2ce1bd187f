/*
 * Converts between JSON objects and DonationPageData. fromJson reads the keys in any order, skips
 * unknown ones, and rejects an explicit JSON null for any of the three properties through
 * ChatScreenEffect.unexpectedNull. A cleared bit in mask records each key seen. With all three
 * keys present it builds the object directly; otherwise it hands the mask to a reflected defaults
 * constructor cached in constructorRef. toJson writes the three properties in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect
import com.squareup.moshi.Types as ResponseErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

// Moshi adapter for DonationPageData.
class DonationPageDataJsonAdapter(moshi: Moshi) : JsonAdapter<DonationPageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("active", "campaigns", "stripeReady")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "active")
    private val listOfDonationCampaignAdapter: JsonAdapter<List<DonationCampaign>> =
        moshi.adapter<List<DonationCampaign>>(
            ResponseErrors.newParameterizedType(List::class.java, DonationCampaign::class.java),
            emptySet(),
            "campaigns",
        )

    @Volatile private var constructorRef: Constructor<DonationPageData>? = null

    override fun fromJson(reader: JsonReader): DonationPageData? {
        // Starting at false rather than null matters: the defaults constructor takes primitive
        // booleans, and reflection cannot pass null to a primitive parameter, even when the mask
        // says the default will be used.
        var active: Boolean? = false
        var campaigns: List<DonationCampaign>? = null
        var stripeReady: Boolean? = false
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue(); continue }
                0 -> {
                    active = booleanAdapter.fromJson(reader)
                    // Unlike in DonationCampaign, an explicit null here is an error rather than a
                    // value, because the property is non-null.
                    if (active == null) throw ChatScreenEffect.unexpectedNull("active", "active", reader)
                    // -2 is the inverse of 1, so this clears bit 0 for active; -3 and -5 below
                    // clear bits 1 and 2.
                    mask = mask and -2
                    continue
                }
                1 -> {
                    campaigns = listOfDonationCampaignAdapter.fromJson(reader)
                    if (campaigns == null) throw ChatScreenEffect.unexpectedNull("campaigns", "campaigns", reader)
                    mask = mask and -3
                    continue
                }
                2 -> {
                    stripeReady = booleanAdapter.fromJson(reader)
                    if (stripeReady == null) throw ChatScreenEffect.unexpectedNull("stripeReady", "stripeReady", reader)
                    mask = mask and -5
                    continue
                }
            }
        }
        reader.endObject()

        // -8 means bits 0 through 2 are all cleared, so all three keys were read and the non-null
        // assertions cannot fail.
        if (mask == -8) {
            return DonationPageData(active!!, campaigns!!, stripeReady!!)
        }

        // Some fields were absent: the synthetic defaults constructor fills them in.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = DonationPageData::class.java.getDeclaredConstructor(
                java.lang.Boolean.TYPE,
                List::class.java,
                java.lang.Boolean.TYPE,
                Int::class.javaPrimitiveType!!,
                ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // Example: {"campaigns":[]} gives a mask of -1 and -3 = -3, leaving bits 0 and 2 set, so
        // active and stripeReady take their default of false. A missing campaigns key passes null
        // with bit 1 set, so the property gets emptyList().
        return ctor.newInstance(active, campaigns, stripeReady, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: DonationPageData?) {
        // This follows the same rule as the campaign adapter: a null value is refused unless the
        // adapter is wrapped with nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("active");      booleanAdapter.toJson(writer, value_.active)
        writer.name("campaigns");   listOfDonationCampaignAdapter.toJson(writer, value_.campaigns)
        writer.name("stripeReady"); booleanAdapter.toJson(writer, value_.stripeReady)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DonationPageData)"
}
