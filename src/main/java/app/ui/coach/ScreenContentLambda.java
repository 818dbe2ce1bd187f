/*
 * Composable body that lays out one of four screens from a shared state and a callback, picked by
 * kind. Each branch remembers two lambdas: a body built from ScreenBodyContent over the state, and
 * a second lambda wrapping the callback. It then passes both to T6.d_2.G together with colors from
 * h3_2.c. Kinds 0, 1 and 2 use ScreenBodyContent variants 5, 6 and 7 with ScreenLambda variants
 * 16, 23 and 24. Any other kind uses variant 8 with PlayerScreenLambda variant 0.
 */
package app.ui.coach;

import app.ui.player.PlayerScreenLambda;
import app.ui.screens.ScreenBodyContent;
import app.ui.screens.ScreenLambda;

import S.P1_2;
import S.h3_2;

import U5.Unit;

import h6.Function0;
import h6.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch. Values 0 to 2 each pick their own branch; every other value, for example
     * 3 or 9, falls to the default one.
     */
    public final int kind;
    /**
     * Read only by the body lambda. The callback goes only into the second lambda, so the two
     * inputs never cross.
     */
    public final State state;
    public final Function0 callback;

    public ScreenContentLambda(int i, State state, Function0 function0) {
        this.kind = i;
        this.state = state;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.callback;
        State state = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                // The group is reused only when the low two bits of the flags equal 2, as with
                // flags 2 or 6, and the composer is skipping. Otherwise the layout is built again.
                if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1489788067, changedFlags, -1, "com.elvito.ui.coach.CoachProfileScreen.<anonymous> (CoachProfileScreen.kt:75)");
                    }
                    // rememberComposableLambda keeps one lambda instance per key across
                    // recompositions and updates its captured body, so the lambda passed on keeps
                    // its identity.
                    ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-124175084, true, new ScreenBodyContent(state, 5), composer, 54);
                    ScreenLambda screenLambda = new ScreenLambda(function0, 16);
                    float f = h3_2.a;
                    // The body lambda goes first and the callback lambda third. The color argument
                    // reads P1_2.m(composer) three times, taking a_3 once and b twice, and adds
                    // 0L.
                    T6.d_2.G(composableLambda, null, ComposableLambdaKt.rememberComposableLambda(1399587538, true, screenLambda, composer, 54), null, h3_2.c(P1_2.m(composer).a_3, P1_2.m(composer).b, P1_2.m(composer).b, 0L, composer, 18), composer, 390, 42);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipped: the group's earlier output is kept and neither lambda is rebuilt.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                if ((changedFlags2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1251586235, changedFlags2, -1, "com.elvito.ui.organizer.OrganizerEventDaysScreen.<anonymous> (OrganizerEventDaysScreen.kt:67)");
                    }
                    // Kind 1 differs from kind 0 only in its keys, in ScreenBodyContent variant 6
                    // and in ScreenLambda variant 23.
                    ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(-278710676, true, new ScreenBodyContent(state, 6), composer2, 54);
                    ScreenLambda screenLambda2 = new ScreenLambda(function0, 23);
                    float f2 = h3_2.a;
                    T6.d_2.G(composableLambda2, null, ComposableLambdaKt.rememberComposableLambda(-1133250134, true, screenLambda2, composer2, 54), null, h3_2.c(P1_2.m(composer2).a_3, P1_2.m(composer2).b, P1_2.m(composer2).b, 0L, composer2, 18), composer2, 390, 42);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int changedFlags3 = ((Number) obj2).intValue();
                if ((changedFlags3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1499448578, changedFlags3, -1, "com.elvito.ui.organizer.OrganizerEventFormScreen.<anonymous> (OrganizerEventFormScreen.kt:91)");
                    }
                    // Kind 2 uses variant 7 for the body and 24 for the callback lambda, each
                    // under keys used nowhere else in this class.
                    ComposableLambda composableLambda3 = ComposableLambdaKt.rememberComposableLambda(434545011, true, new ScreenBodyContent(state, 7), composer3, 54);
                    ScreenLambda screenLambda3 = new ScreenLambda(function0, 24);
                    float f3 = h3_2.a;
                    T6.d_2.G(composableLambda3, null, ComposableLambdaKt.rememberComposableLambda(377679665, true, screenLambda3, composer3, 54), null, h3_2.c(P1_2.m(composer3).a_3, P1_2.m(composer3).b, P1_2.m(composer3).b, 0L, composer3, 18), composer3, 390, 42);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                int changedFlags4 = ((Number) obj2).intValue();
                if ((changedFlags4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2094116999, changedFlags4, -1, "com.elvito.ui.player.PlayerProfileScreen.<anonymous> (PlayerProfileScreen.kt:80)");
                    }
                    // Default branch, also reached by any unexpected kind. Body variant 8 and a
                    // PlayerScreenLambda of variant 0 wrap the state and callback.
                    ComposableLambda composableLambda4 = ComposableLambdaKt.rememberComposableLambda(-1211920534, true, new ScreenBodyContent(state, 8), composer4, 54);
                    PlayerScreenLambda playerScreenLambda = new PlayerScreenLambda(function0, 0);
                    float f4 = h3_2.a;
                    T6.d_2.G(composableLambda4, null, ComposableLambdaKt.rememberComposableLambda(1008813608, true, playerScreenLambda, composer4, 54), null, h3_2.c(P1_2.m(composer4).a_3, P1_2.m(composer4).b, P1_2.m(composer4).b, 0L, composer4, 18), composer4, 390, 42);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
