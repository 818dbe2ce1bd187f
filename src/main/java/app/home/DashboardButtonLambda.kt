/*
 * Draws one lazy-list row with an error card whose retry action calls the view model's
 * loadDashboard. The message comes from uiState at draw time. When that message is null, the
 * variant's string resource is shown instead, so the row still has text if the error clears after
 * the list was built. The retry reference is remembered and handed with the message to
 * UiHelpers.errorCard, and trace events are opened and closed only while tracing is active.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import app.ui.UiHelpers
import kotlin.reflect.KFunction0

/** Error item that offers to reload the dashboard; [variant] 0 and any other value differ in the fallback text. */
class DashboardButtonLambda(val viewModel: HomeViewModel, val uiState: State<HomeUiState>, val variant: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when bit 0 is clear and bit 4 is set. For example, changed=16 masks to 16 and
        // may skip, while 17 masks to 17 and 0 masks to 0, so both of those always draw.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            if (variant == 0) {
                traceEventStart(-1323575562, changed, -1, "com.elvito.ui.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:68)")
            } else {
                traceEventStart(459972849, changed, -1, "com.elvito.ui.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:102)")
            }
        }
        val str = if (variant == 0) 2131821596 else 2131821620
        var message = uiState.value.errorMessage
        // The fallback lookup is composable and only runs when the message is null, so it sits in
        // its own replace group; each variant uses its own group keys.
        composer.startReplaceGroup(if (variant == 0) 2085304568 else 2085366039)
        if (message == null) {
            message = stringResource(str, composer, 0)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(if (variant == 0) 2085308042 else 2085369610)
        // The reload reference is remembered per view model instance
        val changedInstance = composer.changedInstance(viewModel)
        var remembered = composer.rememberedValue()
        if (changedInstance || remembered == Composer.Empty) {
            val reference = viewModel::loadDashboard
            composer.updateRememberedValue(reference)
            remembered = reference
        }
        val onRetry = remembered as KFunction0<Unit>
        composer.endReplaceGroup()
        UiHelpers.errorCard(message, onRetry, null, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
