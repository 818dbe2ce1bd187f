/*
 * Abstract declaration mapping ClubPublicViewModel2 to androidx.lifecycle.v0_2, with no instances.
 */
package app.clubs;

@I5.c_2
public abstract class ClubViewModelFactory {
    private ClubViewModelFactory() {}

    public abstract androidx.lifecycle.v0_2 createViewModel(ClubPublicViewModel2 viewModel);
}
