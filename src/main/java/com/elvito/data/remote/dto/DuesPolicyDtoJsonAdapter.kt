/*
 * Converts DuesPolicyDto to and from a JSON object with eight keys, reading and writing each value
 * through Moshi adapters for nullable strings, nullable ints and booleans. fromJson records in a
 * bitmask which keys appeared. When all eight are present it calls the primary constructor.
 * Otherwise it looks up Kotlin's defaults-aware constructor by reflection once, caches it in
 * constructorRef and passes the mask so that the unread parameters take their declared defaults.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class DuesPolicyDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DuesPolicyDto>() {
    @Volatile
    private var constructorRef: Constructor<DuesPolicyDto>? = null

    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "amount",
            "interval",
            "description",
            "active",
            "createdAt",
            "updatedAt",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "amount",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "active",
        )

    override fun fromJson(reader: JsonReader): DuesPolicyDto {
        var id: String? = null
        var name: String? = null
        var amount: Int? = null
        var interval: String? = null
        var description: String? = null
        // Placeholder only: if "active" is absent, its mask bit stays set and the constructor uses
        // the declared default instead of this false.
        var active = false
        var createdAt: String? = null
        var updatedAt: String? = null
        // A set bit marks a parameter that was not read and takes its default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its default. A repeated key overwrites the earlier value.
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    interval = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // JSON null is rejected for this non-null property with an error that names it
                    // and the reader's path. A missing key is handled by the mask instead.
                    active =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "active",
                            "active",
                            reader,
                        )
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown value, including any nested object or array. The name is
                    // skipped first because selectName does not consume a name it fails to match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with its low eight bits cleared, meaning every key was seen. For example,
        // input with only "id" and "active" leaves the mask at 0xFFFFFFDE, so the other six
        // parameters take their defaults.
        if (mask == -256) {
            return DuesPolicyDto(
                id = id,
                name = name,
                amount = amount,
                interval = interval,
                description = description,
                active = active,
                createdAt = createdAt,
                updatedAt = updatedAt,
            )
        }
        // Some values are missing, so the defaults-aware constructor is used.
        val localConstructor: Constructor<DuesPolicyDto> =
            this.constructorRef ?: DuesPolicyDto::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // The arguments follow the parameter types looked up above: the eight properties, then the
        // mask, then null in the marker slot.
        return localConstructor.newInstance(
            id,
            name,
            amount,
            interval,
            description,
            active,
            createdAt,
            updatedAt,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DuesPolicyDto?,
    ) {
        // Null values are refused; callers that may hold null need the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)

        writer.name("interval")
        nullableStringAdapter.toJson(writer, value.interval)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("active")
        booleanAdapter.toJson(writer, value.active)

        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)

        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DuesPolicyDto)"
}
