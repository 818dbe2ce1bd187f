/*
 * Builds the list rows of a club dashboard screen. One object holds the strings, callbacks, view
 * model and UI state, and its invoke adds items to a LazyListScope in a fixed order. The header, a
 * section heading, a members panel and the action rows come first. Then come upcoming events or an
 * empty-state row, and last a manager-only pending-members block. Which optional rows appear is
 * read from uiState.value while invoke runs, so a new state shows only when the list content is
 * invoked again.
 */
package app.clubdashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.chat.ListItemAccessor
import app.chat.ScreenContentLambda
import app.ui.common.ItemProvider
import app.ui.screens.SemanticsDispatcher
import com.elvito.data.remote.dto.ClubDashboard

/**
 * Passed as the content lambda of a lazy list; each constructor argument is handed on to one of
 * the item lambdas built in invoke.
 */
class ClubDashboardContent(
    private val dashboard: ClubDashboard,
    private val clubName: String,
    private val onOpenEvent: (Long) -> Unit,
    private val stateHolder: MembershipViewModel,
    private val uiState: State<ClubDashboardUiState>,
    private val onAction: (Long) -> Unit,
    private val onManage: (Long) -> Unit,
    private val subtitle: String,
    private val description: String,
    private val emptyTitle: String,
    private val emptyMessage: String,
    private val sectionName: String,
    private val sectionHint: String,
    private val onApprove: (Long) -> Unit,
    private val onReject: (Long) -> Unit,
    private val onInvite: (Long) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(
            content = ClubDashboardContent2(
                this.dashboard,
                this.clubName,
                this.onOpenEvent,
                this.stateHolder,
                this.uiState,
                this.onAction,
                this.onManage,
                this.subtitle,
                this.description,
                this.emptyTitle,
                this.emptyMessage
            )
        )
        // Section heading row built from sectionName and sectionHint.
        lazyColumn.item(
            content = ScreenContentLambda(
                2,
                this.sectionName,
                this.sectionHint
            )
        )
        lazyColumn.item(
            content = MembersPanelContent(
                this.sectionName,
                this.uiState,
                1
            )
        )
        lazyColumn.item(content = ComposableSlots.slotA)
        // Four action rows, each pairing one callback with stateHolder and an index from 0 to 3.
        // They are added in array order, so reordering the array reorders the rows on screen.
        arrayOf(
            DashboardItemLambda(
                this.onManage,
                this.stateHolder,
                0
            ),
            DashboardItemLambda(
                this.onAction,
                this.stateHolder,
                1
            ),
            DashboardItemLambda(
                this.onApprove,
                this.stateHolder,
                2
            ),
            DashboardItemLambda(
                this.onReject,
                this.stateHolder,
                3
            )
        ).forEach { lazyColumn.item(content = it) }
        // Index 4, the invite row, is added only when the current state reports a manager; the
        // check is made once per invoke.
        if (this.uiState.value.isManager()) {
            lazyColumn.item(
                content = DashboardItemLambda(
                    this.onInvite,
                    this.stateHolder,
                    4
                )
            )
        }
        lazyColumn.item(content = ComposableSlots.slotB)
        // A null dashboard counts as no events, so the empty-state row appears both while the
        // dashboard is missing and when its event list is empty.
        if ((this@ClubDashboardContent.uiState.value.dashboard?.upcomingEvents
                ?: emptyList()).isEmpty()) {
            lazyColumn.item(
                content = ScreenContentLambda2(
                    this.onAction,
                    this.stateHolder,
                    this.uiState,
                    1
                )
            )
        } else {
            val upcomingEvents = this@ClubDashboardContent.uiState.value.dashboard?.upcomingEvents
                ?: emptyList()
            // One row per event. The arguments fill the count, key, contentType and itemContent
            // slots of LazyListScope.items, and all of them read the same upcomingEvents list, so
            // three events give three rows.
            lazyColumn.items(
                upcomingEvents.size,
                ItemProvider(
                    8,
                    SemanticsDispatcher(6),
                    upcomingEvents
                ),
                ListItemAccessor(
                    upcomingEvents,
                    1
                ),
                LazyListItemLambda(
                    upcomingEvents,
                    0
                )
            )
        }
        // Managers get the slotC heading followed by slotD when nothing is pending, or else one
        // row per pending member; non-managers get none of this block.
        if (this@ClubDashboardContent.uiState.value.isManager()) {
            lazyColumn.item(content = ComposableSlots.slotC)
            if ((this@ClubDashboardContent.uiState.value.dashboard?.pendingMembers
                    ?: emptyList()).isEmpty()) {
                lazyColumn.item(content = ComposableSlots.slotD)
            } else {
                val pendingMembers = this@ClubDashboardContent.uiState.value.dashboard?.pendingMembers
                    ?: emptyList()
                // Same layout as the event list, except that the row content also receives
                // stateHolder and uiState.
                lazyColumn.items(
                    pendingMembers.size,
                    ItemProvider(
                        9,
                        SemanticsDispatcher(7),
                        pendingMembers
                    ),
                    ListItemAccessor(
                        pendingMembers,
                        2
                    ),
                    ListItemLambda(
                        pendingMembers,
                        this.stateHolder,
                        this.uiState,
                        0
                    )
                )
            }
        }
    }
}
