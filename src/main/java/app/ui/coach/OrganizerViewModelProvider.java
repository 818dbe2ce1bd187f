/*
 * Dagger module declaring one abstract method that takes a CoachRegisterViewModel and yields a
 * ViewModel.
 */
package app.ui.coach;

import androidx.lifecycle.ViewModel;
import com.elvito.ui.coach.CoachRegisterViewModel;

@dagger.Module
public abstract class OrganizerViewModelProvider {
    private OrganizerViewModelProvider() {
    }

    public abstract ViewModel createViewModel(CoachRegisterViewModel coachRegisterViewModel);
}
