/*
 * Converts PlayerDashboardData to and from a JSON object, key by key. Reading walks the object
 * once, storing each known value in a local and clearing a bit in mask0 for every optional list it
 * meets, while unknown keys are skipped. After the object ends, a mask showing all three lists
 * present calls the normal constructor, and any other mask goes through Kotlin's synthetic
 * defaults constructor, found once by reflection and cached in constructorRef. Writing emits all
 * four keys in a fixed order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PlayerDashboardDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlayerDashboardData>() {
    /**
     * Names are matched by position: index 0 is profile and 1 to 3 are the lists, the same
     * numbering the when branches and mask bits in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile", "requests",
        "sentRequests", "receivedRequests")

    private val playerProfileAdapter: JsonAdapter<PlayerProfile> =
        moshi.adapter(PlayerProfile::class.java, emptySet(), "profile")

    /**
     * One list adapter serves all three request fields, since they share the same element type.
     */
    private val nullableListOfPracticeRequestAdapter: JsonAdapter<List<PracticeRequest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PracticeRequest::class.java), emptySet(), "requests")

    @Volatile
    private var constructorRef: Constructor<PlayerDashboardData>? = null

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(PlayerDashboardData)") }

    override fun fromJson(reader: JsonReader): PlayerDashboardData {
        val result: Any
        reader.beginObject()
        result = run {
            var profile0: PlayerProfile? = null
            var requests1: List<PracticeRequest>? = null
            var sentRequests2: List<PracticeRequest>? = null
            var receivedRequests3: List<PracticeRequest>? = null
            // Starts with every bit set, and bits 1 to 3 match the optional lists' parameter
            // positions; for example, a body with only profile and requests clears bit 1, giving
            // -3.
            var mask0 = -1
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        // An explicit null for profile fails here, while a missing profile key is
                        // only detected after endObject; a repeated key overwrites the earlier
                        // value.
                        profile0 = playerProfileAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("profile", "profile", reader)
                    }
                    1 -> {
                        requests1 = nullableListOfPracticeRequestAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 1).inv()
                    }
                    2 -> {
                        sentRequests2 =
                            nullableListOfPracticeRequestAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 2).inv()
                    }
                    3 -> {
                        receivedRequests3 =
                            nullableListOfPracticeRequestAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 3).inv()
                    }
                }
            }
            reader.endObject()
            // -15: every optional property was read, so no defaults are needed
            when (mask0) {
                -15 -> {
                    return@run PlayerDashboardData(profile0 ?: throw Util.missingProperty("profile",
                            "profile", reader), requests1, sentRequests2, receivedRequests3)
                }
                else -> {
                    // Set bits tell the synthetic constructor to use defaults, so with mask -3
                    // sentRequests and receivedRequests take their default null; the trailing null
                    // fills the DefaultConstructorMarker slot.
                    return@run (this.constructorRef ?:
                        PlayerDashboardData::class.java.getDeclaredConstructor(
                            PlayerProfile::class.java,
                                List::class.java, List::class.java, List::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                        ).newInstance(profile0 ?:
                            throw Util.missingProperty("profile", "profile", reader), requests1, sentRequests2,
                            receivedRequests3, mask0, null)
                }
            }
        }
        return result as PlayerDashboardData
    }

    override fun toJson(writer: JsonWriter, value: PlayerDashboardData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        val nonNullValue = value
        writer.beginObject()
        writer.name("profile")
        playerProfileAdapter.toJson(writer, nonNullValue.profile)
        writer.name("requests")
        nullableListOfPracticeRequestAdapter.toJson(writer, nonNullValue.requests)
        writer.name("sentRequests")
        nullableListOfPracticeRequestAdapter.toJson(writer, nonNullValue.sentRequests)
        writer.name("receivedRequests")
        nullableListOfPracticeRequestAdapter.toJson(writer, nonNullValue.receivedRequests)
        writer.endObject()
    }
}
