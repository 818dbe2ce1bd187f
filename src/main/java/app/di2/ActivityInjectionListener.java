package app.di2;

import androidx.activity.ComponentActivity;

import com.elvito.MainActivity;

import app.activity.ActivityListener;

/**
 * Injects MainActivity once, the first time the activity is reported available.
 */
public final class ActivityInjectionListener implements ActivityListener {
    public final MainActivity mainActivity;

    public ActivityInjectionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onActivityAvailable(ComponentActivity activity) {
        MainActivity mainActivity = this.mainActivity;
        // The flag is set before injecting, so a repeated or nested callback skips injection
        // instead of running it twice.
        if (!mainActivity.injected) {
            // generatedComponent() must return an object that implements MainActivityInjector, or
            // the cast below fails.
            mainActivity.injected = true;
            ((MainActivityInjector) mainActivity.generatedComponent()).injectMainActivity(mainActivity);
        }
    }
}
