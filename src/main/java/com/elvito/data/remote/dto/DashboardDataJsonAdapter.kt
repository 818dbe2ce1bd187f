/*
 * Converts a JSON object to DashboardData and back. fromJson reads keys in any order and matches
 * them through options. Each value goes into a local, and reading it clears that field's bit in
 * mask0. If all eight bits end cleared, the plain constructor is called. If any key is missing,
 * the values and the mask go to DashboardData's defaults constructor, which is found by reflection
 * and cached in constructorRef. toJson writes all eight fields through the same delegate adapters.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtil
import com.squareup.moshi.Types as TypeFactory

/**
 * GeneratedJsonAdapter for [DashboardData]
 */
internal class DashboardDataJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardData>() {

  /**
   * selectName returns indexes in this order, and the branches and mask bits in fromJson must
   * match it, so reordering names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("managedClubs", "memberClubs",
      "pendingClubs", "localClubs", "localProvince", "hasPlayerProfile", "hasCoachProfile",
      "hasOrganizerProfile")

  /**
   * This one adapter serves managedClubs, memberClubs and pendingClubs, which share the
   * ClubMembershipSummary element type.
   */
  private val listOfClubMembershipSummaryAdapter:
      JsonAdapter<List<ClubMembershipSummary>> = moshi.adapter(TypeFactory.newParameterizedType(List::class.java,
      ClubMembershipSummary::class.java), emptySet(), "managedClubs")

  private val listOfClubListItemAdapter: JsonAdapter<List<ClubListItem>> =
      moshi.adapter(TypeFactory.newParameterizedType(List::class.java, ClubListItem::class.java), emptySet(), "localClubs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "localProvince")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasPlayerProfile")

  @Volatile
  private var constructorRef: Constructor<DashboardData>? = null

  override fun fromJson(reader: JsonReader): DashboardData {
    // These locals keep their null or false placeholder when their key is absent. The set mask bit
    // then makes the defaults constructor ignore that placeholder.
    var managedClubs: List<ClubMembershipSummary>? = null
    var memberClubs: List<ClubMembershipSummary>? = null
    var pendingClubs: List<ClubMembershipSummary>? = null
    var localClubs: List<ClubListItem>? = null
    var localProvince: String? = null
    var hasPlayerProfile: Boolean? = false
    var hasCoachProfile: Boolean? = false
    var hasOrganizerProfile: Boolean? = false
    // -1 has every bit set. Reading parameter n clears bit n, from managedClubs at bit 0 to
    // hasOrganizerProfile at bit 7, and a bit left set means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is skipped together with its whole value rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-nullable list or Boolean throws here; only a missing
          // key falls back to the default.
          managedClubs = listOfClubMembershipSummaryAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("managedClubs",
              "managedClubs", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          memberClubs = listOfClubMembershipSummaryAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("memberClubs",
              "memberClubs", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pendingClubs = listOfClubMembershipSummaryAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("pendingClubs",
              "pendingClubs", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          localClubs = listOfClubListItemAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("localClubs",
              "localClubs", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // localProvince is the one nullable field, so a JSON null is accepted and still clears
          // bit 4.
          localProvince = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          hasPlayerProfile = booleanAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("hasPlayerProfile",
              "hasPlayerProfile", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          hasCoachProfile = booleanAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("hasCoachProfile", "hasCoachProfile",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          hasOrganizerProfile = booleanAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("hasOrganizerProfile",
              "hasOrganizerProfile", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // With only managedClubs and hasPlayerProfile present, mask0 ends at 0xffffffde. That takes
    // the reflective path, which defaults the other six fields.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DashboardData(
        managedClubs = managedClubs!!,
        memberClubs = memberClubs!!,
        pendingClubs = pendingClubs!!,
        localClubs = localClubs!!,
        localProvince = localProvince,
        hasPlayerProfile = hasPlayerProfile!!,
        hasCoachProfile = hasCoachProfile!!,
        hasOrganizerProfile = hasOrganizerProfile!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: DashboardData::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, List::class.java, String::class.java, Boolean::class.java,
          Boolean::class.java, Boolean::class.java, Integer.TYPE, AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The arguments follow the lookup's parameter order, then come the mask and null for the
      // DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          managedClubs,
          memberClubs,
          pendingClubs,
          localClubs,
          localProvince,
          hasPlayerProfile,
          hasCoachProfile,
          hasOrganizerProfile,
          mask0,
          null
      )
    }
  }

  /**
   * Fields are written in options order, defaults included. A null value_ is rejected instead of
   * becoming JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: DashboardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("managedClubs")
    listOfClubMembershipSummaryAdapter.toJson(writer, value_.managedClubs)
    writer.name("memberClubs")
    listOfClubMembershipSummaryAdapter.toJson(writer, value_.memberClubs)
    writer.name("pendingClubs")
    listOfClubMembershipSummaryAdapter.toJson(writer, value_.pendingClubs)
    writer.name("localClubs")
    listOfClubListItemAdapter.toJson(writer, value_.localClubs)
    writer.name("localProvince")
    // Whether a null localProvince leaves its key in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.localProvince)
    writer.name("hasPlayerProfile")
    booleanAdapter.toJson(writer, value_.hasPlayerProfile)
    writer.name("hasCoachProfile")
    booleanAdapter.toJson(writer, value_.hasCoachProfile)
    writer.name("hasOrganizerProfile")
    booleanAdapter.toJson(writer, value_.hasOrganizerProfile)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(DashboardData)") }
}
