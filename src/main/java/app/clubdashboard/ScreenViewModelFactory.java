/*
 * Declares one abstract method that produces a ViewModel from a MembershipViewModel.
 */
package app.clubdashboard;

import androidx.lifecycle.ViewModel;

@app.inject.BindingModule
public abstract class ScreenViewModelFactory {

    private ScreenViewModelFactory() {
    }

    public abstract ViewModel create(MembershipViewModel record);
}
