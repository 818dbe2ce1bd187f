/*
 * Holds twelve shared Compose lambda singletons, each wrapping a body from ComposableSingletonsA,
 * ComposableSingletons or EmptyStateItemLambda in a ComposableLambda. Screens can reuse one
 * instance this way instead of building a new lambda on every composition.
 */
package app.ui.organizer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * All twelve fields are created together the first time the class is initialised, and that step
 * also initialises the classes that hold their bodies.
 */
public abstract class EventDetailComposables {
    /**
     * The integer is the key passed to composableLambdaInstance, and false creates the lambda
     * untracked; lambda1 to lambda3 take their bodies from ComposableSingletonsA.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1147427908, false, ComposableSingletonsA.eventDetailBody1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1814714243, false, ComposableSingletonsA.eventDetailBody2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1815875632, false, ComposableSingletonsA.eventDetailBody3);
    /**
     * From here on the bodies come from ComposableSingletons, except for lambda6.
     */
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-121077599, false, ComposableSingletons.eventDetailBody4);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1400374165, false, ComposableSingletons.eventDetailBody5);
    /**
     * This is the only entry here whose body is a singleton object's instance field and not a
     * named body field.
     */
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-679825050, false, EmptyStateItemLambda.instance);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(216028872, false, ComposableSingletons.eventDetailBody7);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(877713225, false, ComposableSingletons.eventDetailBody8);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(1361153536, false, ComposableSingletons.eventDetailBody9);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-844488831, false, ComposableSingletons.eventDetailBody10);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(1384138428, false, ComposableSingletons.eventDetailBody11);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1256182873, false, ComposableSingletons.eventDetailBody12);
}
