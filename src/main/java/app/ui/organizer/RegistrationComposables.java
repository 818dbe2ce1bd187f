/*
 * Sixteen shared Compose lambda singletons, created together at class initialisation. lambda3 and
 * lambda4 wrap ComposableSingletonsA bodies, and every other entry wraps a ComposableSingletons
 * body.
 */
package app.ui.organizer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * EventDetailDialogLambda passes lambda2 to P1_2.j in its variant 0 and lambda1 to P1_2.b in its
 * other variant, so changing either body changes what those calls receive.
 */
public abstract class RegistrationComposables {
    /**
     * Each integer is the key passed to composableLambdaInstance, and false marks the lambda
     * untracked.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1910232916, false, ComposableSingletons.registrationBody1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-290592643, false, ComposableSingletons.registrationBody2);
    /**
     * These two are the only entries backed by ComposableSingletonsA.
     */
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1271600872, false, ComposableSingletonsA.registrationBody3);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1756546121, false, ComposableSingletonsA.registrationBody4);
    /**
     * lambda5 through lambda16 all take their bodies from ComposableSingletons.
     */
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(671055354, false, ComposableSingletons.registrationBody5);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-454608810, false, ComposableSingletons.registrationBody6);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(112307903, false, ComposableSingletons.registrationBody7);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1759553826, false, ComposableSingletons.registrationBody8);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(1222299192, false, ComposableSingletons.registrationBody9);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1773543030, false, ComposableSingletons.registrationBody10);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-98318699, false, ComposableSingletons.registrationBody11);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(503367648, false, ComposableSingletons.registrationBody12);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-1829001017, false, ComposableSingletons.registrationBody13);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(247505790, false, ComposableSingletons.registrationBody14);
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(-251474871, false, ComposableSingletons.registrationBody15);
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(-139732316, false, ComposableSingletons.registrationBody16);

}
