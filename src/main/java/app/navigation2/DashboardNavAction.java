/*
 * Turns a fixed index into one navigation step on a shared F_2 controller, so one class can serve
 * many dashboard callbacks. invoke switches on the index. Some cases pass a route to F_2.m with
 * null and 6. Four cases call l with a dashboard or login route plus a ChatBubbleScope. The rest
 * call n(), including any index outside 0–28. Each branch returns B_2.a.
 */
package app.navigation2;

import O1.F_2;

import U5.B_2;

// Navigation callback for the dashboard screens; the index chooses which route action runs.
public final class DashboardNavAction implements h6.a {
    public final F_2 $navController;
    /**
     * Set once by the constructor and final, so a given instance always takes the same branch; the
     * explicit cases cover 0 through 28.
     */
    public final int $routeIndex;

    public DashboardNavAction(F_2 navControllerState, int i) {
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
            // Index 5 pairs "player/dashboard" with ChatBubbleScope(11). The coach and organizer
            // dashboard cases use 15 and 17, and the login case uses 13, so each l call gets its
            // own number.
            case 5:
                this.$navController.l("player/dashboard", new ChatBubbleScope(11));
                return B_2.a;
            case 6:
                this.$navController.n();
                return B_2.a;
            // Indexes 7 to 10 pass player routes to F_2.m: 7 profile, 8 find-partners, 9 rankings,
            // 10 registrations.
            case 7:
                F_2.m(this.$navController, "player/profile", null, 6);
                return B_2.a;
            case 8:
                F_2.m(this.$navController, "player/find-partners", null, 6);
                return B_2.a;
            case 9:
                F_2.m(this.$navController, "player/rankings", null, 6);
                return B_2.a;
            case 10:
                F_2.m(this.$navController, "player/registrations", null, 6);
                return B_2.a;
            case 11:
                this.$navController.l("login", new ChatBubbleScope(13));
                return B_2.a;
            case 12:
                this.$navController.n();
                return B_2.a;
            case 13:
                this.$navController.n();
                return B_2.a;
            case 14:
                this.$navController.n();
                return B_2.a;
            case 15:
                this.$navController.n();
                return B_2.a;
            case 16:
                this.$navController.n();
                return B_2.a;
            case 17:
                this.$navController.l("coach/dashboard", new ChatBubbleScope(15));
                return B_2.a;
            case 18:
                this.$navController.n();
                return B_2.a;
            // 19 and 20 pass the coach profile and directory routes; 26 passes the organizer
            // new-event route.
            case 19:
                F_2.m(this.$navController, "coach/profile", null, 6);
                return B_2.a;
            case 20:
                F_2.m(this.$navController, "coach/directory", null, 6);
                return B_2.a;
            case 21:
                this.$navController.n();
                return B_2.a;
            case 22:
                this.$navController.n();
                return B_2.a;
            case 23:
                this.$navController.n();
                return B_2.a;
            case 24:
                this.$navController.l("organizer/dashboard", new ChatBubbleScope(17));
                return B_2.a;
            case 25:
                this.$navController.n();
                return B_2.a;
            case 26:
                F_2.m(this.$navController, "organizer/events/new", null, 6);
                return B_2.a;
            case 27:
                this.$navController.n();
                return B_2.a;
            case 28:
                this.$navController.n();
                return B_2.a;
            // Any index not listed, such as 29 or -1, lands here and calls n() like the plain
            // cases.
            default:
                this.$navController.n();
                return B_2.a;
        }
    }
}
