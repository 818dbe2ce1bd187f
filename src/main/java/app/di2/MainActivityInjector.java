/*
 * Declares the one method a component uses to inject dependencies into MainActivity.
 */
package app.di2;

import com.elvito.MainActivity;

import app.annotations.Keep;

import app.generated.GeneratedEntryPoint;

@Keep
@GeneratedEntryPoint
public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
