/*
 * Destination bound to a DialogNavigator that stores the content to render. Each instance creates
 * its own T0.r_2 in the constructor.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;

public final class DialogDestination extends O1.z_2 implements O1.d_2 {
    public final ComposableLambda content;
    public final T0.r_2 saveableStateHolder;

    public DialogDestination(DialogNavigator dialogNavigator, ComposableLambda content) {
        super(dialogNavigator);
        this.saveableStateHolder = new T0.r_2();
        this.content = content;
    }
}
