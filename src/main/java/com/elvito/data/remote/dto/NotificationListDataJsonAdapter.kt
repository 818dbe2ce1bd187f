package com.elvito.data.remote.dto

import A2.StringResources
import com.squareup.moshi.Moshi

class NotificationListDataJsonAdapter(
    moshi: Moshi,
) : com.squareup.moshi.JsonAdapter<NotificationListData>() {
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("notifications")

    /**
     * Element parsing goes to the adapter Moshi supplies for NotificationItem, so one invalid item
     * fails the whole list.
     */
    private val listOfNotificationItemAdapter: com.squareup.moshi.JsonAdapter<List<NotificationItem>> =
        moshi.adapter(
            b2.z_2.s(
                List::class.java,
                NotificationItem::class.java,
            ),
            V5.B_2.g,
            "notifications",
        )

    override fun toString(): String = StringResources.get(42, "GeneratedJsonAdapter(NotificationListData)", "toString(...)")

    /**
     * A missing "notifications" key or a JSON null for it throws. Unknown keys are skipped, and a
     * repeated key keeps the last list.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): NotificationListData {
        var notifications: List<NotificationItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    notifications =
                        listOfNotificationItemAdapter.fromJson(reader)
                            ?: throw F5.d_2.j(
                                "notifications",
                                "notifications",
                                reader,
                            )
            }
        }
        reader.endObject()
        // There is no mask here, because the only field is required and has no default.
        return NotificationListData(
            notifications =
                notifications
                    ?: throw F5.d_2.e("notifications", "notifications", reader),
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: NotificationListData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifications")
        listOfNotificationItemAdapter.toJson(writer, value_.notifications)
        writer.endObject()
    }
}
