/*
 * Applies one form edit to a view model's state, choosing the field from a fixed integer selector.
 * invoke casts the receiver to one of four view model types, depending on the selector's range.
 * Selectors 0–3 target the bootstrap model, 4–19 the create model, 20 the clubs list, and 21
 * upward the public model. The stored receiver and selector must agree, or the cast fails at call
 * time. Each edit replaces the state with a copy, so fields not named in the branch keep their
 * values.
 */
package app.clubs

import kotlinx.coroutines.flow.update

// Binds one form-field setter of a view model, chosen by selector, to a single-argument callback.
internal class ProfileFieldUpdater(
    private val receiver: Any,
    private val selector: Int,
) : (Any?) -> Unit {
    /**
     * The value's runtime type must match the branch: selectors 11–14 take a Boolean and every
     * other selector takes a String. A null or wrongly typed value throws at the cast before any
     * state changes.
     */
    override fun invoke(value: Any?) {
        // MutableStateFlow.update re-runs the copy lambda if another writer changed the state in
        // between. Because of that, each branch must stay free of side effects, which is why
        // scheduleReload sits outside the lambda in branch 20.
        when (selector) {
            0 -> {
                val text = value as String
                val typedReceiver = receiver as ClubBootstrapViewModel
                // The bootstrap fields also reset error to null, so an earlier error message is
                // cleared as soon as the user edits any of the four fields.
                typedReceiver.state.update { it.copy(bootstrapName = text, error = null) }
            }
            1 -> {
                val text = value as String
                val typedReceiver = receiver as ClubBootstrapViewModel
                typedReceiver.state.update { it.copy(bootstrapEmail = text, error = null) }
            }
            2 -> {
                val text = value as String
                val typedReceiver = receiver as ClubBootstrapViewModel
                typedReceiver.state.update { it.copy(bootstrapPhone = text, error = null) }
            }
            3 -> {
                val text = value as String
                val typedReceiver = receiver as ClubBootstrapViewModel
                typedReceiver.state.update { it.copy(bootstrapSecret = text, error = null) }
            }
            4 -> {
                val text = value as String
                val typedReceiver = receiver as ClubCreateViewModel
                // Unlike the bootstrap branches, the create-form branches leave error untouched,
                // so an existing error stays in state while these fields are edited.
                typedReceiver.state.update { it.copy(name = text) }
            }
            5 -> {
                val text = value as String
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(city = text) }
            }
            6 -> {
                val text = value as String
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(country = text) }
            }
            7 -> {
                val text = value as String
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(province = text) }
            }
            8 -> {
                val text = value as String
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(postalCode = text) }
            }
            9 -> {
                val text = value as String
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(contactEmail = text) }
            }
            10 -> {
                val text = value as String
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(contactPhone = text) }
            }
            11 -> {
                // Selectors 11 through 14 are the only Boolean branches. Passing a String here, or
                // a Boolean to a text selector, throws at the cast.
                val flag = value as Boolean
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(adaptiveEquipment = flag) }
            }
            12 -> {
                val flag = value as Boolean
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(coachPresent = flag) }
            }
            13 -> {
                val flag = value as Boolean
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(beginnerFriendly = flag) }
            }
            14 -> {
                val flag = value as Boolean
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(competitivePathway = flag) }
            }
            15 -> {
                val text = value as String
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(website = text) }
            }
            16 -> {
                val text = value as String
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(sessionType = text) }
            }
            17 -> {
                val text = value as String
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(hoursOfOperation = text) }
            }
            18 -> {
                val text = value as String
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(contactName = text) }
            }
            19 -> {
                val text = value as String
                val typedReceiver = receiver as ClubCreateViewModel
                typedReceiver.state.update { it.copy(streetAddress = text) }
            }
            20 -> {
                val text = value as String
                // This is the only branch that does more than copy state.
                val typedReceiver = receiver as ClubsViewModel
                typedReceiver.state.update { it.copy(query = text) }
                // The query is written before the reload is scheduled, so the new text is already
                // in state when scheduleReload runs.
                typedReceiver.scheduleReload()
            }
            21 -> {
                val text = value as String
                val typedReceiver = receiver as ClubPublicViewModel
                // Of the public-model text branches, only name (21) and the else branch clear
                // error. The other branches, 22–28, keep any current error.
                typedReceiver.state.update { it.copy(name = text, error = null) }
            }
            22 -> {
                val text = value as String
                val typedReceiver = receiver as ClubPublicViewModel
                typedReceiver.state.update { it.copy(city = text) }
            }
            23 -> {
                val text = value as String
                val typedReceiver = receiver as ClubPublicViewModel
                typedReceiver.state.update { it.copy(province = text) }
            }
            24 -> {
                val text = value as String
                val typedReceiver = receiver as ClubPublicViewModel
                typedReceiver.state.update { it.copy(emergencyContactName = text) }
            }
            25 -> {
                val text = value as String
                val typedReceiver = receiver as ClubPublicViewModel
                typedReceiver.state.update { it.copy(emergencyContactPhone = text) }
            }
            26 -> {
                val text = value as String
                val typedReceiver = receiver as ClubPublicViewModel
                typedReceiver.state.update { it.copy(availability = text) }
            }
            27 -> {
                val text = value as String
                val typedReceiver = receiver as ClubPublicViewModel
                typedReceiver.state.update { it.copy(howCanYouHelp = text) }
            }
            28 -> {
                val text = value as String
                val typedReceiver = receiver as ClubPublicViewModel
                typedReceiver.state.update { it.copy(messageToManager = text) }
            }
            else -> {
                // The else branch catches 29 and every other integer not listed, negative ones
                // included. For example, selector 29 or -1 writes the country field and clears
                // error on a ClubPublicViewModel. A mistyped selector such as 40 therefore has no
                // failure of its own and throws only if the receiver is not a ClubPublicViewModel.
                val text = value as String
                val typedReceiver = receiver as ClubPublicViewModel
                typedReceiver.state.update { it.copy(country = text, error = null) }
            }
        }
    }
}
