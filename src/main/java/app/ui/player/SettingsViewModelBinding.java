/*
 * Dagger module whose @Binds method exposes RankingsViewModel as a ViewModel; the private
 * constructor prevents instances.
 */
package app.ui.player;

import com.elvito.ui.player.RankingsViewModel;

@dagger.Module
public abstract class SettingsViewModelBinding {
    
    private SettingsViewModelBinding() {}
    
    @dagger.Binds
    public abstract androidx.lifecycle.ViewModel bindViewModel(RankingsViewModel viewModel);
}
