/*
 * Moshi adapter that reads and writes ClubDashboard. fromJson matches names through a prebuilt
 * Options table and sends each value to a per-type adapter. A bit mask records which of the six
 * fields were seen. It then calls the primary constructor when all six were present, or else the
 * Kotlin defaults constructor. toJson writes all six fields in declaration order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterSupport
import com.squareup.moshi.Types as TypeFactory
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ClubDashboard].
 *
 * Translates JSON <-> [ClubDashboard] using the field definitions
 * declared via @Json annotations on the data class constructor.
 */
class ClubDashboardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<com.elvito.data.remote.dto.ClubDashboard>() {
    /**
     * Order matters: selectName returns the index of the matched name, and the when branches in
     * fromJson rely on that index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("club", "membership", "isManager",
            "pendingMembers", "memberCount",
            "upcomingEvents")

    private val nullableClubDetailAdapter: JsonAdapter<ClubDetail?> =
            moshi.adapter(
                ClubDetail::class.java,
                emptySet(), "club")

    private val nullableMembershipResultAdapter: JsonAdapter<MembershipResult?> =
            moshi.adapter(
                MembershipResult::class.java,
                emptySet(), "membership")

    /**
     * Uses the boxed Boolean type, so a JSON null reaches isManager as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType,
                emptySet(), "isManager")

    private val listOfPendingMemberAdapter: JsonAdapter<List<PendingMember>> =
            moshi.adapter(TypeFactory.newParameterizedType(
                List::class.java,
                PendingMember::class.java), emptySet(), "pendingMembers")

    /**
     * Primitive int adapter; a JSON null for memberCount is rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(
                Int::class.javaPrimitiveType!!,
                emptySet(), "memberCount")

    private val listOfEventSummaryAdapter: JsonAdapter<List<EventSummary>> =
            moshi.adapter(TypeFactory.newParameterizedType(
                List::class.java,
                EventSummary::class.java), emptySet(), "upcomingEvents")

    /**
     * The defaults constructor is looked up by reflection the first time it is needed and then
     * cached; Volatile makes the cached reference visible across threads.
     */
    @Volatile
    private var constructorRef:
            Constructor<ClubDashboard>? = null

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ClubDashboard").append(')') }

    override fun fromJson(reader: JsonReader): ClubDashboard {
        // Each field starts as null (memberCount as 0); a name absent from the JSON leaves it so,
        // and the mask records that absence.
        var club: ClubDetail? = null
        var membership: MembershipResult? = null
        var isManager: Boolean? = null
        var pendingMembers: List<PendingMember>? = null
        var memberCount: Int? = 0
        var upcomingEvents: List<EventSummary>? = null
        // All bits start set. Bits 0 to 5 are cleared as club, membership, isManager,
        // pendingMembers, memberCount and upcomingEvents are read, so a bit still set marks a
        // field to fill with its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1 and is skipped along with its value, so extra fields
            // in the JSON are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    club = nullableClubDetailAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    membership = nullableMembershipResultAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    isManager = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    pendingMembers = listOfPendingMemberAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null list or count fails with
                    // unexpectedNull; only leaving the name out falls back to the default.
                    if (pendingMembers == null) {
                        throw AdapterSupport.unexpectedNull("pendingMembers",
                            "pendingMembers", reader)
                    }
                    mask0 = mask0 and (0x00000008.inv())
                }
                4 -> {
                    memberCount = intAdapter.fromJson(reader)
                    if (memberCount == null) {
                        throw AdapterSupport.unexpectedNull("memberCount", "memberCount",
                            reader)
                    }
                    mask0 = mask0 and (0x00000010.inv())
                }
                5 -> {
                    upcomingEvents = listOfEventSummaryAdapter.fromJson(reader)
                    if (upcomingEvents == null) {
                        throw AdapterSupport.unexpectedNull("upcomingEvents",
                            "upcomingEvents", reader)
                    }
                    mask0 = mask0 and (0x00000020.inv())
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // The target is -1 with the low six bits cleared, which means every field was seen. If the
        // JSON lacks only memberCount, bit 0x10 stays set, the comparison fails and the defaults
        // constructor is used.
        if (mask0 == 0x0000000fffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ClubDashboard(
                club = club,
                membership = membership,
                isManager = isManager,
                pendingMembers = pendingMembers as List<PendingMember>,
                memberCount = memberCount!!,
                upcomingEvents = upcomingEvents as List<EventSummary>
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ClubDashboard> =
            this.constructorRef ?:
                ClubDashboard::class.java.getDeclaredConstructor(
                            ClubDetail::class.java,
                            MembershipResult::class.java,
                            Boolean::class.javaObjectType,
                            List::class.java,
                            Int::class.javaPrimitiveType!!,
                            List::class.java,
                            Int::class.javaPrimitiveType!!,
                            AdapterSupport.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // The synthetic constructor takes the mask and a null marker after the fields. For each
        // set bit it ignores the passed value and applies the declared default, for example
        // emptyList for a missing upcomingEvents.
        return localConstructor.newInstance(
            club,
            membership,
            isManager,
            pendingMembers,
            memberCount,
            upcomingEvents,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ClubDashboard?) {
        // A null value is refused with an exception instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }

        // Fields are written in declaration order, each through the same adapter used when
        // reading.
        writer.beginObject()
        writer.name("club")
        nullableClubDetailAdapter.toJson(writer, value.club)
        writer.name("membership")
        nullableMembershipResultAdapter.toJson(writer, value.membership)
        writer.name("isManager")
        nullableBooleanAdapter.toJson(writer, value.isManager)
        writer.name("pendingMembers")
        listOfPendingMemberAdapter.toJson(writer, value.pendingMembers)
        writer.name("memberCount")
        intAdapter.toJson(writer, value.memberCount)
        writer.name("upcomingEvents")
        listOfEventSummaryAdapter.toJson(writer, value.upcomingEvents)
        writer.endObject()
    }
}
