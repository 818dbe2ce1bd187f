/*
 * Declares one abstract method that maps an AuthStateViewModel to a v0_2, and the private
 * constructor blocks subclassing from outside.
 */
package app.ui.screens;

import androidx.lifecycle.v0_2;
import I5.c_2;

@c_2
public abstract class ViewModelCreator {
    private ViewModelCreator() {
    }

    public abstract v0_2 create(AuthStateViewModel viewModel);
}
