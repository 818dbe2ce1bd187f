/*
 * Converts PracticeRequestData to and from JSON with Moshi, and one shared adapter handles all
 * three List<PracticeRequest> fields. fromJson walks the object's keys and records each key it
 * finds by clearing a bit in a mask. If all three keys appeared, it builds the result with the
 * plain constructor. Otherwise it uses Kotlin's defaults constructor, which is found by reflection
 * once and then cached. toJson writes the three keys in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeRequestDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PracticeRequestData>() {
    @Volatile
    private var constructorRef: Constructor<PracticeRequestData>? = null

    /**
     * selectName returns a key's position in this list (0 requests, 1 sent, 2 received), or -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requests", "sent", "received")

    private val nullableListOfPracticeRequestAdapter: JsonAdapter<List<PracticeRequest>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PracticeRequest::class.java), emptySet(), "requests")

    override fun toString(): String = "GeneratedJsonAdapter(PracticeRequestData)"

    override fun fromJson(reader: JsonReader): PracticeRequestData {
        var requests: List<PracticeRequest>? = null
        var sent: List<PracticeRequest>? = null
        var received: List<PracticeRequest>? = null
        // All 32 bits start set, and each key found clears its own bit, so a bit still set marks a
        // parameter that should take its default. A key given as JSON null still clears its bit
        // and passes null explicitly.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // requests
                    requests = nullableListOfPracticeRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // sent
                    sent = nullableListOfPracticeRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // received
                    received = nullableListOfPracticeRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared, so no default is needed. Example: with
        // only "sent" present the mask is 0xfffffffd, bits 0 and 2 stay set, and requests and
        // received get their null defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return PracticeRequestData(
                requests = requests,
                sent = sent,
                received = received,
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<PracticeRequestData> = this.constructorRef
                ?: PracticeRequestData::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                requests,
                sent,
                received,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value_ is rejected. Otherwise every key is written, even with a null list, and
     * whether those nulls reach the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PracticeRequestData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requests")
        nullableListOfPracticeRequestAdapter.toJson(writer, value_.requests)
        writer.name("sent")
        nullableListOfPracticeRequestAdapter.toJson(writer, value_.sent)
        writer.name("received")
        nullableListOfPracticeRequestAdapter.toJson(writer, value_.received)
        writer.endObject()
    }
}
