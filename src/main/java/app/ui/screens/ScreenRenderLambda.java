/*
 * Calls one of twenty-three screen or card composables again using stored arguments, and classId
 * picks the target. Each instance holds one callback-like value, one model-like value and the
 * changed mask from the first call. invoke casts the two values to the target's parameter types
 * and passes a mask with bit 0 set. Cases 0 to 21 are listed, and the default branch takes every
 * other value. Whoever creates an instance must pair classId with values of the types that branch
 * expects, because a mismatch only shows up as a ClassCastException when invoke runs.
 */
package app.ui.screens;

import account.AccountScreens;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.ChatScreenKt;
import app.chat.ChatViewModel;

import app.customdomain.CustomDomainViewModel;

import app.clubs.ClubPublicScreenKt;

import app.ui.coach.CoachDirectoryViewModel;
import app.ui.coach.CoachProfileViewModel;

import com.elvito.data.remote.dto.CampaignSummary;
import com.elvito.data.remote.dto.ClubListItem;
import com.elvito.domain.model.Club;
import com.elvito.domain.model.CoachProfile;
import com.elvito.domain.model.Event;
import com.elvito.domain.model.PlayerProfile;

import app.donations.DonateViewModel;

import app.club.dues.DuesScreenKt;
import app.club.dues.DuesViewModel;

import app.club.email.ClubEmailScreenKt;
import app.club.email.EmailSettingsViewModel;

import app.eventdetail.EventDetailContent;

import app.support2.ArrayHelpersKt;
import app.support2.SharedUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.club.members.MemberViewModel;
import app.club.members.MembersScreenKt;

import app.ui.organizer.OrganizerEventDetailViewModel;
import app.ui.organizer.OrganizerRegistrationsScreenKt;
import app.ui.organizer.OrganizerRegistrationsViewModel;

import app.ui.player.PlayerProfileViewModel;
import app.ui.player.RankingsComposables2;
import app.ui.player.RankingsViewModel;
import app.ui.player.RankingsViewModel2;

import screens.MainScreens;

import app.club.settings.ClubSettingsScreenKt;
import app.club.settings.ClubSettingsViewModel;

import app.ui.support.SupportBase;

import util.AppHelpers;

// Merged composable lambdas; classId selects which composable is re-invoked on recomposition.
public final class ScreenRenderLambda implements Function2 {
    /**
     * Selects the branch in invoke; both constructors take it as an argument, so no value is fixed
     * by the class.
     */
    public final int classId;
    /**
     * Usually a Function0 back or click action, but cases 14 and 15 store an Event here.
     */
    public final Object $callbacks;
    /**
     * Holds a view model for screens, a data item for cards, a Context in case 14 and a Function1
     * in case 15.
     */
    public final Object $viewModel;
    /**
     * Mask from the original call, reused on every invoke; the incoming changed argument is
     * ignored.
     */
    public final int $changed;

    /**
     * General constructor: the changed mask and classId come first, then the two values as plain
     * Objects, so types are only checked at invoke.
     */
    public ScreenRenderLambda(int changed, int classId, Object callbacks, Object viewModel) {
        this.classId = classId;
        this.$callbacks = callbacks;
        this.$viewModel = viewModel;
        this.$changed = changed;
    }

    /**
     * Fills the same fields as the first constructor, but types the callback as Function0 and
     * takes the model first.
     */
    public ScreenRenderLambda(Object viewModel, Function0 callbacks, int changed, int classId) {
        this.classId = classId;
        this.$viewModel = viewModel;
        this.$callbacks = callbacks;
        this.$changed = changed;
    }

    /**
     * Always returns Unit; the only work done is the single delegated composable call chosen by
     * classId.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            // Cases 0 through 8 share one shape: the Function0 goes first and a screen-specific
            // view model second, here a ForgotPasswordViewModel.
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 is set before updateChangedFlags, e.g. 4 | 1 = 5; every branch repeats
                // this step.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                MainScreens.ForgotPasswordScreen((Function0) this.$callbacks, (ForgotPasswordViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Calls AccountScreens rather than MainScreens as in case 0; $viewModel must be a
            // ResetPasswordViewModel.
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AccountScreens.ResetPasswordScreen((Function0) this.$callbacks, (ResetPasswordViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // The chat screen takes its ChatViewModel from $viewModel, after the callback.
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ChatScreenKt.chatScreen((Function0) this.$callbacks, (ChatViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Calls into ArrayHelpersKt; $viewModel must be a CustomDomainViewModel, or the cast
            // throws.
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ArrayHelpersKt.CustomDomainScreen((Function0) this.$callbacks, (CustomDomainViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Screen order again, with a DonateViewModel cast from $viewModel.
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ArrayHelpersKt.DonateScreen((Function0) this.$callbacks, (DonateViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Screen order with a DuesViewModel.
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                DuesScreenKt.DuesScreen((Function0) this.$callbacks, (DuesViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // The email screen is driven by an EmailSettingsViewModel, not a type named after the
            // screen.
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ClubEmailScreenKt.ClubEmailScreen((Function0) this.$callbacks, (EmailSettingsViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Screen order with a MemberViewModel.
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                MembersScreenKt.MembersScreen((Function0) this.$callbacks, (MemberViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Screen order with a ClubSettingsViewModel.
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ClubSettingsScreenKt.ClubSettingsScreen((Function0) this.$callbacks, (ClubSettingsViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Cards reverse the order: the data item from $viewModel goes first and the callback
            // second, here a CampaignSummary.
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ClubPublicScreenKt.CampaignCard((CampaignSummary) this.$viewModel, (Function0) this.$callbacks, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Card order with a ClubListItem.
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SupportBase.ClubDirectoryCard((ClubListItem) this.$viewModel, (Function0) this.$callbacks, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Card order with a CoachProfile.
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SharedUtils.CoachProfileSummaryCard((CoachProfile) this.$viewModel, (Function0) this.$callbacks, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Back to screen order: callback first, then a CoachDirectoryViewModel.
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AppHelpers.CoachDirectoryScreen((Function0) this.$callbacks, (CoachDirectoryViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Screen order with a CoachProfileViewModel.
            case 13: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SupportBase.CoachProfileScreen((Function0) this.$callbacks, (CoachProfileViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Neither value is a callback here: $callbacks is cast to Event and $viewModel to an
            // Android Context.
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                EventDetailContent.EventContextContent((Event) this.$callbacks, (Context) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Again takes an Event from $callbacks, this time paired with a Function1 taken from
            // $viewModel.
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                EventDetailContent.EventCallbackContent((Event) this.$callbacks, (Function1) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Card order with a Club taken from $viewModel.
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                MainScreens.ClubCard((Club) this.$viewModel, (Function0) this.$callbacks, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // The event-days screen takes an OrganizerRegistrationsViewModel; the two organizer
            // cases expect different model types.
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AppHelpers.OrganizerEventDaysScreen((Function0) this.$callbacks, (OrganizerRegistrationsViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Expects an OrganizerEventDetailViewModel, not the registrations model used in case
            // 17.
            case 18: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                OrganizerRegistrationsScreenKt.OrganizerRegistrationsScreen((Function0) this.$callbacks, (OrganizerEventDetailViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Uses RankingsViewModel, while the default branch uses RankingsViewModel2, so the two
            // must not be mixed up.
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ArrayHelpersKt.RankingsListScreen((Function0) this.$callbacks, (RankingsViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Card order with a PlayerProfile.
            case 20: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                AccountScreens.ProfileSummaryCard((PlayerProfile) this.$viewModel, (Function0) this.$callbacks, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Screen order with a PlayerProfileViewModel.
            case 21: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SharedUtils.PlayerProfileScreen((Function0) this.$callbacks, (PlayerProfileViewModel) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Reached for any value outside 0 to 21, negatives included, e.g. 22; it expects a
            // RankingsViewModel2.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                RankingsComposables2.RankingsScreen((Function0) this.$callbacks, (RankingsViewModel2) this.$viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
