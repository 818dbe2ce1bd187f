/*
 * Converts NotificationPreferences to and from JSON objects for Moshi. Reading walks the object's
 * keys and clears one mask bit per property found. If every property was present, the data class
 * is built directly. Otherwise a cached reflective constructor receives the mask, so Kotlin fills
 * in the missing properties with their defaults. Writing always emits all five keys in a fixed
 * order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class NotificationPreferencesJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationPreferences>() {
    /**
     * The position in this list is the index selectName returns, and it must match the when
     * branches and mask bits below: clubUpdates is 0 with bit 1, through chatMessages at 4 with
     * bit 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clubUpdates", "eventReminders", "practiceRequests", "membershipUpdates", "chatMessages")

    /**
     * One Boolean adapter serves all five properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "clubUpdates")

    @Volatile
    private var constructorRef: Constructor<NotificationPreferences>? = null

    override fun fromJson(reader: JsonReader): NotificationPreferences {
        // false is only a placeholder; a property whose mask bit stays set gets its default, true,
        // in place of this value.
        var clubUpdates: Boolean? = false
        var eventReminders: Boolean? = false
        var practiceRequests: Boolean? = false
        var membershipUpdates: Boolean? = false
        var chatMessages: Boolean? = false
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
                    // A JSON null throws here instead of falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    clubUpdates = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("clubUpdates", "clubUpdates", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    eventReminders = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("eventReminders", "eventReminders", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    practiceRequests = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("practiceRequests", "practiceRequests", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    membershipUpdates = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("membershipUpdates", "membershipUpdates", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    chatMessages = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("chatMessages", "chatMessages", reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the five low bits cleared, meaning every key was seen. If only
        // clubUpdates was missing, bit 1 stays set and the mask is -31, which takes the reflective
        // path.
        if (mask == -32) {
            return NotificationPreferences(
                clubUpdates = clubUpdates!!,
                eventReminders = eventReminders!!,
                practiceRequests = practiceRequests!!,
                membershipUpdates = membershipUpdates!!,
                chatMessages = chatMessages!!,
            )
        } else {
            // The trailing Int and marker parameters belong to the constructor Kotlin generates
            // for default arguments; it is looked up once and cached.
            val localConstructor: Constructor<NotificationPreferences> = constructorRef ?:
            NotificationPreferences::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(clubUpdates, eventReminders, practiceRequests, membershipUpdates, chatMessages, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationPreferences?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clubUpdates")
        booleanAdapter.toJson(writer, value.clubUpdates)
        writer.name("eventReminders")
        booleanAdapter.toJson(writer, value.eventReminders)
        writer.name("practiceRequests")
        booleanAdapter.toJson(writer, value.practiceRequests)
        writer.name("membershipUpdates")
        booleanAdapter.toJson(writer, value.membershipUpdates)
        writer.name("chatMessages")
        booleanAdapter.toJson(writer, value.chatMessages)
        writer.endObject()
    }

    /**
     * The capacity 45 equals the length of the appended text.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(NotificationPreferences)") }
}
