/*
 * Reads and writes JoinClubRequest as a JSON object whose sixteen keys match the class's
 * properties. fromJson records each key it sees by clearing one bit of an integer mask. If every
 * key was present, it calls the normal constructor; otherwise it calls the Kotlin defaults
 * constructor and passes the mask, so each missing property takes its declared default. The
 * reflected defaults constructor is looked up on first need and kept in a field for later calls.
 * toJson writes every property in a fixed order, no matter which keys were read.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JoinClubRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JoinClubRequest>() {
    /**
     * Each name's position here is the index selectName returns, and it must match both the when
     * branch and the mask bit used for that property in fromJson; reordering this list without
     * updating them would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "email",
            "username",
            "password",
            "requestedRole",
            "volunteerSpecialty",
            "classification",
            "experienceLevel",
            "phone",
            "city",
            "province",
            "emergencyContactName",
            "emergencyContactPhone",
            "availability",
            "howCanYouHelp",
            "messageToManager",
        )

    /**
     * One nullable string adapter serves all sixteen properties, since each is declared as
     * String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<JoinClubRequest>? = null

    override fun fromJson(reader: JsonReader): JoinClubRequest {
        // Starts with all 32 bits set. Bit i is cleared when the key at index i of options is
        // read, so a bit that is still set means the property was absent and should take its
        // default.
        var mask0 = -1
        // Properties start as null locally; these locals alone cannot tell an absent key from an
        // explicit null, which is why the mask is tracked alongside them.
        var name: String? = null
        var email: String? = null
        var username: String? = null
        var password: String? = null
        var requestedRole: String? = null
        var volunteerSpecialty: String? = null
        var classification: String? = null
        var experienceLevel: String? = null
        var phone: String? = null
        var city: String? = null
        var province: String? = null
        var emergencyContactName: String? = null
        var emergencyContactPhone: String? = null
        var availability: String? = null
        var howCanYouHelp: String? = null
        var messageToManager: String? = null

        reader.beginObject()
        // The loop runs until the object's keys are used up, in whatever order they arrive.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value alike, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, and its bit is simply cleared
                    // again.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    // An explicit JSON null is stored as null and still clears the bit, so it
                    // overrides the "member" default.
                    requestedRole = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    volunteerSpecialty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    classification = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    experienceLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    emergencyContactName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    emergencyContactPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    availability = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    howCanYouHelp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    messageToManager = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
            }
        }
        reader.endObject()
        // Equals the mask only when all 16 low bits were cleared, meaning every key appeared.
        // Example: for {"email":"a@b"} only bit 1 is cleared, giving 0xFFFFFFFD, so this test
        // fails and the defaults path runs with requestedRole set to "member" and the rest null.
        if (mask0 == 0xFFFF0000.toInt()) {
            return JoinClubRequest(
                name = name,
                email = email,
                username = username,
                password = password,
                requestedRole = requestedRole,
                volunteerSpecialty = volunteerSpecialty,
                classification = classification,
                experienceLevel = experienceLevel,
                phone = phone,
                city = city,
                province = province,
                emergencyContactName = emergencyContactName,
                emergencyContactPhone = emergencyContactPhone,
                availability = availability,
                howCanYouHelp = howCanYouHelp,
                messageToManager = messageToManager,
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the presence mask
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<JoinClubRequest> =
                this.constructorRef ?:
                    JoinClubRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The arguments follow the constructor's parameter order: first the sixteen values,
            // then the mask, whose set bits tell the constructor which parameters to replace with
            // defaults, and finally null for the marker parameter.
            return localConstructor.newInstance(
                name,
                email,
                username,
                password,
                requestedRole,
                volunteerSpecialty,
                classification,
                experienceLevel,
                phone,
                city,
                province,
                emergencyContactName,
                emergencyContactPhone,
                availability,
                howCanYouHelp,
                messageToManager,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: JoinClubRequest?,
    ) {
        // A null value is rejected; callers who need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All sixteen names are written even when a value is null; whether such a null appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("requestedRole")
        nullableStringAdapter.toJson(writer, value.requestedRole)
        writer.name("volunteerSpecialty")
        nullableStringAdapter.toJson(writer, value.volunteerSpecialty)
        writer.name("classification")
        nullableStringAdapter.toJson(writer, value.classification)
        writer.name("experienceLevel")
        nullableStringAdapter.toJson(writer, value.experienceLevel)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value.province)
        writer.name("emergencyContactName")
        nullableStringAdapter.toJson(writer, value.emergencyContactName)
        writer.name("emergencyContactPhone")
        nullableStringAdapter.toJson(writer, value.emergencyContactPhone)
        writer.name("availability")
        nullableStringAdapter.toJson(writer, value.availability)
        writer.name("howCanYouHelp")
        nullableStringAdapter.toJson(writer, value.howCanYouHelp)
        writer.name("messageToManager")
        nullableStringAdapter.toJson(writer, value.messageToManager)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JoinClubRequest)"
}
