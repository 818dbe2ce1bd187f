/*
 * Converts EventRegistration objects to and from JSON objects with fourteen string properties,
 * each of which may be null. Reading matches each key against the options table by index, passes
 * the value to one shared nullable string adapter and clears that property's bit in a mask, while
 * unknown keys are skipped. If every key was present, the data class is built directly; otherwise
 * a reflected defaults constructor receives the mask so that absent properties take their declared
 * defaults. Writing emits all fourteen keys in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class EventRegistrationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventRegistration>() {
    /**
     * The order of these names fixes the index that selectName returns, and with it the when
     * branch and the mask bit for each property: "id" is index 0 and bit 0x1, and "registeredAt"
     * is index 13 and bit 0x2000. Reordering or adding a name means updating both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "eventId", "userId", "firstName", "lastName", "email", "phone", "classification", "clubName", "dietaryRestrictions", "emergencyContact", "notes", "status", "registeredAt")

    /**
     * One adapter serves every property because all of them are String?; the "id" argument only
     * names the field in Moshi's lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    @Volatile
    private var constructorRef: Constructor<EventRegistration>? = null

    override fun fromJson(reader: JsonReader): EventRegistration? {
        reader.beginObject()
        var id: String? = null
        var eventId: String? = null
        var userId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phone: String? = null
        var classification: String? = null
        var clubName: String? = null
        var dietaryRestrictions: String? = null
        var emergencyContact: String? = null
        var notes: String? = null
        var status: String? = null
        var registeredAt: String? = null
        // Each property read clears its bit; set bits mark properties that take their default value.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options yields -1, and both the name and its whole value,
                    // however nested, are consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is stored as null and still clears the bit, so this
                    // property does not get its default.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    classification = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    clubName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    dietaryRestrictions = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    emergencyContact = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
                13 -> {
                    registeredAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }
            }
        }
        reader.endObject()
        // The fourteen properties occupy bits 0 to 13, so clearing all of them from -1 leaves
        // 0xffffc000. For example, a payload missing only "notes" keeps bit 0x800 set, fails this
        // test and takes the reflective path.
        return if (mask == 0xffffc000.toInt()) {
            EventRegistration(
                id = id,
                eventId = eventId,
                userId = userId,
                firstName = firstName,
                lastName = lastName,
                email = email,
                phone = phone,
                classification = classification,
                clubName = clubName,
                dietaryRestrictions = dietaryRestrictions,
                emergencyContact = emergencyContact,
                notes = notes,
                status = status,
                registeredAt = registeredAt
            )
        } else {
            // Missing properties: go through the synthetic constructor that applies the defaults.
            val localConstructor: Constructor<EventRegistration> = this.constructorRef ?: EventRegistration::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments follow the constructor's parameter order, then the mask marking which
            // parameters to replace with defaults, then null for the marker parameter. Properties
            // that were not read are passed as null and are replaced because their bit is set.
            localConstructor.newInstance(
                id,
                eventId,
                userId,
                firstName,
                lastName,
                email,
                phone,
                classification,
                clubName,
                dietaryRestrictions,
                emergencyContact,
                notes,
                status,
                registeredAt,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EventRegistration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null pair actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("eventId")
        nullableStringAdapter.toJson(writer, value.eventId)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("classification")
        nullableStringAdapter.toJson(writer, value.classification)
        writer.name("clubName")
        nullableStringAdapter.toJson(writer, value.clubName)
        writer.name("dietaryRestrictions")
        nullableStringAdapter.toJson(writer, value.dietaryRestrictions)
        writer.name("emergencyContact")
        nullableStringAdapter.toJson(writer, value.emergencyContact)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("registeredAt")
        nullableStringAdapter.toJson(writer, value.registeredAt)
        writer.endObject()
    }

    /**
     * The capacity of 39 matches the built text: 21 characters for "GeneratedJsonAdapter(", 17 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EventRegistration").append(')')
    }
}
