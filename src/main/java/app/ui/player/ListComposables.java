/*
 * Holds the list screen's five composable pieces as static, untracked singletons built once at
 * class load; row and header wrap ContentLambdas, and the rest wrap SectionLambdas.
 */
package app.ui.player;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ListComposables {
    public static final ComposableLambda listActionContent
            = ComposableLambdaKt.composableLambdaInstance(-1417616216, false, SectionLambdas.listAction);
    public static final ComposableLambda listEmptyContent
            = ComposableLambdaKt.composableLambdaInstance(-1569041173, false, SectionLambdas.listEmpty);
    /**
     * ScreenContentLambda variant 3 draws this piece, and its default branch uses
     * listHeaderContent as the leading argument.
     */
    public static final ComposableLambda listRowContent
            = ComposableLambdaKt.composableLambdaInstance(518929494, false, ContentLambdas.listRow);
    public static final ComposableLambda listFooterContent
            = ComposableLambdaKt.composableLambdaInstance(2129002051, false, SectionLambdas.listFooter);
    public static final ComposableLambda listHeaderContent
            = ComposableLambdaKt.composableLambdaInstance(-1161539401, false, ContentLambdas.listHeader);
}
