/*
 * Converts between JSON objects and CreateOrganizerEventRequest instances through Moshi. fromJson
 * walks the object key by key and matches each name against a fixed option table. It stores each
 * value in a local and clears a bit in an int mask for each optional property it sees. After the
 * object closes, the mask decides between calling the primary constructor directly and calling
 * Kotlin's synthetic default-argument constructor, which is looked up once and then cached. toJson
 * writes all twenty properties in one fixed order, and the option order, mask bits and constructor
 * parameter order must stay aligned.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the properties are initialised, to obtain the per-type
 * delegate adapters below; it is not kept as a field.
 */
class CreateOrganizerEventRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateOrganizerEventRequest>() {
    /**
     * selectName returns the position of the matched name in this list. Each index is therefore
     * both the when branch in fromJson and, for optional properties, the mask bit, so inserting a
     * name shifts every later branch and bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "eventType",
            "description",
            "venue",
            "city",
            "province",
            "country",
            "accessibilityNotes",
            "seatingLayout",
            "wheelchairRoutes",
            "parkingInfo",
            "transitInfo",
            "nearbyHotels",
            "estimatedTravelTime",
            "startDate",
            "endDate",
            "registrationDeadline",
            "maxParticipants",
            "contactEmail",
            "contactPhone",
        )

    /**
     * Serves the three non-null properties name, startDate and endDate; callers turn a null result
     * from it into an error instead of accepting it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One adapter instance is shared by every optional String property; the label argument names
     * only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eventType")

    /**
     * Requests the boxed Double type so that a JSON null decodes to null rather than failing the
     * way a primitive adapter would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "estimatedTravelTime")

    /**
     * Boxed Int for the same reason, so maxParticipants can be absent or null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxParticipants")

    /**
     * Caches the reflective synthetic constructor after the first fromJson call that needs it.
     * Volatile makes a stored reference visible to other threads, and a race only means two
     * threads look up the same constructor and both store it.
     */
    @Volatile
    private var constructorRef: Constructor<CreateOrganizerEventRequest>? = null

    /**
     * Absent keys leave these locals null, so only the mask, not the local value, tells an absent
     * optional property apart from one given as an explicit null.
     */
    override fun fromJson(reader: JsonReader): CreateOrganizerEventRequest {
        var name: String? = null
        var eventType: String? = null
        var description: String? = null
        var venue: String? = null
        var city: String? = null
        var province: String? = null
        var country: String? = null
        var accessibilityNotes: String? = null
        var seatingLayout: String? = null
        var wheelchairRoutes: String? = null
        var parkingInfo: String? = null
        var transitInfo: String? = null
        var nearbyHotels: String? = null
        var estimatedTravelTime: Double? = null
        var startDate: String? = null
        var endDate: String? = null
        var registrationDeadline: String? = null
        var maxParticipants: Int? = null
        var contactEmail: String? = null
        var contactPhone: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // A key seen twice is read twice and the later value wins; clearing the same mask bit
            // again changes nothing.
            when (reader.selectName(this.options)) {
                // Required properties clear no bit. An explicit JSON null fails here at once
                // through unexpectedNull, while a missing key is caught only after the loop.
                0 ->
                    name = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> {
                    eventType = this.nullableStringAdapter.fromJson(reader)
                    // Example: eventType being present clears bit 1, so mask goes from -1 (all
                    // ones) to -3. The bit is cleared even when the value read is null, so an
                    // explicit null reaches the constructor as null instead of being replaced by a
                    // default.
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    venue = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    city = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    province = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    country = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    accessibilityNotes = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    seatingLayout = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    wheelchairRoutes = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    parkingInfo = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    transitInfo = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    nearbyHotels = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    estimatedTravelTime = this.nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                // startDate and endDate are required like name, so indices 14 and 15 never clear
                // their mask bits.
                14 ->
                    startDate = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "startDate",
                            "startDate",
                            reader,
                        )

                15 ->
                    endDate = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "endDate",
                            "endDate",
                            reader,
                        )

                16 -> {
                    registrationDeadline = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    maxParticipants = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    contactEmail = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                19 -> {
                    contactPhone = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 19).inv()
                }
                -1 -> {
                    // A name outside the option table is consumed together with its value,
                    // whatever shape that value has, so unknown fields are ignored rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader positioned after it, ready for whatever
        // encloses this request.
        reader.endObject()
        // The constant is -1 with bits 1 to 13 and 16 to 19 cleared. Those bits sum to 16382 plus
        // 983040, which is 999422, and -1 minus 999422 gives -999423. Bits 0, 14 and 15 belong to
        // the required properties and stay set, so this branch is taken exactly when all seventeen
        // optional keys appeared; the required ones are checked separately below.
        if (mask == -999423) {
            // Every optional property was present
            return CreateOrganizerEventRequest(
                name =
                    name
                        ?: throw Util.missingProperty("name", "name", reader),
                eventType = eventType,
                description = description,
                venue = venue,
                city = city,
                province = province,
                country = country,
                accessibilityNotes = accessibilityNotes,
                seatingLayout = seatingLayout,
                wheelchairRoutes = wheelchairRoutes,
                parkingInfo = parkingInfo,
                transitInfo = transitInfo,
                nearbyHotels = nearbyHotels,
                estimatedTravelTime = estimatedTravelTime,
                startDate =
                    startDate
                        ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate =
                    endDate
                        ?: throw Util.missingProperty("endDate", "endDate", reader),
                registrationDeadline = registrationDeadline,
                maxParticipants = maxParticipants,
                contactEmail = contactEmail,
                contactPhone = contactPhone,
            )
        }
        // Missing optional properties take their defaults through the synthetic constructor
        val localConstructor: Constructor<CreateOrganizerEventRequest> =
            this.constructorRef
                ?: CreateOrganizerEventRequest::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The lookup above lists the twenty property types followed by a primitive int for the
        // mask and the marker type, in constructor order. In the synthetic constructor, each
        // parameter that declares a default and whose mask bit is still set takes that default,
        // and the passed null is ignored. The trailing null fills the DefaultConstructorMarker
        // slot. Missing required properties still throw before the call.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            eventType,
            description,
            venue,
            city,
            province,
            country,
            accessibilityNotes,
            seatingLayout,
            wheelchairRoutes,
            parkingInfo,
            transitInfo,
            nearbyHotels,
            estimatedTravelTime,
            startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            registrationDeadline,
            maxParticipants,
            contactEmail,
            contactPhone,
            mask,
            null,
        )
    }

    /**
     * Output follows option-table order regardless of the order in the original input. Null
     * optional values go through the nullable adapters, and whether a name with a null value
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CreateOrganizerEventRequest?,
    ) {
        // Only non-null requests are handled here; wrapping this adapter with nullSafe() makes a
        // null write JSON null instead of reaching this throw.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("eventType")
        this.nullableStringAdapter.toJson(writer, value_.eventType)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("venue")
        this.nullableStringAdapter.toJson(writer, value_.venue)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value_.city)
        writer.name("province")
        this.nullableStringAdapter.toJson(writer, value_.province)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value_.country)
        writer.name("accessibilityNotes")
        this.nullableStringAdapter.toJson(writer, value_.accessibilityNotes)
        writer.name("seatingLayout")
        this.nullableStringAdapter.toJson(writer, value_.seatingLayout)
        writer.name("wheelchairRoutes")
        this.nullableStringAdapter.toJson(writer, value_.wheelchairRoutes)
        writer.name("parkingInfo")
        this.nullableStringAdapter.toJson(writer, value_.parkingInfo)
        writer.name("transitInfo")
        this.nullableStringAdapter.toJson(writer, value_.transitInfo)
        writer.name("nearbyHotels")
        this.nullableStringAdapter.toJson(writer, value_.nearbyHotels)
        writer.name("estimatedTravelTime")
        this.nullableDoubleAdapter.toJson(writer, value_.estimatedTravelTime)
        writer.name("startDate")
        this.stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        this.stringAdapter.toJson(writer, value_.endDate)
        writer.name("registrationDeadline")
        this.nullableStringAdapter.toJson(writer, value_.registrationDeadline)
        writer.name("maxParticipants")
        this.nullableIntAdapter.toJson(writer, value_.maxParticipants)
        writer.name("contactEmail")
        this.nullableStringAdapter.toJson(writer, value_.contactEmail)
        writer.name("contactPhone")
        this.nullableStringAdapter.toJson(writer, value_.contactPhone)
        writer.endObject()
    }

    /**
     * Labels this adapter in Moshi's error and debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CreateOrganizerEventRequest)"
}
