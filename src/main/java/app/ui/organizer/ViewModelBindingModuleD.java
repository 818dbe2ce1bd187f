/*
 * Abstract binding holder, marked with I5.c_2, that declares OrganizerEventDetailViewModel2 as a
 * ViewModel binding.
 */
package app.ui.organizer;

import androidx.lifecycle.ViewModel;

@I5.c_2
public abstract class ViewModelBindingModuleD {
    private ViewModelBindingModuleD() {}

    public abstract ViewModel bindViewModel(OrganizerEventDetailViewModel2 viewModel);
}
