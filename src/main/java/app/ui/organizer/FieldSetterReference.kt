/*
 * Turns a generic callback of type (Any?) -> Unit into a write to one field of a view model's UI
 * state. The receiver is stored untyped and cast only when invoked. caseId chooses both the class
 * it must have and the field to replace. Each write uses the flow's update with copy, so the other
 * fields of the state keep their values. Nothing checks at construction that receiver and caseId
 * match, so a mismatch shows up only when invoke runs.
 */
package app.ui.organizer

import app.ui.player.PlayerProfileViewModel
import app.ui.player.PlayerRegisterViewModel
import app.ui.player.RankingsFilterViewModel
import app.ui.player.RankingsViewModel
import kotlinx.coroutines.flow.update

/**
 * Bound setter shared by several screens: [caseId] selects which view model
 * property the received value (a String, or a Boolean for the toggles) is written to.
 */
class FieldSetterReference(
	private val receiver: Any,
	val caseId: Int
) : (Any?) -> Unit {
	/**
	 * A receiver of the wrong class for caseId fails at its cast, and so does a null or wrongly
	 * typed value, so the state is left unchanged in both cases.
	 */
	override fun invoke(value: Any?) {
		// Cases 0–7 need OrganizerEventViewModel, 8 needs OrganizerRegisterViewModel, 9–10 need
		// RankingsViewModel, 11–18 need PlayerProfileViewModel and 19–27 need
		// PlayerRegisterViewModel. Case 28 and every other value need RankingsFilterViewModel.
		// Renumbering changes what existing callers write.
		when (caseId) {
			0 -> {
				val vm = receiver as OrganizerEventViewModel
				// If another writer changes the state first, update runs the copy again, so the
				// lambda may run more than once and must have no side effects.
				vm.uiStateFlow.update { it.copy(city = value as String) }
			}
			1 -> {
				val vm = receiver as OrganizerEventViewModel
				vm.uiStateFlow.update { it.copy(eventType = value as String) }
			}
			2 -> {
				val vm = receiver as OrganizerEventViewModel
				vm.uiStateFlow.update { it.copy(country = value as String) }
			}
			3 -> {
				val vm = receiver as OrganizerEventViewModel
				vm.uiStateFlow.update { it.copy(province = value as String) }
			}
			4 -> {
				val vm = receiver as OrganizerEventViewModel
				vm.uiStateFlow.update { it.copy(contactEmail = value as String) }
			}
			5 -> {
				val vm = receiver as OrganizerEventViewModel
				vm.uiStateFlow.update { it.copy(contactPhone = value as String) }
			}
			6 -> {
				val vm = receiver as OrganizerEventViewModel
				vm.uiStateFlow.update { it.copy(description = value as String) }
			}
			7 -> {
				val vm = receiver as OrganizerEventViewModel
				vm.uiStateFlow.update { it.copy(accessibilityNotes = value as String) }
			}
			8 -> {
				val vm = receiver as OrganizerRegisterViewModel
				vm.uiState.update { it.copy(nameOrEmail = value as String) }
			}
			9 -> {
				val vm = receiver as RankingsViewModel
				vm.state.update { it.copy(fullName = value as String) }
			}
			10 -> {
				val vm = receiver as RankingsViewModel
				vm.state.update { it.copy(email = value as String) }
			}
			11 -> {
				val vm = receiver as PlayerProfileViewModel
				vm.mutableUiState.update { it.copy(currentPassword = value as String) }
			}
			12 -> {
				val vm = receiver as PlayerProfileViewModel
				// Only cases 12, 13 and 19 cast to Boolean, so passing a String to them throws
				// instead of toggling.
				vm.mutableUiState.update { it.copy(showNewPassword = value as Boolean) }
			}
			13 -> {
				val vm = receiver as PlayerProfileViewModel
				vm.mutableUiState.update { it.copy(showCurrentPassword = value as Boolean) }
			}
			14 -> {
				val vm = receiver as PlayerProfileViewModel
				vm.mutableUiState.update { it.copy(ntrp = value as String) }
			}
			15 -> {
				val vm = receiver as PlayerProfileViewModel
				vm.mutableUiState.update { it.copy(birthday = value as String) }
			}
			16 -> {
				val vm = receiver as PlayerProfileViewModel
				vm.mutableUiState.update { it.copy(location = value as String) }
			}
			17 -> {
				val vm = receiver as PlayerProfileViewModel
				vm.mutableUiState.update { it.copy(email = value as String) }
			}
			18 -> {
				val vm = receiver as PlayerProfileViewModel
				vm.mutableUiState.update { it.copy(fullName = value as String) }
			}
			19 -> {
				val vm = receiver as PlayerRegisterViewModel
				vm.mutableUiState.update { it.copy(showPassword = value as Boolean) }
			}
			20 -> {
				val vm = receiver as PlayerRegisterViewModel
				vm.mutableUiState.update { it.copy(ntrp = value as String) }
			}
			21 -> {
				val vm = receiver as PlayerRegisterViewModel
				vm.mutableUiState.update { it.copy(location = value as String) }
			}
			22 -> {
				val vm = receiver as PlayerRegisterViewModel
				vm.mutableUiState.update { it.copy(birthday = value as String) }
			}
			23 -> {
				val vm = receiver as PlayerRegisterViewModel
				vm.mutableUiState.update { it.copy(email = value as String) }
			}
			24 -> {
				val vm = receiver as PlayerRegisterViewModel
				vm.mutableUiState.update { it.copy(gender = value as String) }
			}
			25 -> {
				val vm = receiver as PlayerRegisterViewModel
				vm.mutableUiState.update { it.copy(password = value as String) }
			}
			26 -> {
				val vm = receiver as PlayerRegisterViewModel
				vm.mutableUiState.update { it.copy(fullName = value as String) }
			}
			27 -> {
				val vm = receiver as PlayerRegisterViewModel
				// generalError uses the same path as user input, so this case replaces the
				// registration error message.
				vm.mutableUiState.update { it.copy(generalError = value as String) }
			}
			28 -> {
				val vm = receiver as RankingsFilterViewModel
				vm.uiStateFlow.update { it.copy(selectedGender = value as String) }
			}
			else -> {
				// Any caseId outside 0–28 lands here and writes selectedTag. For example, both 29
				// and -1 do.
				val vm = receiver as RankingsFilterViewModel
				vm.uiStateFlow.update { it.copy(selectedTag = value as String) }
			}
		}
	}
}
