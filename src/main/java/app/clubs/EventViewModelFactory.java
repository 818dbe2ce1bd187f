/*
 * Dagger module declaring one abstract method from com.elvito.ui.clubs.ClubPublicViewModel to
 * ViewModel, not from ClubPublicViewModel2.
 */
package app.clubs;

import com.elvito.ui.clubs.ClubPublicViewModel;

@dagger.Module
public abstract class EventViewModelFactory {
    private EventViewModelFactory() {}

    public abstract androidx.lifecycle.ViewModel createViewModel(ClubPublicViewModel viewModel);
}
