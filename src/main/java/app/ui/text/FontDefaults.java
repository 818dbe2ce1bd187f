/*
 * Exposes defaultFontFamily, set to n_2.a during class initialization after Q.a is read into a
 * local.
 */
package app.ui.text;

import s6.A0_2;
import s6.Q;

import x6.n_2;

public abstract class FontDefaults {
    public static final A0_2 defaultFontFamily;

    static {
        z6.e_2 fontLoader = Q.a;
        defaultFontFamily = n_2.a;
    }
}
