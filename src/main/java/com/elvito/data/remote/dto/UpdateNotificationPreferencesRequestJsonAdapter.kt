/*
 * Moshi adapter that reads and writes UpdateNotificationPreferencesRequest as a JSON object with
 * five nullable boolean keys. fromJson matches each key through the options table and keeps a bit
 * mask of which keys appeared. That mask decides between the plain constructor and Kotlin's
 * default-argument constructor. toJson writes the same five keys in a fixed order. The reflected
 * constructor is looked up once and kept in constructorRef.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UpdateNotificationPreferencesRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateNotificationPreferencesRequest>() {
    /**
     * The indices here must match the when branches in fromJson and the mask bit each branch
     * clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clubUpdates", "eventReminders", "practiceRequests", "membershipUpdates",
        "chatMessages",
    )

    /**
     * One Boolean? adapter serves all five keys, and a JSON null becomes a Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "clubUpdates",
    )

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; if two threads
     * race, the lookup is simply repeated.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateNotificationPreferencesRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateNotificationPreferencesRequest {
        var clubUpdates: Boolean? = null
        var eventReminders: Boolean? = null
        var practiceRequests: Boolean? = null
        var membershipUpdates: Boolean? = null
        var chatMessages: Boolean? = null
        // The mask starts with all bits set, and each key found clears its own bit, from
        // clubUpdates 0x1 to chatMessages 0x10. A bit is cleared even when the key's value is
        // null, and a repeated key overwrites the earlier value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { clubUpdates = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { eventReminders = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { practiceRequests = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { membershipUpdates = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { chatMessages = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, which means every key was present and no
        // defaults are needed.
        if (mask == -32) {
            return UpdateNotificationPreferencesRequest(
                clubUpdates, eventReminders, practiceRequests, membershipUpdates, chatMessages,
            )
        }

        // Example: if only clubUpdates and chatMessages are present, the mask is -18. Bits 0x2,
        // 0x4 and 0x8 stay set, so the synthetic constructor fills those three parameters from
        // their defaults; it takes the mask and a null marker.
        val ctor = constructorRef ?: UpdateNotificationPreferencesRequest::class.java
            .getDeclaredConstructor(
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            )
            .also { constructorRef = it }

        return ctor.newInstance(
            clubUpdates, eventReminders, practiceRequests, membershipUpdates, chatMessages, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateNotificationPreferencesRequest?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() allows it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("clubUpdates"); nullableBooleanAdapter.toJson(writer, value_.clubUpdates)
        writer.name("eventReminders"); nullableBooleanAdapter.toJson(writer, value_.eventReminders)
        writer.name("practiceRequests"); nullableBooleanAdapter.toJson(writer, value_.practiceRequests)
        writer.name("membershipUpdates"); nullableBooleanAdapter.toJson(writer, value_.membershipUpdates)
        writer.name("chatMessages"); nullableBooleanAdapter.toJson(writer, value_.chatMessages)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("UpdateNotificationPreferencesRequest").append(')')
    }
}
