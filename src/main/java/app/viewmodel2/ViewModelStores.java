package app.viewmodel2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelStores {

    // The owner is expected to also provide a ViewModelStore.
    public static LifecycleViewModelStore create(LifecycleOwner owner) {
        // Throws ClassCastException when the owner does not implement ViewModelStoreOwner.
        return new LifecycleViewModelStore(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
