/*
 * Function object with two arguments, a composer and a changed value, that re-invokes a composable
 * with the stored view model. Kind 0 calls LanguageSelector and any other kind calls s_2.n. Both
 * ignore the changed argument, pass the stored flags with the lowest bit set through
 * updateChangedFlags, and return B_2.a.
 */
package app.language;

import U5.B_2;

import V5.s_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import h6.o_2;

public final class ReplayableComposable implements o_2 {
    public final int kind;
    public final LanguageViewModel content;
    public final int flags;

    public ReplayableComposable(LanguageViewModel languageViewModel, int flags, int kind) {
        this.kind = kind;
        this.content = languageViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        B_2 unit = B_2.a;
        int i = this.flags;
        LanguageViewModel languageViewModel = this.content;
        Composer composer2 = (Composer) composer;
        switch (this.kind) {
            case 0:
                // The stored flags with bit 1 OR-ed in are passed on; for example, flags 6 become
                // 7 before updateChangedFlags.
                LanguageSelectorKt.LanguageSelector(languageViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                s_2.n(languageViewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
