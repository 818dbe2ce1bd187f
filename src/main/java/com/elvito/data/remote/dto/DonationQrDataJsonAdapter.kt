/*
 * Reads and writes DonationQrData as a JSON object with four nullable string keys, using one Moshi
 * string adapter for every value. fromJson matches each key to an index in options, skips unknown
 * keys, and clears one bit of a mask for each known key it reads. If all four keys were read, it
 * calls the primary constructor directly. Otherwise it calls the defaults constructor by
 * reflection, passing the mask so that absent keys take the constructor's default values. That
 * reflected constructor is cached in a volatile field shared by all calls.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DonationQrDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DonationQrData>() {
    /**
     * The order here sets the index selectName returns (0 donateUrl to 3 clubSlug), so it must
     * match the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("donateUrl", "qrDataUrl", "clubName", "clubSlug")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "donateUrl")

    @Volatile
    private var constructorRef: Constructor<DonationQrData>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("DonationQrData").append(')')
        }

    override fun fromJson(reader: JsonReader): DonationQrData? {
        var donateUrl: String? = null
        var qrDataUrl: String? = null
        var clubName: String? = null
        var clubSlug: String? = null
        reader.beginObject()
        // All bits start set; a bit still set after the loop means that key never appeared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be left in
                    // the middle of the unknown entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null overrides the default
                    // while an absent key does not.
                    donateUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    qrDataUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    clubName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    clubSlug = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has only the low four bits clear, meaning every key was read; e.g. with only
        // donateUrl and clubName, mask = -1 & ~1 & ~4 = 0xfffffffa and the reflective path runs.
        if (mask == 0xfffffff0.toInt()) {
            return DonationQrData(
                donateUrl = donateUrl,
                qrDataUrl = qrDataUrl,
                clubName = clubName,
                clubSlug = clubSlug,
            )
        } else {
            val localConstructor: Constructor<DonationQrData> = this.constructorRef ?: DonationQrData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // Bits still set in mask (bits 1 and 3 in the example above) make the constructor use
            // defaults for qrDataUrl and clubSlug; the last argument fills the marker slot.
            return localConstructor.newInstance(
                /* p0 = */ donateUrl,
                /* p1 = */ qrDataUrl,
                /* p2 = */ clubName,
                /* p3 = */ clubSlug,
                /* p4 = */ mask,
                /* p5 = */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: DonationQrData?) {
        // Null is refused here rather than written, so callers that need null must wrap the
        // adapter with nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("donateUrl")
        nullableStringAdapter.toJson(writer, `value`.donateUrl)
        writer.name("qrDataUrl")
        nullableStringAdapter.toJson(writer, `value`.qrDataUrl)
        writer.name("clubName")
        nullableStringAdapter.toJson(writer, `value`.clubName)
        writer.name("clubSlug")
        nullableStringAdapter.toJson(writer, `value`.clubSlug)
        writer.endObject()
    }
}
