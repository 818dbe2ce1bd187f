/*
 * Runs one action chosen by a numeric case id. invoke() casts the stored receiver to the type that
 * case expects, then calls a method on it, updates one of its state flows, or launches a coroutine
 * in its viewModelScope. Form cases read a single state snapshot, write a string-resource error
 * into the same flow and stop when a required field is blank, and otherwise pass that same
 * snapshot to the coroutine. Case 26 runs three passes over hash sets held by an a0.g_2 in a fixed
 * order: the properties pass fills the target set, the event pass reads it and fills eventTargets,
 * and the target pass reads eventTargets.
 */
package app.clubs

import android.app.Application
import android.content.Context
import androidx.compose.runtime.collection.MutableVector
import androidx.lifecycle.viewModelScope
import app.eventdetail.EventDetailViewModel
import app.eventdetail.EventListViewModel
import app.eventdetail.EventLoader
import app.eventdetail.EventRegistrationSubmitter
import app.eventdetail.EventRegistrationViewModel
import app.home.HomeViewModel
import app.ui.coach.CoachDirectoryViewModel
import app.ui.coach.CoachProfileViewModel
import app.ui.coach.CoachRegisterViewModel
import app.ui.coach.LoadCoachesCoroutine
import app.ui.coach.SaveProfileCoroutine
import app.ui.coach.SubmitCoachProfileCoroutine
import app.ui.organizer.AddEventDayCoroutine
import app.ui.organizer.DeleteEventCoroutine
import app.ui.organizer.OrganizerEventDetailViewModel2
import app.ui.organizer.OrganizerEventViewModel
import app.ui.organizer.OrganizerRegisterViewModel
import app.ui.organizer.OrganizerRegistrationsViewModel
import app.ui.organizer.RegisterOrganizerCoroutine
import app.ui.organizer.SaveEventCoroutine
import app.ui.organizer.SubmitActionCoroutine
import app.ui.player.LoadRankings
import app.ui.player.PlayerDashboardViewModel
import app.ui.player.PlayerListViewModel
import app.ui.player.PlayerProfileSaver
import app.ui.player.PlayerProfileViewModel
import app.ui.player.PlayerRegisterSubmitContinuation
import app.ui.player.PlayerRegisterViewModel
import app.ui.player.RankingsViewModel
import app.ui.player.RankingsViewModel2
import app.ui.player.RefreshRankingsCoroutine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The arity, flags, class, receiver, name and signature are handed to j_2 in a different order
 * than they are declared here. caseId is kept as a field and is the only input invoke() switches
 * on.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    klass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int,
) : kotlin.jvm.internal.j_2(
    arity, flags, klass, receiver, name, signature,
), h6.a<Any?> {

    /**
     * Builds an instance with arity 0 and flags 0, and derives the class, name and signature from
     * caseId alone. Id 7 gives EventRegistrationViewModel with "submit", id 17 gives
     * OrganizerEventViewModel with "save", and every other id, negatives included, gives
     * JoinClubViewModel with "submit".
     */
    constructor(receiver: Any?, caseId: Int) : this(
        arity = 0,
        receiver = receiver,
        klass = when (caseId) {
            7 -> EventRegistrationViewModel::class.java
            17 -> OrganizerEventViewModel::class.java
            else -> JoinClubViewModel::class.java
        },
        name = when (caseId) {
            7 -> "submit"
            17 -> "save"
            else -> "submit"
        },
        signature = when (caseId) {
            7 -> "submit()V"
            17 -> "save()V"
            else -> "submit()V"
        },
        flags = 0,
        caseId = caseId,
    )

    /**
     * Each branch casts receiver to one fixed type, so the caseId and the receiver must be paired
     * correctly or the cast throws ClassCastException. Every branch returns Unit, including those
     * that stop early on a validation error.
     */
    override fun invoke(): Any? {
        when (caseId) {
            // Join-club submit. The checks run against one snapshot, and that same snapshot is
            // given to JoinClubSubmitCoroutine, so edits made after this read are not part of the
            // submission.
            0 -> {
                val viewModel = receiver as JoinClubViewModel
                val state = viewModel.mutableState.value
                // When isSubmitting is already true, the action returns before any validation or
                // launch happens.
                if (state.isSubmitting) return Unit

                // A logged-in state skips all field checks and goes straight to the launch at 97.
                if (!state.isLoggedIn) {
                    // isBlank treats both "" and "   " as missing. One shared resource message
                    // covers all four fields.
                    if (state.name.isBlank() || state.email.isBlank() || state.username.isBlank() || state.password.isBlank()) {
                        viewModel.mutableState.update { current ->
                            current.copy(error = viewModel.getApplication<Application>().getString(2131821452))
                        }
                        return Unit
                    }
                    // The password length check runs only after all four fields are non-blank. For
                    // example, "abcde" (5 characters) is rejected and "abcdef" (6 characters)
                    // passes.
                    if (state.password.length < 6) {
                        viewModel.mutableState.update { current ->
                            current.copy(error = viewModel.getApplication<Application>().getString(2131821453))
                        }
                        return Unit
                    }
                }
                // The coroutine is launched with null as its last argument, and no Job is kept
                // here, so this action cannot cancel it.
                viewModel.viewModelScope.launch(block = JoinClubSubmitCoroutine(viewModel, state, null))
                return Unit
            }

            // The coach list load has no guard, so each call launches another
            // LoadCoachesCoroutine.
            1 -> {
                val viewModel = receiver as CoachDirectoryViewModel
                viewModel.viewModelScope.launch(block = LoadCoachesCoroutine(viewModel, null))
                return Unit
            }

            // Coach profile save. City and province are both required and share a single error
            // resource, which is also used by cases 3, 21 and 22.
            2 -> {
                val viewModel = receiver as CoachProfileViewModel
                val current = viewModel.uiState.value
                if (current.city.isBlank() || current.province.isBlank()) {
                    viewModel.uiState.update {
                        it.copy(error = viewModel.getApplication<Application>().getString(2131821434))
                    }
                    return Unit
                }
                viewModel.viewModelScope.launch(block = SaveProfileCoroutine(viewModel, current, null))
                return Unit
            }

            // Coach registration. The role is checked before the location, so when both are blank
            // only the role message is shown.
            3 -> {
                val viewModel = receiver as CoachRegisterViewModel
                val current = viewModel.mutableState.value
                if (current.role.isBlank()) {
                    viewModel.mutableState.update {
                        it.copy(error = viewModel.getApplication<Application>().getString(2131821454))
                    }
                    return Unit
                }
                if (current.city.isBlank() || current.province.isBlank()) {
                    viewModel.mutableState.update {
                        it.copy(error = viewModel.getApplication<Application>().getString(2131821434))
                    }
                    return Unit
                }
                viewModel.viewModelScope.launch(block = SubmitCoachProfileCoroutine(viewModel, current, null))
                return Unit
            }

            // Launches EventLoader on every call, with no state check first.
            4 -> {
                val viewModel = receiver as EventDetailViewModel
                viewModel.viewModelScope.launch(block = EventLoader(viewModel, null))
                return Unit
            }

            // Cases 5 and 6 do the same thing, so either id can be used to trigger loadEvents().
            5 -> {
                val viewModel = receiver as EventListViewModel
                viewModel.loadEvents()
                return Unit
            }

            6 -> {
                val viewModel = receiver as EventListViewModel
                viewModel.loadEvents()
                return Unit
            }

            // The event registration submit checks first name, last name and email against one
            // snapshot, then passes that snapshot to EventRegistrationSubmitter.
            7 -> {
                val viewModel = receiver as EventRegistrationViewModel
                val current = viewModel.state.value
                if (current.firstName.isBlank() || current.lastName.isBlank() || current.email.isBlank()) {
                    viewModel.state.update {
                        it.copy(error = viewModel.getApplication<Application>().getString(2131821448))
                    }
                    return Unit
                }
                viewModel.viewModelScope.launch(block = EventRegistrationSubmitter(viewModel, current, null))
                return Unit
            }

            // Cases 8 and 9 both call loadDashboard() directly, with no coroutine launched here.
            8 -> {
                val viewModel = receiver as HomeViewModel
                viewModel.loadDashboard()
                return Unit
            }

            9 -> {
                val viewModel = receiver as HomeViewModel
                viewModel.loadDashboard()
                return Unit
            }

            // Adding an event day needs a non-blank newDayDate. No other field of the state is
            // checked before AddEventDayCoroutine receives it.
            10 -> {
                val viewModel = receiver as OrganizerRegistrationsViewModel
                val current = viewModel.uiState.value
                if (current.newDayDate.isBlank()) {
                    viewModel.uiState.update {
                        it.copy(error = viewModel.getApplication<Application>().getString(2131821436))
                    }
                    return Unit
                }
                viewModel.viewModelScope.launch(block = AddEventDayCoroutine(viewModel, current, null))
                return Unit
            }

            // Cases 11 and 15 are identical, and both only call clearError().
            11 -> {
                val viewModel = receiver as OrganizerEventDetailViewModel2
                viewModel.clearError()
                return Unit
            }

            12 -> {
                val viewModel = receiver as OrganizerEventDetailViewModel2
                viewModel.loadEvent()
                return Unit
            }

            // Only sets showDeleteConfirm to true. The deletion itself happens in case 14, which
            // launches DeleteEventCoroutine without reading this flag.
            13 -> {
                val viewModel = receiver as OrganizerEventDetailViewModel2
                viewModel.state.update { it.copy(showDeleteConfirm = true) }
                return Unit
            }

            14 -> {
                val viewModel = receiver as OrganizerEventDetailViewModel2
                viewModel.viewModelScope.launch(block = DeleteEventCoroutine(viewModel, null))
                return Unit
            }

            15 -> {
                val viewModel = receiver as OrganizerEventDetailViewModel2
                viewModel.clearError()
                return Unit
            }

            // Launches SubmitActionCoroutine with only the view model, without reading any state
            // snapshot.
            16 -> {
                val viewModel = receiver as OrganizerEventDetailViewModel2
                viewModel.viewModelScope.launch(block = SubmitActionCoroutine(viewModel, null))
                return Unit
            }

            // Organizer event save. Unlike the other form cases, this one reads its error strings
            // through viewModel.context rather than getApplication().
            17 -> {
                val viewModel = receiver as OrganizerEventViewModel
                val current = viewModel.uiStateFlow.value
                val context: Context = viewModel.context
                // The name is checked before startDate, so at most one error is written per call,
                // and the name error wins when both fields are blank.
                if (current.name.isBlank()) {
                    viewModel.uiStateFlow.update {
                        it.copy(error = context.getString(2131821440))
                    }
                    return Unit
                }
                if (current.startDate.isBlank()) {
                    viewModel.uiStateFlow.update {
                        it.copy(error = context.getString(2131821455))
                    }
                    return Unit
                }
                viewModel.viewModelScope.launch(block = SaveEventCoroutine(viewModel, current, null))
                return Unit
            }

            // Organizer registration launches at once. No fields are checked here.
            18 -> {
                val viewModel = receiver as OrganizerRegisterViewModel
                viewModel.viewModelScope.launch(block = RegisterOrganizerCoroutine(viewModel, null))
                return Unit
            }

            // Launches LoadRankings on every call, without resetting any state.
            19 -> {
                val viewModel = receiver as RankingsViewModel
                viewModel.viewModelScope.launch(block = LoadRankings(viewModel, null))
                return Unit
            }

            20 -> {
                val viewModel = receiver as PlayerDashboardViewModel
                viewModel.loadDashboard()
                return Unit
            }

            // The player profile save applies the same city and province rule, and the same error
            // resource, as case 2, then passes its snapshot to PlayerProfileSaver.
            21 -> {
                val viewModel = receiver as PlayerProfileViewModel
                val current = viewModel.mutableUiState.value
                if (current.city.isBlank() || current.province.isBlank()) {
                    viewModel.mutableUiState.update {
                        it.copy(error = viewModel.getApplication<Application>().getString(2131821434))
                    }
                    return Unit
                }
                viewModel.viewModelScope.launch(block = PlayerProfileSaver(viewModel, current, null))
                return Unit
            }

            // Player registration uses the same location rule and passes its snapshot to
            // PlayerRegisterSubmitContinuation.
            22 -> {
                val viewModel = receiver as PlayerRegisterViewModel
                val current = viewModel.mutableUiState.value
                if (current.city.isBlank() || current.province.isBlank()) {
                    viewModel.mutableUiState.update {
                        it.copy(error = viewModel.getApplication<Application>().getString(2131821434))
                    }
                    return Unit
                }
                viewModel.viewModelScope.launch(block = PlayerRegisterSubmitContinuation(viewModel, current, null))
                return Unit
            }

            // Cases 23 and 24 are identical calls to loadPlayers().
            23 -> {
                val viewModel = receiver as PlayerListViewModel
                viewModel.loadPlayers()
                return Unit
            }

            24 -> {
                val viewModel = receiver as PlayerListViewModel
                viewModel.loadPlayers()
                return Unit
            }

            // The rankings list is emptied and currentPage is set to 1 before the refresh is
            // launched. This way the coroutine starts from page 1 and old rows are not shown in
            // the meantime.
            25 -> {
                val viewModel = receiver as RankingsViewModel2
                viewModel.uiState.update {
                    it.copy(rankings = emptyList(), currentPage = 1)
                }
                viewModel.viewModelScope.launch(block = RefreshRankingsCoroutine(viewModel, null))
                return Unit
            }

            // The three passes must run in this order. The event pass reads the target set filled
            // by the first pass, and the target pass reads the eventTargets set filled by the
            // event pass.
            26 -> {
                val action = receiver as a0.g_2
                val propertiesNodes = action.e
                val targetNodes = action.c

                // Collect the focus targets reached from every invalidated properties node.
                val propertiesElements = propertiesNodes.b
                // Each long in the metadata array holds eight one-byte slot markers, and element i
                // of b matches marker byte i.
                val propertiesMetadata = propertiesNodes.a_3
                // If the metadata array has fewer than two longs, propertiesLast is negative and
                // the whole scan is skipped.
                val propertiesLast = propertiesMetadata.size - 2
                if (propertiesLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = propertiesMetadata[group]
                        // Per byte, this expression keeps the high bit only where the byte's high
                        // bit is set and its lowest bit is clear. When every byte is like that,
                        // the result equals the mask and the group is skipped, because no slot in
                        // it has a clear high bit.
                        if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Every group before the last one scans 8 slots, and the last one
                            // scans 7. For example, with metadata size 3, propertiesLast is 1.
                            // Group 0 gives (-1).inv() ushr 31 = 0, so count is 8. Group 1 gives
                            // (0).inv() ushr 31 = 1, so count is 7.
                            val count = 8 - ((group - propertiesLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                // Only a marker byte below 128, meaning its high bit is clear,
                                // marks a slot whose element is read. The shift at 422 brings the
                                // next byte down.
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is group * 8 + slot. For example, group 2,
                                    // slot 3 reads element 19.
                                    val node = propertiesElements[(group shl 3) + slot] as V.p_2
                                    var current: V.p_2? = node.g
                                    // When node.g.s is false, this node contributes nothing and
                                    // nothing is thrown. The throwing check at 366 runs only
                                    // inside this branch.
                                    if (node.g.s) {
                                        var pending: MutableVector<V.p_2>? = null
                                        while (current != null) {
                                            // Every a0.y_2 reached is passed to targetNodes.d,
                                            // both at node.g here and in the child walk at 387.
                                            if (current is a0.y_2) {
                                                targetNodes.d(current)
                                            } else if ((current.i and 0x400) != 0 && current is u0.n_2) {
                                                // The delegates form a chain that starts at
                                                // current.u and follows l_2. Only those whose i has
                                                // bit 0x400 are counted.
                                                var delegate: V.p_2? = current.u
                                                var matches = 0
                                                while (delegate != null) {
                                                    if ((delegate.i and 0x400) != 0) {
                                                        // The first matching delegate simply replaces
                                                        // current, so no vector is allocated. On a second
                                                        // match, current and the new delegate move into
                                                        // pending, and later matches are appended. For
                                                        // example, with A (bit set), B (bit clear) and C
                                                        // (bit set), pending ends up as A, C and current
                                                        // becomes null.
                                                        if (++matches == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (pending == null) {
                                                                pending = MutableVector<V.p_2>(16)
                                                            }
                                                            if (current != null) {
                                                                pending.add(current)
                                                                current = null
                                                            }
                                                            pending.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.l_2
                                                }
                                                // With exactly one match, the loop restarts on that
                                                // delegate instead of asking for the next node.
                                                if (matches == 1) {
                                                    continue
                                                }
                                            }
                                            // After a y_2, or after zero or several matches, the
                                            // next node comes from u0.f_2.f(pending). pending is
                                            // still null when no second match occurred.
                                            current = u0.f_2.f(pending)
                                        }
                                        if (!node.g.s) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // The child walk starts from self.l_2 when it exists.
                                        // Otherwise u0.f_2.b fills branches from self.
                                        val branches = MutableVector<V.p_2>(16)
                                        val self = node.g
                                        val child = self.l_2
                                        if (child == null) {
                                            u0.f_2.b(branches, self)
                                        } else {
                                            branches.add(child)
                                        }
                                        while (branches.isNotEmpty()) {
                                            // Each round takes one entry through w.a.h(1,
                                            // branches), and the loop ends once branches is empty.
                                            var branch: V.p_2? = w.a.h(1, branches) as V.p_2
                                            // A branch whose j lacks bit 0x400 is not walked
                                            // itself. It is only given to u0.f_2.b so that
                                            // branches can be extended.
                                            if ((branch.j and 0x400) == 0) {
                                                u0.f_2.b(branches, branch)
                                                continue
                                            }
                                            // The walk moves along l_2 past nodes whose i lacks
                                            // 0x400. The first node that has the bit is expanded
                                            // the same way as at 337, using its own childPending.
                                            while (branch != null) {
                                                if ((branch.i and 0x400) != 0) {
                                                    var childPending: MutableVector<V.p_2>? = null
                                                    while (branch != null) {
                                                        if (branch is a0.y_2) {
                                                            targetNodes.d(branch)
                                                        } else if ((branch.i and 0x400) != 0 && branch is u0.n_2) {
                                                            var delegate: V.p_2? = branch.u
                                                            var matches = 0
                                                            while (delegate != null) {
                                                                if ((delegate.i and 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        branch = delegate
                                                                    } else {
                                                                        if (childPending == null) {
                                                                            childPending = MutableVector<V.p_2>(16)
                                                                        }
                                                                        if (branch != null) {
                                                                            childPending.add(branch)
                                                                            branch = null
                                                                        }
                                                                        childPending.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.l_2
                                                            }
                                                            if (matches == 1) {
                                                                continue
                                                            }
                                                        }
                                                        branch = u0.f_2.f(childPending)
                                                    }
                                                    // After one matching node is expanded, the break
                                                    // stops the walk, so nodes further along this l_2
                                                    // chain are not visited from here.
                                                    break
                                                }
                                                branch = branch.l_2
                                            }
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == propertiesLast) {
                            break
                        }
                        group++
                    }
                }
                // e() is called on propertiesNodes once the scan is done, and at 624 b() must then
                // be true for it.
                propertiesNodes.e()

                // Recompute the focus state reported to every invalidated focus event node.
                val eventNodes = action.d
                val eventElements = eventNodes.b
                val eventMetadata = eventNodes.a_3
                val eventLast = eventMetadata.size - 2
                // eventTargets collects targets that must be notified in the target pass even when
                // their M0() value does not change.
                val eventTargets = action.f
                if (eventLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = eventMetadata[group]
                        if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((group - eventLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val eventNode = eventElements[(group shl 3) + slot] as a0.d_2
                                    val node = eventNode as V.p_2
                                    var current: V.p_2? = node.g
                                    // An event node whose g is not attached gets Inactive through
                                    // d0 right away, and no walk is done for it.
                                    val attached = node.g.s
                                    val inactive = a0.x_2.Inactive
                                    if (!attached) {
                                        eventNode.d0(inactive)
                                    } else {
                                        // needsEvent starts true and is cleared only when a found
                                        // y_2 makes targetNodes.a true. In that case this event
                                        // node gets no d0 call at 561.
                                        var multipleTargets = false
                                        var needsEvent = true
                                        var target: a0.y_2? = null
                                        var pending: MutableVector<V.p_2>? = null
                                        while (current != null) {
                                            if (current is a0.y_2) {
                                                val found = current
                                                // The earlier target is checked before it is
                                                // overwritten at 472, so multipleTargets becomes
                                                // true on the second y_2 found, not the first.
                                                if (target != null) {
                                                    multipleTargets = true
                                                }
                                                // A y_2 that makes targetNodes.a true is added to
                                                // eventTargets, so the target pass at 604 calls A
                                                // for it even when its M0() is unchanged.
                                                if (targetNodes.a(found)) {
                                                    eventTargets.d(found)
                                                    needsEvent = false
                                                }
                                                target = found
                                            } else if ((current.i and 0x400) != 0 && current is u0.n_2) {
                                                var delegate: V.p_2? = current.u
                                                var matches = 0
                                                while (delegate != null) {
                                                    if ((delegate.i and 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (pending == null) {
                                                                pending = MutableVector<V.p_2>(16)
                                                            }
                                                            if (current != null) {
                                                                pending.add(current)
                                                                current = null
                                                            }
                                                            pending.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.l_2
                                                }
                                                if (matches == 1) {
                                                    continue
                                                }
                                            }
                                            // This follows the same rule as at 364, using this
                                            // pass's own pending vector.
                                            current = u0.f_2.f(pending)
                                        }
                                        if (!node.g.s) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = MutableVector<V.p_2>(16)
                                        val self = node.g
                                        val child = self.l_2
                                        if (child == null) {
                                            u0.f_2.b(branches, self)
                                        } else {
                                            branches.add(child)
                                        }
                                        while (branches.isNotEmpty()) {
                                            var branch: V.p_2? = w.a.h(1, branches) as V.p_2
                                            // This has the same effect as at 379. The else
                                            // replaces the continue, and the loop goes on to the
                                            // next entry.
                                            if ((branch.j and 0x400) == 0) {
                                                u0.f_2.b(branches, branch)
                                            } else {
                                                while (branch != null) {
                                                    if ((branch.i and 0x400) != 0) {
                                                        var childPending: MutableVector<V.p_2>? = null
                                                        while (branch != null) {
                                                            if (branch is a0.y_2) {
                                                                val found = branch
                                                                if (target != null) {
                                                                    multipleTargets = true
                                                                }
                                                                if (targetNodes.a(found)) {
                                                                    eventTargets.d(found)
                                                                    needsEvent = false
                                                                }
                                                                target = found
                                                            } else if ((branch.i and 0x400) != 0 && branch is u0.n_2) {
                                                                var delegate: V.p_2? = branch.u
                                                                var matches = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.i and 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate
                                                                        } else {
                                                                            if (childPending == null) {
                                                                                childPending = MutableVector<V.p_2>(16)
                                                                            }
                                                                            if (branch != null) {
                                                                                childPending.add(branch)
                                                                                branch = null
                                                                            }
                                                                            childPending.add(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.l_2
                                                                }
                                                                if (matches == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            branch = u0.f_2.f(childPending)
                                                        }
                                                        break
                                                    }
                                                    branch = branch.l_2
                                                }
                                            }
                                        }
                                        // Here is how the value is chosen. With two y_2 found, d0
                                        // gets a0.f_2.o(eventNode). With exactly one, d0 gets that
                                        // target's M0(). With none, d0 gets Inactive.
                                        if (needsEvent) {
                                            eventNode.d0(
                                                if (multipleTargets) {
                                                    a0.f_2.o(eventNode)
                                                } else if (target != null) {
                                                    target.M0()
                                                } else {
                                                    inactive
                                                },
                                            )
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == eventLast) {
                            break
                        }
                        group++
                    }
                }
                // e() is called on eventNodes only after every event node has had its d0 decision.
                eventNodes.e()

                // Refresh each attached focus target and notify when its state changed.
                val targetElements = targetNodes.b
                val targetMetadata = targetNodes.a_3
                val targetLast = targetMetadata.size - 2
                if (targetLast >= 0) {
                    var group = 0
                    while (true) {
                        var slots = targetMetadata[group]
                        if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // The count is 8 for earlier groups and 7 for the last, as in the
                            // properties pass.
                            val count = 8 - ((group - targetLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val target = targetElements[(group shl 3) + slot] as a0.y_2
                                    // Targets whose s is false are skipped without a refresh or a
                                    // notification, but they are still covered by the e() call at
                                    // 621.
                                    if (target.s) {
                                        // previous is read before P0() so that the value after the
                                        // call can be compared with it.
                                        val previous = target.M0()
                                        target.P0()
                                        // a0.f_2.A is called when P0() changed the M0() value, or
                                        // when the event pass put this target in eventTargets.
                                        if (previous != target.M0() || eventTargets.a(target)) {
                                            a0.f_2.A(target)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == targetLast) {
                            break
                        }
                        group++
                    }
                }
                // targetNodes and eventTargets are passed to e() only after the target pass,
                // because that pass still reads eventTargets at 604.
                targetNodes.e()
                eventTargets.e()
                // action.b runs after all three passes and their e() calls, and before the
                // emptiness checks.
                action.b.invoke()
                // Each of the three sets must report b() as true at this point. If not, b0.j_2.z
                // receives the matching message, checked in properties, events, targets order.
                if (!propertiesNodes.b()) {
                    b0.j_2.z("Unprocessed FocusProperties nodes")
                }
                if (!eventNodes.b()) {
                    b0.j_2.z("Unprocessed FocusEvent nodes")
                }
                if (!targetNodes.b()) {
                    b0.j_2.z("Unprocessed FocusTarget nodes")
                }
                return Unit
            }

            27 -> {
                val action = receiver as a0.m_2
                // action.c is invoked only when the M0() value of action.f equals Inactive. Any
                // other value does nothing.
                if (action.f.M0() == a0.x_2.Inactive) {
                    action.c.invoke()
                }
                return Unit
            }

            28 -> {
                // Case 28 and the default branch behave the same and call f() on a d.B_2 receiver.
                val handler = receiver as d.B_2
                handler.f()
                return Unit
            }

            else -> {
                // Any caseId outside 0 to 28, including negatives, lands here, so such an id must
                // be paired with a d.B_2 receiver.
                val handler = receiver as d.B_2
                handler.f()
                return Unit
            }
        }
    }
}
