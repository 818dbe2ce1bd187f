package app.ui.screens;

import androidx.lifecycle.ViewModel;

@I5.c_2
public abstract class ViewModelProviderFactory {
    /**
     * A private constructor with no nested subclasses shown means this class is never
     * instantiated.
     */
    private ViewModelProviderFactory() {
    }

    public abstract ViewModel provideViewModel(LoginViewModel loginViewModel);
}
