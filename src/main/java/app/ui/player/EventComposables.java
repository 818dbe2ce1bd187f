/*
 * Holds the event screen's composable pieces as static singletons, each created once at class
 * initialization by wrapping a lambda from SectionLambdas or ContentLambdas with a fixed integer
 * key. The detail and title pieces come from ContentLambdas; the other six come from
 * SectionLambdas.
 */
package app.ui.player;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EventComposables {
    /**
     * The false argument marks the wrapper as untracked, which fits a lambda that never changes;
     * the source lambda is read only once, when this class initializes.
     */
    public static final ComposableLambda eventBodyContent
            = ComposableLambdaKt.composableLambdaInstance(-1349466276, false, SectionLambdas.eventBody);
    public static final ComposableLambda eventDetailContent
            = ComposableLambdaKt.composableLambdaInstance(1889681122, false, ContentLambdas.eventDetail);
    public static final ComposableLambda eventTitleContent
            = ComposableLambdaKt.composableLambdaInstance(-645926303, false, ContentLambdas.eventTitle);
    public static final ComposableLambda eventFooterContent
            = ComposableLambdaKt.composableLambdaInstance(372900028, false, SectionLambdas.eventFooter);
    public static final ComposableLambda eventActionContent
            = ComposableLambdaKt.composableLambdaInstance(1701454724, false, SectionLambdas.eventAction);
    public static final ComposableLambda eventHeaderContent
            = ComposableLambdaKt.composableLambdaInstance(1021953101, false, SectionLambdas.eventHeader);
    public static final ComposableLambda eventErrorContent
            = ComposableLambdaKt.composableLambdaInstance(-2023086073, false, SectionLambdas.eventError);
    public static final ComposableLambda eventEmptyContent
            = ComposableLambdaKt.composableLambdaInstance(1625616163, false, SectionLambdas.eventEmpty);
}
