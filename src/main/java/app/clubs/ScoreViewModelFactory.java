/*
 * Abstract declaration mapping ClubCreateViewModel to androidx.lifecycle.v0_2; the private
 * constructor prevents instances.
 */
package app.clubs;

@I5.c_2
public abstract class ScoreViewModelFactory {
    private ScoreViewModelFactory() {}

    public abstract androidx.lifecycle.v0_2 createViewModel(ClubCreateViewModel viewModel);
}
