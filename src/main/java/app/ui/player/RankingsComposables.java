/*
 * Holds the rankings screen's thirteen composable pieces as static singletons, each built once at
 * class initialization with tracking off and a fixed integer key. Eleven wrap SectionLambdas; only
 * the error and action pieces wrap ContentLambdas, so an edit to either source class affects
 * different pieces here.
 */
package app.ui.player;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RankingsComposables {
    /**
     * The false flag means the wrapper is not tracked for changes; each wrapper keeps whichever
     * lambda its source field held when this class was first initialized.
     */
    public static final ComposableLambda rankingsFilterContent
            = ComposableLambdaKt.composableLambdaInstance(385358266, false, SectionLambdas.rankingsFilter);
    public static final ComposableLambda rankingsSubtitleContent
            = ComposableLambdaKt.composableLambdaInstance(1820300920, false, SectionLambdas.rankingsSubtitle);
    public static final ComposableLambda rankingsTitleContent
            = ComposableLambdaKt.composableLambdaInstance(-1820780977, false, SectionLambdas.rankingsTitle);
    /**
     * This wraps SectionLambdas.rankingsRow; the rankings branches of ScreenContentLambda draw
     * ListComposables pieces, not this one.
     */
    public static final ComposableLambda rankingsRowContent
            = ComposableLambdaKt.composableLambdaInstance(800655371, false, SectionLambdas.rankingsRow);
    public static final ComposableLambda rankingsEmptyContent
            = ComposableLambdaKt.composableLambdaInstance(1503309160, false, SectionLambdas.rankingsEmpty);
    /**
     * One of the two pieces here that reads from ContentLambdas instead of SectionLambdas.
     */
    public static final ComposableLambda rankingsErrorContent
            = ComposableLambdaKt.composableLambdaInstance(-2056454689, false, ContentLambdas.rankingsError);
    public static final ComposableLambda rankingsLoadingContent
            = ComposableLambdaKt.composableLambdaInstance(1261224584, false, SectionLambdas.rankingsLoading);
    public static final ComposableLambda rankingsDividerContent
            = ComposableLambdaKt.composableLambdaInstance(-424113574, false, SectionLambdas.rankingsDivider);
    public static final ComposableLambda rankingsSortContent
            = ComposableLambdaKt.composableLambdaInstance(-497396175, false, SectionLambdas.rankingsSort);
    public static final ComposableLambda rankingsFooterContent
            = ComposableLambdaKt.composableLambdaInstance(-1796952629, false, SectionLambdas.rankingsFooter);
    /**
     * Also sourced from ContentLambdas, like rankingsErrorContent.
     */
    public static final ComposableLambda rankingsActionContent
            = ComposableLambdaKt.composableLambdaInstance(136059104, false, ContentLambdas.rankingsAction);
    public static final ComposableLambda rankingsHeaderContent
            = ComposableLambdaKt.composableLambdaInstance(98001582, false, SectionLambdas.rankingsHeader);
    public static final ComposableLambda rankingsPlaceholderContent
            = ComposableLambdaKt.composableLambdaInstance(-27014649, false, SectionLambdas.rankingsPlaceholder);
}
