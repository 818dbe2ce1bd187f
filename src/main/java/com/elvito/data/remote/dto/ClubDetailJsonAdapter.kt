/*
 * Converts between JSON objects and ClubDetail values with Moshi, reading each of 23 known keys
 * through a delegate adapter and writing all of them back. fromJson matches keys against options
 * by index, stores each value in a local and clears that index's bit in mask0, so once the object
 * ends the mask records which keys appeared. A full set of keys goes through the ordinary
 * constructor. Otherwise the synthetic default-argument constructor, found by reflection once and
 * cached in constructorRef, fills the missing parameters from their defaults.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as ChatScreenEffect
import java.lang.reflect.Constructor

@Suppress("REDUNDANT_VISIBILITY_MODIFIER")
public class ClubDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClubDetail>() {
  /**
   * Key order here fixes three things that must stay in step: the indices returned by selectName,
   * the branch numbers in fromJson and the bit each branch clears in mask0. Inserting or
   * reordering a key means renumbering all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug", "description",
      "about", "story", "website", "hoursOfOperation", "sessionType", "cost", "accessibilityRating",
      "adaptiveEquipmentAvailable", "coachPresent", "beginnerFriendly", "competitivePathway",
      "address", "contact", "email", "appearance", "fundraising", "memberCount", "hasManager",
      "createdAt")

  /**
   * One nullable String adapter serves all ten string fields, so a JSON null is accepted and
   * yields null rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableClubStoryAdapter: JsonAdapter<ClubStory?> =
      moshi.adapter(ClubStory::class.java, emptySet(), "story")

  /**
   * javaObjectType requests the boxed Integer so that null can be represented; accessibilityRating
   * and memberCount share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "accessibilityRating")

  /**
   * Boxed Boolean for the same reason; all five boolean fields share it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "adaptiveEquipmentAvailable")

  private val nullableClubAddressAdapter: JsonAdapter<ClubAddress?> =
      moshi.adapter(ClubAddress::class.java, emptySet(), "address")

  private val nullableClubContactAdapter: JsonAdapter<ClubContact?> =
      moshi.adapter(ClubContact::class.java, emptySet(), "contact")

  private val nullableEmailConfigDtoAdapter: JsonAdapter<EmailConfigDto?> =
      moshi.adapter(EmailConfigDto::class.java, emptySet(), "email")

  private val nullableClubAppearanceAdapter: JsonAdapter<ClubAppearance?> =
      moshi.adapter(ClubAppearance::class.java, emptySet(), "appearance")

  private val nullableClubFundraisingAdapter: JsonAdapter<ClubFundraising?> =
      moshi.adapter(ClubFundraising::class.java, emptySet(), "fundraising")

  @Volatile
  private var constructorRef: Constructor<ClubDetail>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ClubDetail)"

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): ClubDetail? {
    // Every field starts null, and a key absent from the JSON leaves its local null; the mask, not
    // this null, decides whether a default is used.
    var id: String? = null
    var name: String? = null
    var slug: String? = null
    var description: String? = null
    var about: String? = null
    var story: ClubStory? = null
    var website: String? = null
    var hoursOfOperation: String? = null
    var sessionType: String? = null
    var cost: String? = null
    var accessibilityRating: Int? = null
    var adaptiveEquipmentAvailable: Boolean? = null
    var coachPresent: Boolean? = null
    var beginnerFriendly: Boolean? = null
    var competitivePathway: Boolean? = null
    var address: ClubAddress? = null
    var contact: ClubContact? = null
    var email: EmailConfigDto? = null
    var appearance: ClubAppearance? = null
    var fundraising: ClubFundraising? = null
    var memberCount: Int? = null
    var hasManager: Boolean? = null
    var createdAt: String? = null
    // Starts with all 32 bits set, and each key read clears its own bit; a bit still set later
    // tells the synthetic constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed there.
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field becomes null rather than its
          // default; a repeated key overwrites the earlier value.
          id = this.nullableStringAdapter.fromJson(reader)
          // 0xfffffffe is ~1, which clears bit 0 for index 0; each later branch clears bit n for
          // index n, e.g. index 10 uses 0xfffffbff, which is ~(1 shl 10).
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          slug = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          about = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          story = this.nullableClubStoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          website = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          hoursOfOperation = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          sessionType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          cost = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          accessibilityRating = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          adaptiveEquipmentAvailable = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          coachPresent = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          beginnerFriendly = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          competitivePathway = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          address = this.nullableClubAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          contact = this.nullableClubContactAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          email = this.nullableEmailConfigDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          appearance = this.nullableClubAppearanceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          fundraising = this.nullableClubFundraisingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          memberCount = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          hasManager = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          createdAt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader positioned after this object for
    // the caller.
    reader.endObject()
    // 0xff800000 is -1 with bits 0 through 22 cleared, meaning all 23 keys were seen; any missing
    // key leaves its bit set and fails this test.
    if (mask0 == 0xff800000.toInt()) {
      // All parameters with defaults are set, let's just use the default constructor
      return ClubDetail(
        id = id,
        name = name,
        slug = slug,
        description = description,
        about = about,
        story = story,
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
        email = email,
        appearance = appearance,
        fundraising = fundraising,
        memberCount = memberCount,
        hasManager = hasManager,
        createdAt = createdAt
      )
    } else {
      // Some parameters were absent: use the synthetic DefaultConstructorMarker-ended
      // constructor so their defaults apply.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // Parameter types must follow ClubDetail's constructor order exactly, followed by the Int
        // mask and the marker that Kotlin appends to a default-argument constructor. A mismatch
        // makes this lookup throw NoSuchMethodException on the first payload that lacks a key.
        localConstructor = ClubDetail::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            ClubStory::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            ClubAddress::class.java, ClubContact::class.java, EmailConfigDto::class.java,
            ClubAppearance::class.java, ClubFundraising::class.java, Int::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            ChatScreenEffect.DEFAULT_CONSTRUCTOR_MARKER)!!
        this.constructorRef = localConstructor
      }
      // Example: a payload with only id and name gives mask0 0xfffffffc, so bits 2 to 22 stay set.
      // The constructor then substitutes defaults for slug through createdAt and uses the values
      // read for id and name; bits above 22 are not tied to any parameter.
      return localConstructor.newInstance(
        id,
        name,
        slug,
        description,
        about,
        story,
        website,
        hoursOfOperation,
        sessionType,
        cost,
        accessibilityRating,
        adaptiveEquipmentAvailable,
        coachPresent,
        beginnerFriendly,
        competitivePathway,
        address,
        contact,
        email,
        appearance,
        fundraising,
        memberCount,
        hasManager,
        createdAt,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ClubDetail?) {
    if (value_ == null) {
      // Nulls are rejected here; a caller that needs a null value written must wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in the same order as options, even when the value is null; whether
    // such nulls reach the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    this.nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("about")
    this.nullableStringAdapter.toJson(writer, value_.about)
    writer.name("story")
    this.nullableClubStoryAdapter.toJson(writer, value_.story)
    writer.name("website")
    this.nullableStringAdapter.toJson(writer, value_.website)
    writer.name("hoursOfOperation")
    this.nullableStringAdapter.toJson(writer, value_.hoursOfOperation)
    writer.name("sessionType")
    this.nullableStringAdapter.toJson(writer, value_.sessionType)
    writer.name("cost")
    this.nullableStringAdapter.toJson(writer, value_.cost)
    writer.name("accessibilityRating")
    this.nullableIntAdapter.toJson(writer, value_.accessibilityRating)
    writer.name("adaptiveEquipmentAvailable")
    this.nullableBooleanAdapter.toJson(writer, value_.adaptiveEquipmentAvailable)
    writer.name("coachPresent")
    this.nullableBooleanAdapter.toJson(writer, value_.coachPresent)
    writer.name("beginnerFriendly")
    this.nullableBooleanAdapter.toJson(writer, value_.beginnerFriendly)
    writer.name("competitivePathway")
    this.nullableBooleanAdapter.toJson(writer, value_.competitivePathway)
    writer.name("address")
    this.nullableClubAddressAdapter.toJson(writer, value_.address)
    writer.name("contact")
    this.nullableClubContactAdapter.toJson(writer, value_.contact)
    writer.name("email")
    this.nullableEmailConfigDtoAdapter.toJson(writer, value_.email)
    writer.name("appearance")
    this.nullableClubAppearanceAdapter.toJson(writer, value_.appearance)
    writer.name("fundraising")
    this.nullableClubFundraisingAdapter.toJson(writer, value_.fundraising)
    writer.name("memberCount")
    this.nullableIntAdapter.toJson(writer, value_.memberCount)
    writer.name("hasManager")
    this.nullableBooleanAdapter.toJson(writer, value_.hasManager)
    writer.name("createdAt")
    this.nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
