/*
 * Converts OnboardingInfo to and from JSON objects for Moshi. Each recognised key clears a bit in
 * a mask, and the final mask decides between the plain constructor and a cached default-argument
 * constructor. One list adapter handles participationRoles, and a shared nullable string adapter
 * handles the four text fields. Every property is nullable, so JSON nulls are stored as read
 * rather than rejected.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.Types as ResponseErrors

class OnboardingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingInfo>() {
    /**
     * Index n from selectName pairs with mask bit 1 shl n, so participationRoles is bit 1 and
     * otherParticipation is bit 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("participationRoles", "volunteerSpecialty", "coachDetails", "medicalDetails", "otherParticipation")

    /**
     * List<String> is built as a runtime parameterized type because a Kotlin class literal cannot
     * carry generic arguments.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(ResponseErrors.newParameterizedType(List::class.java, String::class.java), emptySet(), "participationRoles")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "volunteerSpecialty")

    @Volatile
    private var constructorRef: Constructor<OnboardingInfo>? = null

    override fun fromJson(reader: JsonReader): OnboardingInfo {
        // These start at null, the same value as each property's default.
        var participationRoles: List<String>? = null
        var volunteerSpecialty: String? = null
        var coachDetails: String? = null
        var medicalDetails: String? = null
        var otherParticipation: String? = null
        // Each bit still set marks a property absent from the JSON, to be filled with its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is kept and still clears the bit, so the key counts as
                    // present.
                    participationRoles = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    volunteerSpecialty = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    coachDetails = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    medicalDetails = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    otherParticipation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // For example, {"coachDetails":"x"} clears only bit 4 and leaves the mask at -5, so the
        // reflective path runs and supplies null defaults for the other four fields.
        if (mask == -32) {
            return OnboardingInfo(
                participationRoles = participationRoles,
                volunteerSpecialty = volunteerSpecialty,
                coachDetails = coachDetails,
                medicalDetails = medicalDetails,
                otherParticipation = otherParticipation,
            )
        } else {
            // The constructor is looked up on first use and stored in the volatile field;
            // concurrent first calls may each look it up, which only repeats the work.
            val localConstructor: Constructor<OnboardingInfo> = constructorRef ?:
            OnboardingInfo::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(participationRoles, volunteerSpecialty, coachDetails, medicalDetails, otherParticipation, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OnboardingInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written in a fixed order; whether null fields appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("participationRoles")
        nullableListOfStringAdapter.toJson(writer, value.participationRoles)
        writer.name("volunteerSpecialty")
        nullableStringAdapter.toJson(writer, value.volunteerSpecialty)
        writer.name("coachDetails")
        nullableStringAdapter.toJson(writer, value.coachDetails)
        writer.name("medicalDetails")
        nullableStringAdapter.toJson(writer, value.medicalDetails)
        writer.name("otherParticipation")
        nullableStringAdapter.toJson(writer, value.otherParticipation)
        writer.endObject()
    }

    /**
     * The capacity 36 matches the length of the appended text.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(OnboardingInfo)") }
}
