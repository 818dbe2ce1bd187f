package app.ui.coach;

import androidx.lifecycle.ViewModel;

/**
 * Private constructor means no other class can subclass or instantiate this.
 */
@I5.c_2
public abstract class OrganizerViewModelProvider {
    private OrganizerViewModelProvider() {
    }

    /**
     * Declares CoachRegisterViewModel as a ViewModel through this abstract signature.
     */
    public abstract ViewModel createViewModel(CoachRegisterViewModel coachRegisterViewModel);
}
