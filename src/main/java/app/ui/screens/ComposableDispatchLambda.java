/*
 * Holds a target kind, up to three captured arguments and a changed mask. invoke(composer,
 * changed) then calls one of eighteen functions that take a Composer, passing those arguments and
 * the composer it receives. The switch on kind picks the target. Kinds 0 to 16 each name one
 * callee, and any other value falls to the default branch, which calls
 * SupportBase.PlayerRegistrationsScreen. Every branch null-checks the incoming Integer, ignores
 * its value in favour of the stored mask, and returns Unit.INSTANCE. Whoever constructs it must
 * pair each kind with fields of the types that branch casts to.
 */
package app.ui.screens;

import app.ui.organizer.OrganizerRegisterViewModel;
import app.ui.player.PlayerListViewModel;
import app.ui.player.PlayerRegisterViewModel;
import app.ui.organizer.OrganizerEventViewModel;
import app.ui.support.SupportBase;
import app.ui.organizer.OrganizerDashboardKt;
import app.eventdetail.EventDetailContent;
import app.eventdetail.EventDetailViewModel;
import app.eventdetail.EventListViewModel;
import app.ui.components.BocciaPanels;
import app.ui.coach.CoachRegisterViewModel;
import app.ui.UiHelpers;
import app.clubs.ClubBootstrapViewModel;
import app.clubs.ClubCreateViewModel;
import app.clubs.CreateClubScreenKt;
import app.util2.AppHelpers;
import app.club.settings.ClubSettingsScreenKt;
import app.clubprofile.ClubProfileViewModel;
import app.support2.SharedUtils;
import app.support2.ArrayHelpersKt;
import app.club.events.ClubEventViewModel;
import app.club.dues.DuesScreenKt;
import app.ui2.ComposeHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback: calls the composable selected by kind again with its captured arguments.
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke and is fixed at construction. Values 0 to 16 map to one target
     * each. Anything else, negatives included, goes to the default branch.
     */
    public final int kind;
    /**
     * First argument handed to the target, though not always a function: kind 2 casts it to
     * String, kind 3 to Modifier, and kinds 6 and 13 to i0.f_2. Kind 10 passes it second, after
     * the String held in param1.
     */
    public final Object lambda;
    /**
     * Second argument for most kinds, and its cast type varies. It is Function0 in kind 0,
     * Function1 in kinds 4, 8, 11, 12 and default, and String in kinds 2, 3, 6 and 13.
     */
    public final Object param1;
    /**
     * Third argument for every kind. It is a view model in the screen kinds, a String in kinds 2,
     * 3 and 13, a ComposableLambda in kind 6 and a Modifier in kind 10.
     */
    public final Object param2;
    /**
     * Changed mask captured from the original call. invoke reuses it on every rerun instead of the
     * value the composer passes in.
     */
    public final int changed;

    /**
     * Argument order is (lambda, param1, param2, changed, kind), with kind last. Swapping the two
     * ints would select another branch and use the wrong mask.
     */
    public ComposableDispatchLambda(Object lambda, Object param1, Object param2, int changed, int kind) {
        this.kind = kind;
        this.lambda = lambda;
        this.param1 = param1;
        this.param2 = param2;
        this.changed = changed;
    }

    /**
     * Shortcut for the error card. kind is fixed to 10, and the typed parameters guarantee the
     * String, Function0 and Modifier casts that branch performs.
     */
    public ComposableDispatchLambda(String param1, Function0 lambda, Modifier param2, int changed) {
        kind = 10;
        this.param1 = param1;
        this.lambda = lambda;
        this.param2 = param2;
        this.changed = changed;
    }

    /**
     * The switch reads kind, casts the stored fields to the target's parameter types, and calls
     * the target with the composer passed in here. A mismatch between kind and field types shows
     * up as a ClassCastException here, not at construction.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Only a cast. A null changedArg is caught below, when each branch dereferences it.
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    // Dereferences the Integer, so a null argument throws NullPointerException
                    // here. Its value is otherwise unused, as in every branch.
                    changedValue.getClass();
                    // ORs bit 0 into the stored mask, which is the force bit in Compose's
                    // changed-mask convention, then normalises it through updateChangedFlags
                    // before the call. Example: a stored changed of 4 becomes 5 before
                    // normalising.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 param1 = (Function0) this.param1;
                    AccountViewModel param2 = (AccountViewModel) this.param2;
                    ComposeHelpers.AccountScreen((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 param1 = (Function0) this.param1;
                    AuthStateViewModel param2 = (AuthStateViewModel) this.param2;
                    ArrayHelpersKt.RegisterScreen((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Uses intValue instead of getClass for the same null check. Kinds 2 and 13
                    // differ from the other branches in this check.
                    changedValue.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // All three fields are cast to String here and passed in field order: lambda,
                    // param1, param2.
                    ArrayHelpersKt.InfoCard((String) this.lambda, (String) this.param1, (String) this.param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String param1 = (String) this.param1;
                    String param2 = (String) this.param2;
                    // Modifier comes first here, taken from the lambda field.
                    DuesScreenKt.StatsCard((Modifier) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 param1 = (Function1) this.param1;
                    ClubEventViewModel param2 = (ClubEventViewModel) this.param2;
                    ComposeHelpers.ClubEventsScreen((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 param1 = (Function0) this.param1;
                    ClubProfileViewModel param2 = (ClubProfileViewModel) this.param2;
                    SharedUtils.ClubProfileScreen((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The first argument is the i0.f_2 held in lambda, and the last is a
                    // ComposableLambda passed as given.
                    ClubSettingsScreenKt.SettingsSection((i0.f_2) this.lambda, (String) this.param1, (ComposableLambda) this.param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 param1 = (Function0) this.param1;
                    ClubBootstrapViewModel param2 = (ClubBootstrapViewModel) this.param2;
                    AppHelpers.ClubBootstrapManagerScreen((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 param1 = (Function1) this.param1;
                    ClubCreateViewModel param2 = (ClubCreateViewModel) this.param2;
                    CreateClubScreenKt.CreateClubScreen((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 param1 = (Function0) this.param1;
                    CoachRegisterViewModel param2 = (CoachRegisterViewModel) this.param2;
                    UiHelpers.CoachRegisterScreen((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Field order differs from the other kinds: param1 supplies the first argument
                    // and lambda the second, matching the four-argument constructor.
                    Function0 lambda = (Function0) this.lambda;
                    Modifier param2 = (Modifier) this.param2;
                    BocciaPanels.errorCard((String) this.param1, lambda, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 param1 = (Function1) this.param1;
                    EventDetailViewModel param2 = (EventDetailViewModel) this.param2;
                    EventDetailContent.Content((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 param1 = (Function1) this.param1;
                    EventListViewModel param2 = (EventListViewModel) this.param2;
                    AppHelpers.EventListScreen((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    changedValue.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Same argument layout as kind 6, except that the third argument is a String
                    // instead of a ComposableLambda.
                    OrganizerDashboardKt.StatItem((i0.f_2) this.lambda, (String) this.param1, (String) this.param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 param1 = (Function0) this.param1;
                    OrganizerEventViewModel param2 = (OrganizerEventViewModel) this.param2;
                    SupportBase.OrganizerEventFormScreen((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 param1 = (Function0) this.param1;
                    OrganizerRegisterViewModel param2 = (OrganizerRegisterViewModel) this.param2;
                    ComposeHelpers.OrganizerRegisterScreen((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 param1 = (Function0) this.param1;
                    PlayerRegisterViewModel param2 = (PlayerRegisterViewModel) this.param2;
                    AppHelpers.PlayerRegisterScreen((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Reached for kind 17 and any other value outside 0 to 16. An out-of-range kind still
            // calls PlayerRegistrationsScreen and fails only if the field casts do.
            default:
                {
                    changedValue.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 param1 = (Function1) this.param1;
                    PlayerListViewModel param2 = (PlayerListViewModel) this.param2;
                    SupportBase.PlayerRegistrationsScreen((Function0) this.lambda, param1, param2, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
