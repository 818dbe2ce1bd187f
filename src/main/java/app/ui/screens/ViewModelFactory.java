/*
 * Dagger module declaring one abstract method that accepts a ForgotPasswordViewModel and yields a
 * ViewModel.
 */
package app.ui.screens;

import androidx.lifecycle.ViewModel;
import com.elvito.ui.auth.ForgotPasswordViewModel;

@dagger.Module
public abstract class ViewModelFactory {
    private ViewModelFactory() {
    }

    public abstract ViewModel provideViewModel(ForgotPasswordViewModel forgotPasswordViewModel);
}
