/*
 * Maps a construction-time index to one navigation call on the shared F_2 controller for account,
 * profile, registration and club routes. Indexes 8–18 pass a route to F_2.m with null and 6. Index
 * 5, index 19 and the default call l with "login" or "clubs" and a ChatBubbleScope. Indexes 0–4,
 * 6, 7 and 20 call n(). Every branch returns B_2.a.
 */
package app.navigation2;

import O1.F_2;

import U5.B_2;

// Navigation callback for account and profile screens; the index chooses which route action runs.
public final class GeneralNavAction implements h6.a {
    public final F_2 $navController;
    public final int $routeIndex;

    public GeneralNavAction(F_2 navControllerState, int i) {
        this.$routeIndex = i;
        this.$navController = navControllerState;
    }

    @Override
    public final Object invoke() {
        switch (this.$routeIndex) {
            case 0:
                this.$navController.n();
                return B_2.a;
            case 1:
                this.$navController.n();
                return B_2.a;
            case 2:
                this.$navController.n();
                return B_2.a;
            case 3:
                this.$navController.n();
                return B_2.a;
            case 4:
                this.$navController.n();
                return B_2.a;
            // Case 5 pairs "login" with ChatBubbleScope(19); case 19 and the default both use
            // "clubs", but with 20 and 21.
            case 5:
                this.$navController.l("login", new ChatBubbleScope(19));
                return B_2.a;
            case 6:
                this.$navController.n();
                return B_2.a;
            case 7:
                this.$navController.n();
                return B_2.a;
            case 8:
                F_2.m(this.$navController, "events", null, 6);
                return B_2.a;
            case 9:
                F_2.m(this.$navController, "clubs", null, 6);
                return B_2.a;
            // Cases 8 and 10 both pass "events", so two separate callers reach the same route.
            case 10:
                F_2.m(this.$navController, "events", null, 6);
                return B_2.a;
            case 11:
                F_2.m(this.$navController, "profile", null, 6);
                return B_2.a;
            case 12:
                F_2.m(this.$navController, "player/profile", null, 6);
                return B_2.a;
            case 13:
                F_2.m(this.$navController, "coach/profile", null, 6);
                return B_2.a;
            case 14:
                F_2.m(this.$navController, "player/register", null, 6);
                return B_2.a;
            // Cases 14–16 pass the player, coach and organizer registration routes; 17 passes the
            // organizer dashboard and 18 the account route.
            case 15:
                F_2.m(this.$navController, "coach/register", null, 6);
                return B_2.a;
            case 16:
                F_2.m(this.$navController, "organizer/register", null, 6);
                return B_2.a;
            case 17:
                F_2.m(this.$navController, "organizer/dashboard", null, 6);
                return B_2.a;
            case 18:
                F_2.m(this.$navController, "account", null, 6);
                return B_2.a;
            case 19:
                this.$navController.l("clubs", new ChatBubbleScope(20));
                return B_2.a;
            case 20:
                this.$navController.n();
                return B_2.a;
            // Any index above 20 or below 0 lands here and calls l, not n().
            default:
                this.$navController.l("clubs", new ChatBubbleScope(21));
                return B_2.a;
        }
    }
}
