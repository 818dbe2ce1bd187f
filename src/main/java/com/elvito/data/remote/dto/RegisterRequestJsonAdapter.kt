/*
 * Converts RegisterRequest to and from JSON objects, matching keys against a fixed option table
 * rather than reflecting over fields. fromJson reads keys in any order into local variables and
 * records in a bitmask which defaulted parameters were present. It then builds the object through
 * the ordinary constructor, or through the Kotlin defaults constructor found once by reflection
 * and cached. toJson writes all thirteen keys back in declaration order. The four non-null
 * properties fail in two ways: an explicit JSON null fails while reading, and an absent key fails
 * only after the whole object is consumed.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterRequest>() {
    /**
     * Key order here fixes the indexes that selectName returns, so this list and the when branches
     * in fromJson must stay aligned; inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "password",
            "username", "phone", "city", "province", "country", "participationRoles",
            "volunteerSpecialty", "coachDetails", "medicalDetails", "otherParticipation")

    /**
     * Shared by the four non-null properties; it can still return null for a JSON null, which
     * fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Reused for all eight optional string properties, so they all read and write nulls the same
     * way.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "phone")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "participationRoles")

    /**
     * Filled lazily on the first reflective construction and reused afterwards; it is volatile so
     * that a lookup done on one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterRequest>? = null

    override fun fromJson(reader: JsonReader): RegisterRequest {
        var name: String? = null
        var email: String? = null
        var password: String? = null
        var username: String? = null
        var phone: String? = null
        var city: String? = null
        var province: String? = null
        var country: String? = null
        var participationRoles: List<String>? = null
        var volunteerSpecialty: String? = null
        var coachDetails: String? = null
        var medicalDetails: String? = null
        var otherParticipation: String? = null
        // Bits 4 to 12 match the nine optional parameters in declaration order. Starting from all
        // ones means every optional parameter begins as "use default", and each key seen clears
        // its bit. Bits 0 to 3 belong to the required parameters and are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once; a repeated key overwrites the
                // earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)
                2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                3 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                        "username", reader)
                4 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, because the key was
                    // present; the default is also null, so the built object is the same either
                    // way.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    province = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    participationRoles = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    volunteerSpecialty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    coachDetails = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    medicalDetails = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    otherParticipation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, otherwise the next selectName would land
                    // on it instead of on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality holds only when all nine optional keys appeared: 0xffffffff with 0x1ff0 cleared
        // gives 0xffffe00f. For example, a body with the four required keys plus phone leaves mask
        // 0xffffffef, so it takes the reflective branch.
        if (mask0 == 0xffffe00f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RegisterRequest(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                username = username ?: throw Util.missingProperty("username", "username", reader),
                phone = phone,
                city = city,
                province = province,
                country = country,
                participationRoles = participationRoles,
                volunteerSpecialty = volunteerSpecialty,
                coachDetails = coachDetails,
                medicalDetails = medicalDetails,
                otherParticipation = otherParticipation
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    RegisterRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For each bit still set, the defaults constructor uses the declared default (null)
            // instead of the passed argument. The trailing null fills the marker parameter that
            // gives this constructor its distinct signature.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                username ?: throw Util.missingProperty("username", "username", reader),
                phone,
                city,
                province,
                country,
                participationRoles,
                volunteerSpecialty,
                coachDetails,
                medicalDetails,
                otherParticipation,
                mask0,
                null
            )
        }
    }

    /**
     * All thirteen names are emitted in declaration order; whether null optional values appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value_.province)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("participationRoles")
        nullableListOfStringAdapter.toJson(writer, value_.participationRoles)
        writer.name("volunteerSpecialty")
        nullableStringAdapter.toJson(writer, value_.volunteerSpecialty)
        writer.name("coachDetails")
        nullableStringAdapter.toJson(writer, value_.coachDetails)
        writer.name("medicalDetails")
        nullableStringAdapter.toJson(writer, value_.medicalDetails)
        writer.name("otherParticipation")
        nullableStringAdapter.toJson(writer, value_.otherParticipation)
        writer.endObject()
    }

    /**
     * The capacity of 37 equals the length of the fixed label.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(RegisterRequest)") }
}
