/*
 * Three shared Compose lambda singletons: the first two wrap OrganizerLambdas bodies and the third
 * wraps a ComposableSingletons body.
 */
package app.ui.organizer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EventListComposables {
    /**
     * OrganizerRegistrationsScreenContent passes this lambda as the first argument of its T6.d_2.G
     * call.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1717578589, false, OrganizerLambdas.eventListBody1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1415102308, false, OrganizerLambdas.eventListBody2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1447256817, false, ComposableSingletons.eventListBody3);
}
