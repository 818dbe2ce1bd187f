/*
 * Abstract hook mapping a MemberViewModel to a ViewModel; its private constructor blocks outside
 * subclasses.
 */
package app.club.members;

import androidx.lifecycle.ViewModel;

import annotations.Keep;

@Keep
public abstract class MembersViewModelFactory {

    private MembersViewModelFactory() {}

    public abstract ViewModel create(MemberViewModel viewModel);
}
