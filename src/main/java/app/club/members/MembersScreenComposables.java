/*
 * Holds fifteen shared composable singletons, each built once at class load. Each one wraps a
 * stateless Function2 from MembersScreenLambda or ComposableLambda2 through
 * composableLambdaInstance, with a fixed key and tracking disabled (false). The runtime uses the
 * keys to identify each group across recompositions, so every key must stay unique and unchanged.
 * For the MembersScreenLambda entries, the lambda passes the same key to traceEventStart, so the
 * two values must change together.
 */
package app.club.members;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MembersScreenComposables {

    /**
     * Field number and lambda kind differ. lambda1 uses kind 0 (refresh icon). lambda8, 11, 13, 14
     * and 15 use kinds 5, 1, 2, 3 and 4.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-2112298486, false, MembersScreenLambda.firstInstance);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1052850999, false, ComposableLambda2.inviteButton);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1956494093, false, ComposableLambda2.itemSpacer);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-562554660, false, ComposableLambda2.progressIndicator);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(529293025, false, ComposableLambda2.rowLabel);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-665523752, false, ComposableLambda2.saveButton);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-645982630, false, ComposableLambda2.cancelButton);
    /**
     * sixthInstance has kind 5, which reaches its text body through the default branch of
     * MembersScreenLambda.invoke.
     */
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1989275105, false, MembersScreenLambda.sixthInstance);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-138975615, false, ComposableLambda2.deleteButton);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1460173443, false, ComposableLambda2.addMemberButton);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-953706232, false, MembersScreenLambda.secondInstance);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-1570608335, false, ComposableLambda2.removeMemberButton);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(384840712, false, MembersScreenLambda.thirdInstance);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(-1771286711, false, MembersScreenLambda.fourthInstance);
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(367553162, false, MembersScreenLambda.fifthInstance);
}
