/*
 * Draws one of two small composable pieces for an action tile, picked by kind. Kind 0 hands a
 * stored callback to P1_2.j together with the negated selected flag and the DialogSlots.slot5
 * content. Kind 1 draws a stored Painter through X0_2.a with a tint chosen from selected. Each
 * constructor fixes kind, so an instance takes the same branch every time the composer invokes it
 * with its changed-flags integer.
 */
package app.ui.coach;

import S.ColorScheme;
import S.P1_2;
import S.X0_2;
import S.k0_2;

import V.Modifier;

import app.ui.theme.ColorTokens;

import U5.Unit;

import h6.Function0;
import h6.Function2;

import i0.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable body invoked as (Composer, changed flags). The kind set by the constructor decides
 * which of the two renderings runs.
 */
public final class ActionTileContent implements Function2 {
    /**
     * 0 when built with a callback and 1 when built with a Painter. Only these two values are ever
     * assigned.
     */
    public final int kind;
    /**
     * Holds a Function0 for kind 0 and a Painter for kind 1. Invoke casts it back by kind, so this
     * pairing from the constructors must hold.
     */
    public final Object target;
    public final boolean selected;

    public ActionTileContent(Function0 function0, boolean z) {
        this.kind = 0;
        this.target = function0;
        this.selected = z;
    }

    public ActionTileContent(boolean z, Painter painter) {
        this.kind = 1;
        this.selected = z;
        this.target = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long tint;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Work is skipped only when the low two bits of the flags equal 2 and the composer
                // allows skipping. Flags 6 gives 6 & 3 = 2 and may skip; flags 1 gives 1 and
                // always runs the call.
                if ((intValue2 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1041369927, intValue2, -1, "com.elvito.ui.coach.ContactCoachDialog.<anonymous> (CoachDirectoryScreen.kt:422)");
                    }
                    // The selected flag is passed inverted: a selected tile sends false here, an
                    // unselected one sends true.
                    P1_2.j((Function0) this.target, androidx.compose.foundation.layout.d_2.g(V.n_2.a, 48), !this.selected, null, null, null, null, null, null, DialogSlots.slot5, composer, 805306416, 504);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing changed and skipping is allowed, so the composer keeps the group's
                    // previous output instead of running the call again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(87661672, intValue3, -1, "com.elvito.ui.components.BocciaActionTile.<anonymous>.<anonymous>.<anonymous> (BocciaPanels.kt:283)");
                    }
                    // The replace group brackets the if/else because only the unselected branch
                    // reads from the composition. This keeps the slot layout consistent when
                    // selected flips.
                    composer2.startReplaceGroup(-1128253400);
                    // Selected tiles use the fixed accent color, others the theme's color scheme
                    if (this.selected) {
                        tint = ColorTokens.selectedTint;
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        // Reads the current ColorScheme from the composition local k0_2.a, so the
                        // unselected tint follows whatever scheme the surrounding theme provides.
                        ColorScheme colorScheme = (ColorScheme) composer2.consume(k0_2.a);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        tint = colorScheme.a_3;
                    }
                    composer2.endReplaceGroup();
                    Modifier k = androidx.compose.foundation.layout.a.k(V.n_2.a, 12);
                    // Draws the stored Painter with the tint computed above and a modifier built
                    // from 12.
                    X0_2.a((Painter) this.target, null, k, tint, composer2, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
