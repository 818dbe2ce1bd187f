/*
 * Abstract binding holder, marked with I5.c_2, that declares UiStateHolder as a ViewModel binding;
 * the private constructor prevents outside subclasses.
 */
package app.ui.organizer;

import androidx.lifecycle.ViewModel;

@I5.c_2
public abstract class ViewModelBindingModuleA {
    private ViewModelBindingModuleA() {}

    public abstract ViewModel bindViewModel(UiStateHolder viewModel);
}
