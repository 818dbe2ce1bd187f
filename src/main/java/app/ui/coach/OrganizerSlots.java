/*
 * Builds seven shared composable lambda instances once, at class load. Each wraps an organizer
 * content body from SlotContent under its own fixed key, so the same instance can be passed as
 * slot content on every composition.
 */
package app.ui.coach;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OrganizerSlots {
    /**
     * All seven pass false as the tracked flag. A new slot needs a key that no other lambda
     * instance uses.
     */
    public static final ComposableLambda slot1 = ComposableLambdaKt.composableLambdaInstance(1794385941, false, SlotContent.organizerSlot1);
    public static final ComposableLambda slot2 = ComposableLambdaKt.composableLambdaInstance(1060753597, false, SlotContent.organizerSlot2);
    public static final ComposableLambda slot3 = ComposableLambdaKt.composableLambdaInstance(840016742, false, SlotContent.organizerSlot3);
    public static final ComposableLambda slot4 = ComposableLambdaKt.composableLambdaInstance(722379973, false, SlotContent.organizerSlot4);
    public static final ComposableLambda slot5 = ComposableLambdaKt.composableLambdaInstance(2101928856, false, SlotContent.organizerSlot5);
    public static final ComposableLambda slot6 = ComposableLambdaKt.composableLambdaInstance(604743204, false, SlotContent.organizerSlot6);
    public static final ComposableLambda slot7 = ComposableLambdaKt.composableLambdaInstance(487106435, false, SlotContent.organizerSlot7);
}
