package com.elvito.ui.club.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.vector.ImageVector
import com.elvito.ui.components.BocciaActionTile

/**
 * Lazy-list item that shows the dues and payments tile and sends the club slug to the dues
 * callback on click.
 */
internal class DuesAndPaymentsItem(
    private val onNavigateToDues: (String) -> Unit,
    private val viewModel: ZenvoTiaViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C204@9241L36,200@8979L325:ZenvoTiaScreen.kt#is249s")
        // 0x10 set with 0x01 clear means unchanged input, so a skipping composer reuses the last
        // output; this returns before tracing starts.
        if (((changed and 0x11) == 0x10) && composer.skipping) { composer.skipToGroupEnd(); return }
        if (isTraceInProgress()) traceEventStart(-1486626975, changed, -1, "com.elvito.ui.club.dashboard.ZenvoTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZenvoTiaScreen.kt:200)")
        val info: ImageVector = Icons.Default.Info
        composer.startReplaceGroup(-1301089124)
        sourceInformation(composer, "CC(remember):ZenvoTiaScreen.kt#9igjgp")
        // Click handler is cached and rebuilt only when the callback or view model changes
        val invalid = composer.changed(onNavigateToDues) or composer.changedInstance(viewModel)
        val cached = composer.rememberedValue()
        // Composer.Empty marks a slot not yet written. The handler reads viewModel.slug on each
        // click, not when cached.
        val remembered: Any = if (!invalid && cached !== Composer.Empty) cached!! else { val handler = { onNavigateToDues(viewModel.slug) }; composer.updateRememberedValue(handler); handler }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceGroup()
        BocciaActionTile(info, "Dues and Payments", "Check member dues policies and contribution status.", null, null, false, onClick, composer, 432, 56)
        if (isTraceInProgress()) traceEventEnd()
    }
}
