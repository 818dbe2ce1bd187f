/*
 * Creates eleven shared composable lambda instances once, when the class loads. Each wraps a
 * content body from SlotContent or ItemContent under its own fixed integer key, with false as the
 * tracked flag. Screens can pass the same instance as slot content on every composition instead of
 * building a new lambda.
 */
package app.ui.coach;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Keys must stay distinct across these fields, because the composer uses them to tell the wrapped
 * lambdas apart.
 */
public abstract class CoachSlots {
    public static final ComposableLambda slot1 = ComposableLambdaKt.composableLambdaInstance(482806097, false, SlotContent.coachSlot1);
    public static final ComposableLambda slot2 = ComposableLambdaKt.composableLambdaInstance(-1772927726, false, SlotContent.coachSlot2);
    public static final ComposableLambda slot3 = ComposableLambdaKt.composableLambdaInstance(1113013475, false, SlotContent.coachSlot3);
    /**
     * Slots 4 through 10 take their bodies from ItemContent; slots 1 to 3 and 11 take theirs from
     * SlotContent.
     */
    public static final ComposableLambda slot4 = ComposableLambdaKt.composableLambdaInstance(-1390350338, false, ItemContent.coachSlot4);
    public static final ComposableLambda slot5 = ComposableLambdaKt.composableLambdaInstance(-935274186, false, ItemContent.coachSlot5);
    public static final ComposableLambda slot6 = ComposableLambdaKt.composableLambdaInstance(-2045348594, false, ItemContent.coachSlot6);
    public static final ComposableLambda slot7 = ComposableLambdaKt.composableLambdaInstance(530337885, false, ItemContent.coachSlot7);
    public static final ComposableLambda slot8 = ComposableLambdaKt.composableLambdaInstance(-1270599863, false, ItemContent.coachSlot8);
    public static final ComposableLambda slot9 = ComposableLambdaKt.composableLambdaInstance(833428731, false, ItemContent.coachSlot9);
    public static final ComposableLambda slot10 = ComposableLambdaKt.composableLambdaInstance(1868830140, false, ItemContent.coachSlot10);
    public static final ComposableLambda slot11 = ComposableLambdaKt.composableLambdaInstance(-2055591403, false, SlotContent.coachSlot11);
}
