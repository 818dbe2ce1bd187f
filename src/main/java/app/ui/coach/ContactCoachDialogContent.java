package app.ui.coach;

import S.P1_2;

import V.Modifier;

import app.club.email.SendActionLambda;

import app.brabenix.ButtonContentLambda;

import U5.Unit;

import h6.Function0;
import h6.Function2;
import h6.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Builds the send button for the contact dialog from three text states. enabled both blocks
 * sending and is passed to the button content.
 */
public final class ContactCoachDialogContent implements Function2 {
    public final p_2 onSend;
    public final boolean enabled;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState messageState;

    public ContactCoachDialogContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, p_2 onSend, boolean z) {
        this.onSend = onSend;
        this.enabled = z;
        this.nameState = mutableState;
        this.emailState = mutableState2;
        this.messageState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1197350469, changedFlags, -1, "com.elvito.ui.coach.ContactCoachDialog.<anonymous> (CoachDirectoryScreen.kt:405)");
            }
            // The replace group keeps the remembered send action tied to this call site.
            composer.startReplaceGroup(-1852782343);
            p_2 onSend = this.onSend;
            boolean changed = composer.changed(onSend);
            Object rememberedValue = composer.rememberedValue();
            MutableState mutableState = this.messageState;
            MutableState mutableState2 = this.emailState;
            MutableState mutableState3 = this.nameState;
            // The send action is rebuilt only when onSend changes or nothing is remembered yet.
            // The three state holders are captured and read when it runs.
            if (changed || rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new SendActionLambda(onSend, mutableState3, mutableState2, mutableState, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            Modifier modifier = androidx.compose.foundation.layout.d_2.g(V.n_2.a, 48);
            // filled is true only when q6.j_2.g0 returns false for each of name, email and
            // message.
            boolean filled = !q6.j_2.g0((String) mutableState3.getValue()) && !q6.j_2.g0((String) mutableState2.getValue()) && !q6.j_2.g0((String) mutableState.getValue());
            boolean enabled = this.enabled;
            // The button is enabled only when filled is true and enabled is false. For example,
            // all fields filled with enabled true still gives a disabled button.
            P1_2.b(function0, modifier, filled && !enabled, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(156140085, true, new ButtonContentLambda(enabled, 7), composer, 54), composer, 805306416, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
