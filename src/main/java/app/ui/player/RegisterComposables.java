/*
 * Holds the registration screen's ten composable pieces as static singletons, created once at
 * class initialization. Each one wraps a ContentLambdas lambda with tracking off and a fixed
 * integer key.
 */
package app.ui.player;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RegisterComposables {
    public static final ComposableLambda registerActionContent
            = ComposableLambdaKt.composableLambdaInstance(-391931157, false, ContentLambdas.registerAction);
    /**
     * ScreenContentLambda variant 1 hands this form piece to S.P1_2.g together with its stored
     * callback.
     */
    public static final ComposableLambda registerFormContent
            = ComposableLambdaKt.composableLambdaInstance(-214887621, false, ContentLambdas.registerForm);
    /**
     * ScreenContentLambda variant 2 passes this as the first argument to T6.d_2.G, alongside a
     * remembered variant-1 wrapper.
     */
    public static final ComposableLambda registerHeaderContent
            = ComposableLambdaKt.composableLambdaInstance(-148456420, false, ContentLambdas.registerHeader);
    public static final ComposableLambda registerHintContent
            = ComposableLambdaKt.composableLambdaInstance(444863786, false, ContentLambdas.registerHint);
    public static final ComposableLambda registerLoadingContent
            = ComposableLambdaKt.composableLambdaInstance(-56833526, false, ContentLambdas.registerLoading);
    public static final ComposableLambda registerDividerContent
            = ComposableLambdaKt.composableLambdaInstance(-1730423412, false, ContentLambdas.registerDivider);
    public static final ComposableLambda registerFooterContent
            = ComposableLambdaKt.composableLambdaInstance(-893628469, false, ContentLambdas.registerFooter);
    /**
     * Because all ten fields read from ContentLambdas, renaming or removing a field there stops
     * this class from compiling.
     */
    public static final ComposableLambda registerErrorContent
            = ComposableLambdaKt.composableLambdaInstance(2118453672, false, ContentLambdas.registerError);
    public static final ComposableLambda registerSubmitContent
            = ComposableLambdaKt.composableLambdaInstance(779961417, false, ContentLambdas.registerSubmit);
    public static final ComposableLambda registerTitleContent
            = ComposableLambdaKt.composableLambdaInstance(1723774738, false, ContentLambdas.registerTitle);
}
