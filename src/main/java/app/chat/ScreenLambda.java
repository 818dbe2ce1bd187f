/*
 * Runs one of twelve composable bodies, picked by the kind fixed at construction, with payload and
 * extra supplying the objects that body casts and uses. Compose calls invoke with the current
 * Composer and a changed bitmask. Each branch may skip early, wraps its output in a trace section
 * only while tracing runs, and returns B_2.a. Cases 0, 4, 10 and default remember a click action
 * and pass it with a static content lambda to P1_2.j or P1_2.b. Cases 2 to 9 pass d_2.G a static
 * lambda, two remembered lambdas built from payload and extra, and colors from h3_2.c.
 */
package app.chat;

import C.u0_2;

import app.club.dues.DuesItemRowLambda;
import app.club.dues.DuesViewModel;

import app.club.email.ClubEmailUiState;
import app.club.email.ComposableLambdaCache;
import app.club.email.EmailSettingsViewModel;

import app.club.events.ClubEventViewModel;
import app.club.events.ClubEventsComposables;

import app.club.settings.CampaignComposables;
import app.club.settings.ClubSettingsViewModel;

import app.clubdashboard.ComposeLambdaDispatch;

import app.customdomain.CustomDomainLambdas;
import app.customdomain.CustomDomainViewModel;

import app.clubprofile.ClubProfileLambdas;
import app.clubprofile.ClubProfileViewModel;

import app.clubs.ItemContentLambda;

import app.auth2.UiAction;

import app.internal.util.StringResources;

import app.navigation2.NavGraphLambdas;

import app.ui.coach.CoachSlots;

import app.ui.player.EventComposables;
import app.ui.player.PlayerListViewModel;

import app.ui.screens.StateSetterAction;

import S.P1_2;
import S.b3_2;
import S.g3_2;
import S.h3_2;
import S.i0_2;
import S.k0_2;
import S.y_2;

import T6.d_2;

import U5.B_2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.elvito.data.remote.dto.AppVersionInfo;
import com.elvito.data.remote.dto.PendingMember;

// Composable lambda bodies, selected by kind
public final class ScreenLambda implements h6.o_2 {
    /**
     * Chooses the branch in invoke: 0 to 10 each have their own case, and any other value, such as
     * 11 or -1, runs the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: ChatViewModel for 0, PendingMember for 1, an h6.a callback for 2,
     * 3 and 5 to 9, a State holding ClubEmailUiState for 4, AppVersionInfo for 10 and
     * PlayerListViewModel otherwise. A mismatch throws ClassCastException when invoke casts it.
     */
    public final Object payload;
    /**
     * Also typed by kind: a MutableState for 0 and 4, a fallback name String for 1, a view model
     * for 2, 3 and 5 to 8, an h6.a for 9, a Context for 10 and a String otherwise.
     */
    public final Object extra;

    /**
     * The caller must pair kind with a payload and an extra of the types invoke expects for that
     * kind.
     */
    public ScreenLambda(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixes kind at 4. The argument order here, extra first and payload second, is the reverse of
     * the general constructor.
     */
    public ScreenLambda(MutableState extra, State payload) {
        this.kind = 4;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Compose passes the Composer as arg1 and the changed flags as arg2, a Number unboxed to int.
     * Every path, including the early skips, returns B_2.a.
     */
    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer it = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        Object state = this.extra;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                // Chat screen: button with a remembered click action
                if ((changed & 3) == 2 && it.getSkipping()) {
                    // The low two bits of changed equal 2 when the composer reports no relevant
                    // change. For example, changed 6 gives 6 & 3 = 2, so if skipping is allowed
                    // the previous output is kept and nothing below runs. Changed 3 or 7 gives 3,
                    // so the body runs. Every branch repeats this test.
                    it.skipToGroupEnd();
                    return (B_2.a);
                }
                // Any traceEventStart here must be matched by traceEventEnd before the branch
                // returns. The skip path returns before starting a trace, so it needs no end.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(997243475, changed, -1, "com.elvito.ui.club.chat.ChatScreen.<anonymous> (ChatScreen.kt:100)");
                }
                // The replace group gives the remembered action a stable slot, so
                // startReplaceGroup and endReplaceGroup must stay paired around the remember
                // logic.
                it.startReplaceGroup(-823014626);
                // The action is rebuilt only on first composition, when rememberedValue returns
                // the empty sentinel, or when a different ChatViewModel instance arrives.
                // Otherwise the same UiAction is reused, so the button keeps the same callback
                // object.
                boolean value = it.changedInstance((ChatViewModel) payload);
                Object value2 = it.rememberedValue();
                if (value || value2 == Composer.Companion.getEmpty()) {
                    value2 = new UiAction(1, (ChatViewModel) payload, (MutableState) state);
                    it.updateRememberedValue(value2);
                }
                h6.a function02 = (h6.a) value2;
                it.endReplaceGroup();
                P1_2.j(function02, null, false, null, null, null, null, null, null, ComposableSingletons.lambda1, it, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return (B_2.a);
            case 1:
                // Pending member card: text with the user name or the fallback name
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                    return (B_2.a);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(301408046, changed, -1, "com.elvito.ui.club.dashboard.PendingMemberCard.<anonymous> (ClubDashboardScreen.kt:360)");
                }
                // The member's own user name wins, and extra is read only when getUserName returns
                // null, so a member with a name never shows the fallback.
                String name = ((PendingMember) payload).getUserName();
                if (name == null) {
                    name = (String) state;
                }
                // name is the single element of the argument array passed with the string resource
                // to StringResources.w, and b3_2.b shows the returned text.
                b3_2.b(StringResources.w(2131820759, 0, it, new Object[]{name}), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return (B_2.a);
            case 2:
                // Club domain screen
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                    return (B_2.a);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(277768534, changed, -1, "com.elvito.ui.club.domain.CustomDomainScreen.<anonymous> (CustomDomainScreen.kt:110)");
                }
                // Cases 2 to 8 share one shape: a static lambda from the feature package, a
                // remembered wrapper around the payload callback, a remembered
                // ComposeLambdaDispatch over the view model, and colors built from the P1_2.m(it)
                // fields a_3, b and b. They differ only in those sources, their keys and the
                // integers passed to the wrappers.
                ComposableLambda componentSymmetry = CustomDomainLambdas.d;
                // rememberComposableLambda with tracked set to true keeps one wrapper per call
                // site across recompositions and updates its captured body instead of creating a
                // new instance.
                ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(187568005, true, new app.ui.screens.ScreenLambda((h6.a) payload, 3), it, 54);
                ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1620461124, true, new ComposeLambdaDispatch((CustomDomainViewModel) state, 1), it, 54);
                float f = h3_2.a;
                d_2.G(componentSymmetry, null, rememberComposableLambda, rememberComposableLambda2, h3_2.c(P1_2.m(it).a_3, P1_2.m(it).b, P1_2.m(it).b, 0L, it, 18), it, 3462, 34);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return (B_2.a);
            case 3:
                // Dues screen
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                    return (B_2.a);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1044491242, changed, -1, "com.elvito.ui.club.dues.DuesScreen.<anonymous> (DuesScreen.kt:187)");
                }
                ComposableLambda componentSymmetry2 = DuesItemRowLambda.d;
                // Same shape as case 2, using DuesItemRowLambda.d, a DuesViewModel and the wrapper
                // integers 5 and 4.
                ComposableLambda rememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(699770821, true, new app.ui.screens.ScreenLambda((h6.a) payload, 5), it, 54);
                ComposableLambda rememberComposableLambda4 = ComposableLambdaKt.rememberComposableLambda(-904047748, true, new ComposeLambdaDispatch((DuesViewModel) state, 4), it, 54);
                float f2 = h3_2.a;
                d_2.G(componentSymmetry2, null, rememberComposableLambda3, rememberComposableLambda4, h3_2.c(P1_2.m(it).a_3, P1_2.m(it).b, P1_2.m(it).b, 0L, it, 18), it, 3462, 34);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return (B_2.a);
            case 4:
                // Club email screen: button enabled unless an action is in progress
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                    return (B_2.a);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1303593510, changed, -1, "com.elvito.ui.club.email.ClubEmailScreen.<anonymous>.<anonymous> (ClubEmailScreen.kt:129)");
                }
                it.startReplaceGroup(-665284115);
                // This is remembered without keys, so the StateSetterAction is built on first
                // composition only and keeps the MutableState it captured then.
                Object value3 = it.rememberedValue();
                if (value3 == Composer.Companion.getEmpty()) {
                    value3 = new StateSetterAction((MutableState) state, 16);
                    it.updateRememberedValue(value3);
                }
                h6.a function03 = (h6.a) value3;
                it.endReplaceGroup();
                // Reading the State value during composition subscribes this body to it, so a
                // change of actionInProgress recomposes the button: true passes false as the third
                // argument, and false passes true.
                P1_2.j(function03, null, !((ClubEmailUiState) ((State) payload).getValue()).actionInProgress, null, null, null, null, null, null, ComposableLambdaCache.lambda$776063284, it, 805306374, 506);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return (B_2.a);
            case 5:
                // Club email screen
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                    return (B_2.a);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1460341318, changed, -1, "com.elvito.ui.club.email.ClubEmailScreen.<anonymous> (ClubEmailScreen.kt:141)");
                }
                ComposableLambda componentSymmetry3 = ComposableLambdaCache.lambda$3087647083;
                // Same shape as case 2, with the email lambda cache, an EmailSettingsViewModel and
                // the wrapper integers 6 and 6.
                ComposableLambda rememberComposableLambda5 = ComposableLambdaKt.rememberComposableLambda(2047150953, true, new app.ui.screens.ScreenLambda((h6.a) payload, 6), it, 54);
                ComposableLambda rememberComposableLambda6 = ComposableLambdaKt.rememberComposableLambda(-1926993632, true, new ComposeLambdaDispatch((EmailSettingsViewModel) state, 6), it, 54);
                float f3 = h3_2.a;
                d_2.G(componentSymmetry3, null, rememberComposableLambda5, rememberComposableLambda6, h3_2.c(P1_2.m(it).a_3, P1_2.m(it).b, P1_2.m(it).b, 0L, it, 18), it, 3462, 34);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return (B_2.a);
            case 6:
                // Club events screen
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                    return (B_2.a);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1043999777, changed, -1, "com.elvito.ui.club.events.ClubEventsScreen.<anonymous> (ClubEventsScreen.kt:229)");
                }
                // Cases 6, 7 and 8 repeat this shape with the wrapper integer pairs 7 and 7, 8 and
                // 9, and 9 and 10.
                ComposableLambda componentSymmetry4 = ClubEventsComposables.ClubEventsLambda4;
                ComposableLambda rememberComposableLambda7 = ComposableLambdaKt.rememberComposableLambda(-477443250, true, new app.ui.screens.ScreenLambda((h6.a) payload, 7), it, 54);
                ComposableLambda rememberComposableLambda8 = ComposableLambdaKt.rememberComposableLambda(-2049155899, true, new ComposeLambdaDispatch((ClubEventViewModel) state, 7), it, 54);
                float f4 = h3_2.a;
                d_2.G(componentSymmetry4, null, rememberComposableLambda7, rememberComposableLambda8, h3_2.c(P1_2.m(it).a_3, P1_2.m(it).b, P1_2.m(it).b, 0L, it, 18), it, 3462, 34);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return (B_2.a);
            case 7:
                // Club profile screen
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                    return (B_2.a);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1024081792, changed, -1, "com.elvito.ui.club.profile.ClubProfileScreen.<anonymous> (ClubProfileScreen.kt:121)");
                }
                ComposableLambda componentSymmetry5 = ClubProfileLambdas.e;
                ComposableLambda rememberComposableLambda9 = ComposableLambdaKt.rememberComposableLambda(25389167, true, new app.ui.screens.ScreenLambda((h6.a) payload, 8), it, 54);
                ComposableLambda rememberComposableLambda10 = ComposableLambdaKt.rememberComposableLambda(355559014, true, new ComposeLambdaDispatch((ClubProfileViewModel) state, 9), it, 54);
                float f5 = h3_2.a;
                d_2.G(componentSymmetry5, null, rememberComposableLambda9, rememberComposableLambda10, h3_2.c(P1_2.m(it).a_3, P1_2.m(it).b, P1_2.m(it).b, 0L, it, 18), it, 3462, 34);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return (B_2.a);
            case 8:
                // Club settings screen
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                    return (B_2.a);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(346760056, changed, -1, "com.elvito.ui.club.settings.ClubSettingsScreen.<anonymous> (ClubSettingsScreen.kt:202)");
                }
                ComposableLambda componentSymmetry6 = CampaignComposables.composableLambda10;
                ComposableLambda rememberComposableLambda11 = ComposableLambdaKt.rememberComposableLambda(-1730860377, true, new app.ui.screens.ScreenLambda((h6.a) payload, 9), it, 54);
                ComposableLambda rememberComposableLambda12 = ComposableLambdaKt.rememberComposableLambda(242920926, true, new ComposeLambdaDispatch((ClubSettingsViewModel) state, 10), it, 54);
                float f6 = h3_2.a;
                d_2.G(componentSymmetry6, null, rememberComposableLambda11, rememberComposableLambda12, h3_2.c(P1_2.m(it).a_3, P1_2.m(it).b, P1_2.m(it).b, 0L, it, 18), it, 3462, 34);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return (B_2.a);
            case 9:
                // Coach dashboard screen
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                    return (B_2.a);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1467366368, changed, -1, "com.elvito.ui.coach.CoachDashboardScreen.<anonymous> (CoachDashboardScreen.kt:70)");
                }
                float f7 = h3_2.a;
                // Here the colors are computed before the call, and the second remembered lambda
                // is an ItemContentLambda over the h6.a in extra rather than a view model
                // dispatch.
                g3_2 colors = h3_2.c(P1_2.m(it).a_3, P1_2.m(it).b, P1_2.m(it).b, 0L, it, 18);
                d_2.G(CoachSlots.slot1, null, ComposableLambdaKt.rememberComposableLambda(-1591214705, true, new app.ui.screens.ScreenLambda((h6.a) payload, 13), it, 54), ComposableLambdaKt.rememberComposableLambda(925745414, true, new ItemContentLambda((h6.a) state, 1), it, 54), colors, it, 3462, 34);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return (B_2.a);
            case 10:
                // App navigation graph: button with a remembered click action
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                    return (B_2.a);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(448220770, changed, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous> (AppNavGraph.kt:130)");
                }
                it.startReplaceGroup(868175718);
                // The non-short-circuit | makes both checks run on every composition, which keeps
                // the composer's stored keys in step; with ||, a true first result would skip the
                // second. AppVersionInfo is compared by equals through changed, and Context by
                // identity through changedInstance.
                boolean value4 = it.changed((AppVersionInfo) payload) | it.changedInstance((Context) state);
                Object value5 = it.rememberedValue();
                if (value4 || value5 == Composer.Companion.getEmpty()) {
                    value5 = new UiAction(12, (AppVersionInfo) payload, (Context) state);
                    it.updateRememberedValue(value5);
                }
                h6.a function04 = (h6.a) value5;
                it.endReplaceGroup();
                P1_2.j(function04, null, false, null, null, null, null, null, null, NavGraphLambdas.startLambda, it, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return (B_2.a);
            default:
                // Player registrations screen: button colored from the color scheme
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                    return (B_2.a);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2096545885, changed, -1, "com.elvito.ui.player.PlayerRegistrationsScreen.<anonymous>.<anonymous> (PlayerRegistrationsScreen.kt:68)");
                }
                it.startReplaceGroup(-322096790);
                // The view model is keyed by instance and the name by value. The |= still
                // evaluates changed(name2) every time, so both keys are recorded, and a name going
                // from "A" to "B" rebuilds the UiAction.
                boolean value6 = it.changedInstance((PlayerListViewModel) payload);
                String name2 = (String) state;
                value6 |= it.changed(name2);
                Object value7 = it.rememberedValue();
                if (value6 || value7 == Composer.Companion.getEmpty()) {
                    value7 = new UiAction(14, (PlayerListViewModel) payload, name2);
                    it.updateRememberedValue(value7);
                }
                h6.a function05 = (h6.a) value7;
                it.endReplaceGroup();
                u0_2 defaultValue = y_2.a_3;
                if (ComposerKt.isTraceInProgress()) {
                    // This trace pair brackets reading the material color scheme from the
                    // composition local k0_2.a. Consuming it also makes this body recompose when
                    // the provided scheme changes.
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                i0_2 colorScheme = (i0_2) it.consume(k0_2.a);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // P1_2.b gets colors from y_2.a over the scheme field w_3, so they follow the
                // theme on each recomposition, and EventComposables.eventHeaderContent fills the
                // content slot.
                P1_2.b(function05, null, false, null, y_2.a(colorScheme.w_3, 0L, it, 0, 14), null, null, null, null, EventComposables.eventHeaderContent, it, 805306368, 494);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return (B_2.a);
        }
    }
}
