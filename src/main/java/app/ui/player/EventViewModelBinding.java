package app.ui.player;

@I5.c_2
public abstract class EventViewModelBinding {
    
    /**
     * The private constructor keeps code outside this class from subclassing or instantiating it.
     */
    private EventViewModelBinding() {}
    
    public abstract androidx.lifecycle.ViewModel bindViewModel(PlayerRegisterViewModel viewModel);
}
