package com.elvito.ui.components

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Dates arrive as ISO-8601 strings, either a date ("2025-05-03") or a date-time
 * ("2025-05-03T09:00:00Z"). Only the first 10 characters are read, so the time part is ignored.
 * Null, blank or unparseable text gives null.
 */
internal fun parseIsoDate(raw: String?): LocalDate? =
    raw?.trim()?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

private val shortDateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH)

/**
 * "2025-05-03T09:00:00Z" gives "May 3, 2025". Null when the text is not an ISO date.
 */
fun formatShortDate(raw: String?): String? = parseIsoDate(raw)?.format(shortDateFormatter)

/**
 * One date, or a range when the end date differs from the start: "May 3, 2025" or
 * "May 3, 2025 – May 5, 2025". Null when the start date is missing or unparseable; an unparseable
 * end date is left out.
 */
fun formatEventDateLine(startDate: String?, endDate: String? = null): String? {
    val start = formatShortDate(startDate) ?: return null
    val end = formatShortDate(endDate)
    return if (end == null || end == start) start else "$start – $end"
}

/**
 * Turns a wire status into a label: "registration_open" gives "Registration open".
 */
fun formatStatusLabel(status: String): String =
    status.trim().replace('_', ' ').replace('-', ' ').replaceFirstChar { it.titlecase(Locale.ENGLISH) }

// Joins the trimmed, non-blank parts with ", "; null when nothing is left.
fun joinLocation(vararg parts: String?): String? =
    parts.mapNotNull { it?.trim()?.takeIf { value -> value.isNotBlank() } }
        .joinToString(", ")
        .ifBlank { null }
