/*
 * Holds six shared ComposableLambda instances, each built once when the class initialises. Each
 * one wraps the same-numbered block from ComposableLambdas, so lambda03 wraps
 * ComposableLambdas.lambda03.
 */
package app.clubs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ClubComposableSingletons {
    /**
     * Each integer is passed as that lambda's key and false as its tracked flag. Callers reuse
     * these fixed instances rather than building one per composition.
     */
    public static final ComposableLambda lambda01 = ComposableLambdaKt.composableLambdaInstance(913681046, false, ComposableLambdas.lambda01);
    public static final ComposableLambda lambda02 = ComposableLambdaKt.composableLambdaInstance(-1978581633, false, ComposableLambdas.lambda02);
    public static final ComposableLambda lambda03 = ComposableLambdaKt.composableLambdaInstance(1657319582, false, ComposableLambdas.lambda03);
    public static final ComposableLambda lambda04 = ComposableLambdaKt.composableLambdaInstance(1215559217, false, ComposableLambdas.lambda04);
    public static final ComposableLambda lambda05 = ComposableLambdaKt.composableLambdaInstance(998253501, false, ComposableLambdas.lambda05);
    public static final ComposableLambda lambda06 = ComposableLambdaKt.composableLambdaInstance(556493136, false, ComposableLambdas.lambda06);
}
