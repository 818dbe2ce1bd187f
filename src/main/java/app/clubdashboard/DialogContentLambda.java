/*
 * Re-runs one of six card or dialog composables with the arguments and change flags it was created
 * with. Four constructors fill the same generic fields. The first takes the variant as an
 * argument, and invoke treats 0, 1 and anything above 4 as the pending-member card, the policy
 * card and the publication panel. The other three constructors fix variant 2, 3 or 4. Which field
 * holds which argument depends on the constructor, and invoke casts each field back according to
 * the variant, so a constructor and its invoke branch must change together.
 */
package app.clubdashboard;

import app.club.dues.DuesScreenKt;
import app.club.email.ClubEmailScreenKt;
import app.clubs.CreateClubScreenKt;
import app.core.UnitValue;
import app.functions.Callback;
import app.functions.ComposableFunctionType;
import app.functions.SuspendFunction2;
import app.support2.SharedUtils;
import app.ui.organizer.OrganizerEventDetailScreen;
import app.util2.AppHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.elvito.data.remote.dto.DuesPolicyDto;
import com.elvito.data.remote.dto.EmailAccountDto;
import com.elvito.data.remote.dto.EmailMemberDto;
import com.elvito.data.remote.dto.PendingMember;
import com.elvito.domain.model.Event;

import kotlin.jvm.functions.Function1;

public final class DialogContentLambda implements SuspendFunction2 {
    public final int variant;
    /**
     * The first argument of the target composable: a PendingMember, DuesPolicyDto,
     * EmailAccountDto, label string, text value or Event, depending on the variant.
     */
    public final Object model;
    /**
     * Holds the second callback, the email member, the checkbox change handler or the action
     * provider, depending on the variant.
     */
    public final Object payload;
    public final boolean enabled;
    /**
     * Typed Object because variant 3 stores its description string here rather than a callback.
     */
    public final Object onClick;
    /**
     * The change flags of the original call, passed again on every restart.
     */
    public final int changedBits;

    /**
     * The model and both callbacks are stored without a type check. invoke casts them blindly, so
     * a model whose type does not fit the chosen variant throws ClassCastException at
     * recomposition.
     */
    public DialogContentLambda(Object maybeInput, boolean enabled, Callback onClick, Callback payload, int changedBits, int variant) {
        this.variant = variant;
        this.model = maybeInput;
        this.enabled = enabled;
        this.onClick = onClick;
        this.payload = payload;
        this.changedBits = changedBits;
    }

    public DialogContentLambda(EmailAccountDto account, EmailMemberDto member, boolean enabled, Callback onClick, int changedBits) {
        this.variant = 2;
        this.model = account;
        this.payload = member;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    public DialogContentLambda(String label, String description, boolean enabled, Function1 onCheckedChange, int changedBits) {
        this.variant = 3;
        this.model = label;
        // The description goes into onClick and the handler into payload, and invoke's variant 3
        // reads them back in that crossed order.
        this.onClick = description;
        this.enabled = enabled;
        this.payload = onCheckedChange;
        this.changedBits = changedBits;
    }

    public DialogContentLambda(String maybeTextValue, boolean enabled, ComposableFunctionType actionProvider, Callback onClick, int changedBits) {
        this.variant = 4;
        this.model = maybeTextValue;
        this.enabled = enabled;
        this.payload = actionProvider;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    // Re-invokes the card or dialog composable selected by variant on recomposition.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting the lowest bit of the stored flags before updateChangedFlags makes the
                // restarted composable run its body instead of skipping; every branch repeats this
                // step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SharedUtils.PendingMemberCard((PendingMember) model, enabled, (Callback) onClick, (Callback) payload, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                DuesScreenKt.ManagerPolicyCard((DuesPolicyDto) model, enabled, (Callback) onClick, (Callback) payload, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // The argument order differs here: the member from payload goes second and enabled
                // goes third.
                ClubEmailScreenKt.AccountCard((EmailAccountDto) model, (EmailMemberDto) payload, enabled, (Callback) onClick, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // onClick is cast to String here because this variant stored the description in
                // it.
                CreateClubScreenKt.FeatureCheckbox((String) model, (String) onClick, enabled, (Function1) payload, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                AppHelpers.ContactCoachDialog((String) model, enabled, (ComposableFunctionType) payload, (Callback) onClick, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            // Any variant other than 0 to 4 comes here and expects model to be an Event.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                OrganizerEventDetailScreen.PublicationPanel((Event) model, enabled, (Callback) onClick, (Callback) payload, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
