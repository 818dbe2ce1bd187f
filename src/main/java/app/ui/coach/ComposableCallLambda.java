/*
 * Re-invokes one of four composable functions with arguments captured at construction. Kinds 0, 1
 * and 2 call PairDropdownField, SimpleDropdownField and DropdownField with two strings, a list, a
 * change callback and a modifier. Kind 3 calls DirectoryScreen with three Function0 callbacks, the
 * change callback and a ClubsViewModel. The composer passes in itself and an Integer, and the
 * stored flags are forwarded in place of that Integer.
 */
package app.ui.coach;

import app.clubs.ClubsViewModel;

import app.support2.SharedUtils;

import app.ui.UiHelpers;

import app.ui.support.SupportBase;

import U5.Unit;

import V.Modifier;

import h6.Function0;
import h6.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposableCallLambda implements Function2 {
    /**
     * Changed flags captured from the original call. Invoke ORs in bit 0 before running them
     * through updateChangedFlags, so 4 becomes 5.
     */
    public final int changedFlags;
    public final Object fourth;
    public final Function1 onChange;
    /**
     * Fixed to 3 by the first constructor. The second constructor takes it from its last argument,
     * which must be 0, 1 or 2: the default branch casts first to Function0 and fourth to
     * ClubsViewModel, which that constructor never stores.
     */
    public final int kind;
    /**
     * first, second, third and fourth hold different types per kind. Each invoke branch casts them
     * back to the types its constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposableCallLambda(Function0 function0, Function1 function1, Function0 function02, Function0 function03, ClubsViewModel clubsViewModel, int i) {
        this.kind = 3;
        this.first = function0;
        this.onChange = function1;
        this.second = function02;
        this.third = function03;
        this.fourth = clubsViewModel;
        this.changedFlags = i;
    }

    public ComposableCallLambda(String str, String str2, List list, Function1 function1, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.first = str;
        this.second = str2;
        this.third = list;
        this.onChange = function1;
        this.fourth = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer argument is only cast and then discarded. A non-Integer argument
                // makes the cast throw before any call is made.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers.PairDropdownField((String) this.first, (String) this.second, (List) this.third, this.onChange, (Modifier) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers.SimpleDropdownField((String) this.first, (String) this.second, (List) this.third, this.onChange, (Modifier) this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SharedUtils.DropdownField((String) this.first, (String) this.second, (List) this.third, this.onChange, (Modifier) this.fourth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Default branch, reached by kind 3. It rebuilds the DirectoryScreen call with its
                // three callbacks in their original order.
                SupportBase.DirectoryScreen((Function0) this.first, this.onChange, (Function0) this.second, (Function0) this.third, (ClubsViewModel) this.fourth, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
