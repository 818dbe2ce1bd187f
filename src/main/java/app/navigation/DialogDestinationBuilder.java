/*
 * NavDestination that carries a ComposableLambda and five transition functions. The content is
 * fixed at construction. The transitions are mutable and stay null until assigned, as
 * ComposeDestinationBuilder.a() does.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;

public final class DialogDestinationBuilder extends androidx.navigation.NavDestination {
    public final ComposableLambda content;
    /**
     * Null means no transition function has been set.
     */
    public kotlin.jvm.functions.Function1 enterTransition;
    public kotlin.jvm.functions.Function1 exitTransition;
    public kotlin.jvm.functions.Function1 popEnterTransition;
    public kotlin.jvm.functions.Function1 popExitTransition;
    public kotlin.jvm.functions.Function1 sizeTransform;

    public DialogDestinationBuilder(androidx.navigation.compose.ComposeNavigator navigator, ComposableLambda content) {
        super(navigator);
        this.content = content;
    }
}
