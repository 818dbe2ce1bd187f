/*
 * Abstract, non-instantiable declaration exposing PlayerListViewModel as a ViewModel.
 */
package app.ui.player;

@I5.c_2
public abstract class ErrorViewModelBinding {
    
    private ErrorViewModelBinding() {}
    
    public abstract androidx.lifecycle.ViewModel bindViewModel(PlayerListViewModel viewModel);
}
