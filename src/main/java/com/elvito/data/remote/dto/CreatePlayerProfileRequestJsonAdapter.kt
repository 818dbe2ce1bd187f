/*
 * Converts CreatePlayerProfileRequest to and from JSON through Moshi. fromJson matches each key
 * against a fixed option list and reads its value with a per-type delegate. It also records in an
 * int bitmask which properties with defaults appeared. It then calls the constructor directly or,
 * if some were absent, a cached defaults constructor driven by that mask. toJson writes all eleven
 * properties in a fixed order, and city and province are the only ones that must be present and
 * non-null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CreatePlayerProfileRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatePlayerProfileRequest>() {
    /**
     * The order of this list sets the indexes that selectName returns, so reordering it means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "classification",
        "city", "province", "country", "travelRadius", "seekingPracticePartner",
        "experienceLevel", "preferredPracticeTime", "equipmentNeeds", "bio")

    /**
     * One delegate serves every nullable String property, not only name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Serves city and province; the ?: throw at each use turns a null result into a
     * JsonDataException that names the property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "city")

    /**
     * javaObjectType selects the boxed Integer so a JSON null decodes to null; the Boolean
     * delegate below is chosen the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "travelRadius")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "seekingPracticePartner")

    @Volatile
    private var constructorRef: Constructor<CreatePlayerProfileRequest>? = null

    override fun fromJson(reader: JsonReader): CreatePlayerProfileRequest {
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
        // A set bit i means constructor parameter i was not seen, so the class default applies.
        // Each branch clears its bit even for a JSON null, so an explicit null replaces the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is dropped along with its value, so unknown fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0; the later masks clear the bit at their own
                    // parameter index.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    classification = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // city (bit 2) and province (bit 3) never touch the mask: a JSON null fails here,
                // and absence fails after the loop via missingProperty.
                2 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                }
                3 -> {
                    province = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("province", "province", reader)
                }
                4 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    travelRadius = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    seekingPracticePartner = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    experienceLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    preferredPracticeTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    equipmentNeeds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // This value means bits 0, 1 and 4 to 10 are all clear, so no default is needed. Example:
        // a body with only city, province and bio leaves 0xfffffbff and takes the reflective path.
        if (mask0 == 0xfffff80c.toInt()) {
            return CreatePlayerProfileRequest(
                name = name,
                classification = classification,
                city = city ?: throw Util.missingProperty("city", "city", reader),
                province = province ?: throw Util.missingProperty("province", "province", reader),
                country = country,
                travelRadius = travelRadius,
                seekingPracticePartner = seekingPracticePartner,
                experienceLevel = experienceLevel,
                preferredPracticeTime = preferredPracticeTime,
                equipmentNeeds = equipmentNeeds,
                bio = bio,
            )
        } else {
            // The parameter list is the eleven property types, then the int mask, then the marker;
            // any mismatch makes getDeclaredConstructor throw.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            CreatePlayerProfileRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Absent properties go in as null, and their set bits make the constructor use the
            // defaults; the marker argument is null.
            return localConstructor.newInstance(
                name,
                classification,
                city ?: throw Util.missingProperty("city", "city", reader),
                province ?: throw Util.missingProperty("province", "province", reader),
                country,
                travelRadius,
                seekingPracticePartner,
                experienceLevel,
                preferredPracticeTime,
                equipmentNeeds,
                bio,
                mask0,
                null,
            )
        }
    }

    /**
     * Every property is written, nulls included; the writer's serializeNulls setting decides
     * whether null pairs appear.
     */
    override fun toJson(writer: JsonWriter, value_: CreatePlayerProfileRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("classification")
        nullableStringAdapter.toJson(writer, value_.classification)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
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
        writer.endObject()
    }

    /**
     * 48 is exactly the length of the finished string.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CreatePlayerProfileRequest").append(')') }
}
