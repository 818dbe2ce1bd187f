/*
 * An abstract strict mode Violation that hands its fragment and message to the superclass.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragmentLink extends androidx.fragment.app.strictmode.Violation {
    public BaseFragmentLink(Fragment fragment, String str) {
        super(fragment, str);
    }
}
