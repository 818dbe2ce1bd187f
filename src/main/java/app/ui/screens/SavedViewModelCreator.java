/*
 * Declares one abstract method that maps a ResetPasswordViewModel to a v0_2, and the private
 * constructor blocks subclassing from outside.
 */
package app.ui.screens;

import androidx.lifecycle.v0_2;
import I5.c_2;

@c_2
public abstract class SavedViewModelCreator {
    private SavedViewModelCreator() {
    }

    public abstract v0_2 create(ResetPasswordViewModel viewModel);
}
