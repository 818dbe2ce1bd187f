/*
 * Holds 23 shared ComposableLambda instances, created once in the static initializer with a fixed
 * key and tracked set to false. getLambda01 hands out one of them. Most fields wrap EventDayCard
 * blocks and two wrap ComposableLambdaHolder blocks; field numbers do not match block numbers.
 */
package app.clubs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfileComposableSingletons {
    public static final ComposableLambda lambda01;
    public static final ComposableLambda lambda02;
    public static final ComposableLambda lambda03;
    public static final ComposableLambda lambda04;
    public static final ComposableLambda lambda05;
    public static final ComposableLambda lambda06;
    public static final ComposableLambda lambda07;
    public static final ComposableLambda lambda08;
    public static final ComposableLambda lambda09;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;
    public static final ComposableLambda lambda13;
    public static final ComposableLambda lambda14;
    public static final ComposableLambda lambda15;
    public static final ComposableLambda lambda16;
    public static final ComposableLambda lambda17;
    public static final ComposableLambda lambda18;
    public static final ComposableLambda lambda19;
    public static final ComposableLambda lambda20;
    public static final ComposableLambda lambda21;
    public static final ComposableLambda lambda22;
    public static final ComposableLambda lambda23;

    static {
        // lambda01 wraps EventDayCard.lambda06, the lowest EventDayCard block used here. Blocks
        // lambda01 to lambda05 are wrapped in MatchComposableSingletons instead.
        lambda01 = ComposableLambdaKt.composableLambdaInstance(-860358231, false, EventDayCard.lambda06);
        // lambda02 and lambda10 are the only fields taken from ComposableLambdaHolder, as its
        // lambda29 and lambda28 respectively.
        lambda02 = ComposableLambdaKt.composableLambdaInstance(221951214, false, ComposableLambdaHolder.lambda29);
        // lambda03 to lambda09 wrap EventDayCard.lambda20 to lambda26, an offset of 17. For
        // example, lambda06 wraps lambda23.
        lambda03 = ComposableLambdaKt.composableLambdaInstance(1084283411, false, EventDayCard.lambda20);
        lambda04 = ComposableLambdaKt.composableLambdaInstance(1035483836, false, EventDayCard.lambda21);
        lambda05 = ComposableLambdaKt.composableLambdaInstance(-383840195, false, EventDayCard.lambda22);
        lambda06 = ComposableLambdaKt.composableLambdaInstance(2075685775, false, EventDayCard.lambda23);
        lambda07 = ComposableLambdaKt.composableLambdaInstance(899456539, false, EventDayCard.lambda24);
        lambda08 = ComposableLambdaKt.composableLambdaInstance(763429242, false, EventDayCard.lambda25);
        lambda09 = ComposableLambdaKt.composableLambdaInstance(1803631181, false, EventDayCard.lambda26);
        lambda10 = ComposableLambdaKt.composableLambdaInstance(1682357712, false, ComposableLambdaHolder.lambda28);
        // lambda11 to lambda23 wrap EventDayCard.lambda07 to lambda19, an offset of minus 4, so
        // lambda13 wraps lambda09. With the earlier run, EventDayCard blocks lambda06 to lambda26
        // are each used exactly once.
        lambda11 = ComposableLambdaKt.composableLambdaInstance(1362108864, false, EventDayCard.lambda07);
        lambda12 = ComposableLambdaKt.composableLambdaInstance(-1847500607, false, EventDayCard.lambda08);
        lambda13 = ComposableLambdaKt.composableLambdaInstance(2139549390, false, EventDayCard.lambda09);
        lambda14 = ComposableLambdaKt.composableLambdaInstance(843105130, false, EventDayCard.lambda10);
        lambda15 = ComposableLambdaKt.composableLambdaInstance(-1728920685, false, EventDayCard.lambda11);
        lambda16 = ComposableLambdaKt.composableLambdaInstance(2109103799, false, EventDayCard.lambda12);
        lambda17 = ComposableLambdaKt.composableLambdaInstance(-1935762218, false, EventDayCard.lambda13);
        lambda18 = ComposableLambdaKt.composableLambdaInstance(-1685660939, false, EventDayCard.lambda14);
        lambda19 = ComposableLambdaKt.composableLambdaInstance(2098294198, false, EventDayCard.lambda15);
        lambda20 = ComposableLambdaKt.composableLambdaInstance(-1435559660, false, EventDayCard.lambda16);
        lambda21 = ComposableLambdaKt.composableLambdaInstance(-1946571819, false, EventDayCard.lambda17);
        lambda22 = ComposableLambdaKt.composableLambdaInstance(-1185458381, false, EventDayCard.lambda18);
        lambda23 = ComposableLambdaKt.composableLambdaInstance(-1696470540, false, EventDayCard.lambda19);
    }

    /**
     * Returns the lambda13 field, the instance wrapping EventDayCard.lambda09, rather than the
     * field named lambda01. Every call returns that same shared instance.
     */
    public static ComposableLambda getLambda01() {
        return lambda13;
    }
}
