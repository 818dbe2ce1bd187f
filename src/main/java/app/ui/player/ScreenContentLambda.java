/*
 * Renders one of five pieces of screen chrome, chosen by the variant given at construction, all
 * sharing the single stored callback. Variant 2 and the default branch are outer pieces: each
 * passes a header from RegisterComposables or ListComposables to T6.d_2.G, together with a
 * remembered inner ScreenContentLambda of variant 1 or 3, so the callback flows from outer to
 * inner. Variants 0, 1 and 3 hand the callback, a modifier and a content lambda to S.P1_2.g. Every
 * branch follows the same skip-or-draw and trace pattern.
 */
package app.ui.player;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable app bar content of the player screens, selected by {@link #variant}.
 */
public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Function0 content;

    /**
     * One callback instance is shared by the branch that runs and by any inner wrapper that branch
     * creates.
     */
    public ScreenContentLambda(Function0 function0, int i) {
        this.variant = i;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the lowest two bits of this change mask matter here. For example, 6 gives 6 & 3 =
        // 2, which permits skipping, while 7 gives 3 and always draws.
        int intValue = ((Number) obj2).intValue();
        Function0 function0 = this.content;
        switch (this.variant) {
            case 0:
                // Skipping needs both the mask test and composer.getSkipping(); when both hold,
                // skipToGroupEnd replaces all drawing for this call.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are each guarded by isTraceInProgress and surround the
                    // drawing, so any edit must keep them paired inside the same branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1008813608, intValue, -1, "com.elvito.ui.player.PlayerProfileScreen.<anonymous>.<anonymous> (PlayerProfileScreen.kt:91)");
                    }
                    // The modifier comes from d_2.o applied to V.n_2.a and 48; variants 1 and 3
                    // build the same one.
                    V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(V.n_2.a, 48);
                    S.P1_2.g(function0, modifier, false, null, null, ProfileComposables.profileHeaderContent, composer, 196656, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2116261346, intValue, -1, "com.elvito.ui.player.PlayerRegisterScreen.<anonymous>.<anonymous> (PlayerRegisterScreen.kt:83)");
                    }
                    V.o_2 modifier2 = androidx.compose.foundation.layout.d_2.o(V.n_2.a, 48);
                    S.P1_2.g(function0, modifier2, false, null, null, RegisterComposables.registerFormContent, composer, 196656, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(456313965, intValue, -1, "com.elvito.ui.player.PlayerRegisterScreen.<anonymous> (PlayerRegisterScreen.kt:80)");
                    }
                    // The key -2116261346 given to rememberComposableLambda equals the trace key
                    // of variant 1, whose new wrapper shares this callback. The same .b value from
                    // S.P1_2.m(composer) is passed twice.
                    T6.d_2.G(RegisterComposables.registerHeaderContent, null, ComposableLambdaKt.rememberComposableLambda(-2116261346, true, new ScreenContentLambda(function0, 1), composer, 54), null, S.h3_2.c(S.P1_2.m(composer).a_3, S.P1_2.m(composer).b, S.P1_2.m(composer).b, 0L, composer, 18), composer, 390, 42);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-634145351, intValue, -1, "com.elvito.ui.player.RankingsScreen.<anonymous>.<anonymous> (RankingsScreen.kt:91)");
                    }
                    V.o_2 modifier3 = androidx.compose.foundation.layout.d_2.o(V.n_2.a, 48);
                    S.P1_2.g(function0, modifier3, false, null, null, ListComposables.listRowContent, composer, 196656, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Any variant other than 0 to 3 lands here. It draws with listHeaderContent plus an
            // inner variant-3 wrapper keyed -634145351, which is also variant 3's trace key.
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1852396680, intValue, -1, "com.elvito.ui.player.RankingsScreen.<anonymous> (RankingsScreen.kt:88)");
                    }
                    T6.d_2.G(ListComposables.listHeaderContent, null, ComposableLambdaKt.rememberComposableLambda(-634145351, true, new ScreenContentLambda(function0, 3), composer, 54), null, S.h3_2.c(S.P1_2.m(composer).a_3, S.P1_2.m(composer).b, S.P1_2.m(composer).b, 0L, composer, 18), composer, 390, 42);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
