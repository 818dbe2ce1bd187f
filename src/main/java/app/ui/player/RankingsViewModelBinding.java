/*
 * Dagger module declaring an abstract method that exposes PlayerProfileViewModel as a ViewModel;
 * no instances are possible.
 */
package app.ui.player;

import com.elvito.ui.player.PlayerProfileViewModel;

@dagger.Module
public abstract class RankingsViewModelBinding {
    
    private RankingsViewModelBinding() {}
    
    public abstract androidx.lifecycle.ViewModel bindViewModel(PlayerProfileViewModel viewModel);
}
