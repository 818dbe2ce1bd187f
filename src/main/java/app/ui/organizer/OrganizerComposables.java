/*
 * Eight shared Compose lambda singletons, built together at class initialisation. lambda2 and
 * lambda8 wrap ComposableSingletons bodies, lambda7 wraps the EmptyDaysItemLambda instance and the
 * rest wrap ComposableSingletonsA bodies.
 */
package app.ui.organizer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OrganizerComposables {
    /**
     * Each integer is the key passed to composableLambdaInstance, and false makes the lambda
     * untracked, as in the other holder classes.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1810007379, false, ComposableSingletonsA.organizerBody1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1948434641, false, ComposableSingletons.organizerBody2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-21278600, false, ComposableSingletonsA.organizerBody3);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1021238517, false, ComposableSingletonsA.organizerBody4);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1485538337, false, ComposableSingletonsA.organizerBody5);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1831080832, false, ComposableSingletonsA.organizerBody6);
    /**
     * Unlike its neighbours, this lambda takes a singleton object's instance field and not a named
     * body field.
     */
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-1830179050, false, EmptyDaysItemLambda.instance);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(548266872, false, ComposableSingletons.organizerBody8);
}
