/*
 * Reads and writes NotificationListData as a JSON object holding one required "notifications"
 * array. The list adapter comes from Moshi for List<NotificationItem>, so each element goes
 * through the NotificationItem adapter Moshi supplies, and an error in any element stops the whole
 * read. No presence mask is needed because the only property has no default.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Moshi

class NotificationListDataJsonAdapter(
    moshi: Moshi,
) : com.squareup.moshi.JsonAdapter<NotificationListData>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("notifications")

    /**
     * The parameterized List type makes Moshi build a list adapter that handles each element with
     * the NotificationItem adapter. An empty JSON array gives an empty list, not an error.
     */
    private val listOfNotificationItemAdapter: com.squareup.moshi.JsonAdapter<List<NotificationItem>> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                List::class.java,
                NotificationItem::class.java,
            ),
            emptySet(),
            "notifications",
        )

    /**
     * Capacity 42 matches the length of the appended text.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(NotificationListData)") }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): NotificationListData {
        var notifications: List<NotificationItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null array throws unexpectedNull at once. An absent key is only caught
                // after endObject, by missingProperty.
                0 ->
                    notifications =
                        listOfNotificationItemAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "notifications",
                                "notifications",
                                reader,
                            )
            }
        }
        reader.endObject()
        return NotificationListData(
            notifications =
                notifications
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("notifications", "notifications", reader),
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: NotificationListData?,
    ) {
        // Null is rejected; wrap the adapter with nullSafe() to allow null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifications")
        listOfNotificationItemAdapter.toJson(writer, value_.notifications)
        writer.endObject()
    }
}
