/*
 * Dagger module whose isEnabled always returns true; the private constructor prevents instances.
 */
package app.ui.organizer;

@dagger.Module
public final class ViewModelBindingModuleAFlags {
    private ViewModelBindingModuleAFlags() {}

    public static boolean isEnabled() {
        return true;
    }
}
