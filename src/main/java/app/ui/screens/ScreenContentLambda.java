/*
 * Calls one of five composables again using six captured values and a stored changed mask, and
 * classId picks which one. Each branch casts the six generic fields to the target's parameter
 * types, so a field's role changes from branch to branch. In the text block branch every field is
 * a String, the screens take callbacks and a view model, and the organizer card takes an Event
 * first. The constructor that takes classId directly must be given values that match the branch it
 * selects, or the casts in invoke throw ClassCastException.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.elvito.domain.model.Event;

import app.support2.ArrayHelpersKt;

import app.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import organizer.EventDetailScreenViewModel;
import app.ui.organizer.OrganizerDashboardKt;
import app.ui.organizer.OrganizerEventDetailScreen;

import screens.AuthScreens;
import screens.MainScreens;

// Merged composable lambdas with six captured values; classId selects which composable is re-invoked.
public final class ScreenContentLambda implements Function2 {
    public final int classId;
    /**
     * Despite its name, this field holds the Event for classId 3 and the last String for classId
     * 1.
     */
    public final Object $viewModel;
    public final Object $callbacks;
    public final Object $callbacks2;
    public final Object $callbacks3;
    public final Object $callbacks4;
    public final Object $callbacks5;
    /**
     * Changed mask captured at creation and reused on every invoke in place of the incoming
     * argument.
     */
    public final int $changed;

    /**
     * Fixes classId to 3; the Event goes into $viewModel and the five callbacks fill the other
     * fields in order.
     */
    public ScreenContentLambda(Event event, Function0 callbacks, Function0 callbacks2, Function0 callbacks3, Function0 callbacks4, Function0 callbacks5, int changed) {
        this.classId = 3;
        this.$viewModel = event;
        this.$callbacks = callbacks;
        this.$callbacks2 = callbacks2;
        this.$callbacks3 = callbacks3;
        this.$callbacks4 = callbacks4;
        this.$callbacks5 = callbacks5;
        this.$changed = changed;
    }

    /**
     * General form: classId is the last argument and the six values fill the fields in the order
     * shown, with no type check until invoke.
     */
    public ScreenContentLambda(Object callbacks, Object callbacks2, Object callbacks3, Object callbacks4, Object callbacks5, Object viewModel, int changed, int classId) {
        this.classId = classId;
        this.$callbacks = callbacks;
        this.$callbacks2 = callbacks2;
        this.$callbacks3 = callbacks3;
        this.$callbacks4 = callbacks4;
        this.$callbacks5 = callbacks5;
        this.$viewModel = viewModel;
        this.$changed = changed;
    }

    /**
     * Fixes classId to 2; the two Function1 values come first, matching the order HomeScreen
     * expects.
     */
    public ScreenContentLambda(Function1 callbacks4, Function1 callbacks5, Function0 callbacks, Function0 callbacks2, Function0 callbacks3, HomeViewModel viewModel, int changed) {
        this.classId = 2;
        this.$callbacks4 = callbacks4;
        this.$callbacks5 = callbacks5;
        this.$callbacks = callbacks;
        this.$callbacks2 = callbacks2;
        this.$callbacks3 = callbacks3;
        this.$viewModel = viewModel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The incoming changed argument is only unboxed. ORing 1 into the stored mask sets
                // bit 0 before updateChangedFlags, e.g. 6 becomes 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AuthScreens.LoginScreen((Function0) this.$callbacks, (Function0) this.$callbacks2, (Function0) this.$callbacks3, (Function0) this.$callbacks4, (Function0) this.$callbacks5, (LoginViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ArrayHelpersKt.DetailTextBlock((String) this.$callbacks, (String) this.$callbacks2, (String) this.$callbacks3, (String) this.$callbacks4, (String) this.$callbacks5, (String) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // HomeScreen receives $callbacks4 and $callbacks5 first, mirroring the third
                // constructor's parameter order.
                MainScreens.HomeScreen((Function1) this.$callbacks4, (Function1) this.$callbacks5, (Function0) this.$callbacks, (Function0) this.$callbacks2, (Function0) this.$callbacks3, (HomeViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                OrganizerDashboardKt.OrganizerEventCard((Event) this.$viewModel, (Function0) this.$callbacks, (Function0) this.$callbacks2, (Function0) this.$callbacks3, (Function0) this.$callbacks4, (Function0) this.$callbacks5, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Any classId other than 0 to 3 lands here as the event detail screen, so it needs one
            // Function0, four Function1 values and an EventDetailScreenViewModel.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                OrganizerEventDetailScreen.EventDetailScreen((Function0) this.$callbacks, (Function1) this.$callbacks2, (Function1) this.$callbacks3, (Function1) this.$callbacks4, (Function1) this.$callbacks5, (EventDetailScreenViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
