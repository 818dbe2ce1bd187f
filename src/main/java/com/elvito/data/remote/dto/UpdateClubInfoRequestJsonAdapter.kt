/*
 * Converts UpdateClubInfoRequest to and from JSON objects with Moshi. At construction, one
 * delegate adapter per property type is fetched once from the Moshi instance. fromJson matches
 * each key against a fixed option list and passes the value to the matching delegate. It also
 * records which of the twelve properties appeared in a bit mask. The mask decides between the
 * plain constructor and a reflective defaults constructor, which is cached in constructorRef
 * across calls; toJson writes the same twelve keys in the same order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateClubInfoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateClubInfoRequest>() {
    /**
     * A key's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order; adding or moving a key means renumbering those branches and
     * their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "website",
        "hoursOfOperation", "sessionType", "cost", "accessibilityRating", "adaptiveEquipmentAvailable",
        "coachPresent", "beginnerFriendly", "competitivePathway", "address", "contact")

    /**
     * One nullable String delegate serves all six string properties; "name" is only the field name
     * passed with the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "adaptiveEquipmentAvailable")

    private val nullableClubAddressAdapter: JsonAdapter<ClubAddress?> =
        moshi.adapter<ClubAddress?>(ClubAddress::class.java, emptySet(), "address")

    private val nullableClubContactAdapter: JsonAdapter<ClubContact?> =
        moshi.adapter<ClubContact?>(ClubContact::class.java, emptySet(), "contact")

    @Volatile
    private var constructorRef: Constructor<UpdateClubInfoRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdateClubInfoRequest)"

    override fun fromJson(reader: JsonReader): UpdateClubInfoRequest {
        var name: String? = null
        var website: String? = null
        var hoursOfOperation: String? = null
        var sessionType: String? = null
        var cost: String? = null
        var accessibilityRating: String? = null
        var adaptiveEquipmentAvailable: Boolean? = null
        var coachPresent: Boolean? = null
        var beginnerFriendly: Boolean? = null
        var competitivePathway: Boolean? = null
        var address: ClubAddress? = null
        var contact: ClubContact? = null
        // Starts with all 32 bits set; each property read clears its own bit, 0x1 for name up to
        // 0x800 for contact, so after all twelve are read the value is 0xFFFFF000.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values so the loop stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so an explicit null counts as present and
                    // is passed straight to the constructor; a repeated key overwrites the earlier
                    // value.
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    hoursOfOperation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    sessionType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    cost = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0010.inv()
                }
                5 -> {
                    accessibilityRating = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0020.inv()
                }
                6 -> {
                    adaptiveEquipmentAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0040.inv()
                }
                7 -> {
                    coachPresent = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0080.inv()
                }
                8 -> {
                    beginnerFriendly = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0100.inv()
                }
                9 -> {
                    competitivePathway = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0200.inv()
                }
                10 -> {
                    address = nullableClubAddressAdapter.fromJson(reader)
                    mask = mask and 0x0000_0400.inv()
                }
                11 -> {
                    contact = nullableClubContactAdapter.fromJson(reader)
                    mask = mask and 0x0000_0800.inv()
                }
            }
        }
        reader.endObject()
        // Bits still set mark properties missing from the JSON; those need the defaults constructor.
        if (mask == 0xFFFF_F000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return UpdateClubInfoRequest(
                name = name,
                website = website,
                hoursOfOperation = hoursOfOperation,
                sessionType = sessionType,
                cost = cost,
                accessibilityRating = accessibilityRating,
                adaptiveEquipmentAvailable = adaptiveEquipmentAvailable,
                coachPresent = coachPresent,
                beginnerFriendly = beginnerFriendly,
                competitivePathway = competitivePathway,
                address = address,
                contact = contact,
            )
        } else {
            // The parameter list is the twelve property types followed by the int mask and the
            // marker type; it must match UpdateClubInfoRequest's constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<UpdateClubInfoRequest> = this.constructorRef ?:
            UpdateClubInfoRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                java.lang.Boolean::class.java, java.lang.Boolean::class.java, java.lang.Boolean::class.java,
                java.lang.Boolean::class.java, ClubAddress::class.java, ClubContact::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it } 
            // Each set bit in the mask tells the constructor to use that parameter's declared
            // default instead of the passed value; the trailing null fills the marker slot.
            return localConstructor.newInstance(name, website, hoursOfOperation, sessionType, cost,
                    accessibilityRating, adaptiveEquipmentAvailable, coachPresent, beginnerFriendly,
                    competitivePathway, address, contact, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateClubInfoRequest?): Unit {
        // Null is rejected here; wrapping this adapter with nullSafe() handles null before this
        // method is reached.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Every key is written on each call; whether a null property appears as an explicit JSON
        // null depends on the writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)

        writer.name("hoursOfOperation")
        nullableStringAdapter.toJson(writer, value_.hoursOfOperation)

        writer.name("sessionType")
        nullableStringAdapter.toJson(writer, value_.sessionType)

        writer.name("cost")
        nullableStringAdapter.toJson(writer, value_.cost)

        writer.name("accessibilityRating")
        nullableStringAdapter.toJson(writer, value_.accessibilityRating)

        writer.name("adaptiveEquipmentAvailable")
        nullableBooleanAdapter.toJson(writer, value_.adaptiveEquipmentAvailable)

        writer.name("coachPresent")
        nullableBooleanAdapter.toJson(writer, value_.coachPresent)

        writer.name("beginnerFriendly")
        nullableBooleanAdapter.toJson(writer, value_.beginnerFriendly)

        writer.name("competitivePathway")
        nullableBooleanAdapter.toJson(writer, value_.competitivePathway)

        writer.name("address")
        nullableClubAddressAdapter.toJson(writer, value_.address)

        writer.name("contact")
        nullableClubContactAdapter.toJson(writer, value_.contact)

        writer.endObject()
    }
}
