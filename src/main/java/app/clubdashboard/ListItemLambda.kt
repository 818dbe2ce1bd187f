/*
 * Supplies one four-argument composable body whose branch is chosen by kind, so a single class
 * draws lazy list rows for pending members, campaign summaries, event days, registrations, player
 * profiles and practice requests, and also draws the navigation host's per-entry content. Each row
 * branch reads the item at the given index from items and derives busy, selected or requested
 * flags from the UI state held in state. It then hands a card the callbacks built around target,
 * which is a view model or, for campaigns, the club. Callbacks are cached in the composer's slots
 * and rebuilt only when their inputs change, so the group and remembered-value calls must run in
 * the same order on every composition. The navigation branch instead resolves which back stack
 * entry to show and wraps its content with LocalOwnersProvider.
 */
package app.clubdashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.clubs.ClubPublicScreenKt
import app.common.ItemClickAction
import app.events.EventDayCards
import app.navigation.NavEntryContentLambda
import app.ui.organizer.OrganizerEventDaysUiState
import app.ui.organizer.OrganizerEventDetailViewModel
import app.ui.organizer.OrganizerRegistrationsScreenKt
import app.ui.organizer.OrganizerRegistrationsUiState
import app.ui.organizer.OrganizerRegistrationsViewModel
import app.ui.organizer.RegistrationStatusCallback
import app.ui.player.FindPartnersUiState
import app.player.FindPartnersViewModel
import app.ui.player.PlayerDashboardUiState
import app.ui.player.PlayerDashboardViewModel
import app.ui.player.RequestActionCallback
import app.shared.PlayerCards
import app.support2.SharedUtils
import app.util.AppHelpers
import com.elvito.data.remote.dto.CampaignSummary
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.data.remote.dto.EventDay
import com.elvito.data.remote.dto.PendingMember
import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.PlayerProfile
import com.elvito.domain.model.PracticeRequest
import kotlin.jvm.internal.Lambda

// Content shared by several lazy lists and the nav host; kind selects which one runs.
class ListItemLambda(
    val items: Any?,
    val target: Any?,
    val state: Any?,
    val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Arguments arrive untyped and are cast per branch. The receiver is a LazyItemScope or
     * AnimatedContentScope, the argument is a row index or back stack entry, and then come the
     * composer and the caller's change bit mask. The constructor fields must match kind: a cast
     * that disagrees throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        receiver: Any?,
        argument: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // Kinds 0 through 5 each have their own branch; every other value, negative ones included,
        // falls through to the practice request row at the end.
        when (kind) {
            0 -> {
                val scope = receiver as LazyItemScope
                val index = (argument as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Bits 0x6 of changed describe the scope. If the caller left them clear, the
                // composer is asked, and 4 (changed) or 2 (unchanged) is merged into dirty.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Bits 0x30 do the same for the index, adding 32 when it changed and 16 when it
                // did not.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Skipping needs bits 2, 16 and 128 set and bit 1 clear, where bit 128 can only
                // come from the caller. Example: 2 | 16 | 128 = 146 passes and the previous card
                // is kept. An index change gives 2 | 32 | 128 = 162, which masks to 130 and forces
                // the row to recompose.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The trace section opened here is closed at the end of the same else block,
                    // so both calls stay paired under the same isTraceInProgress check.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                        )
                    }
                    // items must be a List of PendingMember; an index at or past its size throws
                    // IndexOutOfBoundsException.
                    val currentItem = (items as List<*>)[index] as PendingMember
                    composer.startReplaceGroup(-1674350230)
                    // Only the row whose id equals the state's actionInProgress is shown busy;
                    // reading state.value during composition also makes the row recompose when
                    // that state changes.
                    val isActionInProgress =
                        ((state as State<*>).value as ClubDashboardUiState).actionInProgress == currentItem.id
                    composer.startReplaceGroup(-1300930780)
                    val viewModel = target as MembershipViewModel
                    // The cached approve callback is reused while both the view model and the
                    // member compare as unchanged; a change in either one builds a fresh callback.
                    val approveInvalid =
                        composer.changedInstance(viewModel) or composer.changedInstance(currentItem)
                    // rememberedValue reads the next slot in order, so every remember block must
                    // run on each composition in the same sequence; Composer.Empty marks a slot
                    // that was never filled.
                    var approveAction = composer.rememberedValue()
                    if (approveInvalid || approveAction === Composer.Empty) {
                        // Flag 0 here and flag 1 below build the approve and reject actions on the
                        // same view model and member.
                        approveAction = ClubDashboardContentLambdaAction(viewModel, currentItem, 0)
                        composer.updateRememberedValue(approveAction)
                    }
                    val onApprove = approveAction as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1300927805)
                    val rejectInvalid =
                        composer.changedInstance(viewModel) or composer.changedInstance(currentItem)
                    var rejectAction = composer.rememberedValue()
                    if (rejectInvalid || rejectAction === Composer.Empty) {
                        rejectAction = ClubDashboardContentLambdaAction(viewModel, currentItem, 1)
                        composer.updateRememberedValue(rejectAction)
                    }
                    val onReject = rejectAction as () -> Unit
                    composer.endReplaceGroup()
                    // The trailing 0 gives the card no known-unchanged bits, so it compares its
                    // own arguments.
                    SharedUtils.PendingMemberCard(
                        currentItem,
                        isActionInProgress,
                        onApprove,
                        onReject,
                        composer,
                        0
                    )
                    // Closes the group opened before the state read, so the card and both callback
                    // groups sit inside it.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val scope = receiver as AnimatedContentScope
                // entry is a var because the lookup below may replace it; when the lookup yields
                // null, nothing is drawn for it.
                var entry = argument as NavBackStackEntry?
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This branch has no dirty-bit check and no skip path, so its body runs on every
                // call.
                if (isTraceInProgress()) {
                    traceEventStart(
                        820763100, changed, -1,
                        "androidx.navigation.compose.NavHost.<anonymous> (NavHost.kt:689)"
                    )
                }
                // Outside predictive back, show the newest visible entry equal to the target one.
                if (!((target as MutableState<*>).value as Boolean)) {
                    // state holds the entries that are currently visible. The entry passed in is
                    // swapped for the last one equal to it; if none matches, entry becomes null.
                    val visibleEntries = (state as State<*>).value as List<*>
                    val current = entry
                    entry = visibleEntries.lastOrNull { current == it } as NavBackStackEntry?
                }
                if (entry != null) {
                    // rememberComposableLambda keeps one lambda instance at this position across
                    // recompositions. The lambda is built from NavEntryContentLambda with 13, the
                    // entry and the animated scope.
                    val content = rememberComposableLambda(
                        -1263531443, true,
                        NavEntryContentLambda(13, entry, scope), composer, 54
                    )
                    // items is the SaveableStateHolder shared by the host. LocalOwnersProvider
                    // makes the entry's lifecycle, view model store and saved state owners
                    // available to the content.
                    entry.LocalOwnersProvider(items as SaveableStateHolder, content, composer, 384)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            2 -> {
                val scope = receiver as LazyItemScope
                val index = (argument as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                        )
                    }
                    // For campaign rows, target is the club and state is the one-argument click
                    // callback.
                    val summary = (items as List<*>)[index] as CampaignSummary
                    composer.startReplaceGroup(-1000707277)
                    composer.startReplaceGroup(-32277470)
                    val club = target as ClubDetail
                    val clubChanged = composer.changedInstance(club)
                    val onCampaignClick = state as Function1<*, *>
                    // The click action is rebuilt when either the club instance or the callback
                    // changes, and it captures both of them.
                    val invalid = clubChanged or composer.changed(onCampaignClick)
                    var clickAction = composer.rememberedValue()
                    // Same remember-or-create pattern as the other rows: an Empty slot only occurs
                    // on the first composition of this row.
                    if (invalid || clickAction === Composer.Empty) {
                        clickAction = ItemClickAction(1, club, onCampaignClick)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as () -> Unit
                    composer.endReplaceGroup()
                    // CampaignCard receives the summary and the cached click lambda, with no
                    // change bits.
                    ClubPublicScreenKt.CampaignCard(summary, onClick, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                val scope = receiver as LazyItemScope
                val index = (argument as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                        )
                    }
                    // Event day rows: target is the detail view model and state holds an
                    // OrganizerEventDaysUiState.
                    val day = (items as List<*>)[index] as EventDay
                    composer.startReplaceGroup(-72690013)
                    // Only the day whose id equals the state's selectedDayId is marked selected.
                    val isSelected =
                        ((state as State<*>).value as OrganizerEventDaysUiState).selectedDayId == day.id
                    composer.startReplaceGroup(-833623438)
                    val viewModel = target as OrganizerEventDetailViewModel
                    // The click action depends on the view model and this day; ItemClickAction is
                    // built with 6 and both of them.
                    val invalid = composer.changedInstance(viewModel) or composer.changedInstance(day)
                    var clickAction = composer.rememberedValue()
                    if (invalid || clickAction === Composer.Empty) {
                        clickAction = ItemClickAction(6, viewModel, day)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as () -> Unit
                    composer.endReplaceGroup()
                    // EventDay.$stable is passed as the card's change flags, in place of the 0
                    // that other cards get.
                    EventDayCards.EventDayCard(day, isSelected, onClick, composer, EventDay.`$stable`)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                val scope = receiver as LazyItemScope
                val index = (argument as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                        )
                    }
                    // Registration rows use OrganizerRegistrationsUiState from state and the
                    // registrations view model from target.
                    val registration = (items as List<*>)[index] as EventRegistration
                    composer.startReplaceGroup(-1190439535)
                    val uiState = state as State<*>
                    // Updating and deleting are matched separately, so a row can show both flags
                    // at once if both ids equal its id.
                    val isUpdating =
                        (uiState.value as OrganizerRegistrationsUiState).updatingId == registration.id
                    val isDeleting =
                        (uiState.value as OrganizerRegistrationsUiState).deletingId == registration.id
                    composer.startReplaceGroup(1485628291)
                    val viewModel = target as OrganizerRegistrationsViewModel
                    // Here the registration goes through changed, not changedInstance. Each of the
                    // two callbacks keeps its own slot and its own check on the same pair of
                    // inputs.
                    val clickInvalid = composer.changedInstance(viewModel) or composer.changed(registration)
                    var clickAction = composer.rememberedValue()
                    if (clickInvalid || clickAction === Composer.Empty) {
                        clickAction = ItemClickAction(7, viewModel, registration)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1485631317)
                    val statusInvalid = composer.changedInstance(viewModel) or composer.changed(registration)
                    var statusAction = composer.rememberedValue()
                    if (statusInvalid || statusAction === Composer.Empty) {
                        // The status callback takes one argument and is built with 0, the view
                        // model and this registration.
                        statusAction = RegistrationStatusCallback(0, viewModel, registration)
                        composer.updateRememberedValue(statusAction)
                    }
                    val onStatusChange = statusAction as Function1<*, *>
                    composer.endReplaceGroup()
                    // The card gets both flags, the click lambda and the one-argument status
                    // callback, with no change bits.
                    OrganizerRegistrationsScreenKt.RegistrationCard(
                        registration,
                        isUpdating,
                        isDeleting,
                        onClick,
                        onStatusChange,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5 -> {
                val scope = receiver as LazyItemScope
                val index = (argument as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                        )
                    }
                    // Profile rows use FindPartnersUiState from state and the partners view model
                    // from target.
                    val profile = (items as List<*>)[index] as PlayerProfile
                    composer.startReplaceGroup(-934020155)
                    val uiState = state as State<*>
                    // isSending matches one user id. isRequested is true for any user already in
                    // requestedUserIds, so a card can show both states at once.
                    val isSending = (uiState.value as FindPartnersUiState).sendingUserId == profile.userId
                    val isRequested =
                        (uiState.value as FindPartnersUiState).requestedUserIds.contains(profile.userId)
                    composer.startReplaceGroup(524068605)
                    val viewModel = target as FindPartnersViewModel
                    // The click action is rebuilt when the view model instance or the profile
                    // changes; it is built with 8, the view model and the profile.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(profile)
                    var clickAction = composer.rememberedValue()
                    if (invalid || clickAction === Composer.Empty) {
                        clickAction = ItemClickAction(8, viewModel, profile)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as () -> Unit
                    composer.endReplaceGroup()
                    PlayerCards.PlayerProfileCard(profile, isSending, isRequested, onClick, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val scope = receiver as LazyItemScope
                val index = (argument as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321, dirty, -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                        )
                    }
                    // Any kind outside 0 to 5 lands here and draws a PracticeRequest row.
                    val request = (items as List<*>)[index] as PracticeRequest
                    composer.startReplaceGroup(-775106178)
                    // The row shows as responding only when the state's respondingRequestId equals
                    // this request's id.
                    val isResponding =
                        ((state as State<*>).value as PlayerDashboardUiState).respondingRequestId == request.id
                    composer.startReplaceGroup(-1964657735)
                    val viewModel = target as PlayerDashboardViewModel
                    // The accept and decline callbacks both depend on the view model and the
                    // request, but each one is cached in its own group.
                    val acceptInvalid = composer.changedInstance(viewModel) or composer.changed(request)
                    var acceptAction = composer.rememberedValue()
                    if (acceptInvalid || acceptAction === Composer.Empty) {
                        // Flag 0 here and flag 1 below pick the accept and decline actions on the
                        // same view model and request.
                        acceptAction = RequestActionCallback(viewModel, request, 0)
                        composer.updateRememberedValue(acceptAction)
                    }
                    val onAccept = acceptAction as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1964654919)
                    val declineInvalid = composer.changedInstance(viewModel) or composer.changed(request)
                    var declineAction = composer.rememberedValue()
                    if (declineInvalid || declineAction === Composer.Empty) {
                        declineAction = RequestActionCallback(viewModel, request, 1)
                        composer.updateRememberedValue(declineAction)
                    }
                    val onDecline = declineAction as () -> Unit
                    composer.endReplaceGroup()
                    // The card gets a constant true and the fixed flags 48 rather than dirty.
                    AppHelpers.PracticeRequestCard(request, true, isResponding, onAccept, onDecline, composer, 48)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Unit is returned for every kind; all of the output happens through calls on the
        // composer.
        return Unit
    }
}
