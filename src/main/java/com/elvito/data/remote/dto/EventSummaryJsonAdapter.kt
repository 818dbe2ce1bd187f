/*
 * Converts EventSummary to and from JSON with Moshi. fromJson matches each key against a fixed
 * options list, decodes it through one of two shared nullable adapters, and clears a bit in an int
 * mask for every key it sees. When all eighteen bits are cleared, the plain constructor is called.
 * Otherwise the Kotlin default-arguments constructor is looked up once by reflection, cached, and
 * told through the mask which arguments to default. toJson writes all eighteen keys back in the
 * same order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * JSON adapter for [EventSummary].
 */
class EventSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<EventSummary>() {

    /**
     * Each name's position is the index selectName returns. Index n both picks the branch in
     * fromJson and owns mask bit 1 shl n, so reordering or inserting a name without changing both
     * breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "slug", "name", "eventType", "description", "startDate", "endDate",
        "location", "city", "province", "maxParticipants", "maxAttendees", "status",
        "ownerType", "ownerName", "ownerSlug", "ownerClubName", "ownerClubSlug",
    )

    /**
     * One adapter serves all sixteen string properties, and a JSON null decodes to null rather
     * than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the boxed Integer class so a JSON null becomes a null Int? instead of an error; both
     * count properties share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxParticipants")

    @Volatile
    private var constructorRef: Constructor<EventSummary>? = null

    override fun fromJson(reader: JsonReader): EventSummary {
        reader.beginObject()

        var id: String? = null
        var slug: String? = null
        var name: String? = null
        var eventType: String? = null
        var description: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var location: String? = null
        var city: String? = null
        var province: String? = null
        var maxParticipants: Int? = null
        var maxAttendees: Int? = null
        var status: String? = null
        var ownerType: String? = null
        var ownerName: String? = null
        var ownerSlug: String? = null
        var ownerClubName: String? = null
        var ownerClubSlug: String? = null

        // Starts with every bit set, meaning every argument is absent. A bit is cleared whenever
        // its key appears, even with a null value, so an explicit null and a missing key end up
        // alike only because every default is null.
        var mask = -1

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit is already cleared.
            when (reader.selectName(options)) {
                // For {"id":"a","name":"b"} this branch clears bit 0 and branch 2 clears bit 2,
                // leaving mask 0xFFFFFFFA.
                0 -> { id = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { slug = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { eventType = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { startDate = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { endDate = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { location = nullableStringAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { city = nullableStringAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { province = nullableStringAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                10 -> { maxParticipants = nullableIntAdapter.fromJson(reader); mask = mask and 0x400.inv() }
                11 -> { maxAttendees = nullableIntAdapter.fromJson(reader); mask = mask and 0x800.inv() }
                12 -> { status = nullableStringAdapter.fromJson(reader); mask = mask and 0x1000.inv() }
                13 -> { ownerType = nullableStringAdapter.fromJson(reader); mask = mask and 0x2000.inv() }
                14 -> { ownerName = nullableStringAdapter.fromJson(reader); mask = mask and 0x4000.inv() }
                15 -> { ownerSlug = nullableStringAdapter.fromJson(reader); mask = mask and 0x8000.inv() }
                16 -> { ownerClubName = nullableStringAdapter.fromJson(reader); mask = mask and 0x10000.inv() }
                17 -> { ownerClubSlug = nullableStringAdapter.fromJson(reader); mask = mask and 0x20000.inv() }
                -1 -> {
                    // -1 means the name matched no option, so the name and its whole value, nested
                    // content included, are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All 18 properties set — use the direct constructor.
        if (mask == 0xFFFC0000.toInt()) {
            // 0xFFFC0000 is -1 with exactly the low 18 bits cleared, so this path runs only when
            // every key appeared at least once.
            return EventSummary(
                id = id,
                slug = slug,
                name = name,
                eventType = eventType,
                description = description,
                startDate = startDate,
                endDate = endDate,
                location = location,
                city = city,
                province = province,
                maxParticipants = maxParticipants,
                maxAttendees = maxAttendees,
                status = status,
                ownerType = ownerType,
                ownerName = ownerName,
                ownerSlug = ownerSlug,
                ownerClubName = ownerClubName,
                ownerClubSlug = ownerClubSlug,
            )
        }

        // Some properties are absent — fall back to the reflective
        // constructor, which applies the data class' default values for
        // the missing ones (mask marks exactly which were absent).
        var ctor = constructorRef
        if (ctor == null) {
            // The parameter list is the 18 properties in declaration order, then the int mask and
            // a DefaultConstructorMarker. The types must match exactly, or getDeclaredConstructor
            // throws NoSuchMethodException.
            ctor = EventSummary::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
            )
            constructorRef = ctor
        }
        // With mask 0xFFFFFFFA from the example above, bits 0 and 2 are clear, so id and name come
        // from the arguments and every other property takes its default. The trailing null fills
        // the marker slot.
        return ctor.newInstance(
            id,
            slug,
            name,
            eventType,
            description,
            startDate,
            endDate,
            location,
            city,
            province,
            maxParticipants,
            maxAttendees,
            status,
            ownerType,
            ownerName,
            ownerSlug,
            ownerClubName,
            ownerClubSlug,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: EventSummary?) {
        // A null EventSummary is refused here; callers that need it must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names follow the options order. Null-valued properties are still passed to the writer,
        // which drops or writes them depending on its serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("eventType")
        nullableStringAdapter.toJson(writer, value.eventType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value.province)
        writer.name("maxParticipants")
        nullableIntAdapter.toJson(writer, value.maxParticipants)
        writer.name("maxAttendees")
        nullableIntAdapter.toJson(writer, value.maxAttendees)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("ownerType")
        nullableStringAdapter.toJson(writer, value.ownerType)
        writer.name("ownerName")
        nullableStringAdapter.toJson(writer, value.ownerName)
        writer.name("ownerSlug")
        nullableStringAdapter.toJson(writer, value.ownerSlug)
        writer.name("ownerClubName")
        nullableStringAdapter.toJson(writer, value.ownerClubName)
        writer.name("ownerClubSlug")
        nullableStringAdapter.toJson(writer, value.ownerClubSlug)
        writer.endObject()
    }

    /**
     * Fixed label identifying this adapter when printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(EventSummary)"
}
