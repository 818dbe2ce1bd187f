/*
 * Holds one static ComposableLambda, created at class load, wrapping ChatBubbleScope.content under
 * a fixed key.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogContent {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(127448943, false, ChatBubbleScope.content);
}
