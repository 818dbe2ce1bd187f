/*
 * Converts CreateCampaignRequest to and from JSON with Moshi. fromJson reads title, goal, needs
 * and status by key and skips any other keys. It builds the object directly when all optional keys
 * appeared, and otherwise through a cached reflective constructor that applies the class defaults.
 * title is required; status may be absent, but it may not be null.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi

// Keys in declaration order `title, goal, needs, status`; `status` carries the class
// default `"draft"` (mask bit 0x8).
@StabilityInferred(parameters = 0)
class CreateCampaignRequestJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<CreateCampaignRequest>() {
    private val options = com.squareup.moshi.JsonReader.Options.of("title", "goal", "needs", "status")
    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "title")
    /**
     * Uses the boxed Double type because goal is nullable, so a JSON null yields null rather than
     * a primitive.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, kotlin.collections.emptySet(), "goal")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "needs")
    @Volatile private var constructorRef: java.lang.reflect.Constructor<CreateCampaignRequest>? = null
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CreateCampaignRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("goal"); nullableDoubleAdapter.toJson(writer, value_.goal)
        writer.name("needs"); nullableStringAdapter.toJson(writer, value_.needs)
        writer.name("status"); stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
    override fun fromJson(reader: com.squareup.moshi.JsonReader): CreateCampaignRequest {
        var title: String? = null; var goal: Double? = null; var needs: String? = null; var status: String? = null
        // Bits cleared on reading: goal clears 0x2, needs clears 0x4 and status clears 0x8. title
        // clears none because it has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
                1 -> { goal = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x00000002.inv() }
                2 -> { needs = nullableStringAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                // A JSON null for status throws even though the key itself may be omitted. The bit
                // is cleared only after a non-null value has been read.
                3 -> { status = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("status", "status", reader); mask = mask and 0x00000008.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All three optional keys seen gives -1 - (0x2+0x4+0x8) = -15. The status as String cast
        // holds because bit 0x8 was cleared only after a non-null read.
        @Suppress("UNCHECKED_CAST")
        if (mask == -15) {
            return CreateCampaignRequest(
                title = title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
                goal = goal,
                needs = needs,
                status = status as String,
            )
        }
        // For example, input {"title":"x"} leaves mask at -1. status is then passed as null, and
        // the constructor substitutes "draft".
        val ctor = constructorRef ?: CreateCampaignRequest::class.java.getDeclaredConstructor(
            String::class.java, Double::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // title is still checked here, so input without it throws missingProperty on this path
        // too.
        return ctor.newInstance(
            title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
            goal,
            needs,
            status,
            mask, null,
        )
    }
    override fun toString(): String = "GeneratedJsonAdapter(CreateCampaignRequest)"
}
