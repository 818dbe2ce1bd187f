/*
 * Abstract, non-instantiable declaration exposing UiStateHolder as a ViewModel.
 */
package app.ui.player;

@I5.c_2
public abstract class ProfileViewModelBinding {
    
    private ProfileViewModelBinding() {}
    
    public abstract androidx.lifecycle.ViewModel bindViewModel(UiStateHolder viewModel);
}
