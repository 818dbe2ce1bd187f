/*
 * Holds thirteen composable lambdas, each built once when the class is initialized, so every
 * reader of a field shares the same instance. Each one wraps a body from either modifier or
 * ChatScreenLambdas under its own fixed integer key, and ScreenLambda's chat case passes lambda1
 * as its button content.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Cached composable lambda instances used by the chat screen.
 */
public abstract class ComposableSingletons {
    /**
     * The integer is the key the composer uses for this lambda, and each field here has a
     * different one. Passing false leaves tracking off, which fits an instance that, being static
     * final, is never replaced.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(442429430, false, modifier.lambda3);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(12771124, false, modifier.lambda5);
    /**
     * The bodies alternate between the two sources, and the field numbers do not match the body
     * numbers: lambda3 takes ChatScreenLambdas.lambda3Content, while lambda5 takes
     * modifier.lambda7.
     */
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(137926863, false, ChatScreenLambdas.lambda3Content);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-76902290, false, ChatScreenLambdas.lambda4Content);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1589210503, false, modifier.lambda7);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1679270793, false, modifier.lambda9);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(46929678, false, ChatScreenLambdas.lambda7Content);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-2055523825, false, ChatScreenLambdas.lambda8Content);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1142648971, false, ChatScreenLambdas.lambda9Content);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1192772854, false, ChatScreenLambdas.lambda10Content);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-2069333534, false, ChatScreenLambdas.lambda11Content);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1929065577, false, modifier.lambda11);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-453841124, false, ChatScreenLambdas.lambda13Content);
}
