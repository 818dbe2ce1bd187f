/*
 * Converts an OrganizerDashboardData object to and from a JSON object with the keys organizer,
 * events and totalRegistrations, and hands each value to an adapter taken from the Moshi instance
 * passed in. fromJson accepts the keys in any order and records in a bit mask which defaulted
 * parameters were present. It then builds the object through the primary constructor or through a
 * cached reflective constructor that applies defaults. toJson writes all three keys back in a
 * fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON Adapter for [OrganizerDashboardData].
 */
class OrganizerDashboardDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizerDashboardData>() {
    /**
     * selectName returns the position in this list: 0 organizer, 1 events, 2 totalRegistrations.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("organizer", "events", "totalRegistrations")

    private val organizerInfoAdapter: JsonAdapter<OrganizerInfo> =
        moshi.adapter(OrganizerInfo::class.java, emptySet(), "organizer")

    private val listOfOrganizerEventAdapter: JsonAdapter<List<OrganizerEvent>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OrganizerEvent::class.java),
            emptySet(),
            "events"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalRegistrations")

    /**
     * Holds the reflective default-argument constructor after its first lookup; two threads may
     * both resolve it, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OrganizerDashboardData>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): OrganizerDashboardData {
        var organizer: OrganizerInfo? = null
        var events: List<OrganizerEvent>? = null
        var totalRegistrations: Int? = 0
        // Every bit starts set; reading events clears bit 1 and reading totalRegistrations clears
        // bit 2, so a bit still set tells the constructor to use that parameter's default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with an explicit JSON null throws here rather than being
                // stored as null.
                0 -> organizer = organizerInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("organizer", "organizer", reader)

                1 -> {
                    events = listOfOrganizerEventAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("events", "events", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    totalRegistrations = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalRegistrations", "totalRegistrations", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()

        // All parameters with defaults were read, so the primary constructor can be called directly
        if (mask == -7) {
            // -1 with bits 1 and 2 cleared is -7, so this branch runs only when both events and
            // totalRegistrations were read, which keeps the casts from failing; a missing
            // organizer still throws.
            return OrganizerDashboardData(
                organizer = organizer ?: throw Util.missingProperty("organizer", "organizer", reader),
                events = events as List<OrganizerEvent>,
                totalRegistrations = totalRegistrations as Int
            )
        }

        // Example: a body with only organizer and events leaves mask at -3 with bit 2 still set,
        // so this path runs and totalRegistrations takes its declared default; the parameters are
        // the three values, the mask Int and the marker type.
        val localConstructor: Constructor<OrganizerDashboardData> =
            this.constructorRef ?: OrganizerDashboardData::class.java.getDeclaredConstructor(
                OrganizerInfo::class.java,
                List::class.java,
                Integer.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            organizer ?: throw Util.missingProperty("organizer", "organizer", reader),
            events,
            totalRegistrations,
            mask,
            null
        )
    }

    /**
     * Always writes every key, even an empty events list; a null value throws instead of producing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: OrganizerDashboardData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organizer")
        organizerInfoAdapter.toJson(writer, value.organizer)
        writer.name("events")
        listOfOrganizerEventAdapter.toJson(writer, value.events)
        writer.name("totalRegistrations")
        intAdapter.toJson(writer, value.totalRegistrations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrganizerDashboardData)"
}
