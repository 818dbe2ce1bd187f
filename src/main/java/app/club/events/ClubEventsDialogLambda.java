/*
 * Draws the confirm and cancel buttons used when deleting a club event. Class id 0 draws a button
 * wired to the view model's confirmDeleteEvent with ClubEventsLambda1 as its content, and any
 * other id draws one wired to cancelDelete with ClubEventsLambda2. In both paths the function
 * reference to the view model is remembered in the composer and rebuilt only when the view model
 * instance changes, and then it is handed to P1_2.j.
 */
package app.club.events;

import S.P1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.screens.RegisterFunctionRef;

public final class ClubEventsDialogLambda implements h6.o_2 {
    /**
     * Value 0 takes the confirm path, and every other value falls to the default cancel path.
     */
    public final int $r8$classId;
    public final ClubEventViewModel $viewModel;

    public ClubEventsDialogLambda(ClubEventViewModel clubEventViewModel, int classId) {
        this.$r8$classId = classId;
        this.$viewModel = clubEventViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Low two bits equal to 2 mean no input changed. If the composer is also skipping,
                // the whole group is skipped and the previous output stays on screen.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing runs only while a tracer is active, and each start must be
                        // matched by the traceEventEnd below.
                        ComposerKt.traceEventStart(-47059602, intValue, -1, "com.elvito.ui.club.events.ClubEventsScreen.<anonymous> (ClubEventsScreen.kt:212)");
                    }
                    // The replace group wraps the remember step so its slot is handled as one
                    // unit, and startReplaceGroup and endReplaceGroup must stay balanced.
                    composer.startReplaceGroup(-1275453480);
                    ClubEventViewModel clubEventViewModel = this.$viewModel;
                    boolean changedInstance = composer.changedInstance(clubEventViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The reference is rebuilt when the view model is a different instance or
                    // nothing is stored yet, as on first composition. Otherwise the stored
                    // reference is reused, so the button keeps a stable callback across
                    // recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new RegisterFunctionRef(0, clubEventViewModel, ClubEventViewModel.class, "confirmDeleteEvent", "confirmDeleteEvent()V", 0, 28);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    o6.e_2 function = (o6.e_2) rememberedValue;
                    composer.endReplaceGroup();
                    // The remembered reference is cast to h6.a, the no-argument action type,
                    // before it is passed. The content is the shared ClubEventsLambda1 singleton.
                    P1_2.j((h6.a) function, null, false, null, null, null, null, null, null, ClubEventsComposables.ClubEventsLambda1, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returns the unit value whether the group was skipped or drawn.
                return U5.B_2.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(933895212, intValue2, -1, "com.elvito.ui.club.events.ClubEventsScreen.<anonymous> (ClubEventsScreen.kt:220)");
                    }
                    composer2.startReplaceGroup(-1275443406);
                    ClubEventViewModel clubEventViewModel2 = this.$viewModel;
                    boolean changedInstance2 = composer2.changedInstance(clubEventViewModel2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Follows the same remember rule as the confirm path, but the reference
                        // points at cancelDelete.
                        rememberedValue2 = new RegisterFunctionRef(0, clubEventViewModel2, ClubEventViewModel.class, "cancelDelete", "cancelDelete()V", 0, 29);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    o6.e_2 function2 = (o6.e_2) rememberedValue2;
                    composer2.endReplaceGroup();
                    // Content comes from the shared ClubEventsLambda2 singleton.
                    P1_2.j((h6.a) function2, null, false, null, null, null, null, null, null, ClubEventsComposables.ClubEventsLambda2, composer2, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return U5.B_2.a;
            }
        }
    }
}
