/*
 * Injects MainActivity once its context is available, by casting the activity's generated
 * component to MainActivity_GeneratedInjector and calling injectMainActivity on it.
 */
package app.di2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elvito.MainActivity;
import com.elvito.MainActivity_GeneratedInjector;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final MainActivity mainActivity;

    public ActivityInjectionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        MainActivity mainActivity = this.mainActivity;
        // The injected flag is set before injection runs, so if the callback fires again it skips
        // injection instead of running it a second time.
        if (!mainActivity.injected) {
            // generatedComponent() must return an object that implements MainActivity_GeneratedInjector, or
            // the cast below fails.
            mainActivity.injected = true;
            ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).injectMainActivity(mainActivity);
        }
    }
}
