/*
 * Holds the profile screen's four composable pieces as static, untracked singletons created at
 * class initialization; all four wrap ContentLambdas.
 */
package app.ui.player;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfileComposables {
    public static final ComposableLambda profileActionContent
            = ComposableLambdaKt.composableLambdaInstance(1558951579, false, ContentLambdas.profileAction);
    public static final ComposableLambda profileBodyContent
            = ComposableLambdaKt.composableLambdaInstance(-818927981, false, ContentLambdas.profileBody);
    public static final ComposableLambda profileFooterContent
            = ComposableLambdaKt.composableLambdaInstance(387742908, false, ContentLambdas.profileFooter);
    /**
     * ScreenContentLambda variant 0 passes this piece to S.P1_2.g next to its stored callback.
     */
    public static final ComposableLambda profileHeaderContent
            = ComposableLambdaKt.composableLambdaInstance(1556025835, false, ContentLambdas.profileHeader);
}
