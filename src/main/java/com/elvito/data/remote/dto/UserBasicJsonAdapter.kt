/*
 * Converts between JSON and UserBasic for Moshi, with three required string keys and one optional
 * key. fromJson collects the values into locals and rejects a JSON null for a required key
 * immediately. It uses mask0 only to track whether username appeared. After the object ends, it
 * checks the required keys and builds the object directly, or through the cached defaults
 * constructor when username was absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

// JsonAdapter for com.elvito.data.remote.dto.UserBasic.
@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class UserBasicJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserBasic>() {
    /**
     * Filled by the first payload that omits username and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<UserBasic>? = null

    /**
     * The index order must match the when branches: 0 id, 1 email, 2 username, 3 name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "username",
        "name")

    /**
     * Shared by the three required properties: id, email and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "username")

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(UserBasic)") }

    override fun fromJson(reader: JsonReader): UserBasic {
        var id: String? = null
        var email: String? = null
        var username: String? = null
        var name: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required keys get no mask bit because they have no default. Whether they
                    // were present is checked after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                2 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    // Only username has a default, so bit 2 is the only bit that ever changes in
                    // mask0.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only bit 2 cleared, meaning username was present, even if its
        // value was null. A body like {"id":"u1","email":"e","name":"n"} leaves mask0 at -1 and
        // goes to the else branch.
        return if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UserBasic(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                username = username,
                name = name ?: throw Util.missingProperty("name", "name", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            val localConstructor: Constructor<UserBasic> = this.constructorRef ?:
                UserBasic::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required checks run as the arguments are evaluated, id first, so a body missing
            // both id and name reports id. The mask, with bit 2 still set, makes the constructor
            // use username's default.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                username,
                name ?: throw Util.missingProperty("name", "name", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes the four keys in a fixed order. A null username is emitted or dropped according to
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserBasic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
