/*
 * Draws one of a fixed set of small composable pieces, chosen by the integer kind: section
 * headers, empty states, an info card, plain text, icon-plus-text content and spacers. The pieces
 * are shared by the event detail, list and register screens. Each instance acts as a
 * three-argument function whose second argument must be a Composer and whose third must be a
 * Number holding the changed flags. invoke first checks whether the group can be skipped. If not,
 * it opens a trace event when tracing is on, draws the chosen piece with strings fetched through
 * StringResources.stringResource, and then closes that trace event. The companion object holds one
 * prebuilt instance for each kind from 0 to 17, so callers reuse the same objects.
 */
package app.eventdetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.internal.util.StringResources
import app.ui.actionicons.ActionIcons
import app.ui.base.BaseModifier
import app.ui.components.SectionPanels
import app.ui.detailicons.DetailIcons
import app.ui.listicons.ListIcons
import app.ui.material.ColorPalette
import app.ui.material.ColorPaletteLocal
import app.ui.material.IconKit
import app.ui.material.TextKit
import app.ui.material.TypeScale
import app.ui.material.TypeScaleLocal
import app.ui.spacing.SpacerKit

/** Composable item and button-content lambdas shared by the event detail, list and register screens; [kind] selects one. */
class EventComposableSingletons(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Always returns Unit, whether the group is skipped or drawn. A p2 that is not a Composer, or
     * a p3 that is not a Number, fails the casts below with a ClassCastException before anything
     * is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val c = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Inputs unchanged: skip the whole group
        if ((changed and 0x11) == 16 && c.skipping) {
            // This early return happens before any trace event is started, so the shared
            // traceEventEnd at the bottom is never reached without a matching start.
            c.skipToGroupEnd()
            return Unit
        }

        // Kinds 0 to 16 each have their own branch. Every other value, including 17
        // (registerButtonItem) and any negative or larger number, falls to the else branch. Every
        // branch opens its trace event only when tracing is on, and the single check after the
        // when closes it.
        when (kind) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1580837234, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventDetailScreenKt.lambda-1.<anonymous> (EventDetailScreen.kt:152)")
                }
                // Kinds 0 and 12 are the only headers that pass a second string. Kinds 2 to 6 pass
                // null in its place and differ only in the title key.
                SectionPanels.SectionHeader(StringResources.stringResource(2131821480, c, 0),
                    StringResources.stringResource(2131821481, c, 0), null, c, 0, 2)
            }
            1 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1514209617, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventDetailScreenKt.lambda-10.<anonymous> (EventDetailScreen.kt:394)")
                }
                // Kinds 1 and 9 emit an icon followed by a text into the caller's content scope.
                // The two kinds differ only in the icon source and the string key.
                IconKit.Icon(ActionIcons.outlinedButtonIcon(), null, null, 0L, c, 48, 12)
                TextKit.Text(StringResources.stringResource(2131821457, c, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, c, 0, 0, 131070)
            }
            2 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-891133206, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventDetailScreenKt.lambda-2.<anonymous> (EventDetailScreen.kt:166)")
                }
                SectionPanels.SectionHeader(StringResources.stringResource(2131821501, c, 0), null, null, c, 0, 6)
            }
            3 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-1064483629, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventDetailScreenKt.lambda-3.<anonymous> (EventDetailScreen.kt:179)")
                }
                SectionPanels.SectionHeader(StringResources.stringResource(2131821456, c, 0), null, null, c, 0, 6)
            }
            4 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-579846798, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventDetailScreenKt.lambda-4.<anonymous> (EventDetailScreen.kt:205)")
                }
                SectionPanels.SectionHeader(StringResources.stringResource(2131821498, c, 0), null, null, c, 0, 6)
            }
            5 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-95209967, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventDetailScreenKt.lambda-5.<anonymous> (EventDetailScreen.kt:238)")
                }
                SectionPanels.SectionHeader(StringResources.stringResource(2131821459, c, 0), null, null, c, 0, 6)
            }
            6 -> {
                if (isTraceInProgress()) {
                    traceEventStart(389426864, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventDetailScreenKt.lambda-6.<anonymous> (EventDetailScreen.kt:250)")
                }
                SectionPanels.SectionHeader(StringResources.stringResource(2131821490, c, 0), null, null, c, 0, 6)
            }
            7 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1039808839, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventDetailScreenKt.lambda-7.<anonymous> (EventDetailScreen.kt:257)")
                }
                // Kinds 7 and 11 both draw an empty state from an icon, a title string and a body
                // string. Kind 11 also puts a spacer in front of it.
                SectionPanels.EmptyState(DetailIcons.emptyStateIcon(), StringResources.stringResource(2131821475, c, 0),
                    StringResources.stringResource(2131821476, c, 0), null, null, null, c, 0, 56)
            }
            8 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1096081471, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventDetailScreenKt.lambda-8.<anonymous> (EventDetailScreen.kt:330)")
                }
                TextKit.Text(StringResources.stringResource(2131821485, c, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, c, 0, 0, 131070)
            }
            9 -> {
                if (isTraceInProgress()) {
                    traceEventStart(1857525682, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventDetailScreenKt.lambda-9.<anonymous> (EventDetailScreen.kt:380)")
                }
                IconKit.Icon(ActionIcons.buttonIcon(), null, null, 0L, c, 48, 12)
                TextKit.Text(StringResources.stringResource(2131821464, c, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, c, 0, 0, 131070)
            }
            10 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-363019213, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventListScreenKt.lambda-1.<anonymous> (EventListScreen.kt:124)")
                }
                // Both strings are fetched before the call, and the middle argument is fetched
                // inline, so the card receives them in the order s, middle key, s1. The key used
                // for s1 also supplies the title of the kind 12 header.
                val s = StringResources.stringResource(2131821549, c, 0)
                val s1 = StringResources.stringResource(2131821559, c, 0)
                SectionPanels.InfoCard(s, StringResources.stringResource(2131821546, c, 0), s1, null, null, null, null, null, null, c,
                    0, 504)
            }
            11 -> {
                if (isTraceInProgress()) {
                    traceEventStart(827074972, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventListScreenKt.lambda-2.<anonymous> (EventListScreen.kt:131)")
                }
                // The spacer is built from BaseModifier.INSTANCE with the value 16f. Kind 14
                // builds its spacer the same way with 6f and draws nothing else.
                SpacerKit.Spacer(androidx.compose.foundation.layout.d_2.g(BaseModifier.INSTANCE, 16f), c, 6)
                SectionPanels.EmptyState(ListIcons.emptyStateIcon(), StringResources.stringResource(2131821542, c, 0),
                    StringResources.stringResource(2131821543, c, 0), null, null, null, c, 0, 56)
            }
            12 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-398166789, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventListScreenKt.lambda-3.<anonymous> (EventListScreen.kt:176)")
                }
                SectionPanels.SectionHeader(StringResources.stringResource(2131821559, c, 0),
                    StringResources.stringResource(2131821560, c, 0), null, c, 0, 2)
            }
            13 -> {
                if (isTraceInProgress()) {
                    traceEventStart(693680896, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventListScreenKt.lambda-4.<anonymous> (EventListScreen.kt:191)")
                }
                // Kind 13 is the only Text that sets its own color and style. The others pass 0L
                // and null there and leave the choice to TextKit.Text.
                val s = StringResources.stringResource(2131821548, c, 0)
                val modifier = androidx.compose.foundation.layout.a.m(BaseModifier.INSTANCE, 0.0f, 8f, 1)
                // This inner trace pair wraps only the typography read. It nests inside the outer
                // kind 13 event, so it must end before the outer event does.
                if (isTraceInProgress()) {
                    traceEventStart(-942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
                }
                // The typography is read from the composition local and cast to TypeScale. If a
                // different type is provided there, this cast throws.
                val typography = c.consume(TypeScaleLocal.local) as TypeScale
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val style = typography.bodyStyle
                if (isTraceInProgress()) {
                    traceEventStart(-561618718, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                }
                // The colors are read the same way from ColorPaletteLocal and cast to
                // ColorPalette, with their own nested trace pair.
                val colors = c.consume(ColorPaletteLocal.local) as ColorPalette
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The muted color and the body style are passed explicitly, together with the
                // modifier built from 8f.
                TextKit.Text(s, modifier, colors.mutedTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    c, 48, 0, 65528)
            }
            14 -> {
                if (isTraceInProgress()) {
                    traceEventStart(-965078822, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventListScreenKt.lambda-5.<anonymous> (EventListScreen.kt:200)")
                }
                SpacerKit.Spacer(androidx.compose.foundation.layout.d_2.g(BaseModifier.INSTANCE, 6f), c, 6)
            }
            15 -> {
                if (isTraceInProgress()) {
                    traceEventStart(160639614, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventRegisterScreenKt.lambda-14.<anonymous> (EventRegisterScreen.kt:340)")
                }
                TextKit.Text(StringResources.stringResource(2131821505, c, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, c, 0, 0, 131070)
            }
            16 -> {
                if (isTraceInProgress()) {
                    traceEventStart(364539764, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventRegisterScreenKt.lambda-3.<anonymous> (EventRegisterScreen.kt:182)")
                }
                TextKit.Text(StringResources.stringResource(2131821538, c, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, c, 0, 0, 131070)
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(759125302, changed, -1,
                        "com.elvito.ui.events.ComposableSingletons\$EventRegisterScreenKt.lambda-4.<anonymous> (EventRegisterScreen.kt:188)")
                }
                TextKit.Text(StringResources.stringResource(2131821504, c, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, c, 0, 0, 131070)
            }
        }
        // This closes the outer event opened by whichever branch ran. The kind 13 inner events are
        // already closed by this point, so starts and ends stay balanced.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }

    companion object {
        @JvmField val detailIconItem = EventComposableSingletons(0)
        @JvmField val outlinedButtonItem = EventComposableSingletons(1)
        @JvmField val detailItemTwo = EventComposableSingletons(2)
        @JvmField val detailItemThree = EventComposableSingletons(3)
        @JvmField val detailItemFour = EventComposableSingletons(4)
        @JvmField val detailItemFive = EventComposableSingletons(5)
        @JvmField val detailItemSix = EventComposableSingletons(6)
        @JvmField val detailItemSeven = EventComposableSingletons(7)
        @JvmField val detailButtonItem = EventComposableSingletons(8)
        @JvmField val detailButtonWithIconItem = EventComposableSingletons(9)
        @JvmField val listHeaderItem = EventComposableSingletons(10)
        @JvmField val listSubtitleItem = EventComposableSingletons(11)
        @JvmField val listDividerItem = EventComposableSingletons(12)
        @JvmField val listTitleItem = EventComposableSingletons(13)
        @JvmField val listSpacerItem = EventComposableSingletons(14)
        @JvmField val registerOutlinedItem = EventComposableSingletons(15)
        @JvmField val registerOutlinedItemTwo = EventComposableSingletons(16)
        /**
         * Kind 17 has no branch of its own, so it draws the else-branch text.
         */
        @JvmField val registerButtonItem = EventComposableSingletons(17)
    }
}
