/*
 * Turns a view model and an integer case into a no-argument callback that a screen can pass as a
 * click handler. invoke casts the bound receiver to the view model that the case expects. It then
 * calls one of that view model's methods, edits its uiState flow through update, or starts a
 * coroutine in its viewModelScope. Form cases check the current state first. When a check fails
 * they write a message into the error field instead of launching, so only input that passes the
 * checks reaches the coroutine.
 */
package app.ui.screens

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.chat.ChatViewModel
import app.clubdashboard.MembershipViewModel
import app.customdomain.CustomDomainViewModel
import app.customdomain.RemoveDomain
import app.customdomain.VerifyDomain
import app.club.dues.DuesViewModel
import app.club.email.EmailSettingsViewModel
import app.club.email.LoadSettingsContinuation
import app.club.events.ClubEventViewModel
import app.club.events.DeleteEventAction
import app.donations.DonateViewModel
import app.donations.SubmitDonation
import com.elvito.R
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound, argument-less view model action; [caseIndex] selects which action runs on the receiver.
 */
class RegisterFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {

    /**
     * Builds the registration callback with zero arity, reported as AuthStateViewModel.register,
     * and caseIndex 6, so the receiver passed in must be an AuthStateViewModel or invoke fails
     * with a ClassCastException.
     */
    constructor(receiver: Any?) : this(0, receiver, AuthStateViewModel::class.java, "register", "register()V", 0, 6)

    override fun invoke() {
        // Each branch casts receiver to its own view model type, so a caseIndex paired with the
        // wrong receiver throws; several indexes call the same method, and any index not listed
        // ends in the final branch that refreshes a ClubEventViewModel.
        when (caseIndex) {
            0 -> {
                val viewModel = receiver as AccountViewModel
                viewModel.viewModelScope.launch(block = LoadAccountContinuation(viewModel, null))
            }
            1 -> {
                val viewModel = receiver as AccountViewModel
                val state = viewModel.uiState
                val value = state.value
                // The state value is read once, and that snapshot is both checked and handed to
                // the update coroutine, so edits made after the tap are not sent.
                if (value.name.isBlank()) {
                    state.update { it.copy(error = "Name cannot be empty") }
                } else {
                    viewModel.viewModelScope.launch(block = UpdateProfileContinuation(viewModel, value, null))
                }
            }
            2 -> (receiver as AccountViewModel).clearMessage()
            3 -> {
                val viewModel = receiver as AccountViewModel
                viewModel.viewModelScope.launch(block = LogoutContinuation(viewModel, null))
            }
            4 -> (receiver as ForgotPasswordViewModel).submit()
            5 -> (receiver as LoginViewModel).login()
            6 -> {
                val viewModel = receiver as AuthStateViewModel
                val state = viewModel.uiState
                val value = state.value
                // Checks run in order and only the first failure is reported; for example, a
                // filled form with the password "abc12" has length 5 and gets the six-character
                // message without launching.
                if (value.name.isBlank()) {
                    state.update { it.copy(error = "Name is required") }
                } else if (value.username.isBlank()) {
                    state.update { it.copy(error = "Username is required") }
                } else if (value.email.isBlank()) {
                    state.update { it.copy(error = "Email is required") }
                } else if (value.password.length < 6) {
                    state.update { it.copy(error = "Password must be at least 6 characters") }
                } else {
                    viewModel.viewModelScope.launch(block = RegisterSubmitAction(viewModel, value, null))
                }
            }
            7 -> (receiver as ResetPasswordViewModel).submit()
            8 -> {
                val viewModel = receiver as ChatViewModel
                val state = viewModel.uiState
                val content = state.value.input.trim()
                // Blank or whitespace-only input, or a send already in progress, makes the tap do
                // nothing; the input is cleared in the same update that sets isSending.
                if (content.isNotEmpty() && !state.value.isSending) {
                    state.update { it.copy(isSending = true, input = "") }
                    val repository = viewModel.repository
                    val payload = Q7.c_2()
                    payload.r(content, "content")
                    // emit is called directly here, so isSending is set back to false as soon as
                    // it returns.
                    repository.socket.emit("send-message", payload)
                    state.update { it.copy(isSending = false) }
                }
            }
            9 -> (receiver as MembershipViewModel).refresh()
            10 -> (receiver as MembershipViewModel).refresh()
            11 -> (receiver as CustomDomainViewModel).refresh()
            12 -> {
                val viewModel = receiver as CustomDomainViewModel
                viewModel.viewModelScope.launch(block = RemoveDomain(viewModel, null))
            }
            13 -> (receiver as CustomDomainViewModel).refresh()
            14 -> (receiver as CustomDomainViewModel).submit()
            15 -> (receiver as CustomDomainViewModel).submit()
            16 -> {
                val viewModel = receiver as CustomDomainViewModel
                viewModel.viewModelScope.launch(block = VerifyDomain(viewModel, null))
            }
            17 -> {
                val state = (receiver as CustomDomainViewModel).uiState
                // Only sets the flag that shows the remove dialog; the removal itself is started
                // by case 12.
                state.update { it.copy(showRemoveDialog = true) }
            }
            18 -> (receiver as DonateViewModel).refresh()
            19 -> (receiver as DonateViewModel).refresh()
            20 -> {
                val viewModel = receiver as DonateViewModel
                val state = viewModel.uiState
                val value = state.value
                // Payment info and card number are checked before the amount, and each failure
                // writes a localized string taken from the application resources.
                if (value.paymentInfo.isBlank()) {
                    state.update {
                        it.copy(error = viewModel.getApplication<Application>().getString(R.string.error_fill_payment_info))
                    }
                } else if (value.cardNumber.isBlank()) {
                    state.update {
                        it.copy(error = viewModel.getApplication<Application>().getString(R.string.error_enter_amount))
                    }
                } else {
                    // The amount text must parse to a number above zero: "12.50" passes as 12.5,
                    // while "0", "-3" or "abc" get the invalid-amount message.
                    val amount = value.amount.toDoubleOrNull()
                    if (amount != null && !(amount <= 0.0)) {
                        // Without an explicit selection the first loaded campaign is used; with no
                        // selection and an empty campaign list the donation is refused.
                        val campaignId = value.selectedCampaignId ?: value.campaigns.firstOrNull()?.id
                        if (campaignId == null) {
                            state.update { it.copy(error = "No campaign selected") }
                        } else {
                            viewModel.viewModelScope.launch(
                                block = SubmitDonation(viewModel, value, amount, campaignId, null)
                            )
                        }
                    } else {
                        state.update {
                            it.copy(error = viewModel.getApplication<Application>().getString(R.string.error_invalid_amount))
                        }
                    }
                }
            }
            21 -> (receiver as DuesViewModel).refresh()
            22 -> (receiver as DuesViewModel).refresh()
            23 -> (receiver as EmailSettingsViewModel).save()
            24 -> (receiver as EmailSettingsViewModel).save()
            25 -> {
                val viewModel = receiver as EmailSettingsViewModel
                viewModel.viewModelScope.launch(block = LoadSettingsContinuation(viewModel, null))
            }
            26 -> {
                val state = (receiver as EmailSettingsViewModel).uiState
                // The previous value is read inside update, so the flag is flipped against the
                // current state rather than a copy taken earlier.
                state.update { it.copy(showPreview = !it.showPreview) }
            }
            27 -> (receiver as ClubEventViewModel).refresh()
            28 -> {
                val viewModel = receiver as ClubEventViewModel
                val state = viewModel.uiState
                // The id is read before the state is cleared so the delete still targets it;
                // clearing deleteEventId and deleteEventTitle removes the pending delete from
                // state, and a null id leaves everything unchanged.
                val eventId = state.value.deleteEventId
                if (eventId != null) {
                    state.update { it.copy(deleteEventId = null, deleteEventTitle = null) }
                    viewModel.viewModelScope.launch(block = DeleteEventAction(viewModel, eventId, null))
                }
            }
            else -> (receiver as ClubEventViewModel).refresh()
        }
    }
}
