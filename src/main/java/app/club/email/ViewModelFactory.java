/*
 * Abstract factory, marked with I5.c_2, whose create method maps an EmailSettingsViewModel to a
 * v0_2.
 */
package app.club.email;

import androidx.lifecycle.v0_2;

@I5.c_2
public abstract class ViewModelFactory {
    private ViewModelFactory() {}

    public abstract v0_2 create(EmailSettingsViewModel emailSettingsViewModel);
}
