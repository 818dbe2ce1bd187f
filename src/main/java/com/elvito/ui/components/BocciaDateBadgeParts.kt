/*
 * Holds the month and day strings of a date badge, compared by value.
 */
package com.elvito.ui.components

data class BocciaDateBadgeParts(
    val month: String,
    val day: String,
)
