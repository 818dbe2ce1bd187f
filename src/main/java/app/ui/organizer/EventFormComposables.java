/*
 * Four shared Compose lambda singletons whose bodies all come from OrganizerLambdas. Each integer
 * is the key passed to composableLambdaInstance, and false marks the lambda untracked.
 */
package app.ui.organizer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * All four are built once, when the class is first initialised.
 */
public abstract class EventFormComposables {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-470196250, false, OrganizerLambdas.eventFormBody1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1978204027, false, OrganizerLambdas.eventFormBody2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-816670244, false, OrganizerLambdas.eventFormBody3);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1866042245, false, OrganizerLambdas.eventFormBody4);
}
