/*
 * Reads and writes PlayerRegistrationsData as a JSON object with a single registrations key,
 * handing the list itself to a Moshi adapter for List<PlayerEventRegistration>. If the key was
 * read, fromJson calls the primary constructor; if it was missing, fromJson calls a cached
 * defaults constructor. toJson always writes the key.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util as ChatScreenEffect

import com.squareup.moshi.Types as ResponseErrors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

/**
 * JSON adapter for [PlayerRegistrationsData].
 */
class PlayerRegistrationsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerRegistrationsData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("registrations")

    /**
     * ResponseErrors.newParameterizedType builds the List<PlayerEventRegistration> type, so Moshi
     * resolves an element adapter for PlayerEventRegistration.
     */
    private val listOfPlayerEventRegistrationAdapter: JsonAdapter<List<PlayerEventRegistration>> =
        moshi.adapter(
            ResponseErrors.newParameterizedType(List::class.java, PlayerEventRegistration::class.java),
            emptySet(),
            "registrations",
        )

    @Volatile
    private var constructorRef: Constructor<PlayerRegistrationsData>? = null

    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(PlayerRegistrationsData)") }

    override fun fromJson(reader: JsonReader): PlayerRegistrationsData {
        reader.beginObject()
        var registrations: List<PlayerEventRegistration>? = null
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    registrations = listOfPlayerEventRegistrationAdapter.fromJson(reader)
                        ?: throw ChatScreenEffect.unexpectedNull("registrations", "registrations", reader)
                    // -1 minus 1 is -2, which clears bit 0 to mark registrations as read; a plain
                    // assignment works because this is the only defaulted property, and a repeated
                    // key keeps the last list.
                    mask0 = 0xffffffff.toInt() - 0x00000001
                }
            }
        }
        reader.endObject()

        // mask0 is -2 only after a non-null list was stored, so the !! cannot fail here.
        if (mask0 == -2) {
            return PlayerRegistrationsData(registrations = registrations!!)
        }

        // Constructor taking the list, an int mask and the marker type, looked up once and then
        // kept in constructorRef.
        val localConstructor = constructorRef ?: run {
            PlayerRegistrationsData::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { constructorRef = it }
        }
        // Reached only when the key was absent: mask0 is still -1 with bit 0 set, so registrations
        // gets its default empty list and the null passed for it is not used.
        return localConstructor.newInstance(registrations, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PlayerRegistrationsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registrations")
        listOfPlayerEventRegistrationAdapter.toJson(writer, value_.registrations)
        writer.endObject()
    }
}
