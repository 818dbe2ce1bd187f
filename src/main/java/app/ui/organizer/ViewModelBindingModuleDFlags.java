package app.ui.organizer;

@I5.c_2
public final class ViewModelBindingModuleDFlags {
    private ViewModelBindingModuleDFlags() {}

    public static boolean isEnabled() {
        return true;
    }
}
