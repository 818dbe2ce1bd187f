/*
 * Converts CreateEventDayRequest to and from a JSON object with the keys date, dayName and
 * description. toJson writes all three keys and emits null for unset optional strings. fromJson
 * skips unknown keys, requires date, and clears mask0 bits 1 and 2 when dayName or description
 * appear. If both appeared it calls the constructor directly; otherwise the cached defaults
 * constructor receives the mask so that absent fields take their defaults.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class CreateEventDayRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEventDayRequest>() {
    /**
     * This order fixes the values 0 to 2 that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "dayName", "description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dayName")
    @Volatile private var constructorRef: Constructor<CreateEventDayRequest>? = null
    override fun toString(): String = "GeneratedJsonAdapter(CreateEventDayRequest)"
    override fun toJson(writer: JsonWriter, value_: CreateEventDayRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("dayName")
        nullableStringAdapter.toJson(writer, value_.dayName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
    override fun fromJson(reader: JsonReader): CreateEventDayRequest {
        reader.beginObject()
        var date: String? = null
        var dayName: String? = null
        var description: String? = null
        // Cleared bits mark the optional properties that were present in the JSON
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> date = stringAdapter.fromJson(reader) ?: throw ChatScreenEffect.unexpectedNull("date", "date", reader)
                // An explicit null still counts as present, so a JSON null dayName clears bit 1
                // just as a string does.
                1 -> { dayName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFFFD.toInt() }
                2 -> { description = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFFFB.toInt() }
            }
        }
        reader.endObject()
        // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared; for example, {"date":"x"} alone leaves mask0
        // at -1 and takes the reflective path.
        if (mask0 == 0xFFFFFFF9.toInt()) {
            return CreateEventDayRequest(
                date = date ?: throw ChatScreenEffect.missingProperty("date", "date", reader),
                dayName = dayName,
                description = description,
            )
        }
        // The parameter list mirrors the three String properties, followed by the Int mask and the
        // marker type from ChatScreenEffect; any bit still set makes the constructor use that
        // property's declared null default.
        val constructor = constructorRef ?: CreateEventDayRequest::class.java.getDeclaredConstructor(*arrayOf(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER)).also { constructorRef = it }
        return constructor.newInstance(
            date ?: throw ChatScreenEffect.missingProperty("date", "date", reader),
            dayName,
            description,
            mask0,
            null,
        )
    }
}
