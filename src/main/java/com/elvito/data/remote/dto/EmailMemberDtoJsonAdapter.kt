/*
 * Converts EmailMemberDto to and from a JSON object with the keys userId, name, email, role,
 * hasEmailAccount and emailAddress, handing each value to a Moshi adapter for its type. fromJson
 * matches keys by their position in options and records in a bitmask which of five properties were
 * present. If all five were present it calls the primary constructor. Otherwise it calls a
 * constructor found by reflection, which takes the mask. toJson writes all six keys in one fixed
 * order.
 */
package com.elvito.data.remote.dto

class EmailMemberDtoJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<EmailMemberDto>() {

    /**
     * selectName returns an index into this list, so the when branches 0 to 5 in fromJson depend
     * on this exact key order.
     */
    private val options =
        com.squareup.moshi.JsonReader.Options
            .of("userId", "name", "email", "role", "hasEmailAccount", "emailAddress")

    /**
     * Used only for userId; nullableStringAdapter below serves name, email, role and emailAddress.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userId"
        )

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )

    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "hasEmailAccount"
        )

    // Cache the constructor so we don't reflectively look it up every time
    @Volatile private var constructorRef: java.lang.reflect.Constructor<EmailMemberDto>? = null

    override fun fromJson(reader: com.squareup.moshi.JsonReader): EmailMemberDto {
        reader.beginObject()
        var userId: String? = null
        var name: String? = null
        var email: String? = null
        var role: String? = null
        // When the key is absent, this false is still passed to the reflective constructor, but
        // bit 16 of the mask stays set for it.
        var hasEmailAccount: Boolean? = false
        var emailAddress: String? = null

        var mask = -1 // a bit is cleared for each default-valued property that was read

        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped along with its value; a key seen twice keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // userId clears no mask bit, so its presence is checked after the loop
                    // instead.
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        // A JSON null for userId fails here, while an absent key fails later
                        // through missingProperty.
                        throw com.squareup.moshi.internal.Util.unexpectedNull("userId", "userId", reader)
                    }
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    role = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // A JSON null is rejected rather than treated as absent, so the default
                    // applies only when the key is missing.
                    hasEmailAccount = booleanAdapter.fromJson(reader)
                    if (hasEmailAccount == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "hasEmailAccount", "hasEmailAccount", reader
                        )
                    }
                    mask = mask and 16.inv()
                }

                5 -> {
                    emailAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()

        // -63 equals -1 with the bits 2, 4, 8, 16 and 32 cleared, meaning all five tracked keys
        // were read. For example, {"userId":"u","name":null} leaves mask at -3, so the reflective
        // path below runs.
        if (mask == -63) {
            // userId must not be null
            if (userId == null) {
                throw com.squareup.moshi.internal.Util.missingProperty(
                    "userId", "userId", reader
                )
            }
            return EmailMemberDto(
                userId = userId,
                name = name,
                email = email,
                role = role,
                hasEmailAccount = hasEmailAccount!!,
                emailAddress = emailAddress
            )
        }

        // The looked-up constructor takes the six values, the mask and a marker; set bits in the
        // mask choose which parameters take their declared defaults. The result is stored in
        // constructorRef so later calls skip the lookup.
        val localConstructor = constructorRef ?: EmailMemberDto::class.java
            .getDeclaredConstructor(
                String::class.java,              // userId
                String::class.java,              // name
                String::class.java,              // email
                String::class.java,              // role
                Boolean::class.javaPrimitiveType!!, // hasEmailAccount
                String::class.java,              // emailAddress
                Int::class.javaPrimitiveType!!,  // mask
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
            ).also { constructorRef = it }

        // Validation for userId
        if (userId == null) {
            // This path runs whenever any tracked key is missing, which says nothing about userId,
            // so userId is checked again here.
            throw com.squareup.moshi.internal.Util.missingProperty(
                "userId", "userId", reader
            )
        }

        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            userId,
            name,
            email,
            role,
            hasEmailAccount,
            emailAddress,
            mask,
            null
        )
    }

    /**
     * Writes every key, including the nullable ones, in the same order as options.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: EmailMemberDto?) {
        if (value_ == null) {
            throw java.lang.NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)

        writer.name("hasEmailAccount")
        booleanAdapter.toJson(writer, value_.hasEmailAccount)

        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(EmailMemberDto)".toString()
}
