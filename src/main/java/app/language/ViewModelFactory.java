/*
 * Abstract module with one abstract method taking a LanguageViewModel and returning a ViewModel.
 */
package app.language;

import androidx.lifecycle.ViewModel;

@dagger.Module
public abstract class ViewModelFactory {
    private ViewModelFactory() {}

    public abstract ViewModel create(LanguageViewModel viewModel);
}
