package com.elvito.ui.club.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.vector.ImageVector
import com.elvito.ui.components.BocciaActionTile

/**
 * Lazy-list item that shows the club events tile and sends the club slug to the events callback on
 * click.
 */
internal class ClubEventsItem(
    private val onNavigateToEvents: (String) -> Unit,
    private val viewModel: ZenvoTiaViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C196@8840L38,191@8539L366:ZenvoTiaScreen.kt#is249s")
        // 0x10 set with 0x01 clear means unchanged input, so a skipping composer reuses the last
        // output; this returns before any trace event starts.
        if (((changed and 0x11) == 0x10) && composer.skipping) { composer.skipToGroupEnd(); return }
        if (isTraceInProgress()) traceEventStart(-153827774, changed, -1, "com.elvito.ui.club.dashboard.ZenvoTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZenvoTiaScreen.kt:191)")
        val star: ImageVector = Icons.Default.Star
        composer.startReplaceGroup(-1301101954)
        sourceInformation(composer, "CC(remember):ZenvoTiaScreen.kt#9igjgp")
        // Click handler is cached and rebuilt only when the callback or view model changes
        val invalid = composer.changed(onNavigateToEvents) or composer.changedInstance(viewModel)
        val cached = composer.rememberedValue()
        // Composer.Empty marks a slot not yet written. The handler reads viewModel.slug on each
        // click, not when cached.
        val remembered: Any = if (!invalid && cached !== Composer.Empty) cached!! else { val handler = { onNavigateToEvents(viewModel.slug) }; composer.updateRememberedValue(handler); handler }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceGroup()
        BocciaActionTile(star, "Club Events", "Review upcoming events and event management tools.", null, null, true, onClick, composer, 197040, 24)
        if (isTraceInProgress()) traceEventEnd()
    }
}
