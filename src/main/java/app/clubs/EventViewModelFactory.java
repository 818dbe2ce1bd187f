package app.clubs;

@I5.c_2
public abstract class EventViewModelFactory {
    /**
     * The private constructor means no class outside this one can extend it.
     */
    private EventViewModelFactory() {}

    public abstract androidx.lifecycle.v0_2 createViewModel(ClubPublicViewModel viewModel);
}
