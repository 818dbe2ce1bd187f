/*
 * Holds the registration form state in a mutable flow seeded with defaults, and exposes a
 * read-only StateFlow view of it. The mutable flow is public, and SubmitCoachProfileCoroutine
 * writes saving, success and error changes into it directly. The companion lists pair stored codes
 * with display labels for role, certification and experience, and also hold province codes.
 */
package app.ui.coach

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.auth2.CoachRepository

class CoachRegisterViewModel(
    application: Application,
    val coachRepository: CoachRepository
) : AndroidViewModel(application) {
    /**
     * The default role and experience are codes from the lists below, and travelRadius starts as
     * the text "50", the same number submission falls back to.
     */
    val mutableState = MutableStateFlow(CoachRegisterUiState(
        isSaving = false, error = null, registerSuccess = false,
        role = "coach", certification = "", certificationNumber = "",
        city = "", province = "", country = "", travelRadius = "50",
        availableForEvents = true, availableForClubs = true,
        experience = "beginner", specializations = "", bio = "", phone = ""
    ))
    val state: StateFlow<CoachRegisterUiState> = mutableState.asStateFlow()

    companion object {
        val roles = listOf(
            Pair("coach", "Coach"),
            Pair("referee", "Referee"),
            Pair("both", "Coach & Referee")
        )

        // The empty code stands for not certified, and submission turns a blank certification into
        // null.
        val certifications = listOf(
            Pair("", "Not certified"),
            Pair("level1", "Level 1"),
            Pair("level2", "Level 2"),
            Pair("level3", "Level 3"),
            Pair("national", "National"),
            Pair("international", "International")
        )

        val experienceLevels = listOf(
            Pair("beginner", "Beginner (0-2 years)"),
            Pair("intermediate", "Intermediate (3-5 years)"),
            Pair("experienced", "Experienced (5-10 years)"),
            Pair("expert", "Expert (10+ years)")
        )

        // These are plain codes with no display labels, unlike the paired lists above.
        val provinces = listOf("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT")
    }
}
