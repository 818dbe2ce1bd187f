/*
 * Converts MembersList to and from JSON with Moshi. fromJson reads keys in any order and hands
 * each value to a child adapter. It clears one bit of a mask for each key it finds, and that mask
 * then chooses between the plain constructor and a cached reflective call to Kotlin's synthetic
 * defaults constructor. toJson writes all four fields in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as ResponseErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * [JsonAdapter] for [MembersList].
 */
public class MembersListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MembersList>() {
  /**
   * The key order here fixes the indices that selectName returns: club 0, isManager 1, members 2,
   * inactiveMembers 3. These match the when branches and the mask bits.
   */
  private val _options: JsonReader.Options = JsonReader.Options.of("club", "isManager", "members",
      "inactiveMembers")

  private val nullableClubRosterClubAdapter: JsonAdapter<ClubRosterClub?> = moshi.adapter(ClubRosterClub::class.java,
      emptySet(), "club")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
                            "isManager")

  /**
   * One adapter for the parameterized List<ClubMember> type serves both members and
   * inactiveMembers.
   */
  private val listOfClubMemberAdapter: JsonAdapter<List<ClubMember>> = moshi.adapter(ResponseErrors.newParameterizedType(List::class.java,
      ClubMember::class.java), emptySet(), "members")

  /**
   * Caches the synthetic constructor; it is volatile so one thread's lookup is seen by others, and
   * concurrent first calls just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MembersList>? = null

  /**
   * A capacity of 33 equals the length of GeneratedJsonAdapter(MembersList).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MembersList").append(')')
    }

  override fun fromJson(reader: JsonReader): MembersList {

    var ofClub: ClubRosterClub? = null
    var ofIsManager: Boolean = false
    var ofMembers: List<ClubMember>? = null
    var ofInactiveMembers: List<ClubMember>? = null
    // All bits start set, meaning no parameter has been provided; bits 0 to 3 stand for club,
    // isManager, members and inactiveMembers.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(_options)) {
        -1 -> {

          // Keys not listed in _options are dropped along with their values.
          reader.skipName()
          reader.skipValue()
         }
        0 -> {

          // An explicit JSON null is accepted here and still counts as provided.
          ofClub = nullableClubRosterClubAdapter.fromJson(reader)

          // Marks the parameter as provided so its default is not applied.
          _mask0 = _mask0 and 0x1.inv()
         }
        1 -> {

          // A JSON null for isManager fails instead of falling back to false.
          ofIsManager = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isManager", "isManager", reader)
          _mask0 = _mask0 and 0x2.inv()
         }
        2 -> {

          ofMembers = listOfClubMemberAdapter.fromJson(reader)
          if (ofMembers == null) {
            throw Util.unexpectedNull("members", "members", reader)
          }
          _mask0 = _mask0 and 0x4.inv()
         }
        3 -> {

          ofInactiveMembers = listOfClubMemberAdapter.fromJson(reader)
          if (ofInactiveMembers == null) {
            throw Util.unexpectedNull("inactiveMembers", "inactiveMembers", reader)
          }
          _mask0 = _mask0 and 0x8.inv()
         }
        else -> {
           // Unknown name, skip.
         }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff0 only when all four low bits were cleared, so every key was
    // present; the casts hold because the list bits are cleared only after their null checks.
    if (_mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly

      return MembersList(
        club = ofClub,
        isManager = ofIsManager,
        members = ofMembers as List<ClubMember>,
        inactiveMembers = ofInactiveMembers as List<ClubMember>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<MembersList>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = MembersList::class.java.getDeclaredConstructor(ClubRosterClub::class.java,
            Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        this.constructorRef = localConstructor
      }

      // For example, JSON with only club and members gives -1 and ~1 and ~4 = 0xfffffffa; bits 1
      // and 3 stay set, so the synthetic constructor uses false and emptyList() in place of the
      // values passed.
      @Suppress("NAME_SHADOWING")
      return localConstructor.newInstance(
        ofClub,
        ofIsManager,
        ofMembers,
        ofInactiveMembers,
        _mask0,
        null) as MembersList
    }
  }

  override fun toJson(writer: JsonWriter, value_: MembersList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes every field, including a null club, each through its own child adapter.
    writer.beginObject()
    writer.name("club")
    nullableClubRosterClubAdapter.toJson(writer, value_.club)

    writer.name("isManager")
    booleanAdapter.toJson(writer, value_.isManager)

    writer.name("members")
    listOfClubMemberAdapter.toJson(writer, value_.members)

    writer.name("inactiveMembers")
    listOfClubMemberAdapter.toJson(writer, value_.inactiveMembers)

    writer.endObject()
  }
}
