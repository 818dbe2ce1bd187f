/*
 * Draws the image for one lazy list item at the given index, taking its address from items and
 * passing the same label as the second argument for every item. kind picks one of two size
 * variants, each in its own replace group. The image's modifier gets a background from
 * SupportBase.applyBackground using the c field of the consumed shapes.
 */
package app.eventdetail

import D.e_2
import S.d2_2
import S.e2_2
import app.ui.support.SupportBase
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class ListItemContent(
    private val items: List<*>,
    private val label: String,
    private val kind: Int,
) : Lambda<Unit>(4), Function4<e_2, Int, Composer, Int, Unit> {

    /**
     * Computes dirty flags for itemScope and index when the caller has not supplied them, then
     * skips only if both are unchanged. For example, changed 0x80 with both unchanged gives 0x80
     * or 2 or 16 = 146, and 146 and 0x93 = 146, so the body is skipped when the composer allows
     * it.
     */
    override fun invoke(itemScope: e_2, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)",
                )
            }
            // Each element must be a String; any other type throws ClassCastException.
            val imageUrl = items[index] as String
            // The two variants differ only in their group key and image height
            val groupKey: Int
            val height: Float
            // kind 0 gives 168f; every other value gives 180f, and both variants share the 260f
            // passed through d_2.s.
            when (kind) {
                0 -> {
                    groupKey = -1973439366
                    height = 168f
                }
                else -> {
                    groupKey = -1392306377
                    height = 180f
                }
            }
            composer.startReplaceGroup(groupKey)
            val contentScale: s0.O = s0.i_2.a
            val sizeModifier: V.o_2 = d_2.g(d_2.s(V.n_2.a, 260f), height)
            if (isTraceInProgress()) {
                traceEventStart(
                    419509830, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-shapes> (MaterialTheme.kt:99)",
                )
            }
            val shapes = composer.consume(e2_2.a_3) as d2_2
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val applyBackground: V.o_2 = SupportBase.applyBackground(sizeModifier, shapes.c)
            g2.r_2.b(
                imageUrl,
                label,
                applyBackground,
                contentScale,
                composer,
                1572864,
                4024,
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
