package app.ui.organizer;

import androidx.lifecycle.ViewModel;

@I5.c_2
public abstract class ViewModelBindingModuleC {
    private ViewModelBindingModuleC() {}

    public abstract ViewModel bindViewModel(OrganizerEventDetailViewModel viewModel);
}
