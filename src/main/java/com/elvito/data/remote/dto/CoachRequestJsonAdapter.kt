/*
 * Converts CoachRequest values to and from JSON objects with Moshi. toJson writes every property
 * under its key in a fixed order. fromJson reads keys in any order into local variables, skips
 * unknown keys, and then builds the object. The mask built while reading decides between calling
 * the primary constructor directly and calling a reflective constructor that also takes the mask;
 * that constructor is cached in constructorRef. The id, coachUserId and status fields must be
 * present and non-null, or reading fails.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi

// Mask bits track which parameters with default values were present in the JSON; when any is
// missing, the synthetic defaults constructor is used instead of the primary one.
@StabilityInferred(parameters = 0)
class CoachRequestJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<CoachRequest>() {
    /**
     * The key table used by selectName: a key's position here is the index that the when branches
     * in fromJson switch on. Reordering this table changes which variable each value is stored in.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of(
        "id", "coachUserId", "coachName", "fromName", "fromEmail", "fromUserId",
        "eventName", "clubName", "message", "status", "createdAt",
    )
    /**
     * The non-null String adapter for id, coachUserId and status. A JSON null read through it is
     * turned into an error by the caller, not stored.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "coachName")
    @Volatile private var constructorRef: java.lang.reflect.Constructor<CoachRequest>? = null
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CoachRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each nullable field is handed to the writer even when it is null. Whether a null field
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("coachUserId"); stringAdapter.toJson(writer, value_.coachUserId)
        writer.name("coachName"); nullableStringAdapter.toJson(writer, value_.coachName)
        writer.name("fromName"); nullableStringAdapter.toJson(writer, value_.fromName)
        writer.name("fromEmail"); nullableStringAdapter.toJson(writer, value_.fromEmail)
        writer.name("fromUserId"); nullableStringAdapter.toJson(writer, value_.fromUserId)
        writer.name("eventName"); nullableStringAdapter.toJson(writer, value_.eventName)
        writer.name("clubName"); nullableStringAdapter.toJson(writer, value_.clubName)
        writer.name("message"); nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status"); stringAdapter.toJson(writer, value_.status)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
    override fun fromJson(reader: com.squareup.moshi.JsonReader): CoachRequest {
        // Each branch below only reassigns its variable, so a key repeated in the input keeps the
        // last value read.
        var id: String? = null; var coachUserId: String? = null; var coachName: String? = null
        var fromName: String? = null; var fromEmail: String? = null; var fromUserId: String? = null
        var eventName: String? = null; var clubName: String? = null; var message: String? = null
        var status: String? = null; var createdAt: String? = null
        // All bits start set, and each optional key that is read clears bit 1 shl its parameter
        // index. For example, coachName at index 2 clears 0x4, and createdAt at index 10 clears
        // 0x400.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a null value throws unexpectedNull here, while an absent key
                // is reported later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                1 -> coachUserId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("coachUserId", "coachUserId", reader)
                2 -> { coachName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                3 -> { fromName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { fromEmail = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                5 -> { fromUserId = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000020.inv() }
                6 -> { eventName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
                7 -> { clubName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000080.inv() }
                8 -> { message = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000100.inv() }
                9 -> status = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("status", "status", reader)
                10 -> { createdAt = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000400.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // If all eight optional keys were seen, mask is -1 minus
        // 0x4+0x8+0x10+0x20+0x40+0x80+0x100+0x400, that is -1 - 1532 = -1533, so the primary
        // constructor can be called directly. Bit 0x200 for status is never cleared, so it stays
        // set on both paths.
        @Suppress("UNCHECKED_CAST")
        if (mask == -1533) {
            return CoachRequest(
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                coachUserId = coachUserId ?: throw com.squareup.moshi.internal.Util.missingProperty("coachUserId", "coachUserId", reader),
                coachName = coachName,
                fromName = fromName,
                fromEmail = fromEmail,
                fromUserId = fromUserId,
                eventName = eventName,
                clubName = clubName,
                message = message,
                status = status ?: throw com.squareup.moshi.internal.Util.missingProperty("status", "status", reader),
                createdAt = createdAt,
            )
        }
        // Otherwise the code looks up the constructor taking eleven Strings, an Int mask and a
        // DefaultConstructorMarker. It fills in the default for each parameter whose mask bit is
        // still set. For example, input holding only id, coachUserId and status leaves mask at -1,
        // so every optional field gets its default.
        val ctor = constructorRef ?: CoachRequest::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Arguments follow the parameter order, and the marker slot is passed null. The
        // required-field checks still run first, so a missing id throws before any object is
        // created.
        return ctor.newInstance(
            id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            coachUserId ?: throw com.squareup.moshi.internal.Util.missingProperty("coachUserId", "coachUserId", reader),
            coachName,
            fromName,
            fromEmail,
            fromUserId,
            eventName,
            clubName,
            message,
            status ?: throw com.squareup.moshi.internal.Util.missingProperty("status", "status", reader),
            createdAt,
            mask, null,
        )
    }
    override fun toString(): String = "GeneratedJsonAdapter(CoachRequest)"
}
