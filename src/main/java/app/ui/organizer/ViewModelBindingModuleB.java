/*
 * Dagger module declaring the imported OrganizerRegistrationsViewModel as a ViewModel binding; the
 * private constructor prevents outside subclasses.
 */
package app.ui.organizer;

import androidx.lifecycle.ViewModel;
import com.elvito.ui.organizer.OrganizerRegistrationsViewModel;

@dagger.Module
public abstract class ViewModelBindingModuleB {
    private ViewModelBindingModuleB() {}

    public abstract ViewModel bindViewModel(OrganizerRegistrationsViewModel viewModel);
}
