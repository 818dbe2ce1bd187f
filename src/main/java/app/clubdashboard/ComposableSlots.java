/*
 * Holds shared composable content pieces, each created once when the class loads. Each field wraps
 * a lambda from SlotItems, or from DuesUiState for dues content, in a ComposableLambda with its
 * own fixed integer key and the tracked flag set to false. Other code passes these instances in as
 * slot content; for example, CardContentLambda uses pendingMemberCardContent as its Fab body.
 */
package app.clubdashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The class is abstract and has only static fields, so it serves as a holder and cannot be
 * instantiated.
 */
public abstract class ComposableSlots {

    public static final ComposableLambda sectionTitleContent = ComposableLambdaKt.composableLambdaInstance(
            -1783196668, false, SlotItems.sectionTitleItem);

    public static final ComposableLambda sectionSubtitleContent = ComposableLambdaKt.composableLambdaInstance(
            142741919, false, SlotItems.sectionSubtitleItem);

    public static final ComposableLambda sectionHeaderContent = ComposableLambdaKt.composableLambdaInstance(
            -548202838, false, SlotItems.sectionHeaderItem);

    public static final ComposableLambda emptyStateContent = ComposableLambdaKt.composableLambdaInstance(
            1811316783, false, SlotItems.emptyStateItem);

    public static final ComposableLambda pendingMemberCardContent = ComposableLambdaKt.composableLambdaInstance(
            -1114840679, false, SlotItems.actionLabelItem);

    public static final ComposableLambda textButtonContent = ComposableLambdaKt.composableLambdaInstance(
            -1171563096, false, SlotItems.textButtonItem);

    public static final ComposableLambda duesContent = ComposableLambdaKt.composableLambdaInstance(
            1263033261, false, DuesUiState.lambda);

    public static final ComposableLambda buttonWithIconContent = ComposableLambdaKt.composableLambdaInstance(
            1174958545, false, SlotItems.buttonWithIconItem);

    public static final ComposableLambda buttonLabelContent = ComposableLambdaKt.composableLambdaInstance(
            1875409992, false, SlotItems.buttonLabelItem);
}
