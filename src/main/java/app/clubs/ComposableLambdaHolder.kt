/*
 * Supplies a fixed set of composable content blocks, each picked by an integer index, wherever a
 * function taking one argument plus the composer and changed flags is expected. Each holder
 * forwards invoke to its content lambda, which switches on index to emit a section header, a text,
 * an icon row, a spacer or a centered caption. The companion creates one shared instance for each
 * index from 0 to 29. Every branch ignores the passed argument except index 27, which requires it
 * to be a LazyItemScope.
 */
package app.clubs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.Panels
import icons.VectorIcons

/**
 * Keeps only the index; what it draws is chosen on every invocation, not at construction, so two
 * holders with the same index render identically.
 */
class ComposableLambdaHolder(val index: Int) : Function3<Any, Composer, Int, Unit> {
    /**
     * Shows one caption centered across the full width with 8dp above and below, in the
     * on-surface-variant color and bodyMedium style.
     */
    @Composable
    private fun directoryItemContent(scope: LazyItemScope) {
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
            Text(text = stringResource(2131821315), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /**
     * Any index without its own branch, including 29 and negative values, falls to the else text
     * rather than failing.
     */
    private val content: @Composable (Any) -> Unit = { scope ->
        when (index) {
            0 -> Panels.sectionHeader(stringResource(2131820964), stringResource(2131820965))
            1 -> {
                // The icon has no content description, so accessibility services skip it and
                // announce only the text that follows.
                Icon(imageVector = VectorIcons.getIcon(), contentDescription = null)
                // Puts a 6dp gap between the icon and the text.
                Spacer(modifier = Modifier.size(6.dp))
                Text(stringResource(2131820942))
            }
            2 -> Text(stringResource(2131820957))
            3 -> Text(stringResource(2131820956))
            4 -> Text(stringResource(2131820945))
            5 -> Text(stringResource(2131820972))
            6 -> Text(stringResource(2131820969))
            7 -> Text(stringResource(2131820963))
            8 -> Text(stringResource(2131820962))
            9 -> Text(stringResource(2131820962))
            10 -> Text(stringResource(2131820978))
            11 -> Panels.sectionHeader(stringResource(2131820929))
            12 -> Text(stringResource(2131820979))
            13 -> Text(stringResource(2131820939))
            14 -> Text(stringResource(2131820952))
            15 -> Text(stringResource(2131820957))
            16 -> Text(stringResource(2131820931))
            17 -> Text(stringResource(2131820989))
            18 -> Text(stringResource(2131820979))
            19 -> Panels.sectionHeader(stringResource(2131820973))
            20 -> Panels.sectionHeader(stringResource(2131820961))
            21 -> Panels.sectionHeader(stringResource(2131820936))
            22 -> Panels.sectionHeader(stringResource(2131820947))
            23 -> Panels.sectionHeader(stringResource(2131820988))
            24 -> Panels.sectionHeader(stringResource(2131820980), stringResource(2131820981))
            // Emits only an 8dp vertical gap with no visible content.
            25 -> Spacer(modifier = Modifier.height(8.dp))
            26 -> Panels.sectionHeader(stringResource(2131821322), stringResource(2131821325))
            // The cast throws a ClassCastException unless the caller passes a LazyItemScope, so
            // this holder only suits lazy-list item slots.
            27 -> directoryItemContent(scope as LazyItemScope)
            28 -> Text(stringResource(2131821638))
            else -> Text(stringResource(2131821641))
        }
    }

    // A composable lambda compiles to a function that also takes the composer and the changed flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any,
        p2: Composer,
        p3: Int
    ) {
        (content as Function3<Any, Composer, Int, Unit>).invoke(p1, p2, p3)
    }

    /**
     * Shared instances, so callers reuse these holders rather than allocating new ones; for
     * example, lambda0 draws the two-string section header and lambda27 the centered caption.
     */
    companion object {
        val lambda0 = ComposableLambdaHolder(0)
        val lambda1 = ComposableLambdaHolder(1)
        val lambda2 = ComposableLambdaHolder(2)
        val lambda3 = ComposableLambdaHolder(3)
        val lambda4 = ComposableLambdaHolder(4)
        val lambda5 = ComposableLambdaHolder(5)
        val lambda6 = ComposableLambdaHolder(6)
        val lambda7 = ComposableLambdaHolder(7)
        val lambda8 = ComposableLambdaHolder(8)
        val lambda9 = ComposableLambdaHolder(9)
        val lambda10 = ComposableLambdaHolder(10)
        val lambda11 = ComposableLambdaHolder(11)
        val lambda12 = ComposableLambdaHolder(12)
        val lambda13 = ComposableLambdaHolder(13)
        val lambda14 = ComposableLambdaHolder(14)
        val lambda15 = ComposableLambdaHolder(15)
        val lambda16 = ComposableLambdaHolder(16)
        val lambda17 = ComposableLambdaHolder(17)
        val lambda18 = ComposableLambdaHolder(18)
        val lambda19 = ComposableLambdaHolder(19)
        val lambda20 = ComposableLambdaHolder(20)
        val lambda21 = ComposableLambdaHolder(21)
        val lambda22 = ComposableLambdaHolder(22)
        val lambda23 = ComposableLambdaHolder(23)
        val lambda24 = ComposableLambdaHolder(24)
        val lambda25 = ComposableLambdaHolder(25)
        val lambda26 = ComposableLambdaHolder(26)
        val lambda27 = ComposableLambdaHolder(27)
        val lambda28 = ComposableLambdaHolder(28)
        val lambda29 = ComposableLambdaHolder(29)
    }
}
