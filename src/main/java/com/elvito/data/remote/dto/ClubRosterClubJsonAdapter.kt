/*
 * Reads and writes ClubRosterClub as a JSON object with keys id, slug and name, all through one
 * nullable string adapter. fromJson tracks which keys appeared in a bit mask. When all three did,
 * it uses the plain constructor; otherwise it uses the defaults constructor, which is cached in a
 * volatile field after the first lookup.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

class ClubRosterClubJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubRosterClub>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ClubRosterClub>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ClubRosterClub)"

    override fun fromJson(reader: JsonReader): ClubRosterClub {
        reader.beginObject()
        var id: String? = null
        var slug: String? = null
        var name: String? = null
        // Example: with only "id" and "name" present, mask0 = -1 and not 1 and not 4 = -6. Bit 1
        // stays set, so slug takes its default of null; a key sent as JSON null still clears its
        // bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, nested contents included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // All three fields were read, so no constructor defaults are needed
        if (mask0 == -8) {
            return ClubRosterClub(
                id = id,
                slug = slug,
                name = name,
            )
        }
        val localConstructor =
            constructorRef
                ?: ClubRosterClub::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }
        // Slots 0 to 2 are the fields, slot 3 the mask and slot 4 the marker, which is always
        // null; the order must match the constructor lookup above.
        val args = arrayOfNulls<Any>(5)
        args[0] = id
        args[1] = slug
        args[2] = name
        args[3] = mask0
        args[4] = null
        return localConstructor.newInstance(*args)
    }

    /**
     * Writes all three keys in a fixed order; a null value throws unless this adapter is wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ClubRosterClub?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
