/*
 * Converts CreateClubRequest to and from a JSON object with Moshi. fromJson walks the object's
 * names through options and reads each value with one of four type adapters kept as fields. It
 * records in a bit mask which optional properties appeared. After the object closes, it calls the
 * primary constructor if all of them appeared; otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes the 19 names back in a fixed
 * order with the same adapters, and the positions in options, the when branches and the mask bits
 * must stay aligned.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateClubRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateClubRequest>() {
    /**
     * selectName returns an index into this list, so position i maps to when branch i and, for 1
     * to 18, to mask bit i; adding or reordering a name means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "website",
            "sessionType", "hoursOfOperation", "cost", "accessibilityRating",
            "adaptiveEquipmentAvailable", "coachPresent", "beginnerFriendly",
            "competitivePathway", "addressLine1", "addressLine2", "addressCity",
            "addressProvince", "addressPostalCode", "addressCountry", "contactName",
            "contactEmail", "contactPhone")

    /**
     * Used only for name, which must be non-null; Moshi's String adapter returns null for a JSON
     * null, and fromJson turns that null into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Shared by all 13 nullable String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "website")

    /**
     * The boxed Integer type lets accessibilityRating be read as null when the JSON holds null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "accessibilityRating")

    /**
     * Shared by the four nullable Boolean flags at indices 6 to 9.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "adaptiveEquipmentAvailable")

    @Volatile
    private var constructorRef: Constructor<CreateClubRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CreateClubRequest)"

    /**
     * Expects the reader to be positioned at a JSON object. Each _v variable holds the latest
     * value read for its property, so a repeated name overwrites the earlier value, and clearing
     * its mask bit again changes nothing.
     */
    override fun fromJson(reader: JsonReader): CreateClubRequest {
        var _v0name: String? = null
        var _v1website: String? = null
        var _v2sessionType: String? = null
        var _v3hoursOfOperation: String? = null
        var _v4cost: String? = null
        var _v5accessibilityRating: Int? = null
        var _v6adaptiveEquipmentAvailable: Boolean? = null
        var _v7coachPresent: Boolean? = null
        var _v8beginnerFriendly: Boolean? = null
        var _v9competitivePathway: Boolean? = null
        var _v10addressLine1: String? = null
        var _v11addressLine2: String? = null
        var _v12addressCity: String? = null
        var _v13addressProvince: String? = null
        var _v14addressPostalCode: String? = null
        var _v15addressCountry: String? = null
        var _v16contactName: String? = null
        var _v17contactEmail: String? = null
        var _v18contactPhone: String? = null
        // A cleared bit marks a parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options without building a String, and
            // returns -1 when nothing matches.
            when (reader.selectName(options)) {
                // name never touches the mask: a JSON null throws here, and a missing name is
                // caught only after the object closes.
                0 -> _v0name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> {
                    _v1website = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so a present null is
                    // passed on as null rather than replaced by a default.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    _v2sessionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    _v3hoursOfOperation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    _v4cost = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    _v5accessibilityRating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    _v6adaptiveEquipmentAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    _v7coachPresent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    _v8beginnerFriendly = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    _v9competitivePathway = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    _v10addressLine1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    _v11addressLine2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    _v12addressCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    _v13addressProvince = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    _v14addressPostalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    _v15addressCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    _v16contactName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    _v17contactEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    _v18contactPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run first;
                    // skipValue then discards the value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the check for a missing name runs only after this, once the
        // whole object has been read.
        reader.endObject()
        // All optional parameters were present: call the primary constructor directly.
        if (mask0 == 0xfff80001.toInt()) {
            // 0xfff80001 has bit 0 and bits 19 to 31 set and bits 1 to 18 clear, which is the
            // state after every optional name was seen. Example: JSON with only name and website
            // leaves mask0 = 0xfffffffd, which differs, so the else branch runs.
            return CreateClubRequest(
                name = _v0name ?: throw Util.missingProperty("name", "name", reader),
                website = _v1website,
                sessionType = _v2sessionType,
                hoursOfOperation = _v3hoursOfOperation,
                cost = _v4cost,
                accessibilityRating = _v5accessibilityRating,
                adaptiveEquipmentAvailable = _v6adaptiveEquipmentAvailable,
                coachPresent = _v7coachPresent,
                beginnerFriendly = _v8beginnerFriendly,
                competitivePathway = _v9competitivePathway,
                addressLine1 = _v10addressLine1,
                addressLine2 = _v11addressLine2,
                addressCity = _v12addressCity,
                addressProvince = _v13addressProvince,
                addressPostalCode = _v14addressPostalCode,
                addressCountry = _v15addressCountry,
                contactName = _v16contactName,
                contactEmail = _v17contactEmail,
                contactPhone = _v18contactPhone,
            )
        } else {
            // Some parameters are missing: use the defaults constructor with the mask.
            val localConstructor: Constructor<CreateClubRequest> = this.constructorRef
                    ?: CreateClubRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The lookup above must list the parameter types exactly, or getDeclaredConstructor
            // throws NoSuchMethodException: boxed Integer and Boolean for the nullable Int and
            // Boolean properties, primitive int for the mask, then the marker type. The arguments
            // follow the same order: 19 property values, then mask0, whose set bits tell the
            // defaults constructor to use that parameter's default, then null for the marker.
            return localConstructor.newInstance(
                _v0name ?: throw Util.missingProperty("name", "name", reader),
                _v1website,
                _v2sessionType,
                _v3hoursOfOperation,
                _v4cost,
                _v5accessibilityRating,
                _v6adaptiveEquipmentAvailable,
                _v7coachPresent,
                _v8beginnerFriendly,
                _v9competitivePathway,
                _v10addressLine1,
                _v11addressLine2,
                _v12addressCity,
                _v13addressProvince,
                _v14addressPostalCode,
                _v15addressCountry,
                _v16contactName,
                _v17contactEmail,
                _v18contactPhone,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 19 names, including those holding null; whether a null pair actually appears in
     * the output depends on the writer's serializeNulls setting. A null value_ is rejected rather
     * than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CreateClubRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order here is fixed and does not depend on options, though the two currently
        // match.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("sessionType")
        nullableStringAdapter.toJson(writer, value_.sessionType)
        writer.name("hoursOfOperation")
        nullableStringAdapter.toJson(writer, value_.hoursOfOperation)
        writer.name("cost")
        nullableStringAdapter.toJson(writer, value_.cost)
        writer.name("accessibilityRating")
        nullableIntAdapter.toJson(writer, value_.accessibilityRating)
        writer.name("adaptiveEquipmentAvailable")
        nullableBooleanAdapter.toJson(writer, value_.adaptiveEquipmentAvailable)
        writer.name("coachPresent")
        nullableBooleanAdapter.toJson(writer, value_.coachPresent)
        writer.name("beginnerFriendly")
        nullableBooleanAdapter.toJson(writer, value_.beginnerFriendly)
        writer.name("competitivePathway")
        nullableBooleanAdapter.toJson(writer, value_.competitivePathway)
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("addressCity")
        nullableStringAdapter.toJson(writer, value_.addressCity)
        writer.name("addressProvince")
        nullableStringAdapter.toJson(writer, value_.addressProvince)
        writer.name("addressPostalCode")
        nullableStringAdapter.toJson(writer, value_.addressPostalCode)
        writer.name("addressCountry")
        nullableStringAdapter.toJson(writer, value_.addressCountry)
        writer.name("contactName")
        nullableStringAdapter.toJson(writer, value_.contactName)
        writer.name("contactEmail")
        nullableStringAdapter.toJson(writer, value_.contactEmail)
        writer.name("contactPhone")
        nullableStringAdapter.toJson(writer, value_.contactPhone)
        writer.endObject()
    }
}
