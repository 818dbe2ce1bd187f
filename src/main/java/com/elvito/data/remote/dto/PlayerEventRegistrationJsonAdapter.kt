/*
 * Converts PlayerEventRegistration to and from a JSON object. fromJson reads keys in any order
 * into locals, requiring non-null id, eventId and status and clearing a bit in mask0 for each
 * optional string it meets, while unknown keys are skipped. Once the object closes, a mask showing
 * all four optional fields present uses the plain constructor, and any other mask uses Kotlin's
 * synthetic defaults constructor, looked up by reflection once and kept in constructorRef. toJson
 * writes all seven keys in declaration order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PlayerEventRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerEventRegistration>() {
    /**
     * Index order matches constructor parameter order, so an option's index is also the mask bit
     * for its field; the required fields at 0, 1 and 5 never touch the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "eventId", "eventName",
        "eventSlug", "startDate", "status", "registeredAt")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Declared nullable so its results are stored without a null check, unlike the results of
     * stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eventName")

    @Volatile
    private var constructorRef: Constructor<PlayerEventRegistration>? = null

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(PlayerEventRegistration)") }

    override fun fromJson(reader: JsonReader): PlayerEventRegistration {
        val result: Any
        reader.beginObject()
        result = run {
            var id0: String? = null
            var eventId1: String? = null
            var eventName2: String? = null
            var eventSlug3: String? = null
            var startDate4: String? = null
            var status5: String? = null
            var registeredAt6: String? = null
            // Bits 2, 3, 4 and 6 belong to the optional fields; clearing all four gives -1 - (4 +
            // 8 + 16 + 64) = -93.
            var mask0 = -1
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // A present-but-null id throws here, while an absent id is caught later by
                        // missingProperty; a repeated key simply overwrites the earlier value.
                        id0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                                reader)
                    }
                    1 -> {
                        eventId1 = stringAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("eventId", "eventId", reader)
                    }
                    2 -> {
                        eventName2 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 2).inv()
                    }
                    3 -> {
                        eventSlug3 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 3).inv()
                    }
                    4 -> {
                        startDate4 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 4).inv()
                    }
                    5 -> {
                        status5 = stringAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("status", "status", reader)
                    }
                    6 -> {
                        // Bit 6, not 5, because status sits at index 5 and, being required, has no
                        // mask bit.
                        registeredAt6 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 6).inv()
                    }
                }
            }
            reader.endObject()
            // -93: every optional property was read, so no defaults are needed
            when (mask0) {
                -93 -> {
                    return@run PlayerEventRegistration(id0 ?: throw Util.missingProperty("id", "id",
                            reader), eventId1 ?: throw Util.missingProperty("eventId", "eventId", reader),
                            eventName2, eventSlug3, startDate4, status5 ?:
                            throw Util.missingProperty("status", "status", reader), registeredAt6)
                }
                else -> {
                    // Example: JSON lacking eventName and startDate clears only bits 3 and 6,
                    // leaving mask -21, so those two parameters take their default null; the final
                    // null argument fills the DefaultConstructorMarker slot.
                    return@run (this.constructorRef ?:
                    PlayerEventRegistration::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                    ).newInstance(id0 ?: throw Util.missingProperty("id", "id", reader),
                        eventId1 ?: throw Util.missingProperty("eventId", "eventId", reader),
                        eventName2, eventSlug3, startDate4, status5 ?: throw
                                Util.missingProperty("status", "status", reader), registeredAt6, mask0, null)
                }
            }
        }
        // Every branch of the run block leaves through return@run with a PlayerEventRegistration,
        // so this cast only narrows the Any it was stored as.
        return result as PlayerEventRegistration
    }

    override fun toJson(writer: JsonWriter, value: PlayerEventRegistration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        val nonNullValue = value
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, nonNullValue.id)
        writer.name("eventId")
        stringAdapter.toJson(writer, nonNullValue.eventId)
        writer.name("eventName")
        // Nullable fields are still named here; whether a null value appears in the output depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, nonNullValue.eventName)
        writer.name("eventSlug")
        nullableStringAdapter.toJson(writer, nonNullValue.eventSlug)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, nonNullValue.startDate)
        writer.name("status")
        stringAdapter.toJson(writer, nonNullValue.status)
        writer.name("registeredAt")
        nullableStringAdapter.toJson(writer, nonNullValue.registeredAt)
        writer.endObject()
    }
}
