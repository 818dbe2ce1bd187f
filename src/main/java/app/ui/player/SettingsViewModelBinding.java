package app.ui.player;

@I5.c_2
public abstract class SettingsViewModelBinding {
    
    /**
     * The private constructor keeps code outside this class from subclassing or instantiating it.
     */
    private SettingsViewModelBinding() {}
    
    public abstract androidx.lifecycle.ViewModel bindViewModel(RankingsViewModel viewModel);
}
