package com.elvito.ui.auth

/**
 * Participation roles offered on the registration form. [apiValue] is the string sent in
 * participationRoles, [label] the text shown beside the checkbox.
 */
enum class ParticipationRole(val apiValue: String, val label: String) {
    PLAYER("player", "Player"),
    COACH("coach", "Coach"),
    VOLUNTEER("volunteer", "Volunteer"),
    MEDICAL("medical", "Medical staff"),
    OTHER("other", "Other"),
}
