/*
 * Dagger module declaring one abstract method that takes a CoachDirectoryViewModel and yields the
 * ViewModel type.
 */
package app.ui.coach;

import androidx.lifecycle.ViewModel;
import com.elvito.ui.coach.CoachDirectoryViewModel;

@dagger.Module
public abstract class ProfileViewModelProvider {
    private ProfileViewModelProvider() {
    }

    public abstract ViewModel createViewModel(CoachDirectoryViewModel coachDirectoryViewModel);
}
