package app.ui.player;

@I5.c_2
public abstract class RankingsViewModelBinding {
    
    /**
     * The private constructor keeps code outside this class from subclassing or instantiating it.
     */
    private RankingsViewModelBinding() {}
    
    public abstract androidx.lifecycle.ViewModel bindViewModel(PlayerProfileViewModel viewModel);
}
