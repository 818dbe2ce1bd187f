/*
 * Lets one callback class cover the main screens' navigation. The index picked at construction
 * decides what invoke does: pass a route to F_2.m with null and 6, call l with "home" and a
 * ChatBubbleScope, or call n(). ScreenContent builds instances with indexes 0 to 6 for its two
 * destinations. Each branch returns B_2.a.
 */
package app.navigation2;

import O1.F_2;

import U5.B_2;

// Navigation callback; the index chooses which route action runs.
public final class MainNavAction implements h6.a {
    public final F_2 $navController;
    /**
     * Indexes 0–28 pick explicit cases; any other value, including a negative one, reaches the
     * default branch.
     */
    public final int $routeIndex;

    public MainNavAction(F_2 navControllerState, int i) {
        this.$routeIndex = i;
        this.$navController = navControllerState;
    }

    @Override
    public final Object invoke() {
        switch (this.$routeIndex) {
            // Indexes 0–4 are five of the callbacks ScreenContent hands to
            // VectorIcons.navigationBar: clubs, events, rankings, register and login.
            case 0:
                F_2.m(this.$navController, "clubs", null, 6);
                return B_2.a;
            case 1:
                F_2.m(this.$navController, "events", null, 6);
                return B_2.a;
            case 2:
                F_2.m(this.$navController, "player/rankings", null, 6);
                return B_2.a;
            case 3:
                F_2.m(this.$navController, "register", null, 6);
                return B_2.a;
            case 4:
                F_2.m(this.$navController, "login", null, 6);
                return B_2.a;
            // Index 5 is DirectoryScreen's first callback and index 6 its fourth, so that screen
            // gets one n() call and one "events" route.
            case 5:
                this.$navController.n();
                return B_2.a;
            case 6:
                F_2.m(this.$navController, "events", null, 6);
                return B_2.a;
            case 7:
                this.$navController.n();
                return B_2.a;
            case 8:
                this.$navController.n();
                return B_2.a;
            case 9:
                F_2.m(this.$navController, "clubs", null, 6);
                return B_2.a;
            case 10:
                F_2.m(this.$navController, "events", null, 6);
                return B_2.a;
            case 11:
                F_2.m(this.$navController, "login", null, 6);
                return B_2.a;
            case 12:
                this.$navController.n();
                return B_2.a;
            case 13:
                this.$navController.n();
                return B_2.a;
            case 14:
                F_2.m(this.$navController, "login", null, 6);
                return B_2.a;
            case 15:
                this.$navController.n();
                return B_2.a;
            case 16:
                this.$navController.n();
                return B_2.a;
            case 17:
                F_2.m(this.$navController, "register", null, 6);
                return B_2.a;
            // Case 18 is the only one passing "forgot-password"; "register" recurs at 3 and 17,
            // and "login" at 4, 11 and 14.
            case 18:
                F_2.m(this.$navController, "forgot-password", null, 6);
                return B_2.a;
            // Cases 19, 24 and the default all pass "home" to l, but with ChatBubbleScope numbers
            // 8, 9 and 10.
            case 19:
                this.$navController.l("home", new ChatBubbleScope(8));
                return B_2.a;
            case 20:
                F_2.m(this.$navController, "clubs", null, 6);
                return B_2.a;
            case 21:
                F_2.m(this.$navController, "events", null, 6);
                return B_2.a;
            case 22:
                this.$navController.n();
                return B_2.a;
            case 23:
                this.$navController.n();
                return B_2.a;
            case 24:
                this.$navController.l("home", new ChatBubbleScope(9));
                return B_2.a;
            case 25:
                this.$navController.n();
                return B_2.a;
            case 26:
                this.$navController.n();
                return B_2.a;
            case 27:
                this.$navController.n();
                return B_2.a;
            case 28:
                this.$navController.n();
                return B_2.a;
            // Any index above 28 or below 0 ends here.
            default:
                this.$navController.l("home", new ChatBubbleScope(10));
                return B_2.a;
        }
    }
}
