/*
 * Holds the player screen's seven composable pieces as static singletons, each built once at class
 * initialization from a source lambda and a fixed integer key with tracking turned off. Body and
 * header wrap ContentLambdas; empty, footer, error, action and loading wrap SectionLambdas.
 */
package app.ui.player;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlayerComposables {
    /**
     * The fields are static and final, so each piece is a single instance shared by every caller.
     */
    public static final ComposableLambda playerBodyContent
            = ComposableLambdaKt.composableLambdaInstance(-60423729, false, ContentLambdas.playerBody);
    public static final ComposableLambda playerEmptyContent
            = ComposableLambdaKt.composableLambdaInstance(-636397288, false, SectionLambdas.playerEmpty);
    public static final ComposableLambda playerFooterContent
            = ComposableLambdaKt.composableLambdaInstance(-1462705436, false, SectionLambdas.playerFooter);
    public static final ComposableLambda playerHeaderContent
            = ComposableLambdaKt.composableLambdaInstance(593726640, false, ContentLambdas.playerHeader);
    public static final ComposableLambda playerErrorContent
            = ComposableLambdaKt.composableLambdaInstance(1733022649, false, SectionLambdas.playerError);
    public static final ComposableLambda playerActionContent
            = ComposableLambdaKt.composableLambdaInstance(136581762, false, SectionLambdas.playerAction);
    public static final ComposableLambda playerLoadingContent
            = ComposableLambdaKt.composableLambdaInstance(-515125406, false, SectionLambdas.playerLoading);
}
