/*
 * Body of a composable for the organizer registrations screen. Unless Compose allows a skip, it
 * remembers two composable lambdas: a ScreenLambda built on onBack, and a MembersViewModel built
 * on the view model, context, strings and state. It then hands these, EventListComposables.lambda1
 * and a colour value from h3_2.c to T6.d_2.G.
 */
package app.ui.organizer;

import S.P1_2;
import S.h3_2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.screens.ScreenLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrganizerRegistrationsScreenContent implements Function2 {
    public final Function0 onBack;
    /**
     * Despite its name, this field holds the OrganizerEventDetailViewModel instance that is passed
     * on to MembersViewModel.
     */
    public final OrganizerEventDetailViewModel uiState;
    public final Context context;
    public final String title;
    public final String message;
    public final State stateValue;
    public final String eventName;

    /**
     * The constructor takes eventName before state and message, an order that differs from the
     * field declarations, so callers must follow this parameter list.
     */
    public OrganizerRegistrationsScreenContent(Function0 onBack, OrganizerEventDetailViewModel organizerEventDetailViewModel, Context context, String title, String eventName, State state, String message) {
        this.onBack = onBack;
        this.uiState = organizerEventDetailViewModel;
        this.context = context;
        this.title = title;
        this.eventName = eventName;
        this.stateValue = state;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // When the low two bits of the changed flags are 2 and the composer can skip (for example
        // 2 & 3 = 2), the previous output is kept and nothing is rebuilt.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-547467150, intValue, -1, "com.elvito.ui.organizer.OrganizerRegistrationsScreen.<anonymous> (OrganizerRegistrationsScreen.kt:100)");
            }
            ComposableLambda composableLambda = EventListComposables.lambda1;
            Function0 onBack = this.onBack;
            // rememberComposableLambda keeps one lambda per key in the composition, and true makes
            // it tracked; ScreenLambda receives onBack and the integer 27 as given.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-530601247, true, new ScreenLambda(onBack, 27), composer, 54);
            OrganizerEventDetailViewModel organizerEventDetailViewModel = this.uiState;
            State state = this.stateValue;
            String message = this.message;
            Context context = this.context;
            String title = this.title;
            // MembersViewModel takes its arguments in the order view model, context, title,
            // eventName, state, message; eventName is read straight from the field.
            ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1379793064, true, new MembersViewModel(organizerEventDetailViewModel, context, title, this.eventName, state, message), composer, 54);
            float topBarDimension = h3_2.a;
            long containerColor = P1_2.m(composer).a_3;
            long contentColor = P1_2.m(composer).b;
            // h3_2.c takes the container colour first, and field b of P1_2.m(composer) fills the
            // other three slots, one of them through contentColor.
            T6.d_2.G(composableLambda, null, rememberComposableLambda, rememberComposableLambda2, h3_2.c(containerColor, P1_2.m(composer).b, contentColor, P1_2.m(composer).b, composer, 2), composer, 3462, 34);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
