/*
 * Dagger module declaring one abstract method that takes a CoachDashboardViewModel and yields a
 * ViewModel.
 */
package app.ui.coach;

import androidx.lifecycle.ViewModel;
import com.elvito.ui.coach.CoachDashboardViewModel;

@dagger.Module
public abstract class PlayerViewModelProvider {
    private PlayerViewModelProvider() {
    }

    public abstract ViewModel createViewModel(CoachDashboardViewModel coachDashboardViewModel);
}
