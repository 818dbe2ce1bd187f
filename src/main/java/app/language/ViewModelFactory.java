package app.language;

import androidx.lifecycle.v0_2;

@I5.c_2
public abstract class ViewModelFactory {
    /**
     * Private constructor, so only code nested in this class can subclass it.
     */
    private ViewModelFactory() {}

    public abstract v0_2 create(LanguageViewModel viewModel);
}
