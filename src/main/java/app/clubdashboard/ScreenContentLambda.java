/*
 * Restarts one of three screen composables with the callbacks, view model and change flags
 * captured at construction. Each constructor fixes the variant and maps its parameters onto the
 * shared fields: 0 is the club dashboard with a MembershipViewModel, 1 is the profile screen with
 * a ProfileViewModel, and 2 is the organizer dashboard with an OrganizerEventDaysViewModel. The
 * action fields are typed AnyFunction so they can hold either a Callback or a Function1, and
 * invoke casts them back per variant. A constructor and its matching branch must therefore change
 * together.
 */
package app.clubdashboard;

import app.core.AnyFunction;
import app.core.UnitValue;
import app.functions.Callback;
import app.functions.SuspendFunction2;
import app.home.ProfileViewModel;
import app.icons.VectorIcons;
import app.support2.SharedUtils;
import app.ui.organizer.OrganizerDashboardKt;
import app.ui.organizer.OrganizerEventDaysViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements SuspendFunction2 {
    public final int variant;
    public final Callback callback;
    public final AnyFunction action1;
    public final AnyFunction action2;
    public final Function1 onChange;
    public final AnyFunction action3;
    public final AnyFunction action4;
    public final AnyFunction action5;
    public final ViewModel state;
    public final int flags;

    /**
     * The profile constructor takes only Callback actions plus one Function1, and it sets variant
     * 1.
     */
    public ScreenContentLambda(Callback callback, Callback action1, Callback action2, Function1 onChange, Callback action3, Callback action4, Callback action5, ProfileViewModel state, int flags) {
        variant = 1;
        this.callback = callback;
        this.action1 = action1;
        this.action2 = action2;
        this.onChange = onChange;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.state = state;
        this.flags = flags;
    }

    /**
     * In the organizer constructor, action5 is the second argument and holds a Callback, while
     * action1 to action4 hold Function1 handlers. invoke passes action5 second and action4 as the
     * last handler, keeping that order.
     */
    public ScreenContentLambda(Callback callback, Callback action5, Function1 onChange, Function1 action1, Function1 action2, Function1 action3, Function1 action4, OrganizerEventDaysViewModel state, int flags) {
        variant = 2;
        this.callback = callback;
        this.action5 = action5;
        this.onChange = onChange;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.state = state;
        this.flags = flags;
    }

    /**
     * In the club dashboard constructor, all five actions are Function1 handlers and the view
     * model is a MembershipViewModel.
     */
    public ScreenContentLambda(Callback callback, Function1 onChange, Function1 action1, Function1 action2, Function1 action3, Function1 action4, Function1 action5, MembershipViewModel state, int flags) {
        variant = 0;
        this.callback = callback;
        this.onChange = onChange;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.state = state;
        this.flags = flags;
    }

    // Re-invokes the screen composable selected by variant on recomposition.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The stored flags, with the lowest bit set, go through updateChangedFlags so the
                // restarted screen runs its body rather than skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function1 action5 = (Function1) this.action5;
                MembershipViewModel shared = (MembershipViewModel) state;
                SharedUtils.ClubDashboardScreen(callback, onChange, (Function1) action1, (Function1) action2, (Function1) action3, (Function1) action4, action5, shared, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Callback action5 = (Callback) this.action5;
                ProfileViewModel shared = (ProfileViewModel) state;
                VectorIcons.ProfileScreen(callback, (Callback) action1, (Callback) action2, onChange, (Callback) action3, (Callback) action4, action5, shared, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            // The default branch serves variant 2, the only other value any constructor sets.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function1 action4 = (Function1) this.action4;
                OrganizerEventDaysViewModel shared = (OrganizerEventDaysViewModel) state;
                OrganizerDashboardKt.OrganizerDashboardScreen(callback, (Callback) action5, onChange, (Function1) action1, (Function1) action2, (Function1) action3, action4, shared, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
