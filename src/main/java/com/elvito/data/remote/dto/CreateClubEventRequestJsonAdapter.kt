/*
 * Converts CreateClubEventRequest to and from JSON with Moshi. fromJson keeps each value it reads
 * in a local and records in a bit mask which optional fields appeared. That mask then chooses
 * between the plain constructor and Kotlin's default-argument constructor, which is found once by
 * reflection and cached. toJson writes all nine fields in a fixed order through the same delegate
 * adapters.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class CreateClubEventRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateClubEventRequest>() {
    /**
     * The index of each name here is the number selectName returns, and the when branches below
     * match on it, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "eventType", "description", "location", "startDate", "startTime", "endDate", "endTime", "maxAttendees")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eventType")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxAttendees")

    @Volatile
    private var constructorRef: Constructor<CreateClubEventRequest>? = null

    override fun fromJson(reader: JsonReader): CreateClubEventRequest {
        var name: String? = null
        var eventType: String? = null
        var description: String? = null
        var location: String? = null
        var startDate: String? = null
        var startTime: String? = null
        var endDate: String? = null
        var endTime: String? = null
        var maxAttendees: Int? = null
        // Every bit starts set, meaning "use the default"; reading an optional field clears its
        // bit (eventType 1, description 2, location 3, startTime 5, endTime 7, maxAttendees 8),
        // while required fields leave bits 0, 4 and 6 set.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped along with their values, so extra fields in
                    // the JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for a required field throws at once, while an absent one is
                    // caught later by missingProperty; a repeated key overwrites the earlier
                    // value.
                    name =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                }

                1 -> {
                    // An explicit null is kept and still clears the bit, so "eventType": null
                    // yields a null eventType rather than "practice".
                    eventType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    startDate =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "startDate",
                            "startDate",
                            reader,
                        )
                }

                5 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    endDate =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "endDate",
                            "endDate",
                            reader,
                        )
                }

                7 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    maxAttendees = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe51 is all bits set except the six optional ones, so this branch runs only when
        // every optional key was present and no default is needed.
        if (mask == 0xfffffe51.toInt()) {
            return CreateClubEventRequest(
                name = name ?: throw missingProperty("name", "name", reader),
                eventType = eventType,
                description = description,
                location = location,
                startDate = startDate ?: throw missingProperty("startDate", "startDate", reader),
                startTime = startTime,
                endDate = endDate ?: throw missingProperty("endDate", "endDate", reader),
                endTime = endTime,
                maxAttendees = maxAttendees,
            )
        } else {
            // At least one optional key was absent, so the synthetic constructor is used; it takes
            // the nine properties, the mask as a primitive int and a marker, and substitutes the
            // declared default for each parameter whose bit is still set.
            val localConstructor: Constructor<CreateClubEventRequest> =
                this@CreateClubEventRequestJsonAdapter.constructorRef
                    ?: CreateClubEventRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this@CreateClubEventRequestJsonAdapter.constructorRef = it }
            // Example: JSON with only name, startDate and endDate leaves bits 1, 2, 3, 5, 7 and 8
            // set, giving eventType "practice", startTime "09:00", endTime "17:00" and nulls
            // elsewhere; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                name ?: throw missingProperty("name", "name", reader),
                eventType,
                description,
                location,
                startDate ?: throw missingProperty("startDate", "startDate", reader),
                startTime,
                endDate ?: throw missingProperty("endDate", "endDate", reader),
                endTime,
                maxAttendees,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateClubEventRequest?,
    ) {
        // A null request is refused here; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written, including those with null values; whether the null entries
        // reach the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("eventType")
        nullableStringAdapter.toJson(writer, value.eventType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("maxAttendees")
        nullableIntAdapter.toJson(writer, value.maxAttendees)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateClubEventRequest)"
}
