/*
 * Holds eleven shared ComposableLambda instances, all built once in the static initializer. Each
 * one wraps a block from one of three classes, with a fixed key and tracked set to false.
 */
package app.clubs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MatchComposableSingletons {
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

    static {
        // lambda01 and lambda11 come from ComposableLambdaHolder, as its lambda26 and lambda27.
        // ComposableLambdaHolder.lambda27 is a different block from ComposableLambdas.lambda27,
        // which lambda02 uses.
        lambda01 = ComposableLambdaKt.composableLambdaInstance(1295148014, false, ComposableLambdaHolder.lambda26);
        // lambda02 to lambda04 wrap ComposableLambdas.lambda27 to lambda29 in order, and lambda10
        // below wraps ComposableLambdas.lambda30.
        lambda02 = ComposableLambdaKt.composableLambdaInstance(1696806008, false, ComposableLambdas.lambda27);
        lambda03 = ComposableLambdaKt.composableLambdaInstance(1109414265, false, ComposableLambdas.lambda28);
        lambda04 = ComposableLambdaKt.composableLambdaInstance(522022522, false, ComposableLambdas.lambda29);
        // lambda05 to lambda09 wrap EventDayCard.lambda01 to lambda05 in order.
        // ProfileComposableSingletons takes EventDayCard blocks from lambda06 upward.
        lambda05 = ComposableLambdaKt.composableLambdaInstance(-81255839, false, EventDayCard.lambda01);
        lambda06 = ComposableLambdaKt.composableLambdaInstance(-1924005086, false, EventDayCard.lambda02);
        lambda07 = ComposableLambdaKt.composableLambdaInstance(-1266331008, false, EventDayCard.lambda03);
        lambda08 = ComposableLambdaKt.composableLambdaInstance(1185887041, false, EventDayCard.lambda04);
        lambda09 = ComposableLambdaKt.composableLambdaInstance(1843561119, false, EventDayCard.lambda05);
        lambda10 = ComposableLambdaKt.composableLambdaInstance(811872, false, ComposableLambdas.lambda30);
        lambda11 = ComposableLambdaKt.composableLambdaInstance(2027278218, false, ComposableLambdaHolder.lambda27);
    }
}
