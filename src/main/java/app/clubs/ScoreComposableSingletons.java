/*
 * Holds twenty shared ComposableLambda instances, all wrapping ComposableLambdas blocks and all
 * created once in the static initializer. Each has a fixed key, passed as the first argument, and
 * tracked set to false. Unlike the other singleton holders here, the mapping is one straight run:
 * field n wraps ComposableLambdas block n plus 6.
 */
package app.clubs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScoreComposableSingletons {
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

    static {
        // lambda01 wraps ComposableLambdas.lambda07. Blocks lambda01 to lambda06 are the ones
        // ClubComposableSingletons wraps, so this class leaves them out.
        lambda01 = ComposableLambdaKt.composableLambdaInstance(1349823361, false, ComposableLambdas.lambda07);
        lambda02 = ComposableLambdaKt.composableLambdaInstance(-177197566, false, ComposableLambdas.lambda08);
        lambda03 = ComposableLambdaKt.composableLambdaInstance(-1930290997, false, ComposableLambdas.lambda09);
        lambda04 = ComposableLambdaKt.composableLambdaInstance(-1852169908, false, ComposableLambdas.lambda10);
        lambda05 = ComposableLambdaKt.composableLambdaInstance(-1474077132, false, ComposableLambdas.lambda11);
        lambda06 = ComposableLambdaKt.composableLambdaInstance(585845365, false, ComposableLambdas.lambda12);
        lambda07 = ComposableLambdaKt.composableLambdaInstance(-573009197, false, ComposableLambdas.lambda13);
        // Worked example of the offset: field lambda08 wraps lambda14, and further down, field
        // lambda14 wraps lambda20.
        lambda08 = ComposableLambdaKt.composableLambdaInstance(1486913300, false, ComposableLambdas.lambda14);
        lambda09 = ComposableLambdaKt.composableLambdaInstance(328058738, false, ComposableLambdas.lambda15);
        lambda10 = ComposableLambdaKt.composableLambdaInstance(-1906986061, false, ComposableLambdas.lambda16);
        lambda11 = ComposableLambdaKt.composableLambdaInstance(1229126673, false, ComposableLambdas.lambda17);
        lambda12 = ComposableLambdaKt.composableLambdaInstance(-1005918126, false, ComposableLambdas.lambda18);
        lambda13 = ComposableLambdaKt.composableLambdaInstance(-1138424368, false, ComposableLambdas.lambda19);
        lambda14 = ComposableLambdaKt.composableLambdaInstance(927495481, false, ComposableLambdas.lambda20);
        lambda15 = ComposableLambdaKt.composableLambdaInstance(-237356433, false, ComposableLambdas.lambda21);
        lambda16 = ComposableLambdaKt.composableLambdaInstance(1828563416, false, ComposableLambdas.lambda22);
        lambda17 = ComposableLambdaKt.composableLambdaInstance(2130194608, false, ComposableLambdas.lambda23);
        lambda18 = ComposableLambdaKt.composableLambdaInstance(-104850191, false, ComposableLambdas.lambda24);
        lambda19 = ComposableLambdaKt.composableLambdaInstance(-1263704753, false, ComposableLambdas.lambda25);
        // lambda20 wraps lambda26, the last block in the run. ComposableLambdas.lambda27 to
        // lambda30 are wrapped by MatchComposableSingletons instead.
        lambda20 = ComposableLambdaKt.composableLambdaInstance(796217744, false, ComposableLambdas.lambda26);
    }

}
