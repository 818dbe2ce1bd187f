package com.elvito.ui.club.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.vector.ImageVector
import com.elvito.ui.components.BocciaActionTile

/**
 * Lazy-list item that shows the club chat tile and sends the club slug to the chat callback on
 * click.
 */
internal class ClubChatItem(
    private val onNavigateToChat: (String) -> Unit,
    private val viewModel: ZenvoTiaViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C212@9646L36,208@9378L331:ZenvoTiaScreen.kt#is249s")
        // 0x10 set with 0x01 clear means unchanged input, so a skipping composer reuses the last
        // output; this returns before any trace event starts.
        if (((changed and 0x11) == 0x10) && composer.skipping) { composer.skipToGroupEnd(); return }
        if (isTraceInProgress()) traceEventStart(1475541120, changed, -1, "com.elvito.ui.club.dashboard.ZenvoTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZenvoTiaScreen.kt:208)")
        val email: ImageVector = Icons.Default.Email
        composer.startReplaceGroup(-1301076164)
        sourceInformation(composer, "CC(remember):ZenvoTiaScreen.kt#9igjgp")
        // Click handler is cached and rebuilt only when the callback or view model changes
        val invalid = composer.changed(onNavigateToChat) or composer.changedInstance(viewModel)
        val cached = composer.rememberedValue()
        // Composer.Empty marks a slot not yet written. The handler reads viewModel.slug on each
        // click, not when cached.
        val remembered: Any = if (!invalid && cached !== Composer.Empty) cached!! else { val handler = { onNavigateToChat(viewModel.slug) }; composer.updateRememberedValue(handler); handler }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceGroup()
        BocciaActionTile(email, "Club Chat", "Open the member chat feed and stay coordinated between sessions.", null, null, false, onClick, composer, 432, 56)
        if (isTraceInProgress()) traceEventEnd()
    }
}
