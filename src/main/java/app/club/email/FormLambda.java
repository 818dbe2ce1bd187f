/*
 * Restart lambda that Compose calls to redraw ClubEmailScreenKt.MailboxSection with the captured
 * title, items, loading and enabled flags and two callbacks. Every mode reaches the same call with
 * the same arguments, so mode does not change what is drawn. Only the composer from the first
 * argument is used; the second argument is unboxed as an Integer and its value discarded.
 */
package app.club.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class FormLambda implements h6.o_2 {
    public final int mode;
    public final String title;
    public final List items;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final h6.a onRetry;
    public final h6.p_2 onSubmit;
    public final int changedFlags;

    /**
     * Every value is stored as given. changedFlags is the flag mask of the original call and is
     * reused on each restart.
     */
    public FormLambda(String str, List list, boolean loading, boolean enabled, h6.a onRetry, h6.p_2 onSubmit, int changedFlags, int mode) {
        this.mode = mode;
        this.title = str;
        this.items = list;
        this.isLoading = loading;
        this.isEnabled = enabled;
        this.onRetry = onRetry;
        this.onSubmit = onSubmit;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set before updateChangedFlags so the restarted MailboxSection counts as
                // a forced call.
                ClubEmailScreenKt.MailboxSection(this.title, this.items, this.isLoading, this.isEnabled, this.onRetry, this.onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return U5.B_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ClubEmailScreenKt.MailboxSection(this.title, this.items, this.isLoading, this.isEnabled, this.onRetry, this.onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return U5.B_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ClubEmailScreenKt.MailboxSection(this.title, this.items, this.isLoading, this.isEnabled, this.onRetry, this.onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return U5.B_2.a;
            }
        }
    }
}
