/*
 * Draws one fixed list row chosen by variant: either a section header built from string resources
 * through UiHelpers.sectionHeader, or a spacer from BocciaPanels. An instance holds nothing but
 * its variant, so the companion keeps one shared instance per variant for callers to pass as item
 * content. Each invocation first checks whether the composer may skip. It then opens a trace event
 * only while tracing, draws the selected row and closes the trace.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.UiHelpers
import app.ui.components.BocciaPanels

/** Static list items of the home and landing screens; [variant] selects the item. */
class ScreenItemLambdas(val variant: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the composer may skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Variants 0, 1, 6, 7 and 8 pass two string resources and end the call with 2. Variants 2,
        // 3 and 4 pass one resource with null in the second place and end with 6. Variant 5 and
        // every value outside 0 to 8 draw the spacer.
        when (variant) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1728049971, changed, -1, "com.elvito.ui.home.ComposableSingletons\$HomeScreenKt.lambda-1.<anonymous> (HomeScreen.kt:110)")
                }
                UiHelpers.sectionHeader(stringResource(2131821617, composer, 0), stringResource(2131821616, composer, 0), null, composer, 0, 2)
            }
            1 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1036232401, changed, -1, "com.elvito.ui.home.ComposableSingletons\$HomeScreenKt.lambda-2.<anonymous> (HomeScreen.kt:142)")
                }
                UiHelpers.sectionHeader(stringResource(2131821619, composer, 0), stringResource(2131821618, composer, 0), null, composer, 0, 2)
            }
            2 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-958236952, changed, -1, "com.elvito.ui.home.ComposableSingletons\$HomeScreenKt.lambda-3.<anonymous> (HomeScreen.kt:190)")
                }
                UiHelpers.sectionHeader(stringResource(2131821592, composer, 0), null, null, composer, 0, 6)
            }
            3 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1880317289, changed, -1, "com.elvito.ui.home.ComposableSingletons\$HomeScreenKt.lambda-4.<anonymous> (HomeScreen.kt:203)")
                }
                UiHelpers.sectionHeader(stringResource(2131821629, composer, 0), null, null, composer, 0, 6)
            }
            4 -> {
                if (isTraceInProgress()) {
                    traceEventStart(423904234, changed, -1, "com.elvito.ui.home.ComposableSingletons\$HomeScreenKt.lambda-5.<anonymous> (HomeScreen.kt:215)")
                }
                UiHelpers.sectionHeader(stringResource(2131821612, composer, 0), null, null, composer, 0, 6)
            }
            5 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-494452523, changed, -1, "com.elvito.ui.home.ComposableSingletons\$HomeScreenKt.lambda-6.<anonymous> (HomeScreen.kt:258)")
                }
                BocciaPanels.Spacer(androidx.compose.foundation.layout.d_2.g(Modifier, 8f), composer, 6)
            }
            6 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-719439107, changed, -1, "com.elvito.ui.home.ComposableSingletons\$LandingScreenKt.lambda-1.<anonymous> (LandingScreen.kt:77)")
                }
                UiHelpers.sectionHeader(stringResource(2131821694, composer, 0), stringResource(2131821695, composer, 0), null, composer, 0, 2)
            }
            7 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-114996135, changed, -1, "com.elvito.ui.home.ComposableSingletons\$LandingScreenKt.lambda-2.<anonymous> (LandingScreen.kt:111)")
                }
                UiHelpers.sectionHeader(stringResource(2131821705, composer, 0), stringResource(2131821704, composer, 0), null, composer, 0, 2)
            }
            8 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-185091463, changed, -1, "com.elvito.ui.home.ComposableSingletons\$LandingScreenKt.lambda-3.<anonymous> (LandingScreen.kt:156)")
                }
                UiHelpers.sectionHeader(stringResource(2131821701, composer, 0), stringResource(2131821700, composer, 0), null, composer, 0, 2)
            }
            else -> {
                // Catches every value not matched above, including the 9 held by
                // landingSpacerItem, and draws the same spacer call as variant 5.
                if (isTraceInProgress()) {
                    traceEventStart(-1595597445, changed, -1, "com.elvito.ui.home.ComposableSingletons\$LandingScreenKt.lambda-4.<anonymous> (LandingScreen.kt:197)")
                }
                BocciaPanels.Spacer(androidx.compose.foundation.layout.d_2.g(Modifier, 8f), composer, 6)
            }
        }
        // Closes the event opened in whichever branch ran. The early skip returns before any
        // start, so starts and ends stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Each field is built once. Variants 0 through 9 each appear in exactly one field, so all
     * callers share a single instance per variant.
     */
    companion object {
        /**
         * Holds variant 1, which draws a section header from two string resources.
         */
        val landingSubheadingItem = ScreenItemLambdas(1)
        val homeLabelItem = ScreenItemLambdas(2)
        val landingHeadingItem = ScreenItemLambdas(6)
        val landingSpacerItem = ScreenItemLambdas(9)
        val landingLabelItem = ScreenItemLambdas(8)
        val homeCaptionItem = ScreenItemLambdas(3)
        val homeHeadingItem = ScreenItemLambdas(0)
        val homeTextItem = ScreenItemLambdas(4)
        /**
         * Holds variant 7, another header built from two string resources.
         */
        val landingSubheadingItem7 = ScreenItemLambdas(7)
        val homeSpacerItem = ScreenItemLambdas(5)
    }
}
