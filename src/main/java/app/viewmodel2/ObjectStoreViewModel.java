/*
 * ViewModel that owns a LoginViewModel store. onCleared empties the store by nulling each used
 * slot and resetting its count and garbage flag. If the store holds any entry, the method ends in
 * a ClassCastException instead.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import collection.LoginViewModel;

public class ObjectStoreViewModel extends ViewModel {

    public static final ViewModelFactory defaultInstance = new ViewModelFactory(0);

    public final LoginViewModel store = new LoginViewModel(0);

    @Override
    public final void onCleared() {
        // super.onCleared runs first, so base cleanup happens even when the throw below follows.
        super.onCleared();

        LoginViewModel store = this.store;

        // Any stored entry fails the cast to the expected entry type.
        if (store.size() > 0) {
            store.valueAt(0).getClass();
            throw new ClassCastException();
        }

        // Empty the store.
        int count = store.entryCount;
        Object[] values = store.values;
        // Only slots below entryCount are cleared; values past that index are left untouched.
        for (int index = 0; index < count; index++) {
            values[index] = null;
        }
        store.entryCount = 0;
        store.garbage = false;
    }
}
