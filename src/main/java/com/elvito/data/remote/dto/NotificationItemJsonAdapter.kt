/*
 * Converts NotificationItem to and from JSON with separate adapters for required strings, optional
 * strings, a string-to-string map and a primitive boolean. fromJson fills a local for each
 * recognized key, throws on a null or absent required field, and records in a bit mask which
 * optional keys appeared. When all four optional keys appeared it calls the normal constructor.
 * Otherwise it calls Kotlin's default-argument constructor, which is found by reflection once and
 * cached in constructorRef. toJson writes all seven keys in declaration order.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class NotificationItemJsonAdapter(
    moshi: Moshi,
) : com.squareup.moshi.JsonAdapter<NotificationItem>() {
    /**
     * The index order must match the when branches and the mask bits: index 3 clears 0x8, 4 clears
     * 0x10, 5 clears 0x20 and 6 clears 0x40.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "id",
        "type",
        "title",
        "body",
        "data",
        "read",
        "createdAt",
    )

    /**
     * This non-null String adapter is shared by id, type and title. The unexpectedNull checks in
     * fromJson turn a JSON null for any of them into an error.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * Built from a parameterized Map<String, String> type so Moshi supplies a map adapter for
     * String keys and values. The nullable type lets a JSON null give null.
     */
    private val nullableMapOfStringStringAdapter: com.squareup.moshi.JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "data",
        )

    /**
     * Looked up for the primitive boolean type to match the non-null read property.
     */
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "read")

    @Volatile
    private var constructorRef: Constructor<NotificationItem>? = null

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(NotificationItem)") }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): NotificationItem {
        // Bits 0 to 2 belong to the required fields and are never cleared, because those fields
        // have no default. Only bits 3 to 6 record which optional keys appeared.
        var localMask = -1
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var body: String? = null
        var data: Map<String, String>? = null
        // It starts at false rather than null, so the later read!! cannot throw. If the key is
        // absent, the still-set mask bit sends construction down the default path anyway.
        var read: Boolean? = false
        var createdAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws unexpectedNull at once. An absent key is only caught after
                // the loop, as missingProperty.
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )

                1 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )

                2 ->
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )

                3 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x8.inv()
                }

                4 -> {
                    data = nullableMapOfStringStringAdapter.fromJson(reader)
                    localMask = localMask and 0x10.inv()
                }

                5 -> {
                    // A present read value clears bit 0x20, and a null is turned into an
                    // unexpectedNull error.
                    read =
                        booleanAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "read",
                                "read",
                                reader,
                            )
                    localMask = localMask and 0x20.inv()
                }

                6 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff87 is -1 with bits 3 to 6 (0x78) cleared, meaning all four optional keys were
        // present. Example: input with only id, type, title and read gives -1 and 0x20.inv() =
        // 0xffffffdf. That fails this test, so body, data and createdAt take their null defaults
        // through the reflective path.
        if (localMask == 0xffffff87.toInt()) {
            return NotificationItem(
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                type = type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
                title = title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
                body = body,
                data = data,
                read = read!!,
                createdAt = createdAt,
            )
        } else {
            // Looked up once and then stored; @Volatile lets other threads reuse it, and
            // concurrent first calls only repeat the same lookup.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    NotificationItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Map::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructor
            }
            // Required fields are checked here too, so a missing id, type or title fails before
            // reflection runs. The mask tells the constructor which of body, data, read and
            // createdAt take their declared defaults, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
                title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
                body,
                data,
                read,
                createdAt,
                localMask,
                null,
            )
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: NotificationItem?,
    ) {
        // Null is rejected, so nullable writes need a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        // A null map goes to the nullable map adapter like any other value.
        writer.name("data")
        nullableMapOfStringStringAdapter.toJson(writer, value_.data)
        writer.name("read")
        booleanAdapter.toJson(writer, value_.read)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
