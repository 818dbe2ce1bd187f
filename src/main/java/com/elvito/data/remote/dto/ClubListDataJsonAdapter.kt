/*
 * Reads and writes a ClubListData as a JSON object with the single key "clubs", using a non-null
 * list adapter for ClubListItem obtained from Moshi. fromJson records in mask0 whether "clubs" was
 * read. It then calls the primary constructor, or, when the key is absent, a reflected defaults
 * constructor cached in constructorRef. toJson always writes the "clubs" key from the value's
 * list.
 */
package com.elvito.data.remote.dto


import com.squareup.moshi.internal.Util as ChatScreenEffect


import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Types as ResponseErrors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ClubListDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubListData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clubs")

    private val listOfClubListItemAdapter: JsonAdapter<List<ClubListItem>> =
        moshi.adapter(
            ResponseErrors.newParameterizedType(List::class.java, ClubListItem::class.java),
            emptySet(),
            "clubs",
        )

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ClubListData)") }

    override fun fromJson(reader: JsonReader): ClubListData? {
        var clubs: List<ClubListItem>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "clubs"; any other key is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for "clubs" throws through unexpectedNull instead of
                    // falling back to the default.
                    clubs =
                        listOfClubListItemAdapter.fromJson(reader)
                            ?: throw ChatScreenEffect.unexpectedNull(
                                "clubs",
                                "clubs",
                                reader,
                            )
                    // Clearing bit 0 marks the parameter as supplied; a repeated key overwrites
                    // the list and sets the same mask.
                    mask0 = 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xFFFFFFFE.toInt()) {
            // The cast holds because this mask is only set right after a non-null list is
            // assigned.
            return ClubListData(clubs as List<ClubListItem>)
        } else {
            // This runs only when "clubs" is absent. The mask stays -1, so the constructor fills
            // clubs with emptyList().
            val localConstructor: Constructor<ClubListData> =
                this.constructorRef ?: ClubListData::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                clubs,
                mask0,
                null,
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<ClubListData>? = null

    override fun toJson(writer: JsonWriter, value_: ClubListData?) {
        // A null value throws here; the message points to nullSafe() for writing nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clubs")
        listOfClubListItemAdapter.toJson(writer, value_.clubs)
        writer.endObject()
    }

}
