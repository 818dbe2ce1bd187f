/*
 * Supplies the composable body for two navigation destinations, picked by the index given at
 * construction. Each body caches its callbacks in Compose remember slots, so the same
 * MainNavAction, RouteNavigator and ClubEntryAction objects are reused across recompositions. They
 * are rebuilt only when the controller instance or the login State changes. Index 0 feeds four
 * callbacks to SupportBase.DirectoryScreen, and any other index feeds seven to
 * VectorIcons.navigationBar. Trace events bracket each body when tracing is on.
 */
package app.navigation2;

import O1.F_2;

import app.ui.components.RouteNavigator;

import U5.B_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import app.ui.support.SupportBase;

import home.VectorIcons;

// Composable destination content; remembers the navigation callbacks and passes them to the screen.
public final class ScreenContent implements h6.q_2 {
    public final F_2 $navController;
    public final int $screenIndex;
    /**
     * Passed into ClubEntryAction rather than read here, so the club-entry callback checks login
     * at click time.
     */
    public final State $loggedIn;

    public ScreenContent(F_2 navControllerState, State state, int i) {
        this.$screenIndex = i;
        this.$navController = navControllerState;
        this.$loggedIn = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Both branches follow the same steps; only the trace key, group keys, callback indexes
        // and target screen differ.
        switch (this.$screenIndex) {
            case 0:
                w.h_2 navScope = (w.h_2) obj;
                O1.l navBackStackEntry = (O1.l) obj2;
                Composer composer = (Composer) obj3;
                // The int from Q1.d_2.d is passed as the change flags for traceEventStart.
                int destinationIndex = Q1.d_2.d((Number) obj4, navScope, "$this$composable", navBackStackEntry, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1493886426, destinationIndex, -1, "com.example.clubapp.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:247)");
                }
                // Replace groups give the cached callbacks stable slot positions; each group key
                // must stay distinct within this composable, or stored values could be matched to
                // the wrong slot.
                composer.startReplaceGroup(-1455662872);
                boolean changedInstance = composer.changedInstance(this.$navController);
                F_2 navControllerState = this.$navController;
                Object rememberedValue = composer.rememberedValue();
                // A new MainNavAction(5) is built only on first composition, when the slot holds
                // the empty marker, or when a different controller instance arrives; otherwise the
                // stored object is reused. Index 5 makes its invoke call n().
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new MainNavAction(navControllerState, 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                h6.a function0 = (h6.a) rememberedValue;
                boolean changedKey = Q1.d_2.t(-1455661057, this.$navController, composer);
                F_2 navControllerState2 = this.$navController;
                Object rememberedValue2 = composer.rememberedValue();
                if (changedKey || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // RouteNavigator with index 2 fills the single Function1 argument of
                    // DirectoryScreen.
                    rememberedValue2 = new RouteNavigator(navControllerState2, 2);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) rememberedValue2;
                // The first group closes after two slots and the second holds the other two; these
                // boundaries must come out the same on every recomposition.
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1455657907);
                State state = this.$loggedIn;
                // The single | makes both checks always run, so each records its value in the
                // composer; the callback is rebuilt if either the login State object or the
                // controller changes.
                boolean changed = composer.changed(state) | composer.changedInstance(this.$navController);
                State state2 = this.$loggedIn;
                F_2 navControllerState3 = this.$navController;
                Object rememberedValue3 = composer.rememberedValue();
                if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                    // Index 1 takes ClubEntryAction's default branch, which acts like index 0:
                    // "clubs/new" when logged in, otherwise "login".
                    rememberedValue3 = new ClubEntryAction(navControllerState3, state2, 1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                h6.a function02 = (h6.a) rememberedValue3;
                boolean changedKey2 = Q1.d_2.t(-1455648710, this.$navController, composer);
                F_2 navControllerState4 = this.$navController;
                Object rememberedValue4 = composer.rememberedValue();
                if (changedKey2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    // MainNavAction(6) passes "events" to F_2.m.
                    rememberedValue4 = new MainNavAction(navControllerState4, 6);
                    composer.updateRememberedValue(rememberedValue4);
                }
                composer.endReplaceGroup();
                // Argument order fixes each callback's role: the n() callback, the RouteNavigator,
                // the club-entry callback and the events callback, followed by null, the composer
                // and 0.
                SupportBase.DirectoryScreen(function0, function1, function02, (h6.a) rememberedValue4, null, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return B_2.a;
            // Any index other than 0 lands here and builds the navigation bar with seven
            // callbacks.
            default:
                w.h_2 navScope2 = (w.h_2) obj;
                O1.l navBackStackEntry2 = (O1.l) obj2;
                Composer composer2 = (Composer) obj3;
                int destinationIndex2 = Q1.d_2.d((Number) obj4, navScope2, "$this$composable", navBackStackEntry2, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1310585700, destinationIndex2, -1, "com.example.clubapp.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:166)");
                }
                composer2.startReplaceGroup(-1455801442);
                boolean changedInstance2 = composer2.changedInstance(this.$navController);
                F_2 navControllerState5 = this.$navController;
                Object rememberedValue5 = composer2.rememberedValue();
                // The first slot caches MainNavAction(0) ("clubs"); the next three cache index 1
                // ("events"), index 2 ("player/rankings") and RouteNavigator(1).
                if (changedInstance2 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new MainNavAction(navControllerState5, 0);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                h6.a function03 = (h6.a) rememberedValue5;
                boolean changedKey3 = Q1.d_2.t(-1455798662, this.$navController, composer2);
                F_2 navControllerState6 = this.$navController;
                Object rememberedValue6 = composer2.rememberedValue();
                if (changedKey3 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = new MainNavAction(navControllerState6, 1);
                    composer2.updateRememberedValue(rememberedValue6);
                }
                h6.a function04 = (h6.a) rememberedValue6;
                boolean changedKey4 = Q1.d_2.t(-1455795943, this.$navController, composer2);
                F_2 navControllerState7 = this.$navController;
                Object rememberedValue7 = composer2.rememberedValue();
                if (changedKey4 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = new MainNavAction(navControllerState7, 2);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                h6.a function05 = (h6.a) rememberedValue7;
                boolean changedKey5 = Q1.d_2.t(-1455793344, this.$navController, composer2);
                F_2 navControllerState8 = this.$navController;
                Object rememberedValue8 = composer2.rememberedValue();
                if (changedKey5 || rememberedValue8 == Composer.Companion.getEmpty()) {
                    rememberedValue8 = new RouteNavigator(navControllerState8, 1);
                    composer2.updateRememberedValue(rememberedValue8);
                }
                Function1 function12 = (Function1) rememberedValue8;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(-1455790163);
                State state3 = this.$loggedIn;
                // As in the first branch, both checks always run because of the single |;
                // ClubEntryAction(0) picks "clubs/new" or "login" from the State at click time.
                boolean changed2 = composer2.changed(state3) | composer2.changedInstance(this.$navController);
                State state4 = this.$loggedIn;
                F_2 navControllerState9 = this.$navController;
                Object rememberedValue9 = composer2.rememberedValue();
                if (changed2 || rememberedValue9 == Composer.Companion.getEmpty()) {
                    rememberedValue9 = new ClubEntryAction(navControllerState9, state4, 0);
                    composer2.updateRememberedValue(rememberedValue9);
                }
                h6.a function06 = (h6.a) rememberedValue9;
                boolean changedKey6 = Q1.d_2.t(-1455780903, this.$navController, composer2);
                F_2 navControllerState10 = this.$navController;
                Object rememberedValue10 = composer2.rememberedValue();
                if (changedKey6 || rememberedValue10 == Composer.Companion.getEmpty()) {
                    // Indexes 3 and 4 give "register" and "login".
                    rememberedValue10 = new MainNavAction(navControllerState10, 3);
                    composer2.updateRememberedValue(rememberedValue10);
                }
                h6.a function07 = (h6.a) rememberedValue10;
                boolean changedKey7 = Q1.d_2.t(-1455778314, this.$navController, composer2);
                F_2 navControllerState11 = this.$navController;
                Object rememberedValue11 = composer2.rememberedValue();
                if (changedKey7 || rememberedValue11 == Composer.Companion.getEmpty()) {
                    rememberedValue11 = new MainNavAction(navControllerState11, 4);
                    composer2.updateRememberedValue(rememberedValue11);
                }
                composer2.endReplaceGroup();
                // The seven callbacks go in a fixed order: clubs, events, rankings, route
                // navigator, club entry, register, login. Reordering them would change which
                // target each argument reaches.
                VectorIcons.navigationBar(function03, function04, function05, function12, function06, function07, (h6.a) rememberedValue11, null, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return B_2.a;
        }
    }
}
