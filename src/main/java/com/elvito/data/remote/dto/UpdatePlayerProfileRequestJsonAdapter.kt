/*
 * Converts between JSON objects and UpdatePlayerProfileRequest for Moshi, reading and writing
 * twelve keys through shared String, Int and Boolean delegate adapters. fromJson walks the object
 * once. It stores each recognised value in a local and clears that key's bit in mask0. It then
 * builds the object with the plain constructor when every key was seen, or otherwise with a
 * reflectively found defaults constructor that receives the mask and is cached in constructorRef.
 * toJson writes the keys back in the same fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

// JsonAdapter for com.elvito.data.remote.dto.UpdatePlayerProfileRequest.
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class UpdatePlayerProfileRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePlayerProfileRequest>() {
    @Volatile
    private var constructorRef: Constructor<UpdatePlayerProfileRequest>? = null

    /**
     * The position of each name is the index selectName returns, so the when branches and mask
     * bits in fromJson depend on this order; inserting or reordering a name means renumbering
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "classification",
        "city", "province", "country", "travelRadius", "seekingPracticePartner", "experienceLevel",
        "preferredPracticeTime", "equipmentNeeds", "bio", "visible")

    /**
     * One delegate serves all nine String properties, in both directions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Uses the boxed Integer type so a JSON null for travelRadius yields null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "travelRadius")

    /**
     * Shared by seekingPracticePartner and visible; the boxed Boolean lets both be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "seekingPracticePartner")

    /**
     * The capacity of 48 equals the label's length, so the builder never grows.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(UpdatePlayerProfileRequest)") }

    override fun fromJson(reader: JsonReader): UpdatePlayerProfileRequest {
        var name: String? = null
        var classification: String? = null
        var city: String? = null
        var province: String? = null
        var country: String? = null
        var travelRadius: Int? = null
        var seekingPracticePartner: Boolean? = null
        var experienceLevel: String? = null
        var preferredPracticeTime: String? = null
        var equipmentNeeds: String? = null
        var bio: String? = null
        var visible: Boolean? = null
        // -1 sets all 32 bits; bit i stands for the i-th constructor parameter and stays set while
        // that key is absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, nested objects included, are consumed so
                    // extra fields in the body don't break parsing.
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null is
                    // kept as null while an absent key falls back to the default. A repeated key
                    // just overwrites the earlier value.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    classification = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    travelRadius = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    seekingPracticePartner = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    experienceLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    preferredPracticeTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    equipmentNeeds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    visible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 is -1 with bits 0 to 11 cleared, meaning all twelve keys were present.
        // Example: a body with only name and bio clears bits 0 and 10, leaves bits 1 to 9 and 11
        // set, and takes the reflective branch so those ten parameters get their declared
        // defaults.
        return if (mask0 == 0xfffff000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UpdatePlayerProfileRequest(
                name = name,
                classification = classification,
                city = city,
                province = province,
                country = country,
                travelRadius = travelRadius,
                seekingPracticePartner = seekingPracticePartner,
                experienceLevel = experienceLevel,
                preferredPracticeTime = preferredPracticeTime,
                equipmentNeeds = equipmentNeeds,
                bio = bio,
                visible = visible
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            val localConstructor: Constructor<UpdatePlayerProfileRequest> = this.constructorRef ?:
                UpdatePlayerProfileRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells Kotlin's defaults constructor which parameters to replace,
            // and null fills the DefaultConstructorMarker slot. The arguments must match the
            // parameter types listed in the lookup, one for one.
            localConstructor.newInstance(
                name,
                classification,
                city,
                province,
                country,
                travelRadius,
                seekingPracticePartner,
                experienceLevel,
                preferredPracticeTime,
                equipmentNeeds,
                bio,
                visible,
                mask0,
                null
            )
        }
    }

    /**
     * Each property is written as a name followed by its value. For null properties, the writer's
     * serializeNulls setting decides whether the name and null are emitted or dropped.
     */
    override fun toJson(writer: JsonWriter, value_: UpdatePlayerProfileRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("classification")
        nullableStringAdapter.toJson(writer, value_.classification)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("travelRadius")
        nullableIntAdapter.toJson(writer, value_.travelRadius)
        writer.name("seekingPracticePartner")
        nullableBooleanAdapter.toJson(writer, value_.seekingPracticePartner)
        writer.name("experienceLevel")
        nullableStringAdapter.toJson(writer, value_.experienceLevel)
        writer.name("preferredPracticeTime")
        nullableStringAdapter.toJson(writer, value_.preferredPracticeTime)
        writer.name("equipmentNeeds")
        nullableStringAdapter.toJson(writer, value_.equipmentNeeds)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("visible")
        nullableBooleanAdapter.toJson(writer, value_.visible)
        writer.endObject()
    }
}
