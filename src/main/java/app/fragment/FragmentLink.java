/*
 * A final strict mode Violation that passes its fragment and message unchanged to the superclass.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentLink extends androidx.fragment.app.strictmode.Violation {
    public FragmentLink(Fragment fragment, String str) {
        super(fragment, str);
    }
}
