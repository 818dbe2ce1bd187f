/*
 * Dagger module with one abstract method that maps a LoginViewModel parameter to a ViewModel
 * result.
 */
package app.ui.screens;

import androidx.lifecycle.ViewModel;
import com.elvito.ui.auth.LoginViewModel;

@dagger.Module
public abstract class ViewModelProviderFactory {
    private ViewModelProviderFactory() {
    }

    public abstract ViewModel provideViewModel(LoginViewModel loginViewModel);
}
