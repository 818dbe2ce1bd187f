/*
 * Converts UpdateClubProfileRequest to and from a JSON object with 21 named keys. Each known key
 * is read through one of three shared nullable adapters, and any other key is skipped. fromJson
 * records which keys appeared by clearing bits in an int mask. When all 21 appeared it calls the
 * normal constructor; otherwise it calls Kotlin's synthetic defaults constructor, which is found
 * by reflection once and cached in constructorRef. toJson writes every property back under the
 * same keys, in the order of the options list, and that list, the when branches and the mask bits
 * must stay aligned index for index.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Moshi adapter for UpdateClubProfileRequest. Fields missing from the JSON are tracked in a
// bit mask so that the constructor's default values apply to them.
class UpdateClubProfileRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateClubProfileRequest>() {
    @Volatile
    private var constructorRef: Constructor<UpdateClubProfileRequest>? = null

    /**
     * Key table matched by selectName. A key's position here is both its branch number in fromJson
     * and the mask bit it clears: "name" is index 0 and bit 0x1, and "contactPhone" is index 20
     * and bit 0x100000.
     */
    private val options = JsonReader.Options.of(
        "name",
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
        "addressLine1",
        "addressLine2",
        "addressCity",
        "addressProvince",
        "addressPostalCode",
        "addressCountry",
        "contactName",
        "contactEmail",
        "contactPhone",
    )
    /**
     * One string adapter serves all sixteen String properties; it reads a JSON null as null
     * instead of failing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    /**
     * Int::class.javaObjectType asks for java.lang.Integer rather than primitive int, so a JSON
     * null can be read into the nullable accessibilityRating.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "accessibilityRating")
    /**
     * The boxed Boolean type lets all four flag properties share one adapter that accepts JSON
     * null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "adaptiveEquipmentAvailable")

    /**
     * Expects the reader to be positioned at a JSON object; a null or any other token makes
     * beginObject throw. If a key repeats in the input, its last value wins, because the branch
     * overwrites the local and clears a bit that is already clear.
     */
    override fun fromJson(reader: JsonReader): UpdateClubProfileRequest {
        reader.beginObject()
        var name: String? = null
        // Starts with all 32 bits set, and each known key clears its own bit, so a bit still set
        // at the end means that key never appeared. A key sent with an explicit null still clears
        // its bit, so the null is passed through rather than replaced by a default. Example:
        // {"name":"A","cost":null} clears 0x1 and 0x40, leaving mask == 0x41.inv().
        var mask = -1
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
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressCity: String? = null
        var addressProvince: String? = null
        var addressPostalCode: String? = null
        var addressCountry: String? = null
        var contactName: String? = null
        var contactEmail: String? = null
        var contactPhone: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 when the next
            // key is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    about = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    hoursOfOperation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    sessionType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    cost = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    accessibilityRating = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    adaptiveEquipmentAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    coachPresent = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    beginnerFriendly = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    competitivePathway = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    addressLine1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    addressLine2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    addressCity = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    addressProvince = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    addressPostalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    addressCountry = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    contactName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    contactEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    contactPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }
                -1 -> {
                    // After a -1, selectName has not consumed the name. Both the name and its
                    // value, including any nested object or array, must be skipped before the next
                    // hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so a reader over an enclosing document can continue after
        // this object.
        reader.endObject()
        // Every field was present: call the primary constructor directly.
        if (mask == 0x1FFFFF.inv()) {
            // Bits 21 to 31 are never cleared, so mask equals 0x1FFFFF.inv() exactly when all 21
            // low bits were cleared. In the example above, 0x41.inv() fails this test and falls
            // through to the defaults constructor.
            return UpdateClubProfileRequest(
                name = name,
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
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                addressCity = addressCity,
                addressProvince = addressProvince,
                addressPostalCode = addressPostalCode,
                addressCountry = addressCountry,
                contactName = contactName,
                contactEmail = contactEmail,
                contactPhone = contactPhone,
            )
        }
        // Otherwise use the synthetic defaults constructor with the mask of missing fields.
        val localConstructor = this.constructorRef
            ?: UpdateClubProfileRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Values follow the constructor's parameter order, then comes the mask, whose set bits
        // tell the synthetic constructor to use the declared default instead of the passed null,
        // then null for the marker. The lookup above uses boxed Integer and Boolean and a
        // primitive int for the mask. Changing a property's type or order in
        // UpdateClubProfileRequest requires the same change there, or getDeclaredConstructor
        // throws NoSuchMethodException.
        return localConstructor.newInstance(
            name,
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
            addressLine1,
            addressLine2,
            addressCity,
            addressProvince,
            addressPostalCode,
            addressCountry,
            contactName,
            contactEmail,
            contactPhone,
            mask,
            null,
        )
    }

    /**
     * Writes all 21 keys in options order. A null property is written as JSON null, which shows in
     * the output only when the writer serializes nulls; otherwise the key is dropped.
     */
    override fun toJson(writer: JsonWriter, value: UpdateClubProfileRequest?) {
        // Null is rejected here rather than emitted as JSON null; wrapping this adapter with
        // nullSafe() adds that handling.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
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
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value.addressLine2)
        writer.name("addressCity")
        nullableStringAdapter.toJson(writer, value.addressCity)
        writer.name("addressProvince")
        nullableStringAdapter.toJson(writer, value.addressProvince)
        writer.name("addressPostalCode")
        nullableStringAdapter.toJson(writer, value.addressPostalCode)
        writer.name("addressCountry")
        nullableStringAdapter.toJson(writer, value.addressCountry)
        writer.name("contactName")
        nullableStringAdapter.toJson(writer, value.contactName)
        writer.name("contactEmail")
        nullableStringAdapter.toJson(writer, value.contactEmail)
        writer.name("contactPhone")
        nullableStringAdapter.toJson(writer, value.contactPhone)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, for example in error text.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UpdateClubProfileRequest)"
}
