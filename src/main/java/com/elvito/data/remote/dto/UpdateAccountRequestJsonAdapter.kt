/*
 * Maps UpdateAccountRequest to a JSON object with five nullable string keys, all read and written
 * by a single nullable String adapter. fromJson tracks which keys appeared in a five-bit mask. It
 * uses the plain constructor when all five were seen, and otherwise the reflective defaults-aware
 * constructor cached in constructorRef. toJson always writes the same five names in declaration
 * order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateAccountRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateAccountRequest>() {
    /**
     * Option indexes 0 to 4 follow the property order and match the mask bits 1, 2, 4, 8 and 0x10.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "newUsername", "newEmail", "currentPassword", "newPassword")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    @Volatile
    private var constructorRef:
        Constructor<UpdateAccountRequest>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpdateAccountRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateAccountRequest {
        var name: String? = null
        var newUsername: String? = null
        var newEmail: String? = null
        var currentPassword: String? = null
        var newPassword: String? = null
        // Starts with every bit set; clearing bit n records that option n was read, even when its
        // value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    newUsername = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    newEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    currentPassword = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    newPassword = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, so every key was present. If only newEmail and
        // currentPassword arrive, the mask is -1 and not 4 and not 8, which is -13, and the
        // reflective constructor fills the other three with their null defaults.
        return if (mask0 == -32) {
            UpdateAccountRequest(name, newUsername, newEmail, currentPassword, newPassword)
        } else {
            val localConstructor: Constructor<UpdateAccountRequest> =
                this.constructorRef ?: UpdateAccountRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the final
            // null fills the marker parameter in its signature.
            localConstructor.newInstance(
                name,
                newUsername,
                newEmail,
                currentPassword,
                newPassword,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdateAccountRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("newUsername")
        nullableStringAdapter.toJson(writer, value_.newUsername)
        writer.name("newEmail")
        nullableStringAdapter.toJson(writer, value_.newEmail)
        writer.name("currentPassword")
        nullableStringAdapter.toJson(writer, value_.currentPassword)
        writer.name("newPassword")
        nullableStringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }
}
