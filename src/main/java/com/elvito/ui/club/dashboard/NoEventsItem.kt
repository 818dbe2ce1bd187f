package com.elvito.ui.club.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.vector.ImageVector
import com.elvito.ui.components.BocciaEmptyCard

/**
 * Lazy-list item for an empty events list; only managers get an action label and a handler that
 * opens events with the club slug.
 */
internal class NoEventsItem(
    private val onNavigateToEvents: (String) -> Unit,
    private val viewModel: ZenvoTiaViewModel,
    private val state: State<ZenvoTiaUiState>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C232@10475L477:ZenvoTiaScreen.kt#is249s")
        if (((changed and 0x11) == 0x10) && composer.skipping) { composer.skipToGroupEnd(); return }
        if (isTraceInProgress()) traceEventStart(784596363, changed, -1, "com.elvito.ui.club.dashboard.ZenvoTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZenvoTiaScreen.kt:232)")
        val star: ImageVector = Icons.Default.Star
        val manager = state.value.isManager
        var onAction: (() -> Unit)? = null
        val actionLabel = if (manager) "Manage events" else null
        // The outer group keeps later slots in place whether or not the manager-only inner group
        // runs.
        composer.startReplaceGroup(-1301037601)
        sourceInformation(composer, "237@10872L38")
        // Only managers get an action that opens the events screen
        if (state.value.isManager) {
            composer.startReplaceGroup(-1301036930)
            sourceInformation(composer, "CC(remember):ZenvoTiaScreen.kt#9igjgp")
            val invalid = composer.changed(onNavigateToEvents) or composer.changedInstance(viewModel)
            val cached = composer.rememberedValue()
            // The handler is cached only in the manager branch, and it reads viewModel.slug on
            // each click rather than when cached.
            val remembered: Any = if (!invalid && cached !== Composer.Empty) cached!! else { val handler = { onNavigateToEvents(viewModel.slug) }; composer.updateRememberedValue(handler); handler }
            @Suppress("UNCHECKED_CAST")
            onAction = remembered as () -> Unit
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // For non-managers both the action label and the action are null.
        BocciaEmptyCard(star, "No upcoming events", "Create or publish an event to see it highlighted here.", null, actionLabel, onAction, composer, 432, 8)
        if (isTraceInProgress()) traceEventEnd()
    }
}
