/*
 * Reads and writes UserProfile as a flat JSON object. fromJson gathers each known key into a local
 * and rejects a null or missing id, email or name. It records in a bit mask which optional keys
 * appeared, then builds the object with the plain constructor or, if any were absent, with
 * Kotlin's default-arguments constructor, which is looked up once and cached. toJson writes all
 * ten keys in declaration order.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {
    /**
     * The key order fixes the indices selectName returns, from 0 for id to 9 for createdAt, so the
     * when branches and the mask bits must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "email", "username", "name", "phone", "city", "province", "country", "onboarding", "createdAt"
    )
    /**
     * Serves the three required strings; the caller turns a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by all six optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")
    private val nullableOnboardingInfoAdapter: JsonAdapter<OnboardingInfo?> = moshi.adapter(OnboardingInfo::class.java, emptySet(), "onboarding")

    @Volatile private var constructorRef: Constructor<UserProfile>? = null

    override fun toJson(writer: JsonWriter, value: UserProfile?) {
        // A null top-level value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("email"); stringAdapter.toJson(writer, value.email)
        writer.name("username"); nullableStringAdapter.toJson(writer, value.username)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("phone"); nullableStringAdapter.toJson(writer, value.phone)
        writer.name("city"); nullableStringAdapter.toJson(writer, value.city)
        writer.name("province"); nullableStringAdapter.toJson(writer, value.province)
        writer.name("country"); nullableStringAdapter.toJson(writer, value.country)
        writer.name("onboarding"); nullableOnboardingInfoAdapter.toJson(writer, value.onboarding)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserProfile {
        var id: String? = null
        var emailVar: String? = null
        var usernameVar: String? = null
        var nameVar: String? = null
        var phoneVar: String? = null
        var cityVar: String? = null
        var provinceVar: String? = null
        var countryVar: String? = null
        var onboardingVar: OnboardingInfo? = null
        var createdAtVar: String? = null
        // All bits start set, and bit n stands for constructor parameter n. Reading an optional
        // key, even as an explicit null, clears its bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A present but null required value fails here, before the missing-key checks
                // below.
                0 -> { id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader) }
                1 -> { emailVar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader) }
                // username is parameter 2, so bit 0x4 is cleared; each optional branch clears the
                // bit of its own parameter index.
                2 -> { usernameVar = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { nameVar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader) }
                4 -> { phoneVar = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { cityVar = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { provinceVar = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { countryVar = nullableStringAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { onboardingVar = nullableOnboardingInfoAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { createdAtVar = nullableStringAdapter.fromJson(reader); mask = mask and 0x200.inv() }
            }
        }
        reader.endObject()

        // Every optional property was present, so the primary constructor can be used.
        if (mask == -1013) {
            // The optional bits sum to 0x4+0x10+0x20+0x40+0x80+0x100+0x200 = 1012, and -1 with
            // them cleared is -1013. One absent optional key leaves its bit set and falls through
            // to the reflective path.
            return UserProfile(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                email = emailVar ?: throw Util.missingProperty("email", "email", reader),
                username = usernameVar,
                name = nameVar ?: throw Util.missingProperty("name", "name", reader),
                phone = phoneVar,
                city = cityVar,
                province = provinceVar,
                country = countryVar,
                onboarding = onboardingVar,
                createdAt = createdAtVar
            )
        }

        // The synthetic constructor takes the ten properties plus an int mask and a marker. A set
        // bit makes it use the declared default, so each unseen optional key becomes null.
        val localConstructor = constructorRef ?: UserProfile::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, OnboardingInfo::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Required values are checked again here, and the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            emailVar ?: throw Util.missingProperty("email", "email", reader),
            usernameVar,
            nameVar ?: throw Util.missingProperty("name", "name", reader),
            phoneVar,
            cityVar,
            provinceVar,
            countryVar,
            onboardingVar,
            createdAtVar,
            mask,
            null
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserProfile)"
}
