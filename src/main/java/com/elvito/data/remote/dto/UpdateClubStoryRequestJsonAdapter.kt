/*
 * Converts UpdateClubStoryRequest to and from a JSON object with five optional string keys, using
 * the mask bits 0x1 through 0x10. All five constructor parameters default to null, so an absent
 * key and a key with explicit null both end as a null property. Here the mask only decides which
 * constructor builds the object. The defaults constructor is found by reflection on first need and
 * cached in constructorRef.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Moshi adapter for UpdateClubStoryRequest. Fields missing from the JSON are tracked in a
// bit mask so that the constructor's default values apply to them.
class UpdateClubStoryRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateClubStoryRequest>() {
    @Volatile
    private var constructorRef: Constructor<UpdateClubStoryRequest>? = null

    /**
     * Index order fixes the when branches and mask bits: "description" is 0 and 0x1, and
     * "storyWhyBocciaMatters" is 4 and 0x10.
     */
    private val options = JsonReader.Options.of(
        "description",
        "about",
        "storyWhoWeAre",
        "storyWhoWeServe",
        "storyWhyBocciaMatters",
    )
    /**
     * Shared by all five properties; it reads a JSON null as null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): UpdateClubStoryRequest {
        reader.beginObject()
        var description: String? = null
        var about: String? = null
        var storyWhoWeAre: String? = null
        var storyWhoWeServe: String? = null
        var storyWhyBocciaMatters: String? = null
        // All bits are set at the start, and each present key clears one. Example: {"about":"x"}
        // clears only 0x2, so the mask ends as 0x2.inv() and the defaults path fills the other
        // four.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    about = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    storyWhoWeAre = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    storyWhoWeServe = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    storyWhyBocciaMatters = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // The unknown name is still pending after selectName returns -1, so it is
                    // skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader can continue.
        reader.endObject()
        // Every field was present: call the primary constructor directly.
        if (mask == 0x1F.inv()) {
            // Only bits 0 to 4 are ever cleared, so the check matches exactly when all five keys
            // were read.
            return UpdateClubStoryRequest(
                description = description,
                about = about,
                storyWhoWeAre = storyWhoWeAre,
                storyWhoWeServe = storyWhoWeServe,
                storyWhyBocciaMatters = storyWhyBocciaMatters,
            )
        }
        // Otherwise use the synthetic defaults constructor with the mask of missing fields.
        val localConstructor = this.constructorRef
            ?: UpdateClubStoryRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask follows the five values, and null fills the trailing marker parameter. The
        // getDeclaredConstructor list must match the data class's parameter types and order, or
        // the lookup throws NoSuchMethodException.
        return localConstructor.newInstance(
            description,
            about,
            storyWhoWeAre,
            storyWhoWeServe,
            storyWhyBocciaMatters,
            mask,
            null,
        )
    }

    /**
     * Writes the five keys in options order. Null properties go out as JSON nulls, which the
     * writer keeps or drops according to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: UpdateClubStoryRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("about")
        nullableStringAdapter.toJson(writer, value.about)
        writer.name("storyWhoWeAre")
        nullableStringAdapter.toJson(writer, value.storyWhoWeAre)
        writer.name("storyWhoWeServe")
        nullableStringAdapter.toJson(writer, value.storyWhoWeServe)
        writer.name("storyWhyBocciaMatters")
        nullableStringAdapter.toJson(writer, value.storyWhyBocciaMatters)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateClubStoryRequest)"
}
