/*
 * Supplies the Compose content for a set of navigation destinations. Each instance is built with
 * one index, and invoke receives an animated scope, a back stack entry, a Composer and a changed
 * mask as untyped objects. invoke switches on destinationIndex: indexes 0 to 19 render inline, 20
 * to 28 go to private render methods, and every other value falls to an organizer event form. Each
 * branch does the same steps in order: open a trace section if tracing runs, open a replace group,
 * build or reuse callbacks that wrap navController, close the group, call one screen composable,
 * end the trace and return Unit. The only state shared across calls is those remembered callbacks,
 * which live in the Composer's slot table.
 */
package app.navigation2;

import app.auth2.UiAction;
import app.chat.ChatScreenKt;
import app.club.dues.DuesScreenKt;
import app.club.email.ClubEmailScreenKt;
import app.club.members.MembersScreenKt;
import app.club.settings.ClubSettingsScreenKt;
import app.clubs.ClubPublicScreenKt;
import app.clubs.CreateClubScreenKt;
import app.composeutil.ComposeLayoutNode;
import app.support2.ArrayHelpersKt;
import app.support2.SharedUtils;
import app.ui.UiHelpers;
import app.ui.actions.ActionScreens;
import app.ui.components.RouteNavigator;
import app.ui.main.DuesComposables;
import app.ui.main.VectorIcons;
import app.ui.organizer.OrganizerDashboardKt;
import app.ui.player.RankingsComposables2;
import app.ui.support.SupportBase;
import app.ui2.ComposeHelpers;
import app.util.AppHelpers;

import O1.F_2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Content of the navigation graph destinations; destinationIndex selects which screen is shown.
public final class AppNavGraphDestination implements Function4 {
    /**
     * Read by invoke on every call and fixed at construction. Values 0 to 28 each pick one screen.
     * Any other value, negative ones included, reaches the default branch. For example, 29 and -1
     * both show the organizer event form with the same two callbacks.
     */
    public final int destinationIndex;
    /**
     * Every callback object built in this class receives this reference. Each branch compares it,
     * through composer.changedInstance or ComposeLayoutNode.regroupChanged, with what the previous
     * pass stored. A new instance therefore causes all callbacks in that branch to be rebuilt
     * around it, instead of the screen keeping callbacks that hold the old one.
     */
    public final F_2 navController;

    /**
     * Both values are stored without any check. An index outside 0 to 28 is not rejected here;
     * invoke later routes it to the default screen. The navigation object is not examined until a
     * callback is built during composition.
     */
    public AppNavGraphDestination(F_2 navController, int destinationIndex) {
        this.destinationIndex = destinationIndex;
        this.navController = navController;
    }

    /**
     * Renders the destination behind index 28, which is DuesComposables.Screen with one
     * no-argument callback. The four parameters arrive typed as Object because the Function4
     * contract hands them on unchanged from invoke. They are cast back to scope, entry, Composer
     * and mask here, so a caller passing other types fails with ClassCastException before anything
     * is drawn.
     */
    private final Object renderSessionScreen(Object scope, Object entry, Object composerParam, Object changedParam) {
        AnimatedContentScope navScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerParam;
        // The int this returns is used only as the flags argument of traceEventStart below;
        // nothing else in the method reads it.
        int changed = ComposeLayoutNode.checkParams((Number) changedParam, navScope, "$this$composable", backStackEntry, "it");
        // The start here and the traceEventEnd after the screen call are paired under the same
        // condition. Both run only while a composition trace is in progress, so the pair must stay
        // matched or a trace section would be left open.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1583396555, changed, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:200)");
        }
        // Opens a replace group under a fixed integer key. Each value remembered before
        // endReplaceGroup occupies a positional slot in this group. The key must therefore stay
        // constant across compositions, and the remember steps must keep their order, or a stored
        // callback would be read back in the wrong place.
        composer.startReplaceGroup(-1455743458);
        F_2 navController = this.navController;
        // changedInstance compares by identity, so it is true only when a different navController
        // object is seen than on the last pass through this group.
        boolean changedInstance = composer.changedInstance(navController);
        // This read happens before the condition is tested, so the slot is visited on every pass
        // whatever changedInstance returned. Composer.Companion.getEmpty() is the sentinel seen on
        // the first composition, when nothing has been stored yet.
        Object remembered4 = composer.rememberedValue();
        if (changedInstance || remembered4 == Composer.Companion.getEmpty()) {
            // Built with selector 11 and the current navController. The cast a few statements
            // later requires EventDetailComposables to implement Function0.
            remembered4 = new EventDetailComposables(navController, 11);
            // Storing the new instance lets later passes with the same navController reuse this
            // exact object, so the screen receives an identical callback and can skip work keyed
            // on it.
            composer.updateRememberedValue(remembered4);
        }
        Function0 callback1 = (Function0) remembered4;
        // The group must close before the screen call so the screen's own slots are not nested
        // inside this group and shifted by it.
        composer.endReplaceGroup();
        // The null fills the screen's next parameter. The trailing 0 is the changed mask and tells
        // the callee nothing about which arguments changed, so the callee compares them itself.
        DuesComposables.Screen(callback1, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Every branch ends the same way, and Unit is all the caller ever gets back; the visible
        // result is the composition itself.
        return Unit.INSTANCE;
    }

    /**
     * Renders the destination behind index 20, which is RankingsComposables2.Screen with a single
     * callback. Its shape matches renderSessionScreen, differing only in trace key, group key,
     * selector 14 and the target screen.
     */
    private final Object renderGameScreen(Object scope, Object entry, Object composerParam, Object changedParam) {
        AnimatedContentScope navScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerParam;
        int changed = ComposeLayoutNode.checkParams((Number) changedParam, navScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1000868941, changed, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:422)");
        }
        // This group key belongs to this destination alone. Reusing another branch's key would
        // make two different screens share cached slots.
        composer.startReplaceGroup(-1455382776);
        F_2 navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered4 = composer.rememberedValue();
        if (changedInstance || remembered4 == Composer.Companion.getEmpty()) {
            // Selector 14 goes with navController; the value is opaque in this class and is passed
            // on unchanged.
            remembered4 = new EventDetailComposables(navController, 14);
            composer.updateRememberedValue(remembered4);
        }
        Function0 callback1 = (Function0) remembered4;
        composer.endReplaceGroup();
        // One callback, a null for the following parameter, and a zero mask, the same calling
        // convention the single-callback screens use throughout this class.
        RankingsComposables2.Screen(callback1, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the destination behind index 21, which is SupportBase.PlayerRegistrationsScreen. It
     * takes one no-argument callback and one callback that accepts a single argument, both
     * remembered in the same group.
     */
    private final Object renderScoreScreen(Object scope, Object entry, Object composerParam, Object changedParam) {
        AnimatedContentScope navScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerParam;
        // The mask from this check feeds only the trace call.
        int changed = ComposeLayoutNode.checkParams((Number) changedParam, navScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-757332078, changed, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:425)");
        }
        // Both remembered callbacks share this one group, in a fixed order: the Function0 first,
        // then the Function1.
        composer.startReplaceGroup(-1455377112);
        F_2 navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered4 = composer.rememberedValue();
        if (changedInstance || remembered4 == Composer.Companion.getEmpty()) {
            // Selector 15 for the first, no-argument callback.
            remembered4 = new EventDetailComposables(navController, 15);
            composer.updateRememberedValue(remembered4);
        }
        Function0 callback1 = (Function0) remembered4;
        // From the second slot of a group onward, the code uses ComposeLayoutNode.regroupChanged
        // with a per-slot key instead of changedInstance. Its boolean plays the same part:
        // combined with the empty check, it decides whether to rebuild.
        boolean keyChanged = ComposeLayoutNode.regroupChanged(-1455375040, navController, composer);
        Object remembered5 = composer.rememberedValue();
        if (keyChanged || remembered5 == Composer.Companion.getEmpty()) {
            // RouteNavigator with selector 18 is cast to Function1 below, so this callback takes
            // one argument that the screen supplies when it calls it.
            remembered5 = new RouteNavigator(navController, 18);
            composer.updateRememberedValue(remembered5);
        }
        Function1 function = (Function1) remembered5;
        composer.endReplaceGroup();
        // The arguments are positional: the Function0 is passed first and the Function1 second,
        // matching the order in which they were remembered.
        SupportBase.PlayerRegistrationsScreen(callback1, function, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the destination behind index 22, which is UiHelpers.TwoCallbackScreen. It is given
     * two no-argument callbacks built from EventDetailComposables with selectors 16 and 17.
     */
    private final Object renderStatsScreen(Object scope, Object entry, Object composerParam, Object changedParam) {
        AnimatedContentScope navScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerParam;
        int changed = ComposeLayoutNode.checkParams((Number) changedParam, navScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-513795215, changed, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:433)");
        }
        // A single group holds both callbacks, so they are cached and invalidated together with
        // navController.
        composer.startReplaceGroup(-1455365880);
        F_2 navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered4 = composer.rememberedValue();
        if (changedInstance || remembered4 == Composer.Companion.getEmpty()) {
            // Selector 16 is the first callback and goes into the screen's first parameter.
            remembered4 = new EventDetailComposables(navController, 16);
            composer.updateRememberedValue(remembered4);
        }
        Function0 callback1 = (Function0) remembered4;
        // The key passed here differs from the group key above. Each regroupChanged call in this
        // class uses its own key.
        boolean keyChanged = ComposeLayoutNode.regroupChanged(-1455363652, navController, composer);
        Object remembered5 = composer.rememberedValue();
        if (keyChanged || remembered5 == Composer.Companion.getEmpty()) {
            // Selector 17 becomes the second callback. Had it been built with 16, both positions
            // would run the same action.
            remembered5 = new EventDetailComposables(navController, 17);
            composer.updateRememberedValue(remembered5);
        }
        Function0 callback2 = (Function0) remembered5;
        composer.endReplaceGroup();
        // Argument order is significant: swapping callback1 and callback2 would swap which action
        // the screen runs in each position.
        UiHelpers.TwoCallbackScreen(callback1, callback2, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the destination behind index 23, which is SharedUtils.CoachDashboardScreen. It is
     * given three no-argument callbacks from EventDetailComposables with selectors 18, 19 and 20.
     */
    private final Object renderTeamScreen(Object scope, Object entry, Object composerParam, Object changedParam) {
        AnimatedContentScope navScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerParam;
        int changed = ComposeLayoutNode.checkParams((Number) changedParam, navScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(549048475, changed, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:443)");
        }
        // Three remembered slots follow in this group. Inserting a new remember between them would
        // shift the later slots on the next composition.
        composer.startReplaceGroup(-1455352152);
        F_2 navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered4 = composer.rememberedValue();
        if (changedInstance || remembered4 == Composer.Companion.getEmpty()) {
            // Selector 18 is the first of three consecutive selectors used in this branch.
            remembered4 = new EventDetailComposables(navController, 18);
            composer.updateRememberedValue(remembered4);
        }
        Function0 callback1 = (Function0) remembered4;
        // Slot two of three is checked with its own key before its stored value is read.
        boolean keyChanged = ComposeLayoutNode.regroupChanged(-1455350019, navController, composer);
        Object remembered5 = composer.rememberedValue();
        if (keyChanged || remembered5 == Composer.Companion.getEmpty()) {
            // Selector 19, the middle callback.
            remembered5 = new EventDetailComposables(navController, 19);
            composer.updateRememberedValue(remembered5);
        }
        Function0 callback2 = (Function0) remembered5;
        // Slot three has a third distinct key. Keeping the keys distinct is what lets each slot's
        // check stand on its own.
        boolean keyChanged1 = ComposeLayoutNode.regroupChanged(-1455347169, navController, composer);
        Object remembered6 = composer.rememberedValue();
        if (keyChanged1 || remembered6 == Composer.Companion.getEmpty()) {
            // Selector 20, the last callback passed to the dashboard.
            remembered6 = new EventDetailComposables(navController, 20);
            composer.updateRememberedValue(remembered6);
        }
        Function0 callback3 = (Function0) remembered6;
        composer.endReplaceGroup();
        // The three callbacks are passed in the order they were remembered, then null and a zero
        // mask.
        SharedUtils.CoachDashboardScreen(callback1, callback2, callback3, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the destination behind index 24, which is SupportBase.CoachProfileScreen with a
     * single callback built from selector 21.
     */
    private final Object renderRulesScreen(Object scope, Object entry, Object composerParam, Object changedParam) {
        AnimatedContentScope navScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerParam;
        int changed = ComposeLayoutNode.checkParams((Number) changedParam, navScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(792585338, changed, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:450)");
        }
        // The group holds one slot only, so the changedInstance check alone decides whether to
        // rebuild.
        composer.startReplaceGroup(-1455341336);
        F_2 navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered4 = composer.rememberedValue();
        if (changedInstance || remembered4 == Composer.Companion.getEmpty()) {
            // Selector 21 with the shared navController.
            remembered4 = new EventDetailComposables(navController, 21);
            composer.updateRememberedValue(remembered4);
        }
        Function0 callback1 = (Function0) remembered4;
        composer.endReplaceGroup();
        // The profile screen takes one callback, one null parameter and the mask.
        SupportBase.CoachProfileScreen(callback1, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the destination behind index 25, which is AppHelpers.CoachDirectoryScreen with a
     * single callback built from selector 22.
     */
    private final Object renderMatchScreen(Object scope, Object entry, Object composerParam, Object changedParam) {
        AnimatedContentScope navScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerParam;
        int changed = ComposeLayoutNode.checkParams((Number) changedParam, navScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1036122201, changed, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:453)");
        }
        composer.startReplaceGroup(-1455336664);
        F_2 navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered4 = composer.rememberedValue();
        if (changedInstance || remembered4 == Composer.Companion.getEmpty()) {
            // Selector 22; like every EventDetailComposables selector here, it appears only once
            // in this class.
            remembered4 = new EventDetailComposables(navController, 22);
            composer.updateRememberedValue(remembered4);
        }
        Function0 callback1 = (Function0) remembered4;
        composer.endReplaceGroup();
        // The same single-callback convention, aimed at the directory screen.
        AppHelpers.CoachDirectoryScreen(callback1, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the destination behind index 26, which is ComposeHelpers.TwoCallbackScreen. This is
     * a different TwoCallbackScreen from the one index 22 calls, even though the name is the same.
     * It uses selectors 23 and 24.
     */
    private final Object renderProfileScreen(Object scope, Object entry, Object composerParam, Object changedParam) {
        AnimatedContentScope navScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerParam;
        int changed = ComposeLayoutNode.checkParams((Number) changedParam, navScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1279659064, changed, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:458)");
        }
        composer.startReplaceGroup(-1455328568);
        F_2 navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered4 = composer.rememberedValue();
        if (changedInstance || remembered4 == Composer.Companion.getEmpty()) {
            // Selector 23, the first of the pair.
            remembered4 = new EventDetailComposables(navController, 23);
            composer.updateRememberedValue(remembered4);
        }
        Function0 callback1 = (Function0) remembered4;
        // Second-slot check keyed separately from the group key.
        boolean keyChanged = ComposeLayoutNode.regroupChanged(-1455326332, navController, composer);
        Object remembered5 = composer.rememberedValue();
        if (keyChanged || remembered5 == Composer.Companion.getEmpty()) {
            // Selector 24, the second of the pair.
            remembered5 = new EventDetailComposables(navController, 24);
            composer.updateRememberedValue(remembered5);
        }
        Function0 callback2 = (Function0) remembered5;
        composer.endReplaceGroup();
        // The class qualifier picks which TwoCallbackScreen is called, so changing the import or
        // qualifier would switch screens without any type error, since both take the same argument
        // shape.
        ComposeHelpers.TwoCallbackScreen(callback1, callback2, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the destination behind index 27, which is
     * OrganizerDashboardKt.OrganizerDashboardScreen. It has the widest parameter list among the
     * render methods: two no-argument callbacks followed by five one-argument callbacks, all in
     * one group.
     */
    private final Object renderLeaderboardScreen(Object scope, Object entry, Object composerParam, Object changedParam) {
        AnimatedContentScope navScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerParam;
        int changed = ComposeLayoutNode.checkParams((Number) changedParam, navScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1523195927, changed, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:468)");
        }
        // Seven slots are stored in this group. Their order must match the remember sequence on
        // every pass.
        composer.startReplaceGroup(-1455314328);
        F_2 navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered4 = composer.rememberedValue();
        if (changedInstance || remembered4 == Composer.Companion.getEmpty()) {
            // Selectors 25 and 26 build the two Function0 callbacks.
            remembered4 = new EventDetailComposables(navController, 25);
            composer.updateRememberedValue(remembered4);
        }
        Function0 callback1 = (Function0) remembered4;
        // The second slot is checked before EventDetailComposables selector 26 is built.
        boolean keyChanged = ComposeLayoutNode.regroupChanged(-1455312059, navController, composer);
        Object remembered5 = composer.rememberedValue();
        if (keyChanged || remembered5 == Composer.Companion.getEmpty()) {
            remembered5 = new EventDetailComposables(navController, 26);
            composer.updateRememberedValue(remembered5);
        }
        Function0 callback2 = (Function0) remembered5;
        boolean keyChanged1 = ComposeLayoutNode.regroupChanged(-1455308953, navController, composer);
        Object remembered6 = composer.rememberedValue();
        if (keyChanged1 || remembered6 == Composer.Companion.getEmpty()) {
            // RouteNavigator selectors 19 through 23 follow, one per slot, each cast to Function1.
            remembered6 = new RouteNavigator(navController, 19);
            composer.updateRememberedValue(remembered6);
        }
        Function1 function = (Function1) remembered6;
        // Each of the next four slots repeats the check with its own key. For instance, slot four
        // uses the key on this statement and builds selector 20.
        boolean keyChanged2 = ComposeLayoutNode.regroupChanged(-1455305653, navController, composer);
        Object remembered7 = composer.rememberedValue();
        if (keyChanged2 || remembered7 == Composer.Companion.getEmpty()) {
            remembered7 = new RouteNavigator(navController, 20);
            composer.updateRememberedValue(remembered7);
        }
        Function1 function1 = (Function1) remembered7;
        // Slot five builds selector 21.
        boolean keyChanged3 = ComposeLayoutNode.regroupChanged(-1455302393, navController, composer);
        Object remembered8 = composer.rememberedValue();
        if (keyChanged3 || remembered8 == Composer.Companion.getEmpty()) {
            remembered8 = new RouteNavigator(navController, 21);
            composer.updateRememberedValue(remembered8);
        }
        Function1 function2 = (Function1) remembered8;
        // Slot six builds selector 22.
        boolean keyChanged4 = ComposeLayoutNode.regroupChanged(-1455299168, navController, composer);
        Object remembered9 = composer.rememberedValue();
        if (keyChanged4 || remembered9 == Composer.Companion.getEmpty()) {
            remembered9 = new RouteNavigator(navController, 22);
            composer.updateRememberedValue(remembered9);
        }
        Function1 function3 = (Function1) remembered9;
        // Slot seven, the last in the group, builds selector 23.
        boolean keyChanged5 = ComposeLayoutNode.regroupChanged(-1455296151, navController, composer);
        Object remembered10 = composer.rememberedValue();
        if (keyChanged5 || remembered10 == Composer.Companion.getEmpty()) {
            remembered10 = new RouteNavigator(navController, 23);
            composer.updateRememberedValue(remembered10);
        }
        Function1 function4 = (Function1) remembered10;
        composer.endReplaceGroup();
        // Arguments in order: callback1 (selector 25), callback2 (26), then the Function1 values
        // with selectors 19, 20, 21, 22 and 23, then null and a zero mask.
        OrganizerDashboardKt.OrganizerDashboardScreen(callback1, callback2, function, function1, function2, function3, function4, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point of the Function4 contract. It receives scope, entry, composer and mask as Object
     * and returns Unit from every branch. The index fixed at construction chooses the branch, so
     * one instance always renders the same screen.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composerParam, Object changedParam) {
        // Each case declares its own suffixed locals, such as navScope2 or composer2, because Java
        // case labels share a single block scope. Reusing a name from another case would not
        // compile.
        switch (destinationIndex) {
            // Index 0 renders CreateClubScreenKt.CreateClubScreen with one no-argument callback
            // and one one-argument callback.
            case 0:
                AnimatedContentScope navScope = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
                Composer composer = (Composer) composerParam;
                // Its mask is used only for the trace event.
                int changed = ComposeLayoutNode.checkParams((Number) changedParam, navScope, "$this$composable", backStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1250349563, changed, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:261)");
                }
                // Group for the two callbacks of this destination.
                composer.startReplaceGroup(-1455642488);
                F_2 navController = this.navController;
                boolean changedInstance = composer.changedInstance(navController);
                Object remembered4 = composer.rememberedValue();
                if (changedInstance || remembered4 == Composer.Companion.getEmpty()) {
                    // ChatBubbleContent with selector 7, cast to Function0 below. Within this
                    // class, ChatBubbleContent selectors run from 7 to 29 without repeats.
                    remembered4 = new ChatBubbleContent(navController, 7);
                    composer.updateRememberedValue(remembered4);
                }
                Function0 callback1 = (Function0) remembered4;
                // The second slot's rebuild check uses its own key.
                boolean keyChanged = ComposeLayoutNode.regroupChanged(-1455640378, navController, composer);
                Object remembered5 = composer.rememberedValue();
                if (keyChanged || remembered5 == Composer.Companion.getEmpty()) {
                    // RouteNavigator selector 3, the lowest RouteNavigator selector used here,
                    // cast to Function1.
                    remembered5 = new RouteNavigator(navController, 3);
                    composer.updateRememberedValue(remembered5);
                }
                Function1 function = (Function1) remembered5;
                composer.endReplaceGroup();
                // The no-argument callback is passed first and the one-argument callback second,
                // matching the create-club screen's parameter order.
                CreateClubScreenKt.CreateClubScreen(callback1, function, null, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 1 renders ClubPublicScreenKt.ClubPublicScreen, the branch with the most
            // callbacks: ten in total, mixing Function0 and Function1.
            case 1:
                AnimatedContentScope navScope2 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) entry;
                Composer composer2 = (Composer) composerParam;
                int changed2 = ComposeLayoutNode.checkParams((Number) changedParam, navScope2, "$this$composable", backStackEntry2, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1665335143, changed2, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:274)");
                }
                // All ten callbacks are remembered inside this one group, in a fixed sequence.
                composer2.startReplaceGroup(-1455624152);
                F_2 navController2 = this.navController;
                boolean changedInstance2 = composer2.changedInstance(navController2);
                Object remembered6 = composer2.rememberedValue();
                if (changedInstance2 || remembered6 == Composer.Companion.getEmpty()) {
                    // ChatBubbleContent selector 8 becomes the first argument of the public club
                    // screen.
                    remembered6 = new ChatBubbleContent(navController2, 8);
                    composer2.updateRememberedValue(remembered6);
                }
                Function0 callback2 = (Function0) remembered6;
                // From here on, each slot has its own regroupChanged key.
                boolean keyChanged2 = ComposeLayoutNode.regroupChanged(-1455622307, navController2, composer2);
                Object remembered7 = composer2.rememberedValue();
                if (keyChanged2 || remembered7 == Composer.Companion.getEmpty()) {
                    // RouteNavigator selectors 4 through 8 build the second to sixth arguments,
                    // each a one-argument callback.
                    remembered7 = new RouteNavigator(navController2, 4);
                    composer2.updateRememberedValue(remembered7);
                }
                Function1 function1 = (Function1) remembered7;
                // Selector 5, the third argument.
                boolean keyChanged3 = ComposeLayoutNode.regroupChanged(-1455619646, navController2, composer2);
                Object remembered8 = composer2.rememberedValue();
                if (keyChanged3 || remembered8 == Composer.Companion.getEmpty()) {
                    remembered8 = new RouteNavigator(navController2, 5);
                    composer2.updateRememberedValue(remembered8);
                }
                Function1 function2 = (Function1) remembered8;
                // Selector 6, the fourth argument.
                boolean keyChanged4 = ComposeLayoutNode.regroupChanged(-1455616768, navController2, composer2);
                Object remembered9 = composer2.rememberedValue();
                if (keyChanged4 || remembered9 == Composer.Companion.getEmpty()) {
                    remembered9 = new RouteNavigator(navController2, 6);
                    composer2.updateRememberedValue(remembered9);
                }
                Function1 function3 = (Function1) remembered9;
                // Selector 7, the fifth argument.
                boolean keyChanged5 = ComposeLayoutNode.regroupChanged(-1455613921, navController2, composer2);
                Object remembered10 = composer2.rememberedValue();
                if (keyChanged5 || remembered10 == Composer.Companion.getEmpty()) {
                    remembered10 = new RouteNavigator(navController2, 7);
                    composer2.updateRememberedValue(remembered10);
                }
                Function1 function4 = (Function1) remembered10;
                // Selector 8, the sixth argument and the last of this Function1 run.
                boolean keyChanged6 = ComposeLayoutNode.regroupChanged(-1455611010, navController2, composer2);
                Object remembered11 = composer2.rememberedValue();
                if (keyChanged6 || remembered11 == Composer.Companion.getEmpty()) {
                    remembered11 = new RouteNavigator(navController2, 8);
                    composer2.updateRememberedValue(remembered11);
                }
                Function1 function5 = (Function1) remembered11;
                // Three no-argument callbacks follow, built from ChatBubbleContent selectors 9, 10
                // and 11.
                boolean keyChanged7 = ComposeLayoutNode.regroupChanged(-1455608130, navController2, composer2);
                Object remembered12 = composer2.rememberedValue();
                if (keyChanged7 || remembered12 == Composer.Companion.getEmpty()) {
                    remembered12 = new ChatBubbleContent(navController2, 9);
                    composer2.updateRememberedValue(remembered12);
                }
                Function0 callback3 = (Function0) remembered12;
                // Selector 10, the eighth argument.
                boolean keyChanged8 = ComposeLayoutNode.regroupChanged(-1455605350, navController2, composer2);
                Object remembered13 = composer2.rememberedValue();
                if (keyChanged8 || remembered13 == Composer.Companion.getEmpty()) {
                    remembered13 = new ChatBubbleContent(navController2, 10);
                    composer2.updateRememberedValue(remembered13);
                }
                Function0 callback4 = (Function0) remembered13;
                // Selector 11, the ninth argument.
                boolean keyChanged9 = ComposeLayoutNode.regroupChanged(-1455602730, navController2, composer2);
                Object remembered14 = composer2.rememberedValue();
                if (keyChanged9 || remembered14 == Composer.Companion.getEmpty()) {
                    remembered14 = new ChatBubbleContent(navController2, 11);
                    composer2.updateRememberedValue(remembered14);
                }
                Function0 callback5 = (Function0) remembered14;
                // The tenth and last slot switches back to RouteNavigator, with selector 9.
                boolean keyChanged10 = ComposeLayoutNode.regroupChanged(-1455599863, navController2, composer2);
                Object remembered15 = composer2.rememberedValue();
                if (keyChanged10 || remembered15 == Composer.Companion.getEmpty()) {
                    remembered15 = new RouteNavigator(navController2, 9);
                    composer2.updateRememberedValue(remembered15);
                }
                Function1 function14 = (Function1) remembered15;
                composer2.endReplaceGroup();
                // The call ends with two zero masks instead of one because it passes more
                // parameters than a single changed mask covers. Adding or removing a parameter may
                // change how many masks the screen expects.
                ClubPublicScreenKt.ClubPublicScreen(callback2, function1, function2, function3, function4, function5, callback3, callback4, callback5, function14, null, composer2, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 2 renders UiHelpers.ThreeCallbackScreen with ChatBubbleContent selectors 12,
            // 13 and 14.
            case 2:
                AnimatedContentScope navScope3 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry3 = (NavBackStackEntry) entry;
                Composer composer3 = (Composer) composerParam;
                int changed3 = ComposeLayoutNode.checkParams((Number) changedParam, navScope3, "$this$composable", backStackEntry3, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1421798280, changed3, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:291)");
                }
                // One group holds the three slots.
                composer3.startReplaceGroup(-1455588696);
                F_2 navController3 = this.navController;
                boolean changedInstance3 = composer3.changedInstance(navController3);
                Object remembered16 = composer3.rememberedValue();
                if (changedInstance3 || remembered16 == Composer.Companion.getEmpty()) {
                    // Selector 12, the first argument.
                    remembered16 = new ChatBubbleContent(navController3, 12);
                    composer3.updateRememberedValue(remembered16);
                }
                Function0 callback6 = (Function0) remembered16;
                // Slot two, which builds selector 13.
                boolean keyChanged11 = ComposeLayoutNode.regroupChanged(-1455586776, navController3, composer3);
                Object remembered17 = composer3.rememberedValue();
                if (keyChanged11 || remembered17 == Composer.Companion.getEmpty()) {
                    remembered17 = new ChatBubbleContent(navController3, 13);
                    composer3.updateRememberedValue(remembered17);
                }
                Function0 callback7 = (Function0) remembered17;
                // Slot three, which builds selector 14.
                boolean keyChanged12 = ComposeLayoutNode.regroupChanged(-1455584714, navController3, composer3);
                Object remembered18 = composer3.rememberedValue();
                if (keyChanged12 || remembered18 == Composer.Companion.getEmpty()) {
                    remembered18 = new ChatBubbleContent(navController3, 14);
                    composer3.updateRememberedValue(remembered18);
                }
                Function0 callback8 = (Function0) remembered18;
                composer3.endReplaceGroup();
                // The three callbacks are passed in remember order.
                UiHelpers.ThreeCallbackScreen(callback6, callback7, callback8, null, composer3, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 3 renders AppHelpers.EntryScreen. It is the only branch whose callbacks depend
            // on the back stack entry as well as on navController.
            case 3:
                AnimatedContentScope navScope4 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry4 = (NavBackStackEntry) entry;
                Composer composer4 = (Composer) composerParam;
                // This is the only check that labels the entry backStackEntry instead of it,
                // because this branch uses the entry itself.
                int changed4 = ComposeLayoutNode.checkParams((Number) changedParam, navScope4, "$this$composable", backStackEntry4, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1178261417, changed4, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:301)");
                }
                // The first group holds only the callback that depends on navController alone.
                composer4.startReplaceGroup(-1455572408);
                F_2 navController4 = this.navController;
                boolean changedInstance4 = composer4.changedInstance(navController4);
                Object remembered19 = composer4.rememberedValue();
                if (changedInstance4 || remembered19 == Composer.Companion.getEmpty()) {
                    // ChatBubbleContent selector 15.
                    remembered19 = new ChatBubbleContent(navController4, 15);
                    composer4.updateRememberedValue(remembered19);
                }
                Function0 callback9 = (Function0) remembered19;
                // The first group is closed and a second one opened, so the entry-dependent
                // callback sits in its own group with its own key.
                composer4.endReplaceGroup();
                composer4.startReplaceGroup(-1455570110);
                // The bitwise or makes both changedInstance calls run on every pass. Each call
                // checks its own stored value, so a short-circuit or would skip the second check
                // whenever the entry changed and leave the slot layout different between passes.
                boolean changedArgs = composer4.changedInstance(backStackEntry4) | composer4.changedInstance(navController4);
                Object remembered20 = composer4.rememberedValue();
                if (changedArgs || remembered20 == Composer.Companion.getEmpty()) {
                    // UiAction takes the selector first and then both the entry and navController.
                    // It is rebuilt whenever either of them changes identity, for example when a
                    // new back stack entry arrives for the same controller.
                    remembered20 = new UiAction(13, backStackEntry4, navController4);
                    composer4.updateRememberedValue(remembered20);
                }
                Function0 callback10 = (Function0) remembered20;
                // Closes the second group before the screen is called.
                composer4.endReplaceGroup();
                // The navController callback goes first and the entry-bound callback second.
                AppHelpers.EntryScreen(callback9, callback10, null, composer4, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 4 renders SharedUtils.ClubDashboardScreen with one no-argument callback and
            // six one-argument callbacks.
            case 4:
                AnimatedContentScope navScope5 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry5 = (NavBackStackEntry) entry;
                Composer composer5 = (Composer) composerParam;
                int changed5 = ComposeLayoutNode.checkParams((Number) changedParam, navScope5, "$this$composable", backStackEntry5, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-934724554, changed5, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:321)");
                }
                // Seven slots follow in this group.
                composer5.startReplaceGroup(-1455541240);
                F_2 navController5 = this.navController;
                boolean changedInstance5 = composer5.changedInstance(navController5);
                Object remembered21 = composer5.rememberedValue();
                if (changedInstance5 || remembered21 == Composer.Companion.getEmpty()) {
                    // ChatBubbleContent selector 16 is the only no-argument callback in this
                    // branch.
                    remembered21 = new ChatBubbleContent(navController5, 16);
                    composer5.updateRememberedValue(remembered21);
                }
                Function0 callback11 = (Function0) remembered21;
                // RouteNavigator selectors 10 through 15 fill the remaining six slots in ascending
                // order.
                boolean keyChanged13 = ComposeLayoutNode.regroupChanged(-1455539104, navController5, composer5);
                Object remembered22 = composer5.rememberedValue();
                if (keyChanged13 || remembered22 == Composer.Companion.getEmpty()) {
                    remembered22 = new RouteNavigator(navController5, 10);
                    composer5.updateRememberedValue(remembered22);
                }
                Function1 function6 = (Function1) remembered22;
                // Selector 11.
                boolean keyChanged14 = ComposeLayoutNode.regroupChanged(-1455536257, navController5, composer5);
                Object remembered23 = composer5.rememberedValue();
                if (keyChanged14 || remembered23 == Composer.Companion.getEmpty()) {
                    remembered23 = new RouteNavigator(navController5, 11);
                    composer5.updateRememberedValue(remembered23);
                }
                Function1 function7 = (Function1) remembered23;
                // Selector 12.
                boolean keyChanged15 = ComposeLayoutNode.regroupChanged(-1455533507, navController5, composer5);
                Object remembered24 = composer5.rememberedValue();
                if (keyChanged15 || remembered24 == Composer.Companion.getEmpty()) {
                    remembered24 = new RouteNavigator(navController5, 12);
                    composer5.updateRememberedValue(remembered24);
                }
                Function1 function8 = (Function1) remembered24;
                // Selector 13.
                boolean keyChanged16 = ComposeLayoutNode.regroupChanged(-1455530819, navController5, composer5);
                Object remembered25 = composer5.rememberedValue();
                if (keyChanged16 || remembered25 == Composer.Companion.getEmpty()) {
                    remembered25 = new RouteNavigator(navController5, 13);
                    composer5.updateRememberedValue(remembered25);
                }
                Function1 function9 = (Function1) remembered25;
                // Selector 14.
                boolean keyChanged17 = ComposeLayoutNode.regroupChanged(-1455527999, navController5, composer5);
                Object remembered26 = composer5.rememberedValue();
                if (keyChanged17 || remembered26 == Composer.Companion.getEmpty()) {
                    remembered26 = new RouteNavigator(navController5, 14);
                    composer5.updateRememberedValue(remembered26);
                }
                Function1 function10 = (Function1) remembered26;
                // Selector 15, the last slot.
                boolean keyChanged18 = ComposeLayoutNode.regroupChanged(-1455525088, navController5, composer5);
                Object remembered27 = composer5.rememberedValue();
                if (keyChanged18 || remembered27 == Composer.Companion.getEmpty()) {
                    remembered27 = new RouteNavigator(navController5, 15);
                    composer5.updateRememberedValue(remembered27);
                }
                Function1 function11 = (Function1) remembered27;
                composer5.endReplaceGroup();
                // The no-argument callback is passed first, followed by function6 to function11 in
                // selector order 10 to 15.
                SharedUtils.ClubDashboardScreen(callback11, function6, function7, function8, function9, function10, function11, null, composer5, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 5 renders MembersScreenKt.MembersScreen with one callback.
            case 5:
                AnimatedContentScope navScope6 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry6 = (NavBackStackEntry) entry;
                Composer composer6 = (Composer) composerParam;
                int changed6 = ComposeLayoutNode.checkParams((Number) changedParam, navScope6, "$this$composable", backStackEntry6, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-691187691, changed6, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:335)");
                }
                composer6.startReplaceGroup(-1455514712);
                F_2 navController6 = this.navController;
                boolean changedInstance6 = composer6.changedInstance(navController6);
                Object remembered28 = composer6.rememberedValue();
                if (changedInstance6 || remembered28 == Composer.Companion.getEmpty()) {
                    // ChatBubbleContent selector 22. Selectors are not assigned in case order:
                    // index 10 uses 17 to 21, so look each one up by value.
                    remembered28 = new ChatBubbleContent(navController6, 22);
                    composer6.updateRememberedValue(remembered28);
                }
                Function0 callback12 = (Function0) remembered28;
                composer6.endReplaceGroup();
                // The members screen takes one callback, null and a zero mask.
                MembersScreenKt.MembersScreen(callback12, null, composer6, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 6 renders SharedUtils.TwoCallbackScreen with ChatBubbleContent selectors 23
            // and 24.
            case 6:
                AnimatedContentScope navScope7 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry7 = (NavBackStackEntry) entry;
                Composer composer7 = (Composer) composerParam;
                int changed7 = ComposeLayoutNode.checkParams((Number) changedParam, navScope7, "$this$composable", backStackEntry7, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-447650828, changed7, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:341)");
                }
                composer7.startReplaceGroup(-1455504856);
                F_2 navController7 = this.navController;
                boolean changedInstance7 = composer7.changedInstance(navController7);
                Object remembered29 = composer7.rememberedValue();
                if (changedInstance7 || remembered29 == Composer.Companion.getEmpty()) {
                    // Selector 23, the first argument.
                    remembered29 = new ChatBubbleContent(navController7, 23);
                    composer7.updateRememberedValue(remembered29);
                }
                Function0 callback13 = (Function0) remembered29;
                // The second slot is checked with its own key.
                boolean keyChanged19 = ComposeLayoutNode.regroupChanged(-1455502832, navController7, composer7);
                Object remembered30 = composer7.rememberedValue();
                if (keyChanged19 || remembered30 == Composer.Companion.getEmpty()) {
                    // Selector 24, the second argument.
                    remembered30 = new ChatBubbleContent(navController7, 24);
                    composer7.updateRememberedValue(remembered30);
                }
                Function0 callback14 = (Function0) remembered30;
                composer7.endReplaceGroup();
                // This is SharedUtils' TwoCallbackScreen, distinct from the UiHelpers,
                // ComposeHelpers, AppHelpers and ArrayHelpersKt functions with the same name used
                // by other indexes.
                SharedUtils.TwoCallbackScreen(callback13, callback14, null, composer7, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 7 renders ComposeHelpers.SelectionScreen with one no-argument callback and one
            // one-argument callback.
            case 7:
                AnimatedContentScope navScope8 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry8 = (NavBackStackEntry) entry;
                Composer composer8 = (Composer) composerParam;
                int changed8 = ComposeLayoutNode.checkParams((Number) changedParam, navScope8, "$this$composable", backStackEntry8, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-204113965, changed8, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:352)");
                }
                composer8.startReplaceGroup(-1455490264);
                F_2 navController8 = this.navController;
                boolean changedInstance8 = composer8.changedInstance(navController8);
                Object remembered31 = composer8.rememberedValue();
                if (changedInstance8 || remembered31 == Composer.Companion.getEmpty()) {
                    // ChatBubbleContent selector 25.
                    remembered31 = new ChatBubbleContent(navController8, 25);
                    composer8.updateRememberedValue(remembered31);
                }
                Function0 callback15 = (Function0) remembered31;
                boolean keyChanged20 = ComposeLayoutNode.regroupChanged(-1455488192, navController8, composer8);
                Object remembered32 = composer8.rememberedValue();
                if (keyChanged20 || remembered32 == Composer.Companion.getEmpty()) {
                    // RouteNavigator selector 16, cast to Function1, so the selection screen calls
                    // it with one argument.
                    remembered32 = new RouteNavigator(navController8, 16);
                    composer8.updateRememberedValue(remembered32);
                }
                Function1 function12 = (Function1) remembered32;
                composer8.endReplaceGroup();
                // The no-argument callback is passed first and the one-argument callback second.
                ComposeHelpers.SelectionScreen(callback15, function12, null, composer8, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 8 renders DuesScreenKt.DuesScreen with one callback. This is not the same
            // composable as DuesComposables.Screen, which index 28 uses.
            case 8:
                AnimatedContentScope navScope9 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry9 = (NavBackStackEntry) entry;
                Composer composer9 = (Composer) composerParam;
                int changed9 = ComposeLayoutNode.checkParams((Number) changedParam, navScope9, "$this$composable", backStackEntry9, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(39422898, changed9, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:361)");
                }
                composer9.startReplaceGroup(-1455478104);
                F_2 navController9 = this.navController;
                boolean changedInstance9 = composer9.changedInstance(navController9);
                Object remembered33 = composer9.rememberedValue();
                if (changedInstance9 || remembered33 == Composer.Companion.getEmpty()) {
                    // ChatBubbleContent selector 26.
                    remembered33 = new ChatBubbleContent(navController9, 26);
                    composer9.updateRememberedValue(remembered33);
                }
                Function0 callback16 = (Function0) remembered33;
                composer9.endReplaceGroup();
                DuesScreenKt.DuesScreen(callback16, null, composer9, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 9 renders ArrayHelpersKt.SingleCallbackScreen with ChatBubbleContent selector
            // 27.
            case 9:
                AnimatedContentScope navScope10 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry10 = (NavBackStackEntry) entry;
                Composer composer10 = (Composer) composerParam;
                int changed10 = ComposeLayoutNode.checkParams((Number) changedParam, navScope10, "$this$composable", backStackEntry10, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(282959761, changed10, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:367)");
                }
                composer10.startReplaceGroup(-1455469144);
                F_2 navController10 = this.navController;
                boolean changedInstance10 = composer10.changedInstance(navController10);
                Object remembered34 = composer10.rememberedValue();
                if (changedInstance10 || remembered34 == Composer.Companion.getEmpty()) {
                    remembered34 = new ChatBubbleContent(navController10, 27);
                    composer10.updateRememberedValue(remembered34);
                }
                Function0 callback17 = (Function0) remembered34;
                composer10.endReplaceGroup();
                // Single callback, null and a zero mask.
                ArrayHelpersKt.SingleCallbackScreen(callback17, null, composer10, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 10 renders VectorIcons.FiveCallbackScreen with five no-argument callbacks
            // built from ChatBubbleContent selectors 17 to 21.
            case 10:
                AnimatedContentScope navScope11 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry11 = (NavBackStackEntry) entry;
                Composer composer11 = (Composer) composerParam;
                int changed11 = ComposeLayoutNode.checkParams((Number) changedParam, navScope11, "$this$composable", backStackEntry11, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1096322829, changed11, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:185)");
                }
                // One group holds the five slots.
                composer11.startReplaceGroup(-1455769767);
                F_2 navController11 = this.navController;
                boolean changedInstance11 = composer11.changedInstance(navController11);
                Object remembered35 = composer11.rememberedValue();
                if (changedInstance11 || remembered35 == Composer.Companion.getEmpty()) {
                    // Selector 17, the first argument.
                    remembered35 = new ChatBubbleContent(navController11, 17);
                    composer11.updateRememberedValue(remembered35);
                }
                Function0 callback18 = (Function0) remembered35;
                // The second slot's check, which builds selector 18.
                boolean keyChanged21 = ComposeLayoutNode.regroupChanged(-1455766881, navController11, composer11);
                Object remembered36 = composer11.rememberedValue();
                if (keyChanged21 || remembered36 == Composer.Companion.getEmpty()) {
                    remembered36 = new ChatBubbleContent(navController11, 18);
                    composer11.updateRememberedValue(remembered36);
                }
                Function0 callback19 = (Function0) remembered36;
                // Third slot, selector 19.
                boolean keyChanged22 = ComposeLayoutNode.regroupChanged(-1455764188, navController11, composer11);
                Object remembered37 = composer11.rememberedValue();
                if (keyChanged22 || remembered37 == Composer.Companion.getEmpty()) {
                    remembered37 = new ChatBubbleContent(navController11, 19);
                    composer11.updateRememberedValue(remembered37);
                }
                Function0 callback20 = (Function0) remembered37;
                // Fourth slot, selector 20.
                boolean keyChanged23 = ComposeLayoutNode.regroupChanged(-1455761378, navController11, composer11);
                Object remembered38 = composer11.rememberedValue();
                if (keyChanged23 || remembered38 == Composer.Companion.getEmpty()) {
                    remembered38 = new ChatBubbleContent(navController11, 20);
                    composer11.updateRememberedValue(remembered38);
                }
                Function0 callback21 = (Function0) remembered38;
                // Fifth slot, selector 21.
                boolean keyChanged24 = ComposeLayoutNode.regroupChanged(-1455758726, navController11, composer11);
                Object remembered39 = composer11.rememberedValue();
                if (keyChanged24 || remembered39 == Composer.Companion.getEmpty()) {
                    remembered39 = new ChatBubbleContent(navController11, 21);
                    composer11.updateRememberedValue(remembered39);
                }
                Function0 callback22 = (Function0) remembered39;
                composer11.endReplaceGroup();
                // The five callbacks are passed in selector order 17 to 21.
                VectorIcons.FiveCallbackScreen(callback18, callback19, callback20, callback21, callback22, null, composer11, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 11 renders ChatScreenKt.chatScreen with one callback built from
            // EventDetailComposables selector 0.
            case 11:
                AnimatedContentScope navScope12 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry12 = (NavBackStackEntry) entry;
                Composer composer12 = (Composer) composerParam;
                int changed12 = ComposeLayoutNode.checkParams((Number) changedParam, navScope12, "$this$composable", backStackEntry12, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(526496624, changed12, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:373)");
                }
                composer12.startReplaceGroup(-1455460376);
                F_2 navController12 = this.navController;
                boolean changedInstance12 = composer12.changedInstance(navController12);
                Object remembered40 = composer12.rememberedValue();
                if (changedInstance12 || remembered40 == Composer.Companion.getEmpty()) {
                    // Selector 0 is the lowest EventDetailComposables selector. Indexes 11 to 14
                    // use selectors 0 to 3 in order.
                    remembered40 = new EventDetailComposables(navController12, 0);
                    composer12.updateRememberedValue(remembered40);
                }
                Function0 callback23 = (Function0) remembered40;
                composer12.endReplaceGroup();
                // Single callback, null and a zero mask.
                ChatScreenKt.chatScreen(callback23, null, composer12, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 12 renders ClubSettingsScreenKt.ClubSettingsScreen with EventDetailComposables
            // selector 1.
            case 12:
                AnimatedContentScope navScope13 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry13 = (NavBackStackEntry) entry;
                Composer composer13 = (Composer) composerParam;
                int changed13 = ComposeLayoutNode.checkParams((Number) changedParam, navScope13, "$this$composable", backStackEntry13, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1589340314, changed13, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:379)");
                }
                composer13.startReplaceGroup(-1455451096);
                F_2 navController13 = this.navController;
                boolean changedInstance13 = composer13.changedInstance(navController13);
                Object remembered41 = composer13.rememberedValue();
                if (changedInstance13 || remembered41 == Composer.Companion.getEmpty()) {
                    // Selector 1.
                    remembered41 = new EventDetailComposables(navController13, 1);
                    composer13.updateRememberedValue(remembered41);
                }
                Function0 callback24 = (Function0) remembered41;
                composer13.endReplaceGroup();
                ClubSettingsScreenKt.ClubSettingsScreen(callback24, null, composer13, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 13 renders ClubEmailScreenKt.ClubEmailScreen with EventDetailComposables
            // selector 2.
            case 13:
                AnimatedContentScope navScope14 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry14 = (NavBackStackEntry) entry;
                Composer composer14 = (Composer) composerParam;
                int changed14 = ComposeLayoutNode.checkParams((Number) changedParam, navScope14, "$this$composable", backStackEntry14, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1832877177, changed14, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:385)");
                }
                composer14.startReplaceGroup(-1455442104);
                F_2 navController14 = this.navController;
                boolean changedInstance14 = composer14.changedInstance(navController14);
                Object remembered42 = composer14.rememberedValue();
                if (changedInstance14 || remembered42 == Composer.Companion.getEmpty()) {
                    // Selector 2.
                    remembered42 = new EventDetailComposables(navController14, 2);
                    composer14.updateRememberedValue(remembered42);
                }
                Function0 callback25 = (Function0) remembered42;
                composer14.endReplaceGroup();
                ClubEmailScreenKt.ClubEmailScreen(callback25, null, composer14, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 14 renders ArrayHelpersKt.SingleCallbackPage with EventDetailComposables
            // selector 3.
            case 14:
                AnimatedContentScope navScope15 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry15 = (NavBackStackEntry) entry;
                Composer composer15 = (Composer) composerParam;
                int changed15 = ComposeLayoutNode.checkParams((Number) changedParam, navScope15, "$this$composable", backStackEntry15, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2076414040, changed15, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:391)");
                }
                composer15.startReplaceGroup(-1455433016);
                F_2 navController15 = this.navController;
                boolean changedInstance15 = composer15.changedInstance(navController15);
                Object remembered43 = composer15.rememberedValue();
                if (changedInstance15 || remembered43 == Composer.Companion.getEmpty()) {
                    // Selector 3.
                    remembered43 = new EventDetailComposables(navController15, 3);
                    composer15.updateRememberedValue(remembered43);
                }
                Function0 callback26 = (Function0) remembered43;
                composer15.endReplaceGroup();
                ArrayHelpersKt.SingleCallbackPage(callback26, null, composer15, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 15 renders AppHelpers.TwoCallbackScreen with EventDetailComposables selectors
            // 4 and 5.
            case 15:
                AnimatedContentScope navScope16 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry16 = (NavBackStackEntry) entry;
                Composer composer16 = (Composer) composerParam;
                int changed16 = ComposeLayoutNode.checkParams((Number) changedParam, navScope16, "$this$composable", backStackEntry16, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1975016393, changed16, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:396)");
                }
                composer16.startReplaceGroup(-1455425112);
                F_2 navController16 = this.navController;
                boolean changedInstance16 = composer16.changedInstance(navController16);
                Object remembered44 = composer16.rememberedValue();
                if (changedInstance16 || remembered44 == Composer.Companion.getEmpty()) {
                    // Selector 4, the first argument.
                    remembered44 = new EventDetailComposables(navController16, 4);
                    composer16.updateRememberedValue(remembered44);
                }
                Function0 callback27 = (Function0) remembered44;
                // The second slot is checked with its own key.
                boolean keyChanged25 = ComposeLayoutNode.regroupChanged(-1455422882, navController16, composer16);
                Object remembered45 = composer16.rememberedValue();
                if (keyChanged25 || remembered45 == Composer.Companion.getEmpty()) {
                    // Selector 5, the second argument.
                    remembered45 = new EventDetailComposables(navController16, 5);
                    composer16.updateRememberedValue(remembered45);
                }
                Function0 callback28 = (Function0) remembered45;
                composer16.endReplaceGroup();
                AppHelpers.TwoCallbackScreen(callback27, callback28, null, composer16, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 16 renders ActionScreens.Screen with five no-argument callbacks and one
            // one-argument callback.
            case 16:
                AnimatedContentScope navScope17 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry17 = (NavBackStackEntry) entry;
                Composer composer17 = (Composer) composerParam;
                int changed17 = ComposeLayoutNode.checkParams((Number) changedParam, navScope17, "$this$composable", backStackEntry17, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1731479530, changed17, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:406)");
                }
                composer17.startReplaceGroup(-1455411256);
                F_2 navController17 = this.navController;
                boolean changedInstance17 = composer17.changedInstance(navController17);
                Object remembered46 = composer17.rememberedValue();
                if (changedInstance17 || remembered46 == Composer.Companion.getEmpty()) {
                    // EventDetailComposables selectors 6 to 10 build the five no-argument
                    // callbacks, in this order.
                    remembered46 = new EventDetailComposables(navController17, 6);
                    composer17.updateRememberedValue(remembered46);
                }
                Function0 callback29 = (Function0) remembered46;
                // Slot two, selector 7.
                boolean keyChanged26 = ComposeLayoutNode.regroupChanged(-1455409122, navController17, composer17);
                Object remembered47 = composer17.rememberedValue();
                if (keyChanged26 || remembered47 == Composer.Companion.getEmpty()) {
                    remembered47 = new EventDetailComposables(navController17, 7);
                    composer17.updateRememberedValue(remembered47);
                }
                Function0 callback30 = (Function0) remembered47;
                // Slot three, selector 8.
                boolean keyChanged27 = ComposeLayoutNode.regroupChanged(-1455406147, navController17, composer17);
                Object remembered48 = composer17.rememberedValue();
                if (keyChanged27 || remembered48 == Composer.Companion.getEmpty()) {
                    remembered48 = new EventDetailComposables(navController17, 8);
                    composer17.updateRememberedValue(remembered48);
                }
                Function0 callback31 = (Function0) remembered48;
                // Slot four, selector 9.
                boolean keyChanged28 = ComposeLayoutNode.regroupChanged(-1455403335, navController17, composer17);
                Object remembered49 = composer17.rememberedValue();
                if (keyChanged28 || remembered49 == Composer.Companion.getEmpty()) {
                    remembered49 = new EventDetailComposables(navController17, 9);
                    composer17.updateRememberedValue(remembered49);
                }
                Function0 callback32 = (Function0) remembered49;
                // Slot five, selector 10.
                boolean keyChanged29 = ComposeLayoutNode.regroupChanged(-1455400476, navController17, composer17);
                Object remembered50 = composer17.rememberedValue();
                if (keyChanged29 || remembered50 == Composer.Companion.getEmpty()) {
                    remembered50 = new EventDetailComposables(navController17, 10);
                    composer17.updateRememberedValue(remembered50);
                }
                Function0 callback33 = (Function0) remembered50;
                boolean keyChanged30 = ComposeLayoutNode.regroupChanged(-1455397536, navController17, composer17);
                Object remembered51 = composer17.rememberedValue();
                if (keyChanged30 || remembered51 == Composer.Companion.getEmpty()) {
                    // The sixth and last slot is RouteNavigator selector 17, a one-argument
                    // callback.
                    remembered51 = new RouteNavigator(navController17, 17);
                    composer17.updateRememberedValue(remembered51);
                }
                Function1 function13 = (Function1) remembered51;
                composer17.endReplaceGroup();
                // The five Function0 values are passed first and the Function1 last, matching the
                // remember order.
                ActionScreens.Screen(callback29, callback30, callback31, callback32, callback33, function13, null, composer17, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 17 renders ArrayHelpersKt.TwoCallbackScreen with ChatBubbleContent selectors
            // 28 and 29, the highest ChatBubbleContent selectors in this class.
            case 17:
                AnimatedContentScope navScope18 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry18 = (NavBackStackEntry) entry;
                Composer composer18 = (Composer) composerParam;
                int changed18 = ComposeLayoutNode.checkParams((Number) changedParam, navScope18, "$this$composable", backStackEntry18, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1339859692, changed18, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:194)");
                }
                composer18.startReplaceGroup(-1455752632);
                F_2 navController18 = this.navController;
                boolean changedInstance18 = composer18.changedInstance(navController18);
                Object remembered52 = composer18.rememberedValue();
                if (changedInstance18 || remembered52 == Composer.Companion.getEmpty()) {
                    // Selector 28, the first argument.
                    remembered52 = new ChatBubbleContent(navController18, 28);
                    composer18.updateRememberedValue(remembered52);
                }
                Function0 callback34 = (Function0) remembered52;
                // The second slot's check, which builds selector 29.
                boolean keyChanged31 = ComposeLayoutNode.regroupChanged(-1455750556, navController18, composer18);
                Object remembered53 = composer18.rememberedValue();
                if (keyChanged31 || remembered53 == Composer.Companion.getEmpty()) {
                    remembered53 = new ChatBubbleContent(navController18, 29);
                    composer18.updateRememberedValue(remembered53);
                }
                Function0 callback35 = (Function0) remembered53;
                composer18.endReplaceGroup();
                ArrayHelpersKt.TwoCallbackScreen(callback34, callback35, null, composer18, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 18 renders SharedUtils.SingleCallbackScreen with EventDetailComposables
            // selector 12.
            case 18:
                AnimatedContentScope navScope19 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry19 = (NavBackStackEntry) entry;
                Composer composer19 = (Composer) composerParam;
                int changed19 = ComposeLayoutNode.checkParams((Number) changedParam, navScope19, "$this$composable", backStackEntry19, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1487942667, changed19, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:416)");
                }
                composer19.startReplaceGroup(-1455391608);
                F_2 navController19 = this.navController;
                boolean changedInstance19 = composer19.changedInstance(navController19);
                Object remembered54 = composer19.rememberedValue();
                if (changedInstance19 || remembered54 == Composer.Companion.getEmpty()) {
                    // Selector 12. Selector 11 belongs to index 28's render method, so the values
                    // here are not contiguous by case.
                    remembered54 = new EventDetailComposables(navController19, 12);
                    composer19.updateRememberedValue(remembered54);
                }
                Function0 callback36 = (Function0) remembered54;
                composer19.endReplaceGroup();
                SharedUtils.SingleCallbackScreen(callback36, null, composer19, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Index 19 renders ArrayHelpersKt.SingleCallbackPanel with EventDetailComposables
            // selector 13, the last inline case before delegation starts.
            case 19:
                AnimatedContentScope navScope20 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry20 = (NavBackStackEntry) entry;
                Composer composer20 = (Composer) composerParam;
                int changed20 = ComposeLayoutNode.checkParams((Number) changedParam, navScope20, "$this$composable", backStackEntry20, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1244405804, changed20, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:419)");
                }
                composer20.startReplaceGroup(-1455387064);
                F_2 navController20 = this.navController;
                boolean changedInstance20 = composer20.changedInstance(navController20);
                Object remembered55 = composer20.rememberedValue();
                if (changedInstance20 || remembered55 == Composer.Companion.getEmpty()) {
                    // Selector 13.
                    remembered55 = new EventDetailComposables(navController20, 13);
                    composer20.updateRememberedValue(remembered55);
                }
                Function0 callback37 = (Function0) remembered55;
                composer20.endReplaceGroup();
                ArrayHelpersKt.SingleCallbackPanel(callback37, null, composer20, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Indexes 20 to 28 hand the same four untyped arguments to private render methods,
            // which cast them and follow the same steps as the inline cases. Each return passes
            // their Unit straight through.
            case 20:
                return renderGameScreen(scope, entry, composerParam, changedParam);
            case 21:
                return renderScoreScreen(scope, entry, composerParam, changedParam);
            case 22:
                return renderStatsScreen(scope, entry, composerParam, changedParam);
            case 23:
                return renderTeamScreen(scope, entry, composerParam, changedParam);
            case 24:
                return renderRulesScreen(scope, entry, composerParam, changedParam);
            case 25:
                return renderMatchScreen(scope, entry, composerParam, changedParam);
            case 26:
                return renderProfileScreen(scope, entry, composerParam, changedParam);
            case 27:
                return renderLeaderboardScreen(scope, entry, composerParam, changedParam);
            // Index 28 goes to renderSessionScreen, which calls DuesComposables.Screen.
            case 28:
                return renderSessionScreen(scope, entry, composerParam, changedParam);
            // Reached by any index other than 0 to 28. It renders
            // SupportBase.OrganizerEventFormScreen, so a mistyped index shows this form instead of
            // failing.
            default:
                AnimatedContentScope navScope21 = (AnimatedContentScope) scope;
                NavBackStackEntry backStackEntry21 = (NavBackStackEntry) entry;
                Composer composer21 = (Composer) composerParam;
                int changed21 = ComposeLayoutNode.checkParams((Number) changedParam, navScope21, "$this$composable", backStackEntry21, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1766732790, changed21, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:479)");
                }
                // Group for the two callbacks of the fallback screen.
                composer21.startReplaceGroup(-1455288888);
                F_2 navController21 = this.navController;
                boolean changedInstance21 = composer21.changedInstance(navController21);
                Object remembered56 = composer21.rememberedValue();
                if (changedInstance21 || remembered56 == Composer.Companion.getEmpty()) {
                    // EventDetailComposables selector 27, the first argument.
                    remembered56 = new EventDetailComposables(navController21, 27);
                    composer21.updateRememberedValue(remembered56);
                }
                Function0 callback38 = (Function0) remembered56;
                // The second slot is checked with its own key.
                boolean keyChanged32 = ComposeLayoutNode.regroupChanged(-1455286968, navController21, composer21);
                Object remembered57 = composer21.rememberedValue();
                if (keyChanged32 || remembered57 == Composer.Companion.getEmpty()) {
                    // Selector 28, the highest EventDetailComposables selector in this class and
                    // the second argument.
                    remembered57 = new EventDetailComposables(navController21, 28);
                    composer21.updateRememberedValue(remembered57);
                }
                Function0 callback39 = (Function0) remembered57;
                composer21.endReplaceGroup();
                // Two callbacks, null and a zero mask. The fallback returns Unit like every other
                // branch.
                SupportBase.OrganizerEventFormScreen(callback38, callback39, null, composer21, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
