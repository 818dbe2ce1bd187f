/*
 * Converts OrganizerEventDetailData to and from a JSON object that holds an event and its days,
 * using Moshi adapters for OrganizerEvent and List<EventDay>. While reading, a bit mask tracks
 * whether days appeared. If it did, the object is built directly; if not, a cached synthetic
 * constructor builds it so that days takes its declared default of an empty list. Writing always
 * emits both keys.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrganizerEventDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizerEventDetailData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("event", "days")

    private val organizerEventAdapter: JsonAdapter<OrganizerEvent> =
        moshi.adapter(
            OrganizerEvent::class.java,
            emptySet(),
            "event"
        )

    private val listOfEventDayAdapter: JsonAdapter<List<EventDay>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EventDay::class.java),
            emptySet(),
            "days"
        )

    /**
     * Filled on the first read that lacks days and reused afterwards; reads that run at the same
     * time may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<OrganizerEventDetailData>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): OrganizerEventDetailData {
        var event: OrganizerEvent? = null
        var days: List<EventDay>? = null
        // Bit 1 stands for days; it starts set and is cleared once days has been read.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // event has no default, so a JSON null here throws at once, and a missing key
                // throws after the object ends.
                0 -> event = organizerEventAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("event", "event", reader)

                1 -> {
                    days = listOfEventDayAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("days", "days", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()

        // -1 with bit 1 cleared gives -3, which means days was present and the cast of days cannot
        // fail.
        if (mask == -3) {
            return OrganizerEventDetailData(
                event = event ?: throw Util.missingProperty("event", "event", reader),
                days = days as List<EventDay>
            )
        } else {
            // Example: {"event":{...}} with no days leaves mask at -1, so days is passed as null
            // with bit 1 set, and the constructor substitutes emptyList().
            val localConstructor: Constructor<OrganizerEventDetailData> =
                constructorRef ?: OrganizerEventDetailData::class.java.getDeclaredConstructor(
                    OrganizerEvent::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                event ?: throw Util.missingProperty("event", "event", reader),
                days,
                mask,
                null
            )
        }
    }

    /**
     * Output always carries event first and then days; days is a non-null property, so an empty
     * list is written as [] and the key is never dropped.
     */
    override fun toJson(writer: JsonWriter, value: OrganizerEventDetailData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("event")
        organizerEventAdapter.toJson(writer, value.event)
        writer.name("days")
        listOfEventDayAdapter.toJson(writer, value.days)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrganizerEventDetailData)"
}
