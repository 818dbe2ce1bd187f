/*
 * Reads and writes a ClubProfile as a JSON object with seventeen named keys, each handled by a
 * delegate adapter fetched from the Moshi instance at construction. fromJson stores each value in
 * a local and clears that key's bit in an int mask. It then builds the object with the plain
 * constructor when every key was seen. Otherwise it uses the Kotlin defaults constructor, found by
 * reflection, with the mask, and keeps that constructor in a volatile field. toJson writes all
 * seventeen keys in the same fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

class ClubProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubProfile>() {
    /**
     * Key names in the order that selectName reports them. Each name's index here is both its when
     * branch in fromJson and its bit in mask0, so inserting or reordering a name shifts every
     * later field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "slug",
            "description",
            "about",
            "website",
            "hoursOfOperation",
            "sessionType",
            "cost",
            "accessibilityRating",
            "adaptiveEquipmentAvailable",
            "coachPresent",
            "beginnerFriendly",
            "competitivePathway",
            "address",
            "contact",
            "appearance",
        )

    /**
     * One string adapter serves all nine string fields, though it is requested with the name of
     * the first one.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Int type lets a JSON null read as null; the four Boolean flags below likewise
     * share one boxed adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "accessibilityRating")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "adaptiveEquipmentAvailable")

    private val nullableClubAddressAdapter: JsonAdapter<ClubAddress?> =
        moshi.adapter(ClubAddress::class.java, emptySet(), "address")

    private val nullableClubContactAdapter: JsonAdapter<ClubContact?> =
        moshi.adapter(ClubContact::class.java, emptySet(), "contact")

    private val nullableClubAppearanceAdapter: JsonAdapter<ClubAppearance?> =
        moshi.adapter(ClubAppearance::class.java, emptySet(), "appearance")

    /**
     * Holds the defaults constructor, and stays null until the first object that lacks at least
     * one key is read. It is volatile so a lookup made on one thread is seen by others; two
     * threads may both look it up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ClubProfile>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ClubProfile)"

    /**
     * The reader must be at the start of a JSON object, or beginObject throws. An absent key and a
     * key with a JSON null both leave null in its local; only mask0 tells them apart.
     */
    override fun fromJson(reader: JsonReader): ClubProfile {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var description: String? = null
        var about: String? = null
        var website: String? = null
        var hoursOfOperation: String? = null
        var sessionType: String? = null
        var cost: String? = null
        var accessibilityRating: Int? = null
        var adaptiveEquipmentAvailable: Boolean? = null
        var coachPresent: Boolean? = null
        var beginnerFriendly: Boolean? = null
        var competitivePathway: Boolean? = null
        var address: ClubAddress? = null
        var contact: ClubContact? = null
        var appearance: ClubAppearance? = null
        // mask0 starts with all 32 bits set, and reading key i clears bit i, null value or not.
        // Example: if only "id" and "cost" arrive, mask0 = -1 and not 0x1 and not 0x100 = -258,
        // leaving bits 1 to 7 and 9 to 16 set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, so the name and its whole
                    // value, including any nested object or array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key is repeated in the input, its last value wins, and the bit is just
                    // cleared again.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    about = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    hoursOfOperation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    sessionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    cost = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    accessibilityRating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    adaptiveEquipmentAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    coachPresent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    beginnerFriendly = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    competitivePathway = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    address = nullableClubAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    contact = nullableClubContactAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    appearance = nullableClubAppearanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader at whatever follows this object.
        reader.endObject()
        // All 17 fields were read, so no constructor defaults are needed
        if (mask0 == -131072) {
            return ClubProfile(
                id = id,
                name = name,
                slug = slug,
                description = description,
                about = about,
                website = website,
                hoursOfOperation = hoursOfOperation,
                sessionType = sessionType,
                cost = cost,
                accessibilityRating = accessibilityRating,
                adaptiveEquipmentAvailable = adaptiveEquipmentAvailable,
                coachPresent = coachPresent,
                beginnerFriendly = beginnerFriendly,
                competitivePathway = competitivePathway,
                address = address,
                contact = contact,
                appearance = appearance,
            )
        }
        // The signature lists the seventeen field types in declaration order, then an int mask and
        // a DefaultConstructorMarker. Boxed Int and Boolean classes match the nullable parameters;
        // any type or order mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<ClubProfile> = this.constructorRef ?: ClubProfile::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, ClubAddress::class.java,
                ClubContact::class.java, ClubAppearance::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
        // Arguments go in the same order as the lookup. A set bit in mask0 makes that parameter
        // take its declared default, and the marker is always null. With mask0 = -258, id and cost
        // come from the input and the other fifteen from their defaults.
        return localConstructor.newInstance(
            id,
            name,
            slug,
            description,
            about,
            website,
            hoursOfOperation,
            sessionType,
            cost,
            accessibilityRating,
            adaptiveEquipmentAvailable,
            coachPresent,
            beginnerFriendly,
            competitivePathway,
            address,
            contact,
            appearance,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected; wrapping this adapter with nullSafe() writes a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: ClubProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null entry appears in the
        // output is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("about")
        nullableStringAdapter.toJson(writer, value.about)

        writer.name("website")
        nullableStringAdapter.toJson(writer, value.website)

        writer.name("hoursOfOperation")
        nullableStringAdapter.toJson(writer, value.hoursOfOperation)

        writer.name("sessionType")
        nullableStringAdapter.toJson(writer, value.sessionType)

        writer.name("cost")
        nullableStringAdapter.toJson(writer, value.cost)

        writer.name("accessibilityRating")
        nullableIntAdapter.toJson(writer, value.accessibilityRating)

        writer.name("adaptiveEquipmentAvailable")
        nullableBooleanAdapter.toJson(writer, value.adaptiveEquipmentAvailable)

        writer.name("coachPresent")
        nullableBooleanAdapter.toJson(writer, value.coachPresent)

        writer.name("beginnerFriendly")
        nullableBooleanAdapter.toJson(writer, value.beginnerFriendly)

        writer.name("competitivePathway")
        nullableBooleanAdapter.toJson(writer, value.competitivePathway)

        writer.name("address")
        nullableClubAddressAdapter.toJson(writer, value.address)

        writer.name("contact")
        nullableClubContactAdapter.toJson(writer, value.contact)

        writer.name("appearance")
        nullableClubAppearanceAdapter.toJson(writer, value.appearance)

        writer.endObject()
    }
}
