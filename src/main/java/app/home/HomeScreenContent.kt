/*
 * Chooses what the home screen body shows inside the scaffold padding: a loading indicator, a list
 * filled by LazyColumnBuilder, or a list whose content comes from ComposeLambdaDispatcher. The
 * choice combines kind with uiState.value.isLoading and errorMessage, and only kind 0 can reach
 * the loading or dispatcher branches. Each list's content lambda is remembered and rebuilt only
 * when one of its captured inputs changes, so LazyColumn otherwise receives the same object on
 * every recomposition.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.ComposeLambdaDispatcher
import app.ui.UiHelpers

/** Scaffold body of the home screen: loading state, error list or the full list. */
class HomeScreenContent(
    val kind: Int,
    val viewModel: HomeViewModel,
    val uiState: State<HomeUiState>,
    val onRefresh: () -> Unit,
    val onOpenSettings: () -> Unit,
    val onNavigate: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val onActionClick: (Any?) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not said whether innerPadding changed, the composer compares it
        // itself: 4 marks it changed, 2 marks it unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
        }
        // Example: changed=16 with unchanged padding gives dirty=18, and 18 and 0x13 is 18, so it
        // may skip. New padding gives 20, and 20 and 0x13 is 16, so it recomposes.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-211079103, dirty, -1, "com.elvito.ui.home.HomeScreen.<anonymous> (HomeScreen.kt:50)")
        }
        if (uiState.value.isLoading && kind == 0) {
            composer.startReplaceGroup(-318603706)
            UiHelpers.loadingIndicator(
                stringResource(2131821600, composer, 0),
                androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d_2.c, innerPadding),
                composer,
                0,
            )
            composer.endReplaceGroup()
        } else if (uiState.value.errorMessage == null || kind != 0) {
            composer.startReplaceGroup(-317404905)
            val modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d_2.c, innerPadding)
            val spacing = 16.dp
            val contentPadding = PaddingValues(spacing)
            val arrangement = Arrangement.spacedBy(spacing)
            composer.startReplaceGroup(-1118608084)
            // Uses the non-short-circuit or so that every changed call runs each time. Each call
            // reads a remembered slot, and skipping some calls would shift the slots that follow.
            val invalid = composer.changed(kind) or composer.changed(uiState) or composer.changed(onRefresh) or
                composer.changed(onOpenSettings) or composer.changedInstance(viewModel) or composer.changed(onNavigate) or
                composer.changed(onItemClick) or composer.changed(onActionClick)
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                remembered = LazyColumnBuilder(kind, viewModel, uiState, onRefresh, onOpenSettings, onNavigate, onItemClick, onActionClick)
                composer.updateRememberedValue(remembered)
            }
            val content = remembered as Function1<LazyListScope, Unit>
            composer.endReplaceGroup()
            // The last argument is a defaults mask. 234 sets bits 1, 3, 5, 6 and 7, so those
            // parameters take their defaults while modifier, padding, arrangement and content are
            // used. The 250 passed below also sets bit 4, which drops the arrangement.
            LazyColumn(modifier, null, contentPadding, false, arrangement, null, null, false, content, composer, 24960, 234)
            composer.endReplaceGroup()
        } else {
            // Reached only for kind 0 with an error while not loading; this content depends only
            // on uiState and the view model.
            composer.startReplaceGroup(-318263264)
            val modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d_2.c, innerPadding)
            val contentPadding = PaddingValues(16.dp)
            composer.startReplaceGroup(-1118637974)
            val invalid = composer.changed(uiState) or composer.changedInstance(viewModel)
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                remembered = ComposeLambdaDispatcher(12, viewModel, uiState)
                composer.updateRememberedValue(remembered)
            }
            val content = remembered as Function1<LazyListScope, Unit>
            composer.endReplaceGroup()
            LazyColumn(modifier, null, contentPadding, false, null, null, null, false, content, composer, 384, 250)
            composer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
