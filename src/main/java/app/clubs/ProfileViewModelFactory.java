/*
 * Abstract declaration mapping ClubBootstrapViewModel to androidx.lifecycle.v0_2; the private
 * constructor prevents instances.
 */
package app.clubs;

@I5.c_2
public abstract class ProfileViewModelFactory {
    private ProfileViewModelFactory() {}

    public abstract androidx.lifecycle.v0_2 createViewModel(ClubBootstrapViewModel viewModel);
}
