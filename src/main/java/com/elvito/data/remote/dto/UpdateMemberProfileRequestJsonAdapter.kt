/*
 * Converts UpdateMemberProfileRequest to and from JSON through Moshi. One nullable-string adapter
 * serves the five text fields, and a nullable-boolean adapter serves visible. fromJson stores each
 * recognised key in a local and clears that key's bit in mask0. When the object ends, it calls the
 * primary constructor if all six keys appeared and the default-filling constructor otherwise.
 * toJson writes all six names in declaration order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateMemberProfileRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateMemberProfileRequest>() {
    /**
     * Option indices 0 to 5 follow this order and map to mask bits 0 to 5 below, so a reordering
     * here must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classification",
        "bio",
        "emergencyContactName",
        "emergencyContactPhone",
        "medicalNotes",
        "visible")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "classification")

    /**
     * javaObjectType asks for the boxed Boolean, so null can be read and written.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")

    @Volatile
    private var constructorRef: Constructor<UpdateMemberProfileRequest>? = null

    public override fun fromJson(reader: JsonReader): UpdateMemberProfileRequest {
        var classification: String? = null
        var bio: String? = null
        var emergencyContactName: String? = null
        var emergencyContactPhone: String? = null
        var medicalNotes: String? = null
        var visible: Boolean? = null
        // All bits start set, and each key read clears its bit. For example, reading only bio and
        // visible clears bits 1 and 5, which gives 0xffffffdd.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null counts
                    // as supplied.
                    classification = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    emergencyContactName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    emergencyContactPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    medicalNotes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    visible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, which means every key appeared.
        if (mask0 == 0xffffffc0.toInt()) {
            return UpdateMemberProfileRequest(
                classification = classification,
                bio = bio,
                emergencyContactName = emergencyContactName,
                emergencyContactPhone = emergencyContactPhone,
                medicalNotes = medicalNotes,
                visible = visible,
            )
        } else {
            // The mask tells this constructor which parameters take their declared defaults. In
            // the 0xffffffdd example, the four unread string fields get their default null.
            val localConstructor: Constructor<UpdateMemberProfileRequest>? = constructorRef
            return (localConstructor ?: UpdateMemberProfileRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(classification,
                    bio,
                    emergencyContactName,
                    emergencyContactPhone,
                    medicalNotes,
                    visible,
                    mask0,
                    null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateMemberProfileRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties also go through the nullable adapters, and whether their names are
        // emitted depends on the writer's serializeNulls setting.
        writer.name("classification")
        nullableStringAdapter.toJson(writer, value_.classification)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("emergencyContactName")
        nullableStringAdapter.toJson(writer, value_.emergencyContactName)
        writer.name("emergencyContactPhone")
        nullableStringAdapter.toJson(writer, value_.emergencyContactPhone)
        writer.name("medicalNotes")
        nullableStringAdapter.toJson(writer, value_.medicalNotes)
        writer.name("visible")
        nullableBooleanAdapter.toJson(writer, value_.visible)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("UpdateMemberProfileRequest").append(')')
        }
}
