/*
 * Fills the bottom-bar slot inside a Compose lambda: when the construction-time flag is true, it
 * draws the bottom navigation with the shared controller and the current login value.
 */
package app.navigation2;

import O1.F_2;

import app.ui.components.MainBottomNavKt;

import U5.B_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

// Bottom bar slot of the app's navigation graph; draws the bar only when it should be shown.
public final class NavGraphContent implements h6.o_2 {
    public final boolean $showBottomBar;
    public final F_2 $navController;
    public final State $loggedIn;

    public NavGraphContent(boolean z, F_2 navControllerState, State state) {
        this.$showBottomBar = z;
        this.$navController = navControllerState;
        this.$loggedIn = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Under Compose's change-flag convention, low bits equal to 2 while the composer is
        // skipping mean no input changed, so the whole group is skipped.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-614757091, intValue, -1, "com.example.clubapp.ui.navigation.AppNavGraph.<anonymous> (AppNavGraph.kt:151)");
            }
            // Reading the login State during composition makes this slot recompose when it
            // changes; with the flag false, nothing is drawn and B_2.a still returns.
            if (this.$showBottomBar) {
                MainBottomNavKt.mainBottomNav(this.$navController, ((Boolean) this.$loggedIn.getValue()).booleanValue(), composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return B_2.a;
    }
}
