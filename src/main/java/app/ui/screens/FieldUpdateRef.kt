/*
 * Routes one-argument UI callbacks to their receivers and picks the behaviour by the integer kind
 * fixed at construction. Most kinds cast the argument to a String and copy it into one field of a
 * view model's state flow, using update so that concurrent writers retry instead of overwriting
 * each other. Kind 23 handles a raw key event: it either inserts a typed character, combining it
 * with a pending dead key, or runs a mapped editing command against a snapshot of the text. Kinds
 * 24 and 25 start an asynchronous domain save.
 */
package app.ui.screens

import android.view.KeyCharacterMap
import androidx.lifecycle.viewModelScope
import app.chat.ChatViewModel
import app.customdomain.CustomDomainViewModel
import app.customdomain.SaveDomain
import app.donations.DonateViewModel
import flow.EditorContext
import keyinput.KeyEventWrapper
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import text.CharacterInput
import text.CursorState
import text.TextValue
import ui.widget.ActionInvoker
import ui.widget.KeyInputHandler
import util.KeyEvents

/**
 * Bound function reference that forwards an edited value (or a key event) to its
 * receiver; [kind] selects which member is updated.
 */
class FieldUpdateRef : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Chosen once per instance and never changed; invoke switches on it, so the receiver passed in
     * must be the type that the matching branch casts to, or the cast throws ClassCastException.
     */
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Convenience form with arity 1 and flags 0; the owner is always AuthStateViewModel and the
     * name and signature come from callbackName, so the signature always takes one String and
     * returns void.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        AuthStateViewModel::class.java,
        callbackName(kind),
        callbackName(kind) + "(Ljava/lang/String;)V",
        0,
    ) {
        this.kind = kind
    }

    /**
     * Field branches return the Unit from update, and kind 24 and 25 return Unit explicitly, while
     * kind 23 returns a Boolean saying whether the key event was consumed.
     */
    override fun invoke(v: Any?): Any? = when (kind) {
        0 -> { // Password
            val s = v as String

            (receiver as AccountViewModel).uiState.update { it.copy(currentPassword = s) }
        }

        1 -> {
            val s = v as String

            (receiver as AccountViewModel).uiState.update { it.copy(newPassword = s) }
        }

        2 -> {
            val s = v as String

            (receiver as AccountViewModel).uiState.update { it.copy(name = s) }
        }

        3 -> {
            val s = v as String

            (receiver as AccountViewModel).uiState.update { it.copy(email = s) }
        }

        4 -> {
            val s = v as String

            (receiver as AccountViewModel).uiState.update { it.copy(username = s) }
        }

        5 -> {
            val s = v as String

            (receiver as ForgotPasswordViewModel).mutableUiState.update { it.copy(email = s) }
        }

        6 -> {
            val s = v as String

            (receiver as LoginViewModel).uiState.update { it.copy(email = s) }
        }
        7 -> {
            val s = v as String

            (receiver as LoginViewModel).uiState.update { it.copy(password = s) }

        }

        8 -> {
            val s = v as String

            (receiver as AuthStateViewModel).stateFlow.update { it.copy(password = s) }
        }

        9 -> {
            val s = v as String

            (receiver as AuthStateViewModel).stateFlow.update { it.copy(volunteerSpecialty = s) }
        }

        10 -> {
            val s = v as String

            (receiver as AuthStateViewModel).stateFlow.update { it.copy(name = s) }
        }

        11 -> {
            val s = v as String

            (receiver as AuthStateViewModel).stateFlow.update { it.copy(coachDetails = s) }
        }

        12 -> {
            val s = v as String

            (receiver as AuthStateViewModel).stateFlow.update { it.copy(medicalDetails = s) }
        }

        13 -> {
            val s = v as String

            (receiver as AuthStateViewModel).stateFlow.update { it.copy(otherParticipation = s) }
        }

        14 -> {
            val s = v as String

            (receiver as AuthStateViewModel).stateFlow.update { it.copy(phone = s) }
        }

        15 -> {
            val s = v as String

            (receiver as AuthStateViewModel).stateFlow.update { it.copy(city = s) }
        }

        16 -> {
            val s = v as String

            (receiver as AuthStateViewModel).stateFlow.update { it.copy(province = s) }
        }

        17 -> {
            val s = v as String

            (receiver as AuthStateViewModel).stateFlow.update { it.copy(country = s) }

        }

        18 -> {
            val s = v as String

            (receiver as AuthStateViewModel).stateFlow.update { it.copy(username = s) }
        }

        19 -> {
            val s = v as String

            (receiver as AuthStateViewModel).stateFlow.update { it.copy(email = s) }
        }

        20 -> {
            val s = v as String

            (receiver as ResetPasswordViewModel).state.update { it.copy(password = s) }
        }

        21 -> {
            val s = v as String

            (receiver as ResetPasswordViewModel).state.update {
                it.copy(
                    confirmPassword = s
                )
            }
        }

        22 -> {
            val s = v as String

            (receiver as ChatViewModel).mutableUiState.update { it.copy(inputText = s) }
        }

        23 -> {
            // Only key-down events (action 0) whose unicodeChar is not an ISO control character
            // can produce text; everything else goes to the command lookup below.
            val key = (v as KeyEventWrapper).ev
            val mapper = receiver as KeyInputHandler
            val ch: CharacterInput?
            if (key.action == 0 && !Character.isISOControl(key.unicodeChar)) {
                val dk = mapper.deadKeyState
                val pc = key.unicodeChar
                // The high bit marks a dead key: remember it and combine it with the next character.
                if (pc and Int.MIN_VALUE != 0) {
                    // Masking with 0x7FFFFFFF clears only the high bit; for example 0x80000041
                    // stores 0x41 as pending, and nothing is inserted for this event.
                    dk.pending = pc and 2147483647
                    ch = null
                } else {
                    val pending = dk.pending
                    if (pending != null) {
                        // The pending dead key is consumed by the very next printable character,
                        // whether or not it combines.
                        dk.pending = null
                        val combined = KeyCharacterMap.getDeadChar(pending, pc)
                        // getDeadChar returns 0 when the pair has no combined form, and the plain
                        // character is then inserted alone, so the accent is dropped.
                        ch = StringBuilder().appendCodePoint(if (combined == 0) pc else combined)
                            .toString()
                            .let { CharacterInput(it, 1) }
                    } else {
                        ch = StringBuilder().appendCodePoint(pc).toString().let { CharacterInput(it, 1) }
                    }
                }
            } else {
                ch = null
            }
            val ft = mapper.focusRequest
            val enabled = mapper.enabled
            var consumed = false
            // A typed character is applied only while the handler is enabled, and it counts as
            // consumed only then, so a disabled field lets the event pass on.
            if (ch != null) {
                if (enabled) {
                    mapper.applyEdit(listOf(ch))
                    ft.cachedPosition = null
                }
                consumed = enabled
            } else if (KeyEvents.typeOf(key) == 2) {
                val commandId = mapper.keyMapping.commandFor(key)
                if (commandId != 0) {
                    // Ids 1 to 17 and 26 to 43 are treated as not changing the text, and ids 18 to
                    // 25 and 44 to 48 as changing it.
                    val editsText = when (commandId) {
                        in 1..17, in 26..43 -> false
                        in 18..25, in 44..48 -> true
                        else -> throw NullPointerException()
                    }
                    // Commands that change the text need the handler enabled, while the others,
                    // for example id 5, run even when it is disabled.
                    if (!editsText || enabled) {
                        // Starts true and is passed to ActionInvoker so that the invocation can
                        // report through it; the event is reported as consumed only if it is still
                        // true afterwards.
                        val ref = Ref.BooleanRef()
                        ref.element = true
                        val inv = ActionInvoker(commandId, mapper, ref)
                        val host = mapper.host
                        val scope = host.inputScope()
                        val tv = mapper.textValue
                        val textValue: TextValue =
                            tv
                        val cursor: CursorState =
                            mapper.selection
                        // The command works on this context built from the current text and
                        // selection, not on the handler directly; its changes are read back from
                        // the context afterwards.
                        val flowContext =
                            EditorContext(textValue, cursor, scope, mapper.focusRequest)
                        inv.invoke(flowContext)
                        // onValueChange fires only when the command actually moved the selection
                        // or changed the text, so commands that change nothing send no update.
                        if (flowContext.selection != textValue.selection || flowContext.text != textValue.text) {
                            val newSel =
                                flowContext.selection
                            val newTxt = flowContext.text

                            val newState = textValue.copy(newTxt, newSel)

                            mapper.onValueChange(newState)
                        }
                        // Marked dirty after every command that ran, whether or not the value
                        // changed.
                        mapper.pendingSelection?.dirty = true
                        consumed = ref.element
                    }
                }
            }
            consumed
        }

        24 -> {
            val s = v as String

            val vm = receiver as CustomDomainViewModel

            // launch returns at once, so the save runs later in viewModelScope and is cancelled
            // with that scope; this branch has no result to report.
            vm.viewModelScope.launch(block = SaveDomain(vm, s))
            Unit
        }

        25 -> {
            val s = v as String

            val vm = receiver as CustomDomainViewModel

            // Same behaviour as kind 24: a SaveDomain block with the same view model and string.
            vm.viewModelScope.launch(block = SaveDomain(vm, s))
            Unit
        }

        26 -> {
            val s = v as String

            (receiver as DonateViewModel).uiState.update { it.copy(donorName = s) }
        }

        27 -> {
            val s = v as String

            (receiver as DonateViewModel).uiState.update { it.copy(donorEmail = s) }
        }

        28 -> {
            val s = v as String

            (receiver as DonateViewModel).uiState.update { it.copy(amount = s) }
        }

        else -> {
            // Reached for kind 29 and for any other value not listed above, including negative
            // ones, so every such instance needs a DonateViewModel receiver.
            val s = v as String

            (receiver as DonateViewModel).uiState.update {
                it.copy(
                    paymentPublishableKey = s
                )
            }
        }
    }

    companion object {
        /** Name of the [AuthStateViewModel] callback referenced by the given kind. */
        private fun callbackName(kind: Int): String = when (kind) {
            9 -> "onVolunteerSpecialtyChange"
            10 -> "onNameChange"
            11 -> "onCoachDetailsChange"
            12 -> "onMedicalDetailsChange"
            13 -> "onOtherParticipationChange"
            14 -> "onPhoneChange"
            15 -> "onCityChange"
            16 -> "onProvinceChange"
            17 -> "onCountryChange"
            18 -> "onUsernameChange"
            19 -> "onEmailChange"
            else -> "onPasswordChange"
        }
    }
}
