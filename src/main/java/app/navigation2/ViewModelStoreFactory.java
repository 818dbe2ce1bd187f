/*
 * Non-instantiable abstract type declaring one mapping from an AuthViewModel to a v0_2.
 */
package app.navigation2;

import I5.c_2;

import androidx.lifecycle.v0_2;

@c_2
public abstract class ViewModelStoreFactory {
    public abstract v0_2 viewModelStoreFor(AuthViewModel viewModel);

    private ViewModelStoreFactory() {
    }
}
