package com.elvito.ui.club.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.vector.ImageVector
import com.elvito.ui.components.BocciaActionTile

/**
 * Lazy-list item that shows the member directory tile and sends the club slug to the navigation
 * callback on click.
 */
internal class MemberDirectoryItem(
    private val onNavigateToMembers: (String) -> Unit,
    private val viewModel: ZenvoTiaViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C187@8399L39,183@8140L325:ZenvoTiaScreen.kt#is249s")
        // 0x10 set with 0x01 clear means unchanged input, so a skipping composer reuses the last
        // output; this returns before any trace event starts.
        if (((changed and 0x11) == 0x10) && composer.skipping) { composer.skipToGroupEnd(); return }
        if (isTraceInProgress()) traceEventStart(1178971427, changed, -1, "com.elvito.ui.club.dashboard.ZenvoTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZenvoTiaScreen.kt:183)")
        val person: ImageVector = Icons.Default.Person
        composer.startReplaceGroup(-1301116065)
        sourceInformation(composer, "CC(remember):ZenvoTiaScreen.kt#9igjgp")
        // Click handler is cached and rebuilt only when the callback or view model changes
        val invalid = composer.changed(onNavigateToMembers) or composer.changedInstance(viewModel)
        val cached = composer.rememberedValue()
        // Composer.Empty marks a slot not yet written. The handler reads viewModel.slug on each
        // click, not when cached.
        val remembered: Any = if (!invalid && cached !== Composer.Empty) cached!! else { val handler = { onNavigateToMembers(viewModel.slug) }; composer.updateRememberedValue(handler); handler }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceGroup()
        BocciaActionTile(person, "Member Directory", "View the club’s member roster and role details.", null, null, false, onClick, composer, 432, 56)
        if (isTraceInProgress()) traceEventEnd()
    }
}
