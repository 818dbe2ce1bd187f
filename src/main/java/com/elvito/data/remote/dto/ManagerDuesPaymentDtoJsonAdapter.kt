/*
 * Serialises ManagerDuesPaymentDto as a flat JSON object with twelve optional keys. toJson writes
 * every key in declaration order and hands null values to the writer. fromJson reads the keys in
 * any order and records in an int bit mask which ones appeared. When all twelve appear, the
 * primary constructor builds the result directly. Otherwise the mask is passed to the
 * default-arguments constructor, which fills each absent property with its null default; that
 * constructor is looked up once by reflection and cached in constructorRef.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class ManagerDuesPaymentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ManagerDuesPaymentDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "userId", "userName", "userEmail", "policyId", "policyName",
        "amount", "status", "stripePaymentIntentId", "stripeSubscriptionId",
        "createdAt", "paidAt",
    )

    /**
     * Reused for all eleven string properties. A JSON null comes back as null rather than
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The boxed Integer type lets a JSON null amount decode to null instead of failing as a
     * primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    @Volatile private var constructorRef: Constructor<ManagerDuesPaymentDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ManagerDuesPaymentDto)"

    override fun toJson(writer: JsonWriter, value_: ManagerDuesPaymentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether keys with null values actually appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("userEmail")
        nullableStringAdapter.toJson(writer, value_.userEmail)
        writer.name("policyId")
        nullableStringAdapter.toJson(writer, value_.policyId)
        writer.name("policyName")
        nullableStringAdapter.toJson(writer, value_.policyName)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("stripePaymentIntentId")
        nullableStringAdapter.toJson(writer, value_.stripePaymentIntentId)
        writer.name("stripeSubscriptionId")
        nullableStringAdapter.toJson(writer, value_.stripeSubscriptionId)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("paidAt")
        nullableStringAdapter.toJson(writer, value_.paidAt)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ManagerDuesPaymentDto {
        reader.beginObject()

        // Keys that never appear leave their local as null. The null is still passed to the
        // constructor but is ignored there, because the key's mask bit stays set and selects the
        // default.
        var id: String? = null
        var userId: String? = null
        var userName: String? = null
        var userEmail: String? = null
        var policyId: String? = null
        var policyName: String? = null
        var amount: Int? = null
        var status: String? = null
        var stripePaymentIntentId: String? = null
        var stripeSubscriptionId: String? = null
        var createdAt: String? = null
        var paidAt: String? = null

        // Starts with every bit set. Reading the property at index n clears bit n, so a low bit
        // that is still set marks a key that never appeared. An explicit JSON null still clears
        // its bit, keeping null rather than the default.
        var mask = -1
        while (reader.hasNext()) {
            // The index follows the order of options, and that order also fixes each property's
            // bit: index n clears 1 shl n.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    userEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    policyId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    policyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    stripePaymentIntentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    stripeSubscriptionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    paidAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All twelve properties were present: no defaults are needed
        if (mask == 0xFFFFF000.toInt()) {
            // Reading all twelve keys clears bits 0 through 11 of -1, which leaves exactly
            // 0xFFFFF000. Bits 12 and above are never touched.
            return ManagerDuesPaymentDto(
                id = id,
                userId = userId,
                userName = userName,
                userEmail = userEmail,
                policyId = policyId,
                policyName = policyName,
                amount = amount,
                status = status,
                stripePaymentIntentId = stripePaymentIntentId,
                stripeSubscriptionId = stripeSubscriptionId,
                createdAt = createdAt,
                paidAt = paidAt,
            )
        }

        // Missing properties take their defaults through the synthetic default-arguments constructor
        val localConstructor = constructorRef ?: ManagerDuesPaymentDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java,
            Int::class.javaPrimitiveType,
            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // The arguments must match the lookup above: twelve property values, then the mask, then
        // null for the marker. Example: if only "id" and "amount" were read, mask is -1 with bits
        // 0 and 6 cleared, which is 0xFFFFFFBE. The other ten properties then take their defaults,
        // while id and amount keep the parsed values.
        return localConstructor.newInstance(
            id, userId, userName, userEmail, policyId, policyName, amount,
            status, stripePaymentIntentId, stripeSubscriptionId, createdAt, paidAt, mask, null,
        )
    }
}
