/*
 * Converts PracticeRequest to and from JSON with Moshi. fromJson reads keys in any order into
 * local variables, and it requires id and status to be present and non-null. It tracks the seven
 * optional fields in a bitmask, where a cleared bit marks a key that appeared. When every optional
 * key appeared it calls the primary constructor. Otherwise it calls Kotlin's defaults constructor,
 * which is looked up by reflection when first needed and then cached. toJson writes all nine keys
 * in declaration order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PracticeRequest>() {
    @Volatile
    private var constructorRef: Constructor<PracticeRequest>? = null

    /**
     * Key order here fixes the indices from selectName, 0 for id through 8 for updatedAt. These
     * indices match the constructor parameter positions and so the mask bits, and -1 means an
     * unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fromUserId", "fromUserName", "toUserId", "toUserName", "message", "status", "createdAt", "updatedAt")

    /**
     * Reads the required id and status, and the callers turn a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fromUserId")

    override fun toString(): String = "GeneratedJsonAdapter(PracticeRequest)"

    override fun fromJson(reader: JsonReader): PracticeRequest {
        var id: String? = null
        var fromUserId: String? = null
        var fromUserName: String? = null
        var toUserId: String? = null
        var toUserName: String? = null
        var message: String? = null
        var status: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        // Starts with every bit set, and each optional key clears the bit at its parameter
        // position. Bits 0 (id) and 6 (status) are never cleared because those parameters have no
        // defaults.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails at once with unexpectedNull, while a missing id is
                // reported only after the whole object is read. A repeated key overwrites the
                // earlier value.
                0 -> {
                    // id
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // fromUserId
                    fromUserId = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd clears bit 1, and the later optional keys clear bits 2 to 5, 7
                    // and 8 the same way.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // fromUserName
                    fromUserName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // toUserId
                    toUserId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // toUserName
                    toUserName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // message
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                // status follows the same rule as id: a null fails here, and absence fails after
                // endObject.
                6 -> {
                    // status
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                7 -> {
                    // createdAt
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // updatedAt
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe41 is -1 with bits 1 to 5, 7 and 8 cleared, leaving only the id and status bits,
        // so it matches exactly when all seven optional keys appeared. Example: a body with only
        // id and status leaves the mask at -1 and takes the else branch.
        if (mask0 == 0xfffffe41.toInt()) {
            return PracticeRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                fromUserId = fromUserId,
                fromUserName = fromUserName,
                toUserId = toUserId,
                toUserName = toUserName,
                message = message,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                createdAt = createdAt,
                updatedAt = updatedAt,
            )
        } else {
            // Some optional properties were absent: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<PracticeRequest> = this.constructorRef
                ?: PracticeRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell the defaults constructor which optional arguments get their
            // null defaults, and the trailing null fills the marker parameter. id and status are
            // checked first, so a missing one throws missingProperty before the constructor runs.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                fromUserId,
                fromUserName,
                toUserId,
                toUserName,
                message,
                status ?: throw Util.missingProperty("status", "status", reader),
                createdAt,
                updatedAt,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value_ is rejected. Otherwise all nine keys are written, and whether null optional
     * fields appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PracticeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("fromUserId")
        nullableStringAdapter.toJson(writer, value_.fromUserId)
        writer.name("fromUserName")
        nullableStringAdapter.toJson(writer, value_.fromUserName)
        writer.name("toUserId")
        nullableStringAdapter.toJson(writer, value_.toUserId)
        writer.name("toUserName")
        nullableStringAdapter.toJson(writer, value_.toUserName)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
