/*
 * Reads and writes ClubListItem objects as JSON objects through Moshi. fromJson matches each key
 * against the options table, decodes its value with one of three shared nullable adapters, and
 * clears that field's bit in a mask; unknown keys are skipped. When all twelve keys were seen it
 * calls the primary constructor. Otherwise it looks up ClubListItem's default-argument constructor
 * once by reflection, caches it, and passes the mask so the missing fields keep their Kotlin
 * defaults. toJson writes all twelve keys in a fixed order and refuses a null item.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as ChatScreenEffect
import java.lang.reflect.Constructor

/**
 * Built with a Moshi instance so the value adapters are looked up once here and reused for every
 * read and write.
 */
class ClubListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubListItem>() {
    /**
     * Key order here fixes the indices that selectName returns, so it must stay in step with the
     * when branches, the mask bits and the constructor parameter order; for example "sessionType"
     * is index 6 and bit 0x0040.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "slug",
            "city",
            "province",
            "country",
            "sessionType",
            "accessibilityRating",
            "beginnerFriendly",
            "coachPresent",
            "adaptiveEquipmentAvailable",
            "competitivePathway",
        )
    /**
     * One adapter serves all seven String fields; "id" is only the first field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType asks for the boxed Integer type, so a missing or null rating can be held as
     * null instead of 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "accessibilityRating")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "beginnerFriendly")

    @Volatile
    private var constructorRef: Constructor<ClubListItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ClubListItem)"

    override fun fromJson(reader: JsonReader): ClubListItem {
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var city: String? = null
        var province: String? = null
        var country: String? = null
        var sessionType: String? = null
        var accessibilityRating: Int? = null
        var beginnerFriendly: Boolean? = null
        var coachPresent: Boolean? = null
        var adaptiveEquipmentAvailable: Boolean? = null
        var competitivePathway: Boolean? = null
        // Every bit starts set and each field read clears its own bit, so a set bit means the key
        // never appeared; JSON with only "id" and "name" leaves mask0 = -1 and ~0x3, that is
        // 0xFFFFFFFC.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so the field becomes null
                    // instead of taking its default; a repeated key overwrites the earlier value.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }

                2 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }

                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }

                4 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }

                5 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }

                6 -> {
                    sessionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }

                7 -> {
                    accessibilityRating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }

                8 -> {
                    beginnerFriendly = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }

                9 -> {
                    coachPresent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0200.inv()
                }

                10 -> {
                    adaptiveEquipmentAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0400.inv()
                }

                11 -> {
                    competitivePathway = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0800.inv()
                }
            }
        }
        reader.endObject()

        // All twelve fields present: use the primary constructor directly
        if (mask0 == 0xfff.inv()) {
            return ClubListItem(
                id = id,
                name = name,
                slug = slug,
                city = city,
                province = province,
                country = country,
                sessionType = sessionType,
                accessibilityRating = accessibilityRating,
                beginnerFriendly = beginnerFriendly,
                coachPresent = coachPresent,
                adaptiveEquipmentAvailable = adaptiveEquipmentAvailable,
                competitivePathway = competitivePathway,
            )
        }

        // Parameter types must mirror ClubListItem's primary constructor in order, followed by the
        // Int mask and the ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER type, which is how Kotlin
        // declares its default-argument constructor.
        val localConstructor: Constructor<ClubListItem> =
            this.constructorRef
                ?: ClubListItem::class.java
                    .getDeclaredConstructor(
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
                        Int::class.javaPrimitiveType,
                        ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
        // mask0 fills the mask slot, where a set bit tells the constructor to use that parameter's
        // default; the marker argument is passed as null.
        return localConstructor
            .newInstance(
                id,
                name,
                slug,
                city,
                province,
                country,
                sessionType,
                accessibilityRating,
                beginnerFriendly,
                coachPresent,
                adaptiveEquipmentAvailable,
                competitivePathway,
                mask0,
                null,
            )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ClubListItem?,
    ) {
        // Refusing null means every written value is a full object carrying all twelve keys.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Every key is written even when its value is null; each null is handed to the matching
        // nullable adapter instead of being skipped here.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("sessionType")
        nullableStringAdapter.toJson(writer, value_.sessionType)
        writer.name("accessibilityRating")
        nullableIntAdapter.toJson(writer, value_.accessibilityRating)
        writer.name("beginnerFriendly")
        nullableBooleanAdapter.toJson(writer, value_.beginnerFriendly)
        writer.name("coachPresent")
        nullableBooleanAdapter.toJson(writer, value_.coachPresent)
        writer.name("adaptiveEquipmentAvailable")
        nullableBooleanAdapter.toJson(writer, value_.adaptiveEquipmentAvailable)
        writer.name("competitivePathway")
        nullableBooleanAdapter.toJson(writer, value_.competitivePathway)
        writer.endObject()
    }
}
