/*
 * Calls one card composable again from captured arguments. Variant 0 renders an EventRegistration
 * through OrganizerRegistrationsScreenKt.RegistrationCard, and any other variant renders a
 * PracticeRequest through JavaPracticeRequestCard.PracticeRequestCard. The untyped registration
 * and onAction fields are cast according to the variant, so whoever builds this object must pair
 * the variant with matching types, or invoke throws ClassCastException.
 */
package app.ui.organizer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.practice.JavaPracticeRequestCard;

import com.elvito.domain.model.EventRegistration;
import com.elvito.domain.model.PracticeRequest;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventRegistrationComposable implements Function2 {
    public final int variant;
    /**
     * Holds an EventRegistration for variant 0 and a PracticeRequest for every other variant.
     */
    public final Object registration;
    public final boolean showActions;
    public final boolean showDetails;
    public final Function0 onClick;
    /**
     * Cast to Function1 for variant 0 and to Function0 otherwise, matching the parameter each card
     * expects.
     */
    public final Function onAction;
    public final int changedFlags;

    public EventRegistrationComposable(Object registration, boolean showActions, boolean showDetails, Function0 onClick, Function onAction, int changedFlags, int variant) {
        this.variant = variant;
        this.registration = registration;
        this.showActions = showActions;
        this.showDetails = showDetails;
        this.onClick = onClick;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (variant) {
            case 0: {
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int n = this.changedFlags | 0x1;
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(n);
                OrganizerRegistrationsScreenKt.RegistrationCard((EventRegistration) this.registration, this.showActions, this.showDetails, this.onClick, (Function1)this.onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                final int n = this.changedFlags | 0x1;
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(n);
                final PracticeRequest practiceRequest = (PracticeRequest) this.registration;
                final boolean showActions = this.showActions;
                final boolean showDetails = this.showDetails;
                final Function0 onClick = this.onClick;
                // Both cards take the same captured values in the same order; only the types of
                // the record and of onAction differ.
                JavaPracticeRequestCard.PracticeRequestCard(practiceRequest, showActions, showDetails, onClick, (Function0)onAction, composer, updateChangedFlags);

                return Unit.INSTANCE;
            }
        }
    }
}
