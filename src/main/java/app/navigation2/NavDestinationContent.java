/*
 * Renders one navigation destination per call of the four-argument invoke, chosen by the variant
 * fixed at construction. Every case follows the same order: cast the arguments and derive the
 * changed flags, start a trace event if tracing is on, open a replace group, fill each callback
 * slot from composition memory or build it from the nav controller, close the group, call the
 * screen, then end the trace only when tracing is still on. The nav controller is the only state
 * the cases share, and the order of slot reads inside each case must stay stable between
 * compositions.
 */
package app.navigation2;

import O1.F_2;

import U5.B_2;

import app.ui2.ComposeHelpers;
import app.composeutil.ComposeLayoutNode;
import app.content.ImageVectors;
import app.eventlist.EventScreensKt;
import app.events.EventDetailComposables;
import app.eventdetail.EventRegisterComposables;
import app.ui.organizer.OrganizerEventDetailScreen;
import app.ui.organizer.OrganizerRegistrationsScreenKt;
import app.ui.components.RouteNavigator;
import app.support2.ArrayHelpersKt;
import app.ui.support.SupportBase;
import app.util.AppHelpers;

import h6.q_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function1;

/**
 * Bodies of the navigation graph's composable destinations; {@code variant} picks the screen,
 * and each screen gets its navigation callbacks remembered against the nav controller.
 */
public final class NavDestinationContent implements q_2 {
    /**
     * Chooses the screen in invoke. Values 0 to 9 each have a case; any other int, for example 10
     * or -1, falls into default and renders AccountScreen.
     */
    public final int variant;
    /**
     * Every remembered callback is built from this object, and each slot's change check compares
     * against it, so passing a new controller instance forces all callbacks of the current case to
     * be rebuilt.
     */
    public final F_2 navController;

    /**
     * Takes the controller first and the variant second; both fields are final, so one instance
     * always renders the same destination with the same controller.
     */
    public NavDestinationContent(F_2 navControllerState, int i) {
        this.variant = i;
        this.navController = navControllerState;
    }

    /**
     * Receives a scope, a back-stack entry, a Composer and a Number as plain Objects and casts
     * each; a wrong type throws ClassCastException in whichever case runs. Every path returns
     * B_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each case is self-contained with its own locals, and every case either returns or
        // breaks, so none falls through into the next.
        switch (this.variant) {
            case 0:
                // The casts come first, so a bad argument fails before any trace or group is
                // opened on the composer.
                w.h_2 navScope = (w.h_2) obj;
                O1.l navBackStackEntry2 = (O1.l) obj2;
                Composer composer = (Composer) obj3;
                // Converts the fourth argument to the int used as the trace event's changed flags,
                // and receives the scope and entry together with their parameter names as literal
                // strings.
                int intValue = ComposeLayoutNode.checkComposableArgs((Number) obj4, navScope, "$this$composable", navBackStackEntry2, "it");
                // Starts a trace only when tracing is active; the matching traceEventEnd sits at
                // the bottom of the method and is reached through break.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2010269653, intValue, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:488)");
                }
                // Opens a replace group with a key unique to this case; every slot read below
                // belongs to it, and each startReplaceGroup has its endReplaceGroup on the same
                // path, which keeps the composer's group structure balanced.
                composer.startReplaceGroup(-1455275576);
                F_2 navControllerState = this.navController;
                // changedInstance compares the controller by identity with the value recorded on
                // the previous composition; it is true for a new instance and false when the same
                // object comes again.
                boolean zChangedInstance = composer.changedInstance(navControllerState);
                Object objRememberedValue = composer.rememberedValue();
                // Build-or-reuse rule for a slot: the callback is created only when the controller
                // changed or the slot is still empty, as on first composition. Example: the first
                // composition finds the empty marker and stores a new NavControllerAction; a
                // recomposition with the same controller reuses that stored object, so the screen
                // sees an unchanged callback.
                if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                    // The integer 29 is passed through unchanged; this is the only use of
                    // NavControllerAction in the method.
                    objRememberedValue = new NavControllerAction(navControllerState, 29);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // NavControllerAction and ComposableHolder slots are cast to h6.a, while
                // RouteNavigator and NavigateToRouteAction slots are cast to Function1, matching
                // what each screen call accepts.
                h6.a callback = (h6.a) objRememberedValue;
                // Slots after the first go through ComposeLayoutNode.changedInstanceAt with their
                // own integer key instead of calling changedInstance directly.
                boolean zChangedAt = ComposeLayoutNode.changedInstanceAt(-1455273656, navControllerState, composer);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChangedAt || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    // ComposableHolder gets tag 0 here; across the method every ComposableHolder
                    // tag from 0 to 21 appears exactly once.
                    objRememberedValue2 = new ComposableHolder(navControllerState, 0);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                // Closing the group before the screen call keeps it balanced whichever branch the
                // slot checks took.
                composer.endReplaceGroup();
                h6.a callback2 = (h6.a) objRememberedValue2;
                // Callbacks are passed in slot order; the trailing null and 0 are the same in
                // every case.
                SupportBase.OrganizerEventFormScreen(callback, callback2, null, composer, 0);
                // With tracing off the method returns here; only when tracing is on does break
                // lead to traceEventEnd, so start and end stay paired.
                if (!ComposerKt.isTraceInProgress()) {
                    return B_2.a;
                }
                break;
            // Variant 1 fills five slots: a ComposableHolder with tag 1, then RouteNavigator tags
            // 24 to 27, and passes them to EventDetailScreen in that order.
            case 1:
                w.h_2 navScope2 = (w.h_2) obj;
                O1.l navBackStackEntryToRoute = (O1.l) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ComposeLayoutNode.checkComposableArgs((Number) obj4, navScope2, "$this$composable", navBackStackEntryToRoute, "it");
                // Each case passes its own trace key and source string, so a trace shows which
                // destination composed.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2041160780, intValue2, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:497)");
                }
                composer2.startReplaceGroup(-1455262232);
                F_2 navControllerState2 = this.navController;
                boolean zChangedInstance2 = composer2.changedInstance(navControllerState2);
                Object objRememberedValue3 = composer2.rememberedValue();
                if (zChangedInstance2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                    objRememberedValue3 = new ComposableHolder(navControllerState2, 1);
                    composer2.updateRememberedValue(objRememberedValue3);
                }
                h6.a callback3 = (h6.a) objRememberedValue3;
                // Each of the four RouteNavigator slots runs its own change check against the same
                // controller, so a new controller makes all four true together and every handler
                // is rebuilt.
                boolean zChangedAt2 = ComposeLayoutNode.changedInstanceAt(-1455260185, navControllerState2, composer2);
                Object objRememberedValue4 = composer2.rememberedValue();
                if (zChangedAt2 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                    // Remembered values are matched by position in the group, so adding, removing
                    // or conditionally skipping a slot shifts which stored object each later read
                    // receives.
                    objRememberedValue4 = new RouteNavigator(navControllerState2, 24);
                    composer2.updateRememberedValue(objRememberedValue4);
                }
                Function1 handler = (Function1) objRememberedValue4;
                boolean zChangedAt3 = ComposeLayoutNode.changedInstanceAt(-1455256885, navControllerState2, composer2);
                Object objRememberedValue5 = composer2.rememberedValue();
                if (zChangedAt3 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                    objRememberedValue5 = new RouteNavigator(navControllerState2, 25);
                    composer2.updateRememberedValue(objRememberedValue5);
                }
                Function1 handler2 = (Function1) objRememberedValue5;
                boolean zChangedAt4 = ComposeLayoutNode.changedInstanceAt(-1455253753, navControllerState2, composer2);
                Object objRememberedValue6 = composer2.rememberedValue();
                if (zChangedAt4 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                    objRememberedValue6 = new RouteNavigator(navControllerState2, 26);
                    composer2.updateRememberedValue(objRememberedValue6);
                }
                Function1 handler3 = (Function1) objRememberedValue6;
                boolean zChangedAt5 = ComposeLayoutNode.changedInstanceAt(-1455250528, navControllerState2, composer2);
                Object objRememberedValue7 = composer2.rememberedValue();
                if (zChangedAt5 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                    objRememberedValue7 = new RouteNavigator(navControllerState2, 27);
                    composer2.updateRememberedValue(objRememberedValue7);
                }
                composer2.endReplaceGroup();
                // The holder comes first and the four RouteNavigator handlers follow in tag order
                // 24, 25, 26, 27; swapping them changes which handler fills each parameter.
                OrganizerEventDetailScreen.EventDetailScreen(callback3, handler, handler2, handler3, (Function1) objRememberedValue7, null, composer2, 0);
                if (!ComposerKt.isTraceInProgress()) {
                    return B_2.a;
                }
                break;
            // Variant 2 has the smallest body: one ComposableHolder slot with tag 2, passed to
            // OrganizerEventDaysScreen.
            case 2:
                w.h_2 navScope3 = (w.h_2) obj;
                O1.l navBackStackEntryToRoute2 = (O1.l) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue3 = ComposeLayoutNode.checkComposableArgs((Number) obj4, navScope3, "$this$composable", navBackStackEntryToRoute2, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1797623917, intValue3, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:509)");
                }
                composer3.startReplaceGroup(-1455239224);
                F_2 navControllerState3 = this.navController;
                boolean zChangedInstance3 = composer3.changedInstance(navControllerState3);
                Object objRememberedValue8 = composer3.rememberedValue();
                if (zChangedInstance3 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                    objRememberedValue8 = new ComposableHolder(navControllerState3, 2);
                    composer3.updateRememberedValue(objRememberedValue8);
                }
                // With one slot, the direct changedInstance check is its only change test.
                composer3.endReplaceGroup();
                h6.a callback4 = (h6.a) objRememberedValue8;
                EventScreensKt.OrganizerEventDaysScreen(callback4, null, composer3, 0);
                if (!ComposerKt.isTraceInProgress()) {
                    return B_2.a;
                }
                break;
            // Variant 3 mirrors variant 2 with tag 3 and renders OrganizerRegistrationsScreen.
            case 3:
                w.h_2 navScope4 = (w.h_2) obj;
                O1.l navBackStackEntryToRoute3 = (O1.l) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue4 = ComposeLayoutNode.checkComposableArgs((Number) obj4, navScope4, "$this$composable", navBackStackEntryToRoute3, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1554087054, intValue4, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:515)");
                }
                composer4.startReplaceGroup(-1455228856);
                F_2 navControllerState4 = this.navController;
                boolean zChangedInstance4 = composer4.changedInstance(navControllerState4);
                Object objRememberedValue9 = composer4.rememberedValue();
                if (zChangedInstance4 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                    objRememberedValue9 = new ComposableHolder(navControllerState4, 3);
                    composer4.updateRememberedValue(objRememberedValue9);
                }
                composer4.endReplaceGroup();
                h6.a callback5 = (h6.a) objRememberedValue9;
                OrganizerRegistrationsScreenKt.OrganizerRegistrationsScreen(callback5, null, composer4, 0);
                if (!ComposerKt.isTraceInProgress()) {
                    return B_2.a;
                }
                break;
            // Variant 4 pairs a ComposableHolder with tag 4 and a RouteNavigator with tag 28 for
            // EventListScreen.
            case 4:
                w.h_2 navScope5 = (w.h_2) obj;
                O1.l navBackStackEntryToRoute4 = (O1.l) obj2;
                Composer composer5 = (Composer) obj3;
                int intValue5 = ComposeLayoutNode.checkComposableArgs((Number) obj4, navScope5, "$this$composable", navBackStackEntryToRoute4, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-491243364, intValue5, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:520)");
                }
                composer5.startReplaceGroup(-1455221272);
                F_2 navControllerState5 = this.navController;
                boolean zChangedInstance5 = composer5.changedInstance(navControllerState5);
                Object objRememberedValue10 = composer5.rememberedValue();
                if (zChangedInstance5 || objRememberedValue10 == Composer.Companion.getEmpty()) {
                    objRememberedValue10 = new ComposableHolder(navControllerState5, 4);
                    composer5.updateRememberedValue(objRememberedValue10);
                }
                h6.a callback6 = (h6.a) objRememberedValue10;
                boolean zChangedAt6 = ComposeLayoutNode.changedInstanceAt(-1455219200, navControllerState5, composer5);
                Object objRememberedValue11 = composer5.rememberedValue();
                if (zChangedAt6 || objRememberedValue11 == Composer.Companion.getEmpty()) {
                    // RouteNavigator tags in this method run from 24 to 29, each used once: 24 to
                    // 27 in variant 1, 28 here and 29 in variant 5.
                    objRememberedValue11 = new RouteNavigator(navControllerState5, 28);
                    composer5.updateRememberedValue(objRememberedValue11);
                }
                composer5.endReplaceGroup();
                // The RouteNavigator slot is passed inline, cast to Function1, as the second
                // argument.
                EventScreensKt.EventListScreen(callback6, (Function1) objRememberedValue11, null, composer5, 0);
                if (!ComposerKt.isTraceInProgress()) {
                    return B_2.a;
                }
                break;
            // Variant 5 uses ComposableHolder tag 6 and RouteNavigator tag 29; holder tags do not
            // follow case order, since variant 7 uses tag 5, so match tags by value, not by
            // position.
            case 5:
                w.h_2 navScope6 = (w.h_2) obj;
                O1.l navBackStackEntryToRoute5 = (O1.l) obj2;
                Composer composer6 = (Composer) obj3;
                int intValue6 = ComposeLayoutNode.checkComposableArgs((Number) obj4, navScope6, "$this$composable", navBackStackEntryToRoute5, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-247706501, intValue6, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:529)");
                }
                composer6.startReplaceGroup(-1455208024);
                F_2 navControllerState6 = this.navController;
                boolean zChangedInstance6 = composer6.changedInstance(navControllerState6);
                Object objRememberedValue12 = composer6.rememberedValue();
                if (zChangedInstance6 || objRememberedValue12 == Composer.Companion.getEmpty()) {
                    objRememberedValue12 = new ComposableHolder(navControllerState6, 6);
                    composer6.updateRememberedValue(objRememberedValue12);
                }
                h6.a callback7 = (h6.a) objRememberedValue12;
                boolean zChangedAt7 = ComposeLayoutNode.changedInstanceAt(-1455205854, navControllerState6, composer6);
                Object objRememberedValue13 = composer6.rememberedValue();
                if (zChangedAt7 || objRememberedValue13 == Composer.Companion.getEmpty()) {
                    objRememberedValue13 = new RouteNavigator(navControllerState6, 29);
                    composer6.updateRememberedValue(objRememberedValue13);
                }
                composer6.endReplaceGroup();
                EventDetailComposables.EventDetailContent(callback7, (Function1) objRememberedValue13, null, composer6, 0);
                if (!ComposerKt.isTraceInProgress()) {
                    return B_2.a;
                }
                break;
            // Variant 6 interleaves types: ComposableHolder tag 7, NavigateToRouteAction tag 0 and
            // ComposableHolder tag 8, taken by EventRegisterScreen as h6.a, Function1 and h6.a.
            case 6:
                w.h_2 navScope7 = (w.h_2) obj;
                O1.l navBackStackEntryToRoute6 = (O1.l) obj2;
                Composer composer7 = (Composer) obj3;
                int intValue7 = ComposeLayoutNode.checkComposableArgs((Number) obj4, navScope7, "$this$composable", navBackStackEntryToRoute6, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-4169638, intValue7, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:538)");
                }
                composer7.startReplaceGroup(-1455194424);
                F_2 navControllerState7 = this.navController;
                boolean zChangedInstance7 = composer7.changedInstance(navControllerState7);
                Object objRememberedValue14 = composer7.rememberedValue();
                if (zChangedInstance7 || objRememberedValue14 == Composer.Companion.getEmpty()) {
                    objRememberedValue14 = new ComposableHolder(navControllerState7, 7);
                    composer7.updateRememberedValue(objRememberedValue14);
                }
                h6.a callback8 = (h6.a) objRememberedValue14;
                boolean zChangedAt8 = ComposeLayoutNode.changedInstanceAt(-1455192352, navControllerState7, composer7);
                Object objRememberedValue15 = composer7.rememberedValue();
                if (zChangedAt8 || objRememberedValue15 == Composer.Companion.getEmpty()) {
                    // NavigateToRouteAction tags 0, 1 and 2 each appear once: 0 here, and 1 and 2
                    // in variant 8.
                    objRememberedValue15 = new NavigateToRouteAction(navControllerState7, 0);
                    composer7.updateRememberedValue(objRememberedValue15);
                }
                Function1 handler4 = (Function1) objRememberedValue15;
                boolean zChangedAt9 = ComposeLayoutNode.changedInstanceAt(-1455189510, navControllerState7, composer7);
                Object objRememberedValue16 = composer7.rememberedValue();
                if (zChangedAt9 || objRememberedValue16 == Composer.Companion.getEmpty()) {
                    objRememberedValue16 = new ComposableHolder(navControllerState7, 8);
                    composer7.updateRememberedValue(objRememberedValue16);
                }
                composer7.endReplaceGroup();
                // The Function1 handler sits between the two h6.a callbacks, matching the slot
                // order.
                EventRegisterComposables.EventRegisterScreen(callback8, handler4, (h6.a) objRememberedValue16, null, composer7, 0);
                if (!ComposerKt.isTraceInProgress()) {
                    return B_2.a;
                }
                break;
            // Variant 7 needs one ComposableHolder, tag 5, for ResetPasswordScreen.
            case 7:
                w.h_2 navScope8 = (w.h_2) obj;
                O1.l navBackStackEntryToRoute7 = (O1.l) obj2;
                Composer composer8 = (Composer) obj3;
                int intValue8 = ComposeLayoutNode.checkComposableArgs((Number) obj4, navScope8, "$this$composable", navBackStackEntryToRoute7, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1826933418, intValue8, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:213)");
                }
                composer8.startReplaceGroup(-1455726043);
                F_2 navControllerState8 = this.navController;
                boolean zChangedInstance8 = composer8.changedInstance(navControllerState8);
                Object objRememberedValue17 = composer8.rememberedValue();
                if (zChangedInstance8 || objRememberedValue17 == Composer.Companion.getEmpty()) {
                    objRememberedValue17 = new ComposableHolder(navControllerState8, 5);
                    composer8.updateRememberedValue(objRememberedValue17);
                }
                composer8.endReplaceGroup();
                // The remembered slot is cast inline rather than through a named local; the
                // behaviour is the same.
                AppHelpers.ResetPasswordScreen((h6.a) objRememberedValue17, null, composer8, 0);
                if (!ComposerKt.isTraceInProgress()) {
                    return B_2.a;
                }
                break;
            // Variant 8 builds NavigateToRouteAction tags 1 and 2 as Function1 handlers, then
            // ComposableHolder tags 9, 10 and 11, giving ContentScreen five callbacks.
            case 8:
                w.h_2 navScope9 = (w.h_2) obj;
                O1.l navBackStackEntryToRoute8 = (O1.l) obj2;
                Composer composer9 = (Composer) obj3;
                int intValue9 = ComposeLayoutNode.checkComposableArgs((Number) obj4, navScope9, "$this$composable", navBackStackEntryToRoute8, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2070470281, intValue9, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:218)");
                }
                composer9.startReplaceGroup(-1455719486);
                F_2 navControllerState9 = this.navController;
                boolean zChangedInstance9 = composer9.changedInstance(navControllerState9);
                Object objRememberedValue18 = composer9.rememberedValue();
                if (zChangedInstance9 || objRememberedValue18 == Composer.Companion.getEmpty()) {
                    objRememberedValue18 = new NavigateToRouteAction(navControllerState9, 1);
                    composer9.updateRememberedValue(objRememberedValue18);
                }
                Function1 handler5 = (Function1) objRememberedValue18;
                boolean zChangedAt10 = ComposeLayoutNode.changedInstanceAt(-1455716449, navControllerState9, composer9);
                Object objRememberedValue19 = composer9.rememberedValue();
                if (zChangedAt10 || objRememberedValue19 == Composer.Companion.getEmpty()) {
                    objRememberedValue19 = new NavigateToRouteAction(navControllerState9, 2);
                    composer9.updateRememberedValue(objRememberedValue19);
                }
                Function1 handler6 = (Function1) objRememberedValue19;
                boolean zChangedAt11 = ComposeLayoutNode.changedInstanceAt(-1455713538, navControllerState9, composer9);
                Object objRememberedValue20 = composer9.rememberedValue();
                if (zChangedAt11 || objRememberedValue20 == Composer.Companion.getEmpty()) {
                    // From here the slots switch from Function1 handlers to h6.a callbacks; the
                    // screen call lists them in exactly this read order.
                    objRememberedValue20 = new ComposableHolder(navControllerState9, 9);
                    composer9.updateRememberedValue(objRememberedValue20);
                }
                h6.a callback10 = (h6.a) objRememberedValue20;
                boolean zChangedAt12 = ComposeLayoutNode.changedInstanceAt(-1455710758, navControllerState9, composer9);
                Object objRememberedValue21 = composer9.rememberedValue();
                if (zChangedAt12 || objRememberedValue21 == Composer.Companion.getEmpty()) {
                    objRememberedValue21 = new ComposableHolder(navControllerState9, 10);
                    composer9.updateRememberedValue(objRememberedValue21);
                }
                h6.a callback11 = (h6.a) objRememberedValue21;
                boolean zChangedAt13 = ComposeLayoutNode.changedInstanceAt(-1455708069, navControllerState9, composer9);
                Object objRememberedValue22 = composer9.rememberedValue();
                if (zChangedAt13 || objRememberedValue22 == Composer.Companion.getEmpty()) {
                    objRememberedValue22 = new ComposableHolder(navControllerState9, 11);
                    composer9.updateRememberedValue(objRememberedValue22);
                }
                composer9.endReplaceGroup();
                // ContentScreen receives the two Function1 handlers first, then the three h6.a
                // callbacks.
                ImageVectors.ContentScreen(handler5, handler6, callback10, callback11, (h6.a) objRememberedValue22, null, composer9, 0);
                if (!ComposerKt.isTraceInProgress()) {
                    return B_2.a;
                }
                break;
            // Variant 9 has the most slots: eight ComposableHolder instances with tags 12 through
            // 19, read in ascending tag order and passed to ScaffoldContent in the same order.
            case 9:
                w.h_2 navScope10 = (w.h_2) obj;
                O1.l navBackStackEntryToRoute9 = (O1.l) obj2;
                Composer composer10 = (Composer) obj3;
                int intValue10 = ComposeLayoutNode.checkComposableArgs((Number) obj4, navScope10, "$this$composable", navBackStackEntryToRoute9, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1980960152, intValue10, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:227)");
                }
                composer10.startReplaceGroup(-1455701538);
                F_2 navControllerState10 = this.navController;
                // With a new controller instance, this check and all seven changedInstanceAt
                // checks below become true together, so all eight callbacks are rebuilt in one
                // composition.
                boolean zChangedInstance10 = composer10.changedInstance(navControllerState10);
                Object objRememberedValue23 = composer10.rememberedValue();
                if (zChangedInstance10 || objRememberedValue23 == Composer.Companion.getEmpty()) {
                    objRememberedValue23 = new ComposableHolder(navControllerState10, 12);
                    composer10.updateRememberedValue(objRememberedValue23);
                }
                h6.a callback12 = (h6.a) objRememberedValue23;
                boolean zChangedAt14 = ComposeLayoutNode.changedInstanceAt(-1455698563, navControllerState10, composer10);
                Object objRememberedValue24 = composer10.rememberedValue();
                if (zChangedAt14 || objRememberedValue24 == Composer.Companion.getEmpty()) {
                    objRememberedValue24 = new ComposableHolder(navControllerState10, 13);
                    composer10.updateRememberedValue(objRememberedValue24);
                }
                h6.a callback13 = (h6.a) objRememberedValue24;
                boolean zChangedAt15 = ComposeLayoutNode.changedInstanceAt(-1455695553, navControllerState10, composer10);
                Object objRememberedValue25 = composer10.rememberedValue();
                if (zChangedAt15 || objRememberedValue25 == Composer.Companion.getEmpty()) {
                    objRememberedValue25 = new ComposableHolder(navControllerState10, 14);
                    composer10.updateRememberedValue(objRememberedValue25);
                }
                h6.a callback14 = (h6.a) objRememberedValue25;
                boolean zChangedAt16 = ComposeLayoutNode.changedInstanceAt(-1455692514, navControllerState10, composer10);
                Object objRememberedValue26 = composer10.rememberedValue();
                if (zChangedAt16 || objRememberedValue26 == Composer.Companion.getEmpty()) {
                    objRememberedValue26 = new ComposableHolder(navControllerState10, 15);
                    composer10.updateRememberedValue(objRememberedValue26);
                }
                h6.a callback15 = (h6.a) objRememberedValue26;
                boolean zChangedAt17 = ComposeLayoutNode.changedInstanceAt(-1455689374, navControllerState10, composer10);
                Object objRememberedValue27 = composer10.rememberedValue();
                if (zChangedAt17 || objRememberedValue27 == Composer.Companion.getEmpty()) {
                    objRememberedValue27 = new ComposableHolder(navControllerState10, 16);
                    composer10.updateRememberedValue(objRememberedValue27);
                }
                h6.a callback16 = (h6.a) objRememberedValue27;
                boolean zChangedAt18 = ComposeLayoutNode.changedInstanceAt(-1455686077, navControllerState10, composer10);
                Object objRememberedValue28 = composer10.rememberedValue();
                if (zChangedAt18 || objRememberedValue28 == Composer.Companion.getEmpty()) {
                    objRememberedValue28 = new ComposableHolder(navControllerState10, 17);
                    composer10.updateRememberedValue(objRememberedValue28);
                }
                h6.a callback17 = (h6.a) objRememberedValue28;
                boolean zChangedAt19 = ComposeLayoutNode.changedInstanceAt(-1455683112, navControllerState10, composer10);
                Object objRememberedValue29 = composer10.rememberedValue();
                if (zChangedAt19 || objRememberedValue29 == Composer.Companion.getEmpty()) {
                    objRememberedValue29 = new ComposableHolder(navControllerState10, 18);
                    composer10.updateRememberedValue(objRememberedValue29);
                }
                h6.a callback18 = (h6.a) objRememberedValue29;
                boolean zChangedAt20 = ComposeLayoutNode.changedInstanceAt(-1455680819, navControllerState10, composer10);
                Object objRememberedValue30 = composer10.rememberedValue();
                if (zChangedAt20 || objRememberedValue30 == Composer.Companion.getEmpty()) {
                    objRememberedValue30 = new ComposableHolder(navControllerState10, 19);
                    composer10.updateRememberedValue(objRememberedValue30);
                }
                // callback19 is cast after the group closes; the cast only reads the local, so its
                // place relative to endReplaceGroup does not matter.
                composer10.endReplaceGroup();
                h6.a callback19 = (h6.a) objRememberedValue30;
                // ScaffoldContent takes eight callbacks followed by the same null and 0 as the
                // other screens.
                ArrayHelpersKt.ScaffoldContent(callback12, callback13, callback14, callback15, callback16, callback17, callback18, callback19, null, composer10, 0);
                if (!ComposerKt.isTraceInProgress()) {
                    return B_2.a;
                }
                break;
            // Any variant other than 0 to 9 lands here: ComposableHolder tags 20 and 21 feed
            // AccountScreen.
            default:
                w.h_2 navScope11 = (w.h_2) obj;
                O1.l navBackStackEntryToRoute10 = (O1.l) obj2;
                Composer composer11 = (Composer) obj3;
                int intValue11 = ComposeLayoutNode.checkComposableArgs((Number) obj4, navScope11, "$this$composable", navBackStackEntryToRoute10, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1737423289, intValue11, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:239)");
                }
                composer11.startReplaceGroup(-1455674200);
                F_2 navControllerState11 = this.navController;
                // First slot of the default case, checked directly with changedInstance like every
                // case's first slot.
                boolean zChangedInstance11 = composer11.changedInstance(navControllerState11);
                Object objRememberedValue31 = composer11.rememberedValue();
                if (zChangedInstance11 || objRememberedValue31 == Composer.Companion.getEmpty()) {
                    objRememberedValue31 = new ComposableHolder(navControllerState11, 20);
                    composer11.updateRememberedValue(objRememberedValue31);
                }
                h6.a callback9 = (h6.a) objRememberedValue31;
                boolean zChangedAt21 = ComposeLayoutNode.changedInstanceAt(-1455672307, navControllerState11, composer11);
                Object objRememberedValue32 = composer11.rememberedValue();
                if (zChangedAt21 || objRememberedValue32 == Composer.Companion.getEmpty()) {
                    objRememberedValue32 = new ComposableHolder(navControllerState11, 21);
                    composer11.updateRememberedValue(objRememberedValue32);
                }
                composer11.endReplaceGroup();
                ComposeHelpers.AccountScreen(callback9, (h6.a) objRememberedValue32, null, composer11, 0);
                if (!ComposerKt.isTraceInProgress()) {
                    return B_2.a;
                }
                break;
        }
        // Reached only through a break, which happens only when tracing is on at the end of a
        // case.
        ComposerKt.traceEventEnd();
        // Returns the same B_2.a value as the early returns, so callers cannot tell which path
        // ran.
        return B_2.a;
    }
}
