/*
 * Converts EventRegistrationsData to and from a JSON object with a single "registrations" array,
 * delegating the list to the adapter that Moshi supplies for List<EventRegistration>. An absent
 * key leaves bit 0 of the mask set and sends construction through a cached reflected defaults
 * constructor, which yields the empty default list; a present key builds the class directly.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as ResponseErrors

class EventRegistrationsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventRegistrationsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("registrations")

    /**
     * ResponseErrors.newParameterizedType builds the List<EventRegistration> type so that Moshi
     * returns an adapter for the whole list.
     */
    private val listOfEventRegistrationAdapter: JsonAdapter<List<EventRegistration>> = moshi.adapter(
        ResponseErrors.newParameterizedType(
            List::class.java,
            EventRegistration::class.java
        ),
        emptySet(),
        "registrations"
    )

    @Volatile
    private var constructorRef: Constructor<EventRegistrationsData>? = null

    override fun fromJson(reader: JsonReader): EventRegistrationsData? {
        reader.beginObject()
        var registrations: List<EventRegistration>? = null
        // Bit 0 stays set while "registrations" is absent, so its default value is used.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the registration fields, this property is non-null, so an explicit
                    // JSON null throws instead of falling back to the empty default.
                    registrations = listOfEventRegistrationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("registrations", "registrations", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is tracked, so 0xfffffffe means the key was read and registrations holds the
        // non-null list assigned above, which makes the cast hold.
        return if (mask == 0xfffffffe.toInt()) {
            EventRegistrationsData(
                registrations = registrations as List<EventRegistration>
            )
        } else {
            // MutableList::class.java is java.util.List, which matches the erased parameter type
            // of the constructor.
            val localConstructor: Constructor<EventRegistrationsData> = this.constructorRef ?: EventRegistrationsData::class.java.getDeclaredConstructor(
                MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                registrations,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EventRegistrationsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registrations")
        listOfEventRegistrationAdapter.toJson(writer, value.registrations)
        writer.endObject()
    }

    /**
     * The capacity of 44 is 21 prefix characters, 22 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EventRegistrationsData").append(')')
    }
}
