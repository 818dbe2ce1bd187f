package app.ui.organizer;

@I5.c_2
public final class ViewModelBindingModuleBFlags {
    private ViewModelBindingModuleBFlags() {}

    public static boolean isEnabled() {
        return true;
    }
}
