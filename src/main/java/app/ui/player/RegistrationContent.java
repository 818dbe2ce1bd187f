/*
 * Re-invokes one of two registration card composables with stored arguments: a registration, a
 * selected flag, confirm and cancel callbacks, and the caller's change mask. The constructor
 * overload picks the card: variant 0 leads to AppHelpers.RegistrationSummaryCard and variant 1 to
 * SupportBase.RegistrationCard. invoke forwards every stored value with the mask adjusted.
 */
package app.ui.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.support.SupportBase;

import app.util.AppHelpers;

import com.elvito.domain.model.EventRegistration;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RegistrationContent implements Function2 {
    public final int $changed;
    public final int variant;
    public final boolean $selected;
    public final EventRegistration $state;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;

    /**
     * This overload takes the boolean after both callbacks and selects variant 0. The other
     * overload takes the boolean before them, so argument order alone decides which card is drawn.
     */
    public RegistrationContent(EventRegistration eventRegistration, Function0 function0, Function0 function02, boolean z, int i) {
        this.variant = 0;
        this.$state = eventRegistration;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.$selected = z;
        this.$changed = i;
    }

    public RegistrationContent(EventRegistration eventRegistration, boolean z, Function0 function0, Function0 function02, int i) {
        this.variant = 1;
        this.$state = eventRegistration;
        this.$selected = z;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                EventRegistration eventRegistration = this.$state;
                Function0<Unit> function0 = this.onConfirm;
                Function0<Unit> function02 = this.onCancel;
                int i = this.$changed;
                // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags
                // adjusts it, so 6 becomes 7. The callee takes the mask and composer first and
                // selected last, unlike the field order.
                AppHelpers.RegistrationSummaryCard(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, eventRegistration, function0, function02, this.$selected);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                EventRegistration eventRegistration2 = this.$state;
                Function0<Unit> function03 = this.onConfirm;
                Function0<Unit> function04 = this.onCancel;
                SupportBase.RegistrationCard(updateChangedFlags, composer2, eventRegistration2, function03, function04, this.$selected);
                return Unit.INSTANCE;
        }
    }
}
