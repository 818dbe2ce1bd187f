/*
 * Reads and writes PartnersData as a JSON object whose only known key, partners, holds an array
 * decoded by the PlayerProfile list adapter. A one-bit mask records whether partners appeared. If
 * it did, the primary constructor is used; otherwise a reflective defaults constructor, cached in
 * constructorRef, lets the class use its empty-list default.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as JsonUtil

import com.squareup.moshi.Types as ResponseErrors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class PartnersDataJsonAdapter(moshi: Moshi) : JsonAdapter<PartnersData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partners")

    private val listOfPlayerProfileAdapter: JsonAdapter<List<PlayerProfile>> =
        moshi.adapter<List<PlayerProfile>>(ResponseErrors.newParameterizedType(List::class.java,
            PlayerProfile::class.java), emptySet(), "partners")

    @Volatile
    private var constructorRef: Constructor<PartnersData>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PartnersData").append(')') }

    override fun fromJson(reader: JsonReader): PartnersData {
        var partners: List<PlayerProfile>? = null
        // Bit 0 set means partners takes its default; reading the key clears that bit, which
        // leaves -2.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    partners = listOfPlayerProfileAdapter.fromJson(reader)
                    // An explicit null for partners is an error, unlike a missing key, which
                    // yields the default empty list.
                    if (partners == null) {
                        throw JsonUtil.unexpectedNull("partners", "partners", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()

        if (mask0 == -2) {
            return PartnersData(
                partners = partners as List<PlayerProfile>
            )
        } else {
            val localConstructor = constructorRef ?: PartnersData::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Here the mask is still -1 and partners is null; the set bit tells the constructor to
            // replace the null list argument with its default.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                partners,
                mask0,
                null
            ) as PartnersData
        }
    }

    /**
     * A null value throws, and the list is always written, so an empty list is written as an empty
     * array.
     */
    override fun toJson(writer: JsonWriter, value_: PartnersData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partners")
        listOfPlayerProfileAdapter.toJson(writer, value_.partners)
        writer.endObject()
    }
}
