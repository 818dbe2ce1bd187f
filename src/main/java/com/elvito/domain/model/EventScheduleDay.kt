/*
 * Holds one day of an event schedule; only id is required, and activities defaults to an empty
 * list.
 */
package com.elvito.domain.model

data class EventScheduleDay(
    val id: String,
    val dayNumber: Int? = null,
    val date: String? = null,
    val dayName: String? = null,
    val description: String? = null,
    val activities: List<String> = emptyList()
)
