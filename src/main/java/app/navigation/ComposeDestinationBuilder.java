/*
 * Builder for a destination that renders a ComposableLambda. b() creates a
 * DialogDestinationBuilder from the navigator and the content. a() takes the result of super.a()
 * and copies the five transition functions onto it. The transition fields are public and mutable,
 * and they are read only inside a().
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeDestinationBuilder extends O1.A_2 {
    public final ComposableLambda content;
    public kotlin.jvm.functions.Function1 enterTransition;
    public kotlin.jvm.functions.Function1 exitTransition;
    public final ScreenNavigator navigator;
    public kotlin.jvm.functions.Function1 popEnterTransition;
    public kotlin.jvm.functions.Function1 popExitTransition;
    public kotlin.jvm.functions.Function1 sizeTransform;

    @Override
    public final O1.z_2 a() {
        // Copy the configured transitions onto the built destination.
        DialogDestinationBuilder dialogDestinationBuilder = (DialogDestinationBuilder) super.a();
        // Values are copied at build time, so assignments to this builder's transitions after a()
        // do not reach the returned destination.
        dialogDestinationBuilder.enterTransition = this.enterTransition;
        dialogDestinationBuilder.exitTransition = this.exitTransition;
        dialogDestinationBuilder.popEnterTransition = this.popEnterTransition;
        dialogDestinationBuilder.popExitTransition = this.popExitTransition;
        dialogDestinationBuilder.sizeTransform = this.sizeTransform;
        return dialogDestinationBuilder;
    }

    @Override
    public final O1.z_2 b() {
        // The navigator and content stored by the constructor are passed here.
        return new DialogDestinationBuilder(this.navigator, this.content);
    }

    public ComposeDestinationBuilder(ScreenNavigator navigator, String route, ComposableLambda content) {
        super(navigator, route);
        this.navigator = navigator;
        this.content = content;
    }
}
