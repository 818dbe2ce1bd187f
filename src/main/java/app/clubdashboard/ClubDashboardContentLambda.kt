/*
 * Chooses the body of the club dashboard screen from its UI state; it is called with the scaffold
 * padding, a Composer and change flags. While loading it shows a full-size loading panel. An error
 * shows a lazy column built by ClubDashboardErrorContent, and a loaded dashboard shows one built
 * by ClubDashboardContent2 with resolved strings and the screen callbacks. Any other state emits
 * an empty group. Each list content lambda is kept in the composer's remembered slot and rebuilt
 * only when one of its inputs changes.
 */
package app.clubdashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.BocciaPanels
import app.util.AppHelpers

/**
 * The callbacks are typed Function1<*, *> and passed on as they are; uiState is cast to
 * ClubDashboardUiState at each read.
 */
class ClubDashboardContentLambda(
    val uiState: State<*>,
    val viewModel: MembershipViewModel,
    val clubId: String,
    val onMembersClick: Function1<*, *>,
    val onAnnouncementsClick: Function1<*, *>,
    val onEventsClick: Function1<*, *>,
    val onPracticeClick: Function1<*, *>,
    val onRefresh: Function1<*, *>,
    val onRegistrationsClick: Function1<*, *>,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        paddingArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val padding = paddingArg as PaddingValues
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        // When the caller supplies no change bits for padding (both bits of 6 clear), they are
        // filled in by asking the composer: 4 if padding changed, 2 if not. For example, changed =
        // 0 with the same padding yields 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(padding)) 4 else 2
        }
        // The body is skipped only when the masked bits equal 18 and the composer allows skipping.
        // With changed = 2 from the example above, 2 and 0x13 is 2, so the body runs.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    30976241, changed, -1,
                    "com.elvito.ui.club.dashboard.ClubDashboardScreen.<anonymous> (ClubDashboardScreen.kt:103)"
                )
            }
            val uiState = this.uiState
            // Loading is checked before error, so a state that is both loading and failed shows
            // the loading panel.
            if ((uiState.value as ClubDashboardUiState).isLoading) {
                // Each branch has its own replace-group key, so switching branches replaces the
                // earlier content instead of reusing its slots.
                composer.startReplaceGroup(1698715254)
                BocciaPanels.LoadingState(
                    stringResource(2131820733, composer, 0),
                    Modifier.fillMaxSize().padding(padding),
                    composer,
                    0
                )
                composer.endReplaceGroup()
            } else {
                val error = (uiState.value as ClubDashboardUiState).error
                val viewModel = this.viewModel
                if (error != null) {
                    composer.startReplaceGroup(1699032632)
                    val errorMessage = stringResource(2131820732, composer, 0)
                    val errorModifier = Modifier.fillMaxSize().padding(padding)
                    val paddingValues = PaddingValues(16.dp)
                    composer.startReplaceGroup(1994480029)
                    // Uses the non-short-circuit or, so every changed call runs each time. The
                    // composer compares keys by slot position, and skipping one call would shift
                    // the rest.
                    val invalid = composer.changed(uiState) or composer.changed(errorMessage) or
                        composer.changedInstance(viewModel)
                    var errorContent = composer.rememberedValue()
                    // On first composition nothing is stored yet (Composer.Empty), so the lambda
                    // is built even when no key changed.
                    if (invalid || errorContent === Composer.Empty) {
                        errorContent = ClubDashboardErrorContent(errorMessage, viewModel, uiState, 0)
                        composer.updateRememberedValue(errorContent)
                    }
                    val content = errorContent as Function1<LazyListScope, Unit>
                    composer.endReplaceGroup()
                    LazyColumn(
                        errorModifier, null, paddingValues, false, null, null, null, false,
                        content, composer, 384, 250
                    )
                    composer.endReplaceGroup()
                } else if ((uiState.value as ClubDashboardUiState).dashboard != null) {
                    composer.startReplaceGroup(1699919356)
                    val dashboard = (uiState.value as ClubDashboardUiState).dashboard!!
                    val city = dashboard.club?.address?.city
                    val province = dashboard.club?.address?.province
                    val country = dashboard.club?.address?.country
                    // City, province and country are combined by AppHelpers.joinNonBlank into one
                    // location string for the content.
                    val str3 = AppHelpers.joinNonBlank(city, province, country)
                    val str8 = stringResource(2131820770, composer, 0)
                    val str4 = stringResource(2131820742, composer, 0)
                    val str6 = stringResource(2131820750, composer, 0)
                    val str1 = stringResource(2131820724, composer, 0)
                    val str7 = stringResource(2131820765, composer, 0)
                    val contentModifier = Modifier.fillMaxSize().padding(padding)
                    val paddingValues2 = PaddingValues(16.dp)
                    val spacing = Arrangement.spacedBy(16.dp)
                    composer.startReplaceGroup(1994530550)
                    // Every input handed to ClubDashboardContent2 is a key here, so a new string,
                    // callback or dashboard instance rebuilds the content lambda.
                    val invalid = composer.changed(uiState) or composer.changed(this.clubId) or
                        composer.changedInstance(dashboard) or composer.changed(str1) or
                        composer.changed(str8) or composer.changed(str4) or composer.changed(str6) or
                        composer.changed(this.onMembersClick) or composer.changedInstance(viewModel) or
                        composer.changed(this.onAnnouncementsClick) or composer.changed(this.onEventsClick) or
                        composer.changed(str3) or composer.changed(str7) or
                        composer.changed(this.onPracticeClick) or composer.changed(this.onRefresh) or
                        composer.changed(this.onRegistrationsClick)
                    var dashboardContent = composer.rememberedValue()
                    if (invalid || dashboardContent === Composer.Empty) {
                        dashboardContent = ClubDashboardContent2(
                            dashboard, str1, onMembersClick, viewModel, uiState,
                            onAnnouncementsClick, onEventsClick, clubId, str8, str4, str6,
                            str3, str7, onPracticeClick, onRefresh, onRegistrationsClick
                        )
                        composer.updateRememberedValue(dashboardContent)
                    }
                    val content = dashboardContent as Function1<LazyListScope, Unit>
                    composer.endReplaceGroup()
                    // Unlike the error column, this one spaces its rows 16 dp apart.
                    LazyColumn(
                        contentModifier, null, paddingValues2, false, spacing, null, null, false,
                        content, composer, 24960, 234
                    )
                    composer.endReplaceGroup()
                } else {
                    // With no dashboard and no error, an empty group keeps the group structure the
                    // same without drawing anything.
                    composer.startReplaceGroup(1708550407)
                    composer.endReplaceGroup()
                }
            }
            // Pairs with the trace start above and runs only while tracing.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
