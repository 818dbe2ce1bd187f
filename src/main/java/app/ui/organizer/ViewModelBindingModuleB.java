package app.ui.organizer;

import androidx.lifecycle.ViewModel;

@I5.c_2
public abstract class ViewModelBindingModuleB {
    private ViewModelBindingModuleB() {}

    public abstract ViewModel bindViewModel(OrganizerRegistrationsViewModel viewModel);
}
