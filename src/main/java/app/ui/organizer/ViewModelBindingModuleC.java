/*
 * Dagger module declaring the imported OrganizerEventDetailViewModel as a ViewModel binding; the
 * private constructor prevents outside subclasses.
 */
package app.ui.organizer;

import androidx.lifecycle.ViewModel;
import com.elvito.ui.organizer.OrganizerEventDetailViewModel;

@dagger.Module
public abstract class ViewModelBindingModuleC {
    private ViewModelBindingModuleC() {}

    public abstract ViewModel bindViewModel(OrganizerEventDetailViewModel viewModel);
}
