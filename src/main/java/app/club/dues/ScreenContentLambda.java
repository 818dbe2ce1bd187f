/*
 * invoke receives a Composer and an int flags value, and every branch returns U5.B_2.a. Each
 * branch first tests whether the low two bits of the flags equal 2 while composer.getSkipping() is
 * true; in that case it calls skipToGroupEnd and does nothing else. Otherwise it wraps its work in
 * traceEventStart and traceEventEnd calls when tracing is on. Kinds 0 and 1 pass a string built
 * from a payload name or title to b3_2.b. Kind 2 passes the payload to X0_2.a, kind 3 passes a
 * string built from a version name, and the default branch passes a remembered click handler to
 * P1_2.j.
 */
package app.club.dues;

import S.P1_2;
import S.X0_2;
import S.b3_2;
import S.i0_2;
import S.k0_2;

import app.ui.player.EventComposables;
import app.ui.player.PlayerListViewModel;
import app.ui.player.ResetErrorAction;

import app.internal.util.j_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.elvito.data.remote.dto.AppVersionInfo;
import com.elvito.data.remote.dto.CampaignSummary;
import com.elvito.data.remote.dto.DuesPolicyDto;

// Composable content lambdas for several screens; kind selects which one runs.
public final class ScreenContentLambda implements h6.o_2 {
    /**
     * Picks the branch in invoke: 0 to 3 each have their own branch, and every other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Cast in invoke to a type that depends on kind: DuesPolicyDto for 0, CampaignSummary for 1,
     * i0.f_2 for 2, AppVersionInfo for 3 and PlayerListViewModel otherwise. A mismatch throws
     * ClassCastException only when invoke runs.
     */
    public final Object payload;
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int value = ((Number) arg1).intValue();
                // For example, flags 6 gives 6 & 3 = 2, so the branch may skip, while flags 3
                // gives 3 and always renders.
                if ((value & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return U5.B_2.a;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1695474162, value, -1, "com.elvito.ui.club.dues.DuesScreen.<anonymous>.<anonymous> (DuesScreen.kt:164)");
                }
                // fallbackName is computed on every pass but is used only when getName returns
                // null; the chosen value is the only element of the argument array given to j_2.w.
                String fallbackName = j_2.x(2131821388, composer, 0);
                String name = ((DuesPolicyDto) this.payload).getName();
                b3_2.b(j_2.w(2131821389, 0, composer, new Object[] {name != null ? name : fallbackName}), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return U5.B_2.a;
            }
            case 1: {
                Composer composer2 = (Composer) arg0;
                int value2 = ((Number) arg1).intValue();
                if ((value2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return U5.B_2.a;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(757091087, value2, -1, "com.elvito.ui.club.settings.ClubSettingsScreen.<anonymous>.<anonymous> (ClubSettingsScreen.kt:174)");
                }
                // As in kind 0, the fallback is computed every time and replaces the title only
                // when getTitle returns null.
                String fallbackTitle = j_2.x(2131821023, composer2, 0);
                String title = ((CampaignSummary) this.payload).getTitle();
                b3_2.b(j_2.w(2131821024, 0, composer2, new Object[] {title != null ? title : fallbackTitle}), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return U5.B_2.a;
            }
            case 2: {
                Composer composer3 = (Composer) arg0;
                int value3 = ((Number) arg1).intValue();
                if ((value3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return U5.B_2.a;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(987762178, value3, -1, "com.elvito.ui.components.BocciaEmptyCard.<anonymous>.<anonymous>.<anonymous> (BocciaPanels.kt:414)");
                }
                // This trace pair is nested inside the outer one, so the first traceEventEnd below
                // closes it and the last closes the outer pair; both must stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                // colorScheme is read from the composition through k0_2.a, and only its a_3 value
                // is passed on.
                i0_2 colorScheme = (i0_2) composer3.consume(k0_2.a);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                X0_2.a((i0.f_2) this.payload, null, androidx.compose.foundation.layout.a.k(V.n_2.a, 16), colorScheme.a_3, composer3, 432, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return U5.B_2.a;
            }
            case 3: {
                Composer composer4 = (Composer) arg0;
                int value4 = ((Number) arg1).intValue();
                // The skip test is inverted here: the branch renders when the bits differ from 2
                // or skipping is off, and only otherwise falls through to skipToGroupEnd. The
                // outcome matches the other branches.
                if ((value4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-189725379, value4, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous> (AppNavGraph.kt:121)");
                    }
                    // The version name from the payload and a fixed literal are the two format
                    // arguments, in that order.
                    b3_2.b(j_2.w(2131822653, 0, composer4, new Object[] {((AppVersionInfo) this.payload).getVersionName(), "1.0.38"}), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return U5.B_2.a;
                }
                composer4.skipToGroupEnd();
                return U5.B_2.a;
            }
            default: {
                Composer composer5 = (Composer) arg0;
                int value5 = ((Number) arg1).intValue();
                if ((value5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return U5.B_2.a;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1422173857, value5, -1, "com.elvito.ui.player.PlayerRegistrationsScreen.<anonymous>.<anonymous> (PlayerRegistrationsScreen.kt:76)");
                }
                // The remember steps sit in their own replace group, which is opened here and
                // closed once the handler is read; the start and end must stay paired.
                composer5.startReplaceGroup(-322085373);
                PlayerListViewModel vm = (PlayerListViewModel) this.payload;
                boolean changed = composer5.changedInstance(vm);
                Object remembered = composer5.rememberedValue();
                // A new ResetErrorAction is built only when the view model instance changed or
                // nothing is remembered yet, so recompositions with the same vm reuse one handler
                // object.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ResetErrorAction(vm, 1);
                    composer5.updateRememberedValue(remembered);
                }
                h6.a onClick = (h6.a) remembered;
                composer5.endReplaceGroup();
                P1_2.j(onClick, null, false, null, null, null, null, null, null, EventComposables.buttonContent, composer5, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return U5.B_2.a;
            }
        }
    }

    /**
     * Takes payload before kind, the reverse of the field order. Nothing here checks that the
     * payload type suits the kind.
     */
    public ScreenContentLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
