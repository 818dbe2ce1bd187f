package app.ui.coach;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Dialog content lambdas are created once when the class loads. Each key must stay distinct from
 * every other slot's key.
 */
public abstract class DialogSlots {
    public static final ComposableLambda slot1 = ComposableLambdaKt.composableLambdaInstance(1365549072, false, SlotContent.dialogSlot1);
    public static final ComposableLambda slot2 = ComposableLambdaKt.composableLambdaInstance(-1517713839, false, SlotContent.dialogSlot2);
    /**
     * Slots 3 to 5 take ItemContent entries, and the rest take SlotContent entries.
     */
    public static final ComposableLambda slot3 = ComposableLambdaKt.composableLambdaInstance(1100548700, false, ItemContent.dialogSlot3);
    public static final ComposableLambda slot4 = ComposableLambdaKt.composableLambdaInstance(-1930537816, false, ItemContent.dialogSlot4);
    public static final ComposableLambda slot5 = ComposableLambdaKt.composableLambdaInstance(-1204585660, false, ItemContent.dialogSlot5);
    public static final ComposableLambda slot6 = ComposableLambdaKt.composableLambdaInstance(-1781760678, false, SlotContent.dialogSlot6);
    public static final ComposableLambda slot7 = ComposableLambdaKt.composableLambdaInstance(-2120692271, false, SlotContent.dialogSlot7);
    public static final ComposableLambda slot8 = ComposableLambdaKt.composableLambdaInstance(414915154, false, SlotContent.dialogSlot8);
}
