package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentLink extends FragmentIssue {
    /**
     * Adds nothing to FragmentIssue. Both arguments are passed on unchanged.
     */
    public FragmentLink(Fragment fragment, String str) {
        super(fragment, str);
    }
}
