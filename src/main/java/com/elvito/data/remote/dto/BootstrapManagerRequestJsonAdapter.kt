/*
 * Converts BootstrapManagerRequest to and from a JSON object of four required strings, using one
 * Moshi String adapter for every field. fromJson reads keys in any order into nullable locals and
 * skips keys it does not know. It builds the request only when all four arrived with non-null
 * values. toJson emits the keys in declaration order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BootstrapManagerRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BootstrapManagerRequest>() {
    /**
     * A key's position in this list is the index selectName reports, and the when branches depend
     * on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "password",
        "bootstrapSecret")

    /**
     * Shared by all four properties, since each is a non-null String with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): BootstrapManagerRequest {
        var name: String? = null
        var email: String? = null
        var password: String? = null
        var bootstrapSecret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws immediately; if a key repeats, the last value wins.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                2 -> password = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("password", "password", reader)
                3 -> bootstrapSecret = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bootstrapSecret", "bootstrapSecret", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed; the first absent field in constructor
        // order triggers missingProperty.
        return BootstrapManagerRequest(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            bootstrapSecret = bootstrapSecret ?: throw Util.missingProperty("bootstrapSecret",
                "bootstrapSecret", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapManagerRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("bootstrapSecret")
        stringAdapter.toJson(writer, value.bootstrapSecret)
        writer.endObject()
    }

    /**
     * 45 is exactly 21 for the prefix plus 23 for the class name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("BootstrapManagerRequest")
            append(')')
        }}
