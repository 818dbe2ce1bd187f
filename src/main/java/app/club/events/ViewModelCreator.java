/*
 * Abstract binding class that is never instantiated, whose single method maps ClubEventViewModel
 * to ViewModel.
 */
package app.club.events;

import androidx.lifecycle.ViewModel;

@I5.c_2
public abstract class ViewModelCreator {
    private ViewModelCreator() {
    }

    public abstract ViewModel createViewModel(ClubEventViewModel viewModel);
}
