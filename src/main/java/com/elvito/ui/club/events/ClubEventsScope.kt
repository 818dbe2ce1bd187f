package com.elvito.ui.club.events

/** Scope selector for the club events list. */
enum class ClubEventsScope(val apiValue: String?) {
    /**
     * CLUB has a null apiValue; only NATIONAL carries a string.
     */
    CLUB(null),
    NATIONAL("national")
}
