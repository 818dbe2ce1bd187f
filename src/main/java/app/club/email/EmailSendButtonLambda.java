/*
 * Composable content lambda for the send button of the club email screen. On each run it reuses or
 * rebuilds a remembered ClubActions click handler tied to the view model, the member and the email
 * state. It then draws the button through P1_2.b, with slotLambda0 from ComposableLambdaCache as
 * the button's content.
 */
package app.club.email;

import S.P1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.clubdashboard.ClubActions;

import com.elvito.data.remote.dto.EmailMemberDto;

public final class EmailSendButtonLambda implements h6.o_2 {
    public final EmailSettingsViewModel viewModel;
    public final EmailMemberDto member;
    public final MutableState email;
    public final MutableState message;
    public final State state;

    public EmailSendButtonLambda(EmailSettingsViewModel emailSettingsViewModel, EmailMemberDto emailMemberDto, MutableState emailState, MutableState messageState, State state) {
        this.viewModel = emailSettingsViewModel;
        this.member = emailMemberDto;
        this.email = emailState;
        this.message = messageState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of the mask equal 2 and the composer
        // reports skipping. For example, mask 2 with skipping true jumps to the group end, while
        // mask 3, or a composer that is not skipping, runs the body.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(776990168, intValue, -1, "com.example.ui.club.email.ClubEmailScreen.<anonymous>.<anonymous> (ClubEmailScreen.kt:118)");
            }
            composer.startReplaceGroup(-665298584);
            boolean changedInstance = composer.changedInstance(this.viewModel);
            EmailMemberDto emailMemberDto = this.member;
            boolean changed = changedInstance | composer.changed(emailMemberDto);
            MutableState mutableState = this.email;
            boolean changedAll = changed | composer.changed(mutableState);
            // The handler is rebuilt only when the view model instance, the member or the email
            // state object has changed, or when the slot is still empty on first composition.
            // Otherwise the earlier ClubActions instance is reused.
            Object nextSlot = composer.rememberedValue();
            if (changedAll || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new ClubActions(this.viewModel, emailMemberDto, mutableState, this.message, 1);
                composer.updateRememberedValue(nextSlot);
            }
            h6.a onSend = (h6.a) nextSlot;
            composer.endReplaceGroup();
            // Enabled is recomputed on each run from two inputs: q6.j_2.g0 must return false for
            // the current email text, and the UI state's actionInProgress must be false. A change
            // to either input toggles the button.
            P1_2.b(onSend, null, !q6.j_2.g0((String) mutableState.getValue()) && !((ClubEmailUiState) this.state.getValue()).actionInProgress, null, null, null, null, null, null, ComposableLambdaCache.slotLambda0, composer, 805306368, 506);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return U5.B_2.a;
    }
}
