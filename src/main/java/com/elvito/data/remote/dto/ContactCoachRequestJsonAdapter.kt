/*
 * Converts ContactCoachRequest to and from JSON with Moshi. toJson writes the five properties in a
 * fixed order. fromJson collects values by key and skips unknown keys. name, email and message are
 * required and non-null. When eventName or clubName is missing, a cached reflective constructor is
 * called with the mask so that those fields keep their declared null defaults.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi

// Keys in declaration order `name, email, message, eventName, clubName`. Mask bits mark the
// optional fields that were present in the JSON.
@StabilityInferred(parameters = 0)
class ContactCoachRequestJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<ContactCoachRequest>() {
    /**
     * Indices 0 to 4 here are the branch numbers in fromJson, so this order must match the when
     * branches.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of("name", "email", "message", "eventName", "clubName")
    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "name")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "eventName")
    @Volatile private var constructorRef: java.lang.reflect.Constructor<ContactCoachRequest>? = null
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ContactCoachRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("email"); stringAdapter.toJson(writer, value_.email)
        writer.name("message"); stringAdapter.toJson(writer, value_.message)
        writer.name("eventName"); nullableStringAdapter.toJson(writer, value_.eventName)
        writer.name("clubName"); nullableStringAdapter.toJson(writer, value_.clubName)
        writer.endObject()
    }
    override fun fromJson(reader: com.squareup.moshi.JsonReader): ContactCoachRequest {
        var name: String? = null; var email: String? = null; var message: String? = null
        var eventName: String? = null; var clubName: String? = null
        // Only the optional keys clear bits: eventName at index 3 clears 0x8, and clubName at
        // index 4 clears 0x10. Required fields leave the mask unchanged.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for name throws at once. If the key is absent, name stays
                // null and missingProperty reports it after the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("email", "email", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("message", "message", reader)
                3 -> { eventName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { clubName = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // With both optional keys present, mask is -1 - (0x8+0x10) = -25, so the primary
        // constructor runs. If only eventName was sent, mask is -9 and the reflective path below
        // is taken instead.
        @Suppress("UNCHECKED_CAST")
        if (mask == -25) {
            return ContactCoachRequest(
                name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
                email = email ?: throw com.squareup.moshi.internal.Util.missingProperty("email", "email", reader),
                message = message ?: throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader),
                eventName = eventName,
                clubName = clubName,
            )
        }
        // This constructor takes five Strings, the Int mask and a DefaultConstructorMarker.
        // Parameters whose bit is still set receive their declared default.
        val ctor = constructorRef ?: ContactCoachRequest::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The required fields are checked again on this path, so a missing name, email or message
        // throws before the constructor is invoked. The marker argument is passed as null.
        return ctor.newInstance(
            name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
            email ?: throw com.squareup.moshi.internal.Util.missingProperty("email", "email", reader),
            message ?: throw com.squareup.moshi.internal.Util.missingProperty("message", "message", reader),
            eventName,
            clubName,
            mask, null,
        )
    }
    override fun toString(): String = "GeneratedJsonAdapter(ContactCoachRequest)"
}
