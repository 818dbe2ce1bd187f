package app.ui.player;

@I5.c_2
public abstract class RegisterViewModelBinding {
    
    /**
     * The private constructor keeps code outside this class from subclassing or instantiating it.
     */
    private RegisterViewModelBinding() {}
    
    public abstract androidx.lifecycle.ViewModel bindViewModel(PlayerDashboardViewModel viewModel);
}
