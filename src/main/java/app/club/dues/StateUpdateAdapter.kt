/*
 * Routes one argument to a state change on a view model, with the branch chosen by the integer
 * kind fixed at construction. Kinds 0 to 2 wrap the input string in an action object and pass it
 * to s6.H_2.l. Every other kind rewrites a single slot of a data-class UI state held in the
 * receiver's uiState and copies all other slots unchanged: kinds 3 to 11 use ClubEventViewModel,
 * 12 to 16 use ClubProfileViewModel, and 17 and above use ClubSettingsViewModel. Kind 28 goes
 * through updateState, and any unmatched kind, including negative ones, takes the else branch.
 * Each rewrite reads the current value, builds a full copy with one argument swapped, and loops
 * until h on the flow returns true for that pair. The input and receiver must match each branch's
 * casts, or the call throws before any state is touched.
 */
package app.club.dues

import app.club.email.DeleteMailboxAction
import app.club.email.EmailSettingsViewModel
import app.club.events.ClubEventViewModel
import app.club.events.ClubEventsUiState
import app.clubprofile.ClubProfileUiState
import app.clubprofile.ClubProfileViewModel
import app.club.settings.ClubSettingsUiState
import app.club.settings.ClubSettingsViewModel

/**
 * Function reference that forwards its single argument to one of several view-model
 * handlers, selected by [kind]. State updates re-read the current value and retry
 * until the compare-and-set on the state flow succeeds.
 */
class StateUpdateAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature),
    Function1<Any?, Any> {
    /**
     * Every branch evaluates to Unit, so the Any result is always Unit and callers see the effect
     * only through the receiver's state or the call made in kinds 0 to 2. A when has no
     * fall-through, so exactly one branch runs per call. Any kind outside 0 to 28 takes the final
     * branch, which writes settings slot 19, rather than failing.
     */
    override fun invoke(input: Any?): Any = when (kind) {
        // Kind 0 is one of the three branches, 0, 1 and 2, that hand the input to an action object
        // through s6.H_2.l instead of running a retry loop on a state flow.
        0 -> {
            // The input is cast before the receiver, so a null or non-String input throws first
            // and nothing is built or passed on.
            val s = input as String
            // This local receiver shadows the inherited one for the rest of the branch. A receiver
            // that is not a DuesViewModel throws here, after the input cast has already succeeded.
            val receiver = receiver as DuesViewModel
            // The string and receiver become the first two arguments of a TogglePolicyAction,
            // whose third argument is null. That action is the fourth of five arguments to l,
            // after the value q0_2.j gives for the receiver and two nulls, and before the constant
            // 3. The value l returns is not used.
            s6.H_2.l(
                    androidx.lifecycle.q0_2.j(receiver),
                    null,
                    null,
                    TogglePolicyAction(receiver, s, null),
                    3
                )
            // The branch yields Unit regardless of what l returned, so the caller cannot read any
            // outcome of the action from the result.
            Unit
        }

        // Kind 1 has the same shape as kind 0 and the same DuesViewModel receiver; only the action
        // class built from the string differs.
        1 -> {
            val s = input as String
            val receiver = receiver as DuesViewModel
            // Here the string goes into an InitiatePaymentAction with a null third argument. The
            // other four arguments to l are the same as in kind 0, including the two nulls and the
            // trailing 3.
            s6.H_2.l(
                    androidx.lifecycle.q0_2.j(receiver),
                    null,
                    null,
                    InitiatePaymentAction(receiver, s, null),
                    3
                )
            // As in kind 0, the result of l is dropped and Unit is returned.
            Unit
        }

        // Kind 2 differs from kinds 0 and 1 in its receiver type, EmailSettingsViewModel, and
        // names the input uid. The cast rules are the same: a non-String input or a receiver of
        // another type throws.
        2 -> {
            val uid = input as String
            // An EmailSettingsViewModel is required here. A DuesViewModel receiver, valid for
            // kinds 0 and 1, throws at this cast.
            val receiver = receiver as EmailSettingsViewModel
            // uid and the receiver build a DeleteMailboxAction, again with a null third argument,
            // which is passed to the same five-argument l call used by the two branches above.
            s6.H_2.l(
                    androidx.lifecycle.q0_2.j(receiver),
                    null,
                    null,
                    DeleteMailboxAction(receiver, uid, null),
                    3
                )
            // Unit is returned immediately after l, with no look at its result.
            Unit
        }

        // Kinds 3 to 11 each write the input string into one slot of ClubEventsUiState, stepping
        // through slots 12 to 20 in order. Kind k sets slot k + 9, so kind 3 sets slot 12 and kind
        // 11 sets slot 20.
        3 -> {
            val eventId = input as String
            val receiver = receiver as ClubEventViewModel
            // The loop's only exit is the break, so it repeats until h returns true for the value
            // read and the copy made from it. There is no retry limit and no pause between passes.
            while (true) {
                // The flow is fetched from the receiver on every pass, not once before the loop,
                // so each attempt starts from whatever uiState returns at that moment.
                val stateFlow = receiver.uiState
                // current is kept in its own variable so that h receives the exact object the copy
                // was built from. Reading value a second time for h's first argument could pair
                // the copy with a different object than the one it was copied from.
                val current = stateFlow.value
                // The cast throws if the flow holds anything other than a ClubEventsUiState, null
                // included, before any copy is built or h is called.
                val state = current as ClubEventsUiState
                // copy takes 23 positional arguments here: slot 12 gets eventId and the other 22
                // come from the current componentN values. If slot 12 holds "a" and the input is
                // "b", the new value matches the old one in every slot except 12, which becomes
                // "b".
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        eventId,
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23()
                    ))) {
                    // Breaking only on true means a false result discards this copy. The next pass
                    // rebuilds it from a fresh read, so the new copy carries whatever the other
                    // slots hold at that point.
                    break
                }
            }
            // Unit is reached only after h has returned true once, so a return from this branch
            // means one successful pass.
            Unit
        }

        // Kind 4 sets slot 13 of ClubEventsUiState, one slot after kind 3, with the same
        // ClubEventViewModel receiver and String input.
        4 -> {
            val eventId = input as String
            val receiver = receiver as ClubEventViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                // As in every state branch, the cast follows the read. A flow holding a different
                // state type throws here on the first pass.
                val state = current as ClubEventsUiState
                // eventId is the thirteenth argument, after component12, so 12 values are copied
                // before it and 10 after. Because copy is called positionally, moving eventId one
                // place left or right would overwrite a neighbouring slot instead.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        eventId,
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23()
                    ))) {
                    // On true the loop ends with slot 13 set. On false the pass starts again from
                    // a new read, so there can be several passes before this break is reached.
                    break
                }
            }
            Unit
        }

        // Kind 5 targets slot 14 of ClubEventsUiState. Slots 1 to 11 and 21 to 23 are never
        // replaced by any of kinds 3 to 11; only slots 12 to 20 are reachable.
        5 -> {
            val eventId = input as String
            val receiver = receiver as ClubEventViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubEventsUiState
                // Slot 14 takes the input, with components 1 to 13 before it and 15 to 23 after.
                // An input of "" is written as is, because no branch checks the string's content.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        eventId,
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23()
                    ))) {
                    // The same retry rule applies: only a true result from h ends the loop.
                    break
                }
            }
            Unit
        }

        // Kind 6 sets slot 15 of ClubEventsUiState, the middle of the nine event slots this class
        // can write.
        6 -> {
            val eventId = input as String
            val receiver = receiver as ClubEventViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubEventsUiState
                // eventId replaces component15. Setting slot 15 to the value it already holds
                // still builds a new copy and still calls h, because the branch never compares the
                // input with the current slot.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        eventId,
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 7 sets slot 16. The kind-to-slot offset of 9 still holds: 7 + 9 = 16.
        7 -> {
            val eventId = input as String
            val receiver = receiver as ClubEventViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubEventsUiState
                // The input goes in position 16, between component15 and component17, and the
                // other 22 arguments are copied unchanged.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        eventId,
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 8 sets slot 17 of ClubEventsUiState, using the same read, cast, copy and retry
        // sequence as kinds 3 to 7.
        8 -> {
            val eventId = input as String
            val receiver = receiver as ClubEventViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubEventsUiState
                // Slot 17 is replaced, so 16 components come before eventId and 6 come after, 23
                // arguments in total.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        eventId,
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 9 sets slot 18. The receiver is cast once per call, outside the loop, so a receiver
        // of the wrong type throws before the first read.
        9 -> {
            val eventId = input as String
            val receiver = receiver as ClubEventViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubEventsUiState
                // eventId fills position 18, after component17. Two calls with inputs "p" and then
                // "q" leave slot 18 as "q", because each call overwrites the slot without checking
                // the previous value.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        eventId,
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 10 sets slot 19 of ClubEventsUiState.
        10 -> {
            val eventId = input as String
            val receiver = receiver as ClubEventViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubEventsUiState
                // The input takes the nineteenth position, and components 20 to 23 follow it
                // unchanged.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        eventId,
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 11 sets slot 20, the last event slot this class can write; slots 21 to 23 are
        // always copied through.
        11 -> {
            val eventId = input as String
            val receiver = receiver as ClubEventViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubEventsUiState
                // eventId replaces component20, and the three trailing components are passed back
                // unchanged.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        eventId,
                        state.component21(),
                        state.component22(),
                        state.component23()
                    ))) {
                    // If h keeps returning false, this loop never ends and invoke never returns.
                    // Nothing here bounds the number of passes.
                    break
                }
            }
            Unit
        }

        // Kinds 12 to 16 each set one slot of ClubProfileUiState, whose copy takes 19 arguments.
        // Kind 12 sets slot 10, and kinds 13 to 16 set slots 6 to 9 in order, so kind 12 is not
        // one step before kind 13 in slot terms.
        12 -> {
            val eventId = input as String
            // The receiver must now be a ClubProfileViewModel. A ClubEventViewModel, valid for
            // kinds 3 to 11, throws at this cast.
            val receiver = receiver as ClubProfileViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubProfileUiState
                // eventId is the tenth of 19 arguments, after component9. Slots 1 to 5 and 11 to
                // 19 of ClubProfileUiState are never replaced by any kind in this class.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        eventId,
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19()
                    ))) {
                    // The break requires h to return true for the profile state read on this pass
                    // and its copy, the same rule the event branches follow.
                    break
                }
            }
            Unit
        }

        // Kind 13 sets slot 6 of ClubProfileUiState, the lowest profile slot this class writes.
        13 -> {
            val eventId = input as String
            val receiver = receiver as ClubProfileViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubProfileUiState
                // The input follows component5 and precedes component7. With input "z", the copy
                // differs from the read value only in slot 6.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        eventId,
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 14 sets slot 7 of ClubProfileUiState; its neighbours are kind 13 at slot 6 and kind
        // 15 at slot 8.
        14 -> {
            val eventId = input as String
            val receiver = receiver as ClubProfileViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubProfileUiState
                // eventId is the seventh argument, with six components before it and twelve after.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        eventId,
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 15 sets profile slot 8, with the same String input and ClubProfileViewModel
        // receiver as the other profile kinds.
        15 -> {
            val eventId = input as String
            val receiver = receiver as ClubProfileViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubProfileUiState
                // Position 8 gets the input, and components 1 to 7 and 9 to 19 are copied from the
                // current state.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        eventId,
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 16 sets profile slot 9, the slot just before the one kind 12 writes.
        16 -> {
            val eventId = input as String
            val receiver = receiver as ClubProfileViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubProfileUiState
                // eventId replaces component9, and component10, the slot kind 12 writes, is copied
                // unchanged here.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        eventId,
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19()
                    ))) {
                    break
                }
            }
            // Unit is returned once a single pass has succeeded, as in the other profile branches.
            Unit
        }

        // Kinds 17 to 27, 28 and the else branch each set one slot of ClubSettingsUiState, whose
        // copy takes 57 arguments. Across them the reachable slots are 1, 2 and 9 to 19. Slots 3
        // to 8 and 20 to 57 are only ever copied through.
        17 -> {
            val eventId = input as String
            val receiver = receiver as ClubSettingsViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubSettingsUiState
                // eventId is the first argument, with no component1 call, so slot 1 is replaced
                // and components 2 to 57 follow it unchanged.
                if (stateFlow.h(current, state.copy(
                        eventId,
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23(),
                        state.component24(),
                        state.component25(),
                        state.component26(),
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        state.component30(),
                        state.component31(),
                        state.component32(),
                        state.component33(),
                        state.component34(),
                        state.component35(),
                        state.component36(),
                        state.component37(),
                        state.component38(),
                        state.component39(),
                        state.component40(),
                        state.component41(),
                        state.component42(),
                        state.component43(),
                        state.component44(),
                        state.component45(),
                        state.component46(),
                        state.component47(),
                        state.component48(),
                        state.component49(),
                        state.component50(),
                        state.component51(),
                        state.component52(),
                        state.component53(),
                        state.component54(),
                        state.component55(),
                        state.component56(),
                        state.component57()
                    ))) {
                    // Each pass builds a 57-field copy before calling h, so a pass that ends in
                    // false costs a whole rebuild.
                    break
                }
            }
            Unit
        }

        // Kind 18 is one of two settings kinds that take a Boolean instead of a String; it writes
        // that flag into slot 9.
        18 -> {
            // The input must be a Boolean. A String, a null, or any other type throws here.
            val isChecked = input as Boolean
            // Unlike the String branches, the flow is read from the receiver once before the loop
            // and reused on every pass. Only value is re-read each time, and the receiver is not
            // kept in a local.
            val stateFlow = (this.receiver as ClubSettingsViewModel).uiState
            while (true) {
                val current = stateFlow.value
                val state = current as ClubSettingsUiState
                // isChecked replaces component9. With isChecked true and slot 9 false, the copy
                // differs only in that slot.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        isChecked,
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23(),
                        state.component24(),
                        state.component25(),
                        state.component26(),
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        state.component30(),
                        state.component31(),
                        state.component32(),
                        state.component33(),
                        state.component34(),
                        state.component35(),
                        state.component36(),
                        state.component37(),
                        state.component38(),
                        state.component39(),
                        state.component40(),
                        state.component41(),
                        state.component42(),
                        state.component43(),
                        state.component44(),
                        state.component45(),
                        state.component46(),
                        state.component47(),
                        state.component48(),
                        state.component49(),
                        state.component50(),
                        state.component51(),
                        state.component52(),
                        state.component53(),
                        state.component54(),
                        state.component55(),
                        state.component56(),
                        state.component57()
                    ))) {
                    // Ending on true means slot 9 now holds isChecked on the flow object captured
                    // before the loop.
                    break
                }
            }
            Unit
        }

        // Kind 19 is the second Boolean kind and writes slot 10 of ClubSettingsUiState, the slot
        // just after kind 18's.
        19 -> {
            val isChecked = input as Boolean
            // As in kind 18, the flow is captured once here, and the loop re-reads only its value.
            val stateFlow = (this.receiver as ClubSettingsViewModel).uiState
            while (true) {
                val current = stateFlow.value
                val state = current as ClubSettingsUiState
                // isChecked fills position 10, after component9, so kinds 18 and 19 never change
                // each other's slot.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        isChecked,
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23(),
                        state.component24(),
                        state.component25(),
                        state.component26(),
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        state.component30(),
                        state.component31(),
                        state.component32(),
                        state.component33(),
                        state.component34(),
                        state.component35(),
                        state.component36(),
                        state.component37(),
                        state.component38(),
                        state.component39(),
                        state.component40(),
                        state.component41(),
                        state.component42(),
                        state.component43(),
                        state.component44(),
                        state.component45(),
                        state.component46(),
                        state.component47(),
                        state.component48(),
                        state.component49(),
                        state.component50(),
                        state.component51(),
                        state.component52(),
                        state.component53(),
                        state.component54(),
                        state.component55(),
                        state.component56(),
                        state.component57()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 20 returns to a String input and sets settings slot 11, the first of the
        // consecutive String slots 11 to 19.
        20 -> {
            val eventId = input as String
            val receiver = receiver as ClubSettingsViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubSettingsUiState
                // eventId is the eleventh of 57 arguments, with 10 components before it and 46
                // after.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        eventId,
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23(),
                        state.component24(),
                        state.component25(),
                        state.component26(),
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        state.component30(),
                        state.component31(),
                        state.component32(),
                        state.component33(),
                        state.component34(),
                        state.component35(),
                        state.component36(),
                        state.component37(),
                        state.component38(),
                        state.component39(),
                        state.component40(),
                        state.component41(),
                        state.component42(),
                        state.component43(),
                        state.component44(),
                        state.component45(),
                        state.component46(),
                        state.component47(),
                        state.component48(),
                        state.component49(),
                        state.component50(),
                        state.component51(),
                        state.component52(),
                        state.component53(),
                        state.component54(),
                        state.component55(),
                        state.component56(),
                        state.component57()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 21 sets settings slot 12. Kind k for 20 to 27 sets slot k − 9.
        21 -> {
            val eventId = input as String
            val receiver = receiver as ClubSettingsViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubSettingsUiState
                // Position 12 takes the input, between component11 and component13.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        eventId,
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23(),
                        state.component24(),
                        state.component25(),
                        state.component26(),
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        state.component30(),
                        state.component31(),
                        state.component32(),
                        state.component33(),
                        state.component34(),
                        state.component35(),
                        state.component36(),
                        state.component37(),
                        state.component38(),
                        state.component39(),
                        state.component40(),
                        state.component41(),
                        state.component42(),
                        state.component43(),
                        state.component44(),
                        state.component45(),
                        state.component46(),
                        state.component47(),
                        state.component48(),
                        state.component49(),
                        state.component50(),
                        state.component51(),
                        state.component52(),
                        state.component53(),
                        state.component54(),
                        state.component55(),
                        state.component56(),
                        state.component57()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 22 sets slot 13 of ClubSettingsUiState, and the receiver must be a
        // ClubSettingsViewModel.
        22 -> {
            val eventId = input as String
            val receiver = receiver as ClubSettingsViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubSettingsUiState
                // eventId replaces component13. Sending the same input twice is harmless to other
                // slots, because each call copies all 56 of them unchanged.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        eventId,
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23(),
                        state.component24(),
                        state.component25(),
                        state.component26(),
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        state.component30(),
                        state.component31(),
                        state.component32(),
                        state.component33(),
                        state.component34(),
                        state.component35(),
                        state.component36(),
                        state.component37(),
                        state.component38(),
                        state.component39(),
                        state.component40(),
                        state.component41(),
                        state.component42(),
                        state.component43(),
                        state.component44(),
                        state.component45(),
                        state.component46(),
                        state.component47(),
                        state.component48(),
                        state.component49(),
                        state.component50(),
                        state.component51(),
                        state.component52(),
                        state.component53(),
                        state.component54(),
                        state.component55(),
                        state.component56(),
                        state.component57()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 23 sets settings slot 14, so 23 − 9 = 14 still holds.
        23 -> {
            val eventId = input as String
            val receiver = receiver as ClubSettingsViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubSettingsUiState
                // The input fills position 14, after component13; components 15 to 57 follow it.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        eventId,
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23(),
                        state.component24(),
                        state.component25(),
                        state.component26(),
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        state.component30(),
                        state.component31(),
                        state.component32(),
                        state.component33(),
                        state.component34(),
                        state.component35(),
                        state.component36(),
                        state.component37(),
                        state.component38(),
                        state.component39(),
                        state.component40(),
                        state.component41(),
                        state.component42(),
                        state.component43(),
                        state.component44(),
                        state.component45(),
                        state.component46(),
                        state.component47(),
                        state.component48(),
                        state.component49(),
                        state.component50(),
                        state.component51(),
                        state.component52(),
                        state.component53(),
                        state.component54(),
                        state.component55(),
                        state.component56(),
                        state.component57()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 24 sets settings slot 15.
        24 -> {
            val eventId = input as String
            val receiver = receiver as ClubSettingsViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubSettingsUiState
                // eventId is the fifteenth argument. A different String, empty included, replaces
                // whatever slot 15 held, with no check on content.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        eventId,
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23(),
                        state.component24(),
                        state.component25(),
                        state.component26(),
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        state.component30(),
                        state.component31(),
                        state.component32(),
                        state.component33(),
                        state.component34(),
                        state.component35(),
                        state.component36(),
                        state.component37(),
                        state.component38(),
                        state.component39(),
                        state.component40(),
                        state.component41(),
                        state.component42(),
                        state.component43(),
                        state.component44(),
                        state.component45(),
                        state.component46(),
                        state.component47(),
                        state.component48(),
                        state.component49(),
                        state.component50(),
                        state.component51(),
                        state.component52(),
                        state.component53(),
                        state.component54(),
                        state.component55(),
                        state.component56(),
                        state.component57()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 25 sets settings slot 16, using the same per-pass re-read of receiver.uiState as
        // the other String settings kinds.
        25 -> {
            val eventId = input as String
            val receiver = receiver as ClubSettingsViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubSettingsUiState
                // Position 16 gets the input, with 15 components copied before it and 41 after.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        eventId,
                        state.component17(),
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23(),
                        state.component24(),
                        state.component25(),
                        state.component26(),
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        state.component30(),
                        state.component31(),
                        state.component32(),
                        state.component33(),
                        state.component34(),
                        state.component35(),
                        state.component36(),
                        state.component37(),
                        state.component38(),
                        state.component39(),
                        state.component40(),
                        state.component41(),
                        state.component42(),
                        state.component43(),
                        state.component44(),
                        state.component45(),
                        state.component46(),
                        state.component47(),
                        state.component48(),
                        state.component49(),
                        state.component50(),
                        state.component51(),
                        state.component52(),
                        state.component53(),
                        state.component54(),
                        state.component55(),
                        state.component56(),
                        state.component57()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 26 sets settings slot 17.
        26 -> {
            val eventId = input as String
            val receiver = receiver as ClubSettingsViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubSettingsUiState
                // eventId replaces component17, and components 18 to 57 are passed through
                // unchanged.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        eventId,
                        state.component18(),
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23(),
                        state.component24(),
                        state.component25(),
                        state.component26(),
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        state.component30(),
                        state.component31(),
                        state.component32(),
                        state.component33(),
                        state.component34(),
                        state.component35(),
                        state.component36(),
                        state.component37(),
                        state.component38(),
                        state.component39(),
                        state.component40(),
                        state.component41(),
                        state.component42(),
                        state.component43(),
                        state.component44(),
                        state.component45(),
                        state.component46(),
                        state.component47(),
                        state.component48(),
                        state.component49(),
                        state.component50(),
                        state.component51(),
                        state.component52(),
                        state.component53(),
                        state.component54(),
                        state.component55(),
                        state.component56(),
                        state.component57()
                    ))) {
                    break
                }
            }
            Unit
        }

        // Kind 27 sets settings slot 18, the last slot in the kind-minus-9 run that starts at kind
        // 20.
        27 -> {
            val eventId = input as String
            val receiver = receiver as ClubSettingsViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubSettingsUiState
                // eventId is the eighteenth argument. Slot 19, the neighbouring slot, is written
                // only by the else branch.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        eventId,
                        state.component19(),
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23(),
                        state.component24(),
                        state.component25(),
                        state.component26(),
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        state.component30(),
                        state.component31(),
                        state.component32(),
                        state.component33(),
                        state.component34(),
                        state.component35(),
                        state.component36(),
                        state.component37(),
                        state.component38(),
                        state.component39(),
                        state.component40(),
                        state.component41(),
                        state.component42(),
                        state.component43(),
                        state.component44(),
                        state.component45(),
                        state.component46(),
                        state.component47(),
                        state.component48(),
                        state.component49(),
                        state.component50(),
                        state.component51(),
                        state.component52(),
                        state.component53(),
                        state.component54(),
                        state.component55(),
                        state.component56(),
                        state.component57()
                    ))) {
                    break
                }
            }
            // Unit ends kind 27 as it ends every other state branch.
            Unit
        }

        // Kind 28 delegates to updateState, which sets settings slot 2. The String cast happens
        // here, so a non-String input throws before updateState runs, and the branch's value is
        // updateState's Unit.
        28 -> updateState(input as String)

        else -> {
            // Any kind without its own branch lands here, whether 29, something larger, or a
            // negative number, and sets settings slot 19. For example, kind 29 with input "x" sets
            // slot 19 to "x".
            val eventId = input as String
            val receiver = receiver as ClubSettingsViewModel
            while (true) {
                val stateFlow = receiver.uiState
                val current = stateFlow.value
                val state = current as ClubSettingsUiState
                // eventId follows component18 in the 57-argument copy, so slots 1 to 18 and 20 to
                // 57 are copied from the current state.
                if (stateFlow.h(current, state.copy(
                        state.component1(),
                        state.component2(),
                        state.component3(),
                        state.component4(),
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        state.component17(),
                        state.component18(),
                        eventId,
                        state.component20(),
                        state.component21(),
                        state.component22(),
                        state.component23(),
                        state.component24(),
                        state.component25(),
                        state.component26(),
                        state.component27(),
                        state.component28(),
                        state.component29(),
                        state.component30(),
                        state.component31(),
                        state.component32(),
                        state.component33(),
                        state.component34(),
                        state.component35(),
                        state.component36(),
                        state.component37(),
                        state.component38(),
                        state.component39(),
                        state.component40(),
                        state.component41(),
                        state.component42(),
                        state.component43(),
                        state.component44(),
                        state.component45(),
                        state.component46(),
                        state.component47(),
                        state.component48(),
                        state.component49(),
                        state.component50(),
                        state.component51(),
                        state.component52(),
                        state.component53(),
                        state.component54(),
                        state.component55(),
                        state.component56(),
                        state.component57()
                    ))) {
                    break
                }
            }
            // Unit is also the result for any kind without its own branch, so an unexpected kind
            // changes slot 19 without signalling anything to the caller.
            Unit
        }
    }

    /**
     * Sets slot 2 of ClubSettingsUiState to eventId, using the same sequence as the inline
     * branches: read the value, build a 57-argument copy with only slot 2 changed, and stop once h
     * returns true. Being private, it is reached in this class only from kind 28 of invoke.
     */
    private fun updateState(eventId: String) {
        val receiver = receiver as ClubSettingsViewModel
        // Like the inline String branches, this loop re-reads receiver.uiState on every pass, so a
        // failed pass starts over from the flow's current value.
        while (true) {
            val stateFlow = receiver.uiState
            val current = stateFlow.value
            val state = current as ClubSettingsUiState
            // component1 comes first and eventId second, so only slot 2 changes. With slot 2
            // holding "old" and eventId "new", the copy matches the read value except that slot 2
            // is "new".
            if (stateFlow.h(current, state.copy(
                    state.component1(),
                    eventId,
                    state.component3(),
                    state.component4(),
                    state.component5(),
                    state.component6(),
                    state.component7(),
                    state.component8(),
                    state.component9(),
                    state.component10(),
                    state.component11(),
                    state.component12(),
                    state.component13(),
                    state.component14(),
                    state.component15(),
                    state.component16(),
                    state.component17(),
                    state.component18(),
                    state.component19(),
                    state.component20(),
                    state.component21(),
                    state.component22(),
                    state.component23(),
                    state.component24(),
                    state.component25(),
                    state.component26(),
                    state.component27(),
                    state.component28(),
                    state.component29(),
                    state.component30(),
                    state.component31(),
                    state.component32(),
                    state.component33(),
                    state.component34(),
                    state.component35(),
                    state.component36(),
                    state.component37(),
                    state.component38(),
                    state.component39(),
                    state.component40(),
                    state.component41(),
                    state.component42(),
                    state.component43(),
                    state.component44(),
                    state.component45(),
                    state.component46(),
                    state.component47(),
                    state.component48(),
                    state.component49(),
                    state.component50(),
                    state.component51(),
                    state.component52(),
                    state.component53(),
                    state.component54(),
                    state.component55(),
                    state.component56(),
                    state.component57()
                ))) {
                // The loop leaves only on true. If h never returns true, updateState and the kind
                // 28 call that reached it do not return.
                break
            }
        }
    }
}
