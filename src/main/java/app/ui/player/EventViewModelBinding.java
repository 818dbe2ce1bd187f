/*
 * Dagger module declaring an abstract method that exposes PlayerRegisterViewModel as a ViewModel;
 * the class cannot be instantiated.
 */
package app.ui.player;

import com.elvito.ui.player.PlayerRegisterViewModel;

@dagger.Module
public abstract class EventViewModelBinding {
    
    private EventViewModelBinding() {}
    
    public abstract androidx.lifecycle.ViewModel bindViewModel(PlayerRegisterViewModel viewModel);
}
