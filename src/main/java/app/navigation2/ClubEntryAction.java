/*
 * Builds a no-argument callback that reads the login State when invoked, passes "clubs/new" (true)
 * or "login" (false) to F_2.m with null and 6, then returns B_2.a.
 */
package app.navigation2;

import O1.F_2;

import U5.B_2;

import androidx.compose.runtime.State;

// Opens the new-club form when logged in, otherwise the login screen.
public final class ClubEntryAction implements h6.a {
    public final F_2 $navController;
    public final int $actionIndex;
    /**
     * Kept as a State, not a boolean, so each invoke sees the login value at click time rather
     * than at construction.
     */
    public final State $loggedIn;

    public ClubEntryAction(F_2 navControllerState, State state, int i) {
        this.$actionIndex = i;
        this.$navController = navControllerState;
        this.$loggedIn = state;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default run the same check, so every index gives the same outcome.
        switch (this.$actionIndex) {
            case 0:
                if (((Boolean) this.$loggedIn.getValue()).booleanValue()) {
                    F_2.m(this.$navController, "clubs/new", null, 6);
                } else {
                    F_2.m(this.$navController, "login", null, 6);
                }
                return B_2.a;
            default:
                if (((Boolean) this.$loggedIn.getValue()).booleanValue()) {
                    F_2.m(this.$navController, "clubs/new", null, 6);
                } else {
                    F_2.m(this.$navController, "login", null, 6);
                }
                return B_2.a;
        }
    }
}
