/*
 * Dagger module declaring one abstract method that takes a CoachProfileViewModel and yields the
 * ViewModel base type.
 */
package app.ui.coach;

import androidx.lifecycle.ViewModel;
import com.elvito.ui.coach.CoachProfileViewModel;

@dagger.Module
public abstract class CoachViewModelProvider {
    private CoachViewModelProvider() {
    }

    public abstract ViewModel createViewModel(CoachProfileViewModel coachProfileViewModel);
}
