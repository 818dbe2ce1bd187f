/*
 * Abstract class with a private constructor that declares createViewModel, taking a
 * ClubSettingsEditor and returning a v0_2.
 */
package app.club.settings;

import androidx.lifecycle.v0_2;

@I5.c_2
public abstract class ViewModelFactory {
    private ViewModelFactory() {
    }

    public abstract v0_2 createViewModel(ClubSettingsEditor editor);
}
