/*
 * Converts JSON objects to DonationCampaign and back. fromJson reads the keys once, in any order,
 * matching each against options by position. It reads each value with one of three delegate
 * adapters obtained from Moshi at construction and clears one bit in mask per key seen. If every
 * key was seen, it calls the primary constructor; otherwise it passes the mask to the defaults
 * constructor, which is found by reflection on first need and cached in constructorRef. toJson
 * writes all seven names in a fixed order through the same delegates.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

// Moshi adapter for DonationCampaign.
class DonationCampaignJsonAdapter(moshi: Moshi) : JsonAdapter<DonationCampaign>() {
    /**
     * Order matters: selectName returns the position in this list, so reordering these names would
     * send values to the wrong branches of the when below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "goal", "needs", "startDate", "endDate", "stats")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "goal")
    private val nullableCampaignStatsAdapter: JsonAdapter<CampaignStats?> =
        moshi.adapter<CampaignStats?>(CampaignStats::class.java, emptySet(), "stats")

    @Volatile private var constructorRef: Constructor<DonationCampaign>? = null

    override fun fromJson(reader: JsonReader): DonationCampaign? {
        var id:        String? = null
        var title:     String? = null
        var goal:      Double? = null
        var needs:     String? = null
        var startDate: String? = null
        var endDate:   String? = null
        var stats:     CampaignStats? = null

        reader.beginObject()
        // All 32 bits start set, and bit n is cleared when the key at options index n is read, so
        // any bit still set marks a property that should take its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue(); continue }
                0 -> { id = nullableStringAdapter.fromJson(reader); mask = mask and 1.inv(); continue }
                1 -> { title = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv(); continue }
                2 -> { goal = nullableDoubleAdapter.fromJson(reader); mask = mask and 4.inv(); continue }
                3 -> { needs = nullableStringAdapter.fromJson(reader); mask = mask and 8.inv(); continue }
                4 -> { startDate = nullableStringAdapter.fromJson(reader); mask = mask and 16.inv(); continue }
                5 -> { endDate = nullableStringAdapter.fromJson(reader); mask = mask and 32.inv(); continue }
                6 -> { stats = nullableCampaignStatsAdapter.fromJson(reader); mask = mask and 64.inv(); continue }
            }
        }
        reader.endObject()

        // Clearing the seven low bits of -1 gives -128, meaning every key was present, even if
        // some held JSON null, so no defaults are needed.
        if (mask == -128) {
            return DonationCampaign(id, title, goal, needs, startDate, endDate, stats)
        }

        // Some fields were absent: the synthetic defaults constructor fills them in.
        var ctor = constructorRef
        if (ctor == null) {
            // The parameter list mirrors the seven properties, then the int mask and the marker
            // type; it must match the data class's synthetic constructor exactly, or the lookup
            // throws NoSuchMethodException.
            ctor = DonationCampaign::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                CampaignStats::class.java,
                Int::class.javaPrimitiveType!!,
                ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // Example: JSON lacking only endDate leaves bit 5 set, so mask is -128 or 32 = -96, and
        // endDate takes its declared default while the other properties keep their parsed values.
        return ctor.newInstance(id, title, goal, needs, startDate, endDate, stats, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: DonationCampaign?) {
        // A null campaign cannot be written here; callers that need null output use the nullSafe
        // wrapper the message names.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id");        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title");     nullableStringAdapter.toJson(writer, value_.title)
        writer.name("goal");      nullableDoubleAdapter.toJson(writer, value_.goal)
        writer.name("needs");     nullableStringAdapter.toJson(writer, value_.needs)
        writer.name("startDate"); nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate");   nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("stats");     nullableCampaignStatsAdapter.toJson(writer, value_.stats)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DonationCampaign)"
}
