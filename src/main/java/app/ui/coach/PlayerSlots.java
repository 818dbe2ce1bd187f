/*
 * Creates twelve shared composable lambda instances when the class loads. Each wraps a player
 * content body from SlotContent under its own fixed integer key, with false as the tracked flag.
 * Screens read these fields instead of building a new lambda per composition, so the wrapped
 * bodies keep a stable identity across recompositions.
 */
package app.ui.coach;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlayerSlots {
    /**
     * Field numbers map one to one onto SlotContent's playerSlot numbers, from slot1 wrapping
     * playerSlot1 to slot12 wrapping playerSlot12. Keys must stay unique among all lambda
     * instances.
     */
    public static final ComposableLambda slot1 = ComposableLambdaKt.composableLambdaInstance(-1091760592, false, SlotContent.playerSlot1);
    public static final ComposableLambda slot2 = ComposableLambdaKt.composableLambdaInstance(-389690161, false, SlotContent.playerSlot2);
    public static final ComposableLambda slot3 = ComposableLambdaKt.composableLambdaInstance(561312806, false, SlotContent.playerSlot3);
    public static final ComposableLambda slot4 = ComposableLambdaKt.composableLambdaInstance(184595677, false, SlotContent.playerSlot4);
    public static final ComposableLambda slot5 = ComposableLambdaKt.composableLambdaInstance(360923934, false, SlotContent.playerSlot5);
    public static final ComposableLambda slot6 = ComposableLambdaKt.composableLambdaInstance(537252191, false, SlotContent.playerSlot6);
    public static final ComposableLambda slot7 = ComposableLambdaKt.composableLambdaInstance(-1878188482, false, SlotContent.playerSlot7);
    public static final ComposableLambda slot8 = ComposableLambdaKt.composableLambdaInstance(713580448, false, SlotContent.playerSlot8);
    public static final ComposableLambda slot9 = ComposableLambdaKt.composableLambdaInstance(889908705, false, SlotContent.playerSlot9);
    public static final ComposableLambda slot10 = ComposableLambdaKt.composableLambdaInstance(-1525531968, false, SlotContent.playerSlot10);
    public static final ComposableLambda slot11 = ComposableLambdaKt.composableLambdaInstance(1066236962, false, SlotContent.playerSlot11);
    public static final ComposableLambda slot12 = ComposableLambdaKt.composableLambdaInstance(-1349203711, false, SlotContent.playerSlot12);
}
