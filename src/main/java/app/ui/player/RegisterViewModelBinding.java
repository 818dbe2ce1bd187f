/*
 * Dagger module declaring an abstract method that exposes PlayerDashboardViewModel as a ViewModel;
 * the class cannot be instantiated.
 */
package app.ui.player;

import com.elvito.ui.player.PlayerDashboardViewModel;

@dagger.Module
public abstract class RegisterViewModelBinding {
    
    private RegisterViewModelBinding() {}
    
    public abstract androidx.lifecycle.ViewModel bindViewModel(PlayerDashboardViewModel viewModel);
}
