/*
 * Holds one static ComposableLambda, created at class load, wrapping ChatScreenEffect.content
 * under a fixed key.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavigationContent {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, ChatScreenEffect.content);
}
