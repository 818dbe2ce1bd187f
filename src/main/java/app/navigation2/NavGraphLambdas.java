/*
 * Builds three shared ComposableLambda instances once, in the static initializer, each wrapping
 * content from NavGraphContent or NavGraphDetailContent.
 */
package app.navigation2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavGraphLambdas {
    public static final ComposableLambda startLambda;
    public static final ComposableLambda mainLambda;
    public static final ComposableLambda detailLambda;

    static {
        // The integer is the lambda's fixed group key; false marks the instance as not tracked.
        startLambda = ComposableLambdaKt.composableLambdaInstance(-435439931, false, NavGraphContent.startContent);
        mainLambda = ComposableLambdaKt.composableLambdaInstance(1886361987, false, NavGraphContent.mainContent);
        detailLambda = ComposableLambdaKt.composableLambdaInstance(796857310, false, NavGraphDetailContent.detailContent);
    }
}
