/*
 * Writes a single value received from a form into one field of a view model's state, where
 * caseIndex, fixed at construction, selects both the view model type and the field. Each call
 * casts the receiver and the argument, copies the current state with that one field replaced, and
 * retries compareAndSet until the swap succeeds. Indexes 0 to 6 target
 * ClubPublicViewModel.mutableState, 7 and 8 CoachDirectoryViewModel.uiState, 9 to 20
 * CoachProfileViewModel.uiState, and 21 to 28 plus every unlisted index
 * CoachRegisterViewModel.mutableState. The receiver passed in must therefore match the index the
 * adapter was built with.
 */
package app.clubs

import app.ui.coach.CoachDirectoryViewModel
import app.ui.coach.CoachProfileViewModel
import app.ui.coach.CoachRegisterViewModel

/**
 * Form callback that writes the value it receives into one field of its view model's state flow;
 * [caseIndex] picks the view model type and the field.
 */
internal class JoinClubCallbackAdapter(
    private val caseIndex: Int,
    private val receiver: Any,
) : (Any) -> Unit {
    /**
     * Both casts in a branch happen before the flow is read. A receiver that does not match
     * caseIndex, or an argument of the wrong type, throws ClassCastException and leaves the state
     * untouched.
     */
    override fun invoke(p1: Any) {
        // For example, an adapter built with caseIndex 10 and a CoachProfileViewModel, invoked
        // with "Ten years coaching", replaces only bio in that view model's uiState and keeps
        // every other field as it was.
        when (caseIndex) {
            // The read-copy-compareAndSet loop runs again whenever the flow's value changed
            // between reading currentState and the swap. That way the new email is applied on top
            // of the latest state, and a concurrent write to another field, such as password, is
            // kept rather than overwritten. Every branch below uses the same loop shape.
            0 -> { val email: String = p1 as String; val flow = (receiver as ClubPublicViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(email = email); if (flow.compareAndSet(currentState, updatedState)) break }; }
            1 -> { val password: String = p1 as String; val flow = (receiver as ClubPublicViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(password = password); if (flow.compareAndSet(currentState, updatedState)) break }; }
            2 -> { val role: String = p1 as String; val flow = (receiver as ClubPublicViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(requestedRole = role); if (flow.compareAndSet(currentState, updatedState)) break }; }
            3 -> { val specialty: String = p1 as String; val flow = (receiver as ClubPublicViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(volunteerSpecialty = specialty); if (flow.compareAndSet(currentState, updatedState)) break }; }
            4 -> { val classification: String = p1 as String; val flow = (receiver as ClubPublicViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(cipClassification = classification); if (flow.compareAndSet(currentState, updatedState)) break }; }
            5 -> { val level: String = p1 as String; val flow = (receiver as ClubPublicViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(experienceDetails = level); if (flow.compareAndSet(currentState, updatedState)) break }; }
            6 -> { val number: String = p1 as String; val flow = (receiver as ClubPublicViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(phoneNumber = number); if (flow.compareAndSet(currentState, updatedState)) break }; }
            // Indexes 7 and 8 are the only ones that reach CoachDirectoryViewModel, and both
            // replace a filter string in its uiState.
            7 -> { val province: String = p1 as String; val flow = (receiver as CoachDirectoryViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(provinceFilter = province); if (flow.compareAndSet(currentState, updatedState)) break }; }
            8 -> { val filter: String = p1 as String; val flow = (receiver as CoachDirectoryViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(roleFilter = filter); if (flow.compareAndSet(currentState, updatedState)) break }; }
            // Indexes 9 through 20 all write to CoachProfileViewModel.uiState. Each one replaces
            // exactly one field, so setting several fields takes several invocations.
            9 -> { val role: String = p1 as String; val flow = (receiver as CoachProfileViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(role = role); if (flow.compareAndSet(currentState, updatedState)) break }; }
            10 -> { val bio: String = p1 as String; val flow = (receiver as CoachProfileViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(bio = bio); if (flow.compareAndSet(currentState, updatedState)) break }; }
            11 -> { val specializations: String = p1 as String; val flow = (receiver as CoachProfileViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(specializations = specializations); if (flow.compareAndSet(currentState, updatedState)) break }; }
            // Indexes 12, 13 and 14 cast the argument to Boolean rather than String, so the caller
            // must pass a Boolean here or the cast throws.
            12 -> { val saving: Boolean = p1 as Boolean; val flow = (receiver as CoachProfileViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(isSaving = saving); if (flow.compareAndSet(currentState, updatedState)) break }; }
            13 -> { val saveSuccess: Boolean = p1 as Boolean; val flow = (receiver as CoachProfileViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(saveSuccess = saveSuccess); if (flow.compareAndSet(currentState, updatedState)) break }; }
            14 -> { val availableForEvents: Boolean = p1 as Boolean; val flow = (receiver as CoachProfileViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(availableForEvents = availableForEvents); if (flow.compareAndSet(currentState, updatedState)) break }; }
            15 -> { val certification: String = p1 as String; val flow = (receiver as CoachProfileViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(certification = certification); if (flow.compareAndSet(currentState, updatedState)) break }; }
            16 -> { val city: String = p1 as String; val flow = (receiver as CoachProfileViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(city = city); if (flow.compareAndSet(currentState, updatedState)) break }; }
            17 -> { val province: String = p1 as String; val flow = (receiver as CoachProfileViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(province = province); if (flow.compareAndSet(currentState, updatedState)) break }; }
            18 -> { val travelRadius: String = p1 as String; val flow = (receiver as CoachProfileViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(travelRadius = travelRadius); if (flow.compareAndSet(currentState, updatedState)) break }; }
            // Because p1 is a non-null Any that is cast to String, these two error branches can
            // only set a string and never null.
            19 -> { val error: String = p1 as String; val flow = (receiver as CoachProfileViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(error = error); if (flow.compareAndSet(currentState, updatedState)) break }; }
            20 -> { val saveError: String = p1 as String; val flow = (receiver as CoachProfileViewModel).uiState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(saveError = saveError); if (flow.compareAndSet(currentState, updatedState)) break }; }
            // Indexes 21 onward write to CoachRegisterViewModel.mutableState, which is a different
            // state holder from the profile view model's uiState used above.
            21 -> { val city: String = p1 as String; val flow = (receiver as CoachRegisterViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(city = city); if (flow.compareAndSet(currentState, updatedState)) break }; }
            22 -> { val province: String = p1 as String; val flow = (receiver as CoachRegisterViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(province = province); if (flow.compareAndSet(currentState, updatedState)) break }; }
            23 -> { val country: String = p1 as String; val flow = (receiver as CoachRegisterViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(country = country); if (flow.compareAndSet(currentState, updatedState)) break }; }
            24 -> { val travelRadius: String = p1 as String; val flow = (receiver as CoachRegisterViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(travelRadius = travelRadius); if (flow.compareAndSet(currentState, updatedState)) break }; }
            25 -> { val experience: String = p1 as String; val flow = (receiver as CoachRegisterViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(experience = experience); if (flow.compareAndSet(currentState, updatedState)) break }; }
            // Indexes 26 and 27 are the Boolean cases for the register state. As with 12 to 14,
            // passing a String here throws.
            26 -> { val availableForEvents: Boolean = p1 as Boolean; val flow = (receiver as CoachRegisterViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(availableForEvents = availableForEvents); if (flow.compareAndSet(currentState, updatedState)) break }; }
            27 -> { val registerSuccess: Boolean = p1 as Boolean; val flow = (receiver as CoachRegisterViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(registerSuccess = registerSuccess); if (flow.compareAndSet(currentState, updatedState)) break }; }
            // Index 28 is the last explicit case. Any index the when does not list, including
            // negatives and values above 28, falls into the bio branch that follows, so an
            // unexpected index writes bio instead of failing.
            28 -> { val role: String = p1 as String; val flow = (receiver as CoachRegisterViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(role = role); if (flow.compareAndSet(currentState, updatedState)) break }; }
            else -> { val bio: String = p1 as String; val flow = (receiver as CoachRegisterViewModel).mutableState; while (true) { val currentState = flow.value; val updatedState = currentState.copy(bio = bio); if (flow.compareAndSet(currentState, updatedState)) break }; }
        }
    }
}
