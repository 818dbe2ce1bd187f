package app.ui.organizer;

@I5.c_2
public final class ViewModelBindingModuleCFlags {
    private ViewModelBindingModuleCFlags() {}

    public static boolean isEnabled() {
        return true;
    }
}
