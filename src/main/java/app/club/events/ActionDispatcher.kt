/*
 * Routes a zero-argument callback to one of several view models by an integer code fixed at
 * construction. invoke() casts the held model to the type that code expects, then either changes
 * that model's state flow directly or launches a suspend action on its viewModelScope with the
 * model and often the state as read at that moment. Validating codes write an error message into
 * state and launch nothing when a check fails. Any code without its own branch, negatives
 * included, falls to the last branch and reloads clubs the same way code 27 does.
 */
package app.club.events

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.club.members.MemberViewModel
import app.club.settings.ClubSettingsViewModel
import app.club.settings.SaveAllSettingsAction
import app.club.settings.SaveAppearanceAction
import app.club.settings.SaveCampaignAction
import app.club.settings.SaveClubInfoAction
import app.club.settings.SavePaymentSettingsAction
import app.clubprofile.ClubProfileViewModel
import app.clubprofile.LeaveClubAction
import app.clubprofile.SaveProfileAction
import app.clubs.BootstrapManagerContinuation
import app.clubs.ClubBootstrapViewModel
import app.clubs.ClubCreateViewModel
import app.clubs.ClubPublicViewModel
import app.clubs.ClubsViewModel
import app.clubs.CreateClubContinuation
import app.clubs.LoadClubContinuation
import app.clubs.LoadClubCoroutine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Action bound to a view model; [action] selects which one runs. */
class ActionDispatcher(private val viewModel: Any, private val action: Int) : () -> Unit {

    /** Bound to [ClubCreateViewModel]'s submit. */
    constructor(viewModel: Any) : this(viewModel, 26)

    /**
     * The cast runs on every call, so a model of the wrong type for its code fails with
     * ClassCastException only when the callback fires, not when the dispatcher is built.
     */
    override fun invoke() {
        when (action) {
            0, 1 -> (viewModel as ClubEventViewModel).loadDashboard()
            2 -> {
                val clubEventViewModel = viewModel as ClubEventViewModel
                val mutableUiState = clubEventViewModel.mutableUiState
                val value = mutableUiState.value
                // Checks run in order and stop at the first failure: a blank name is reported even
                // when the start date is also blank, and no job starts until both pass.
                if (value.formEventName.isBlank()) {
                    mutableUiState.update { it.copy(formError = "Event name is required") }
                } else if (value.formEventStartDate.isBlank()) {
                    mutableUiState.update { it.copy(formError = "Start date is required (YYYY-MM-DD)") }
                } else if (value.editingEventId != null) {
                    val current = mutableUiState.value
                    val editingEventId = current.editingEventId
                    if (editingEventId != null) {
                        clubEventViewModel.viewModelScope.launch(block = UpdateEventJob(clubEventViewModel, current, editingEventId))
                    }
                } else {
                    val current = mutableUiState.value
                    // With no event being edited, the current form state is handed to
                    // CreateEventJob to make a new event.
                    clubEventViewModel.viewModelScope.launch(block = CreateEventJob(clubEventViewModel, current))
                }
            }
            // Hides the form and resets every field to the same defaults EventFormUpdater uses for
            // missing data (practice, 09:00, 17:00); clearing editingEventId also ends edit mode
            // for the next save.
            3 -> (viewModel as ClubEventViewModel).mutableUiState.update {
                it.copy(
                    showEventForm = false,
                    editingEventId = null,
                    formEventName = "",
                    formEventType = "practice",
                    formEventLocation = "",
                    formEventStartDate = "",
                    formEventStartTime = "09:00",
                    formEventEndDate = "",
                    formEventEndTime = "17:00",
                    formEventDescription = "",
                    formEventMaxAttendees = ""
                )
            }
            4, 5 -> (viewModel as ClubEventViewModel).toggleExpanded()
            6, 7 -> (viewModel as MemberViewModel).load()
            // Codes 8 and 10 only close the leave dialog; leaving itself runs only through code 9.
            8, 10 -> (viewModel as ClubProfileViewModel).dismissLeaveDialog()
            9 -> {
                val clubProfileViewModel = viewModel as ClubProfileViewModel
                clubProfileViewModel.viewModelScope.launch(block = LeaveClubAction(clubProfileViewModel))
            }
            11, 12 -> (viewModel as ClubProfileViewModel).loadProfile()
            13 -> {
                val clubProfileViewModel = viewModel as ClubProfileViewModel
                clubProfileViewModel.viewModelScope.launch(block = SaveProfileAction(clubProfileViewModel))
            }
            // Sets showConfirmDialog and saves nothing.
            14 -> (viewModel as ClubProfileViewModel).mutableState.update { it.copy(showConfirmDialog = true) }
            15, 16 -> (viewModel as ClubSettingsViewModel).refresh()
            17 -> {
                val clubSettingsViewModel = viewModel as ClubSettingsViewModel
                val uiState = clubSettingsViewModel.uiState
                val value = uiState.value
                // A blank club name sets errorMessage and stops; otherwise the state read here
                // goes to the save action, so edits made after the tap are not part of what it
                // receives.
                if (value.clubName.isBlank()) {
                    uiState.update { it.copy(errorMessage = "Club name is required") }
                } else {
                    clubSettingsViewModel.viewModelScope.launch(block = SaveClubInfoAction(clubSettingsViewModel, value))
                }
            }
            18 -> {
                val clubSettingsViewModel = viewModel as ClubSettingsViewModel
                val value = clubSettingsViewModel.uiState.value
                // Unlike 17 and 22, codes 18 to 20 launch with no validation, each passing the
                // state as read at the tap.
                clubSettingsViewModel.viewModelScope.launch(block = SaveAllSettingsAction(clubSettingsViewModel, value))
            }
            19 -> {
                val clubSettingsViewModel = viewModel as ClubSettingsViewModel
                val value = clubSettingsViewModel.uiState.value
                clubSettingsViewModel.viewModelScope.launch(block = SaveAppearanceAction(clubSettingsViewModel, value))
            }
            20 -> {
                val clubSettingsViewModel = viewModel as ClubSettingsViewModel
                val value = clubSettingsViewModel.uiState.value
                clubSettingsViewModel.viewModelScope.launch(block = SavePaymentSettingsAction(clubSettingsViewModel, value))
            }
            21 -> (viewModel as ClubSettingsViewModel).uiState.update {
                // Flips the flag, so the same code both opens and closes the new-campaign form.
                it.copy(showNewCampaignForm = !it.showNewCampaignForm)
            }
            22 -> {
                val clubSettingsViewModel = viewModel as ClubSettingsViewModel
                val uiState = clubSettingsViewModel.uiState
                val value = uiState.value
                if (value.newCampaignTitle.isBlank()) {
                    uiState.update { it.copy(errorMessage = "Campaign title is required") }
                } else {
                    clubSettingsViewModel.viewModelScope.launch(block = SaveCampaignAction(clubSettingsViewModel, value))
                }
            }
            23 -> {
                val clubBootstrapViewModel = viewModel as ClubBootstrapViewModel
                clubBootstrapViewModel.viewModelScope.launch(block = LoadClubContinuation(clubBootstrapViewModel))
            }
            24 -> {
                val clubBootstrapViewModel = viewModel as ClubBootstrapViewModel
                val uiState = clubBootstrapViewModel.uiState
                val value = uiState.value
                // While isSubmitting is set the tap does nothing, so this branch starts no second
                // bootstrap job.
                if (!value.isSubmitting) {
                    // All four fields must be non-blank before length is checked: a five-character
                    // password with the rest filled gets the length message, while any blank field
                    // gets the other message whatever the password length.
                    if (!value.name.isBlank() && !value.email.isBlank() && !value.password.isBlank() && !value.bootstrapSecret.isBlank()) {
                        if (value.password.length < 6) {
                            uiState.update {
                                it.copy(errorMessage = clubBootstrapViewModel.getApplication<Application>().getString(2131821453))
                            }
                        } else {
                            clubBootstrapViewModel.viewModelScope.launch(block = BootstrapManagerContinuation(clubBootstrapViewModel, value))
                        }
                    } else {
                        uiState.update {
                            it.copy(errorMessage = clubBootstrapViewModel.getApplication<Application>().getString(2131821433))
                        }
                    }
                }
            }
            25 -> {
                val clubPublicViewModel = viewModel as ClubPublicViewModel
                clubPublicViewModel.viewModelScope.launch(block = LoadClubCoroutine(clubPublicViewModel))
            }
            26 -> {
                val clubCreateViewModel = viewModel as ClubCreateViewModel
                val uiState = clubCreateViewModel.uiState
                val value = uiState.value
                // Same isSubmitting guard as code 24; only a non-blank name is required before
                // CreateClubContinuation starts with the current state.
                if (!value.isSubmitting) {
                    if (value.name.isBlank()) {
                        uiState.update {
                            it.copy(errorMessage = clubCreateViewModel.getApplication<Application>().getString(2131821435))
                        }
                    } else {
                        clubCreateViewModel.viewModelScope.launch(block = CreateClubContinuation(clubCreateViewModel, value))
                    }
                }
            }
            // loadClubs is called with true here, in code 28 and in the fallback branch.
            27 -> (viewModel as ClubsViewModel).loadClubs(true)
            28 -> {
                val clubsViewModel = viewModel as ClubsViewModel
                // Stops the job held in loadJob, if any, before the filters are cleared; the new
                // load starts only after the state holds the cleared search and filters.
                clubsViewModel.loadJob?.cancel()
                // Clear the search and filters, then reload
                clubsViewModel.mutableState.update {
                    it.copy(searchQuery = "", regionFilter = null, cityFilter = null, categoryFilter = null)
                }
                clubsViewModel.loadClubs(true)
            }
            else -> (viewModel as ClubsViewModel).loadClubs(true)
        }
    }
}
