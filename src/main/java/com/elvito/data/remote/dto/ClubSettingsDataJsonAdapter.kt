/*
 * Converts ClubSettingsData to and from a JSON object with five keys, handing each value to a
 * per-type adapter taken from the Moshi instance at construction. Reading records in a bitmask
 * which keys appeared, then calls either the primary constructor, when all five appeared, or a
 * cached reflective constructor that fills defaults for the rest. Writing always emits all five
 * keys in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect
import com.squareup.moshi.Types as ResponseErrors
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ClubSettingsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ClubSettingsData>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info",
        "story", "appearance", "payments", "campaigns")

    private val nullableClubSettingsInfoAdapter: JsonAdapter<ClubSettingsInfo?> =
        moshi.adapter(ClubSettingsInfo::class.java, emptySet(), "info")

    private val nullableClubStoryAdapter: JsonAdapter<ClubStory?> =
        moshi.adapter(ClubStory::class.java, emptySet(), "story")

    private val nullableClubAppearanceAdapter: JsonAdapter<ClubAppearance?> =
        moshi.adapter(ClubAppearance::class.java, emptySet(), "appearance")

    private val nullableClubPaymentsInfoAdapter: JsonAdapter<ClubPaymentsInfo?> =
        moshi.adapter(ClubPaymentsInfo::class.java, emptySet(), "payments")

    /**
     * Built from a parameterized List<CampaignSummary> type so elements go through the
     * CampaignSummary adapter; this is the only delegate whose null result fromJson rejects.
     */
    private val listOfCampaignSummaryAdapter: JsonAdapter<List<CampaignSummary>> =
        moshi.adapter(ResponseErrors.newParameterizedType(List::class.java,
            CampaignSummary::class.java), emptySet(), "campaigns")

    @Volatile
    private var constructorRef: Constructor<ClubSettingsData>? = null

    override fun toString() = buildString(38) { append("GeneratedJsonAdapter(ClubSettingsData)") }

    override fun fromJson(reader: JsonReader): ClubSettingsData {
        var info: ClubSettingsInfo? = null
        var story: ClubStory? = null
        var appearance: ClubAppearance? = null
        var payments: ClubPaymentsInfo? = null
        var campaigns: List<CampaignSummary>? = null
        // Starts with every bit set and each key read clears its bit (info 1, story 2, appearance
        // 4, payments 8, campaigns 16), so a bit still set marks a missing key.
        var mask: Int = -1
				reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    info = nullableClubSettingsInfoAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    story = nullableClubStoryAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    appearance = nullableClubAppearanceAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    payments = nullableClubPaymentsInfoAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    // An explicit JSON null for campaigns throws, while a missing key just leaves
                    // bit 16 set.
                    campaigns = listOfCampaignSummaryAdapter.fromJson(reader) ?:
                        throw ChatScreenEffect.unexpectedNull(
                            "campaigns", "campaigns", reader
                        )
                    mask = mask and 16.inv()
                }
								-1 -> {
                    // selectName does not consume an unknown name, so the name and then its value
                    // are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
				reader.endObject()
        // Clearing all five low bits of -1 gives -32, so every value was read and the plain
        // constructor is enough.
        if (mask == -32) {
            @Suppress("UNCHECKED_CAST")
            return ClubSettingsData(
        info = info,
        story = story,
        appearance = appearance,
        payments = payments,
        campaigns = campaigns as List<CampaignSummary>
      )
        }
        // The defaults constructor takes the mask as its trailing Int plus a marker passed as
        // null; with only info and campaigns present the mask is -1 & ~1 & ~16 = -18, leaving 2, 4
        // and 8 set so story, appearance and payments take their defaults.
        val localConstructor: Constructor<ClubSettingsData> = this.constructorRef ?:
            ClubSettingsData::class.java.getDeclaredConstructor(ClubSettingsInfo::class.java,
                ClubStory::class.java, ClubAppearance::class.java, ClubPaymentsInfo::class.java,
                List::class.java, Int::class.javaPrimitiveType!!, ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return localConstructor.newInstance(
			info,
			story,
			appearance,
			payments,
			campaigns,
			mask,
			null
                )
    }

    override fun toJson(writer: JsonWriter, value: ClubSettingsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullableClubSettingsInfoAdapter.toJson(writer, value.info)
        writer.name("story")
        nullableClubStoryAdapter.toJson(writer, value.story)
        writer.name("appearance")
        nullableClubAppearanceAdapter.toJson(writer, value.appearance)
        writer.name("payments")
        nullableClubPaymentsInfoAdapter.toJson(writer, value.payments)
        writer.name("campaigns")
        listOfCampaignSummaryAdapter.toJson(writer, value.campaigns)
        writer.endObject()
    }
}
