/*
 * Supplies two composable bodies that act on an OrganizerEventDetailViewModel2, chosen by variant:
 * 0 wires its dismissDeleteConfirmation method and any other value wires deleteEvent. Each body
 * returns early when Compose allows a skip. Otherwise it remembers an ActionDispatcher bound to
 * the chosen method and passes it as a Function0 to a P1_2 call, with a RegistrationComposables
 * lambda among the arguments. The non-zero variant also reads a colour scheme from the composition
 * and passes a value built from it.
 */
package app.ui.organizer;

import C.u0_2;

import S.P1_2;
import S.i0_2;
import S.k0_2;
import S.y_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.clubs.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 of a Composer and an int of changed flags, the shape Compose uses for
 * composable lambda bodies.
 */
public final class EventDetailDialogLambda implements Function2 {
    /**
     * 0 selects the dismissDeleteConfirmation body; every other value falls to the default
     * deleteEvent body.
     */
    public final int variant;
    public final OrganizerEventDetailViewModel2 viewModel;

    public EventDetailDialogLambda(OrganizerEventDetailViewModel2 organizerEventDetailViewModel2, int variant) {
        this.variant = variant;
        this.viewModel = organizerEventDetailViewModel2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                final Composer composer = (Composer) composerObj;
                final int intValue = ((Number) changedObj).intValue();
                // When the low two bits of the changed flags are 2 and the composer can skip, the
                // previous output is kept. For example, changed 6 gives 6 & 3 = 2, so the group is
                // skipped and nothing new is emitted.
                if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-301710374, intValue, -1, "com.elvito.ui.organizer.OrganizerEventDetailScreen.<anonymous> (OrganizerEventDetailScreen.kt:103)");
                }
                // The replace group gives the remembered dispatcher its own slot, so the cached
                // value lines up across recompositions.
                composer.startReplaceGroup(1015593262);
                final OrganizerEventDetailViewModel2 viewModel = this.viewModel;
                final boolean changedInstance = composer.changedInstance(viewModel);
                Object rememberedValue = composer.rememberedValue();
                final Composer.Companion companion = Composer.Companion;
                // A new ActionDispatcher is made only when the view model instance has changed or
                // nothing was remembered yet. Recompositions with the same view model therefore
                // reuse one callback instance.
                if (changedInstance || rememberedValue == companion.getEmpty()) {
                    final ActionDispatcher dispatcher = new ActionDispatcher(0, viewModel, OrganizerEventDetailViewModel2.class, "dismissDeleteConfirmation", "dismissDeleteConfirmation()V", 0, 11);
                    composer.updateRememberedValue(dispatcher);
                    rememberedValue = dispatcher;
                }
                composer.endReplaceGroup();
                // The remembered dispatcher goes in as the first argument, and
                // RegistrationComposables.lambda2 as the tenth.
                P1_2.j((Function0)rememberedValue, null, false, null, null, null, null, null, null, RegistrationComposables.lambda2, composer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            default: {
                final Composer composer = (Composer) composerObj;
                final int intValue = ((Number) changedObj).intValue();
                // Same skip rule as variant 0: low bits equal to 2 with a skipping composer keeps
                // the previous output.
                if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(668180124, intValue, -1, "com.elvito.ui.organizer.OrganizerEventDetailScreen.<anonymous> (OrganizerEventDetailScreen.kt:93)");
                }
                composer.startReplaceGroup(1015581280);
                final OrganizerEventDetailViewModel2 viewModel = this.viewModel;
                final boolean changedInstance = composer.changedInstance(viewModel);
                Object rememberedValue = composer.rememberedValue();
                final Composer.Companion companion = Composer.Companion;
                // Same caching rule as variant 0, now for a dispatcher bound to deleteEvent.
                if (changedInstance || rememberedValue == companion.getEmpty()) {
                    final ActionDispatcher dispatcher = new ActionDispatcher(0, viewModel, OrganizerEventDetailViewModel2.class, "deleteEvent", "deleteEvent()V", 0, 16);
                    composer.updateRememberedValue(dispatcher);
                    rememberedValue = dispatcher;
                }
                composer.endReplaceGroup();
                final Function0 function0 = (Function0)rememberedValue;
                final u0_2 defaults = y_2.a_3;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                // Reads the current colour scheme from the composition through k0_2.a; the trace
                // calls around it run only while tracing is active.
                final i0_2 colorScheme = (i0_2) composer.consume(k0_2.a);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The value y_2.a builds from field w_3 of the scheme fills the fifth argument,
                // and RegistrationComposables.lambda1 takes the slot where variant 0 passes
                // lambda2.
                P1_2.b(function0, null, false, null, y_2.a(colorScheme.w_3, 0L, composer, 0, 14), null, null, null, null, RegistrationComposables.lambda1, composer, 805306368, 494);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
        }
    }
}
