/*
 * Reads and writes a ClubFundraising as a JSON object with the keys "active" and "campaigns",
 * passing each value to a nullable adapter obtained from Moshi. fromJson records which keys
 * appeared in a bitmask that starts at -1 and loses one bit for each key seen. When both keys
 * appear, the primary constructor is called directly. Otherwise a reflected defaults constructor,
 * cached in constructorRef, receives the mask, and its still-set bits select parameter defaults.
 */
package com.elvito.data.remote.dto


import com.squareup.moshi.internal.Util as ChatScreenEffect


import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Types as ResponseErrors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ClubFundraisingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubFundraising>() {
    /**
     * selectName returns a key's index in this list, so 0 means "active" and 1 means "campaigns";
     * the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "campaigns")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    private val nullableListOfCampaignSummaryAdapter: JsonAdapter<List<CampaignSummary>?> =
        moshi.adapter(
            ResponseErrors.newParameterizedType(List::class.java, CampaignSummary::class.java),
            emptySet(),
            "campaigns",
        )

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ClubFundraising)") }

    override fun fromJson(reader: JsonReader): ClubFundraising? {
        var active: Boolean? = null
        var campaigns: List<CampaignSummary>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is passed instead of the
                    // default. A repeated key overwrites the earlier value.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    campaigns = nullableListOfCampaignSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
            }
        }
        reader.endObject()
        // Example: if only "active" is present, the mask is -1 and ~1 = 0xFFFFFFFE. Bit 1 is still
        // set, so the other branch runs and campaigns takes its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return ClubFundraising(
                active = active,
                campaigns = campaigns,
            )
        } else {
            val localConstructor: Constructor<ClubFundraising> =
                this.constructorRef ?: ClubFundraising::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                active,
                campaigns,
                mask0,
                null,
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<ClubFundraising>? = null

    override fun toJson(writer: JsonWriter, value_: ClubFundraising?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("campaigns")
        nullableListOfCampaignSummaryAdapter.toJson(writer, value_.campaigns)
        writer.endObject()
    }

}
