/*
 * Holds 26 shared ComposableLambda instances, each created once in the static initializer. Each
 * one wraps a block from ComposableLambdaHolder, with a fixed integer key and false as the tracked
 * flag. Field numbers do not follow holder numbers, so look up the wrapped block for a field
 * before reusing it. The mapping falls into the runs described below.
 */
package app.clubs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EventComposableSingletons {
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
    public static final ComposableLambda lambda24;
    public static final ComposableLambda lambda25;
    public static final ComposableLambda lambda26;

    static {
        // lambda01 wraps lambda0, the only holder block numbered below 1 that this class uses.
        lambda01 = ComposableLambdaKt.composableLambdaInstance(-1772375636, false, ComposableLambdaHolder.lambda0);
        // lambda02 wraps lambda11, which breaks the numbering: field 2 takes holder block 11.
        lambda02 = ComposableLambdaKt.composableLambdaInstance(-2095405560, false, ComposableLambdaHolder.lambda11);
        // Fields lambda03 to lambda09 take holder blocks lambda19 to lambda25 in order, an offset
        // of 16. For example, lambda05 wraps lambda21.
        lambda03 = ComposableLambdaKt.composableLambdaInstance(-2016752143, false, ComposableLambdaHolder.lambda19);
        lambda04 = ComposableLambdaKt.composableLambdaInstance(-1787136278, false, ComposableLambdaHolder.lambda20);
        lambda05 = ComposableLambdaKt.composableLambdaInstance(-2024132464, false, ComposableLambdaHolder.lambda21);
        lambda06 = ComposableLambdaKt.composableLambdaInstance(-2031512785, false, ComposableLambdaHolder.lambda22);
        lambda07 = ComposableLambdaKt.composableLambdaInstance(-2038893106, false, ComposableLambdaHolder.lambda23);
        lambda08 = ComposableLambdaKt.composableLambdaInstance(-2046273427, false, ComposableLambdaHolder.lambda24);
        lambda09 = ComposableLambdaKt.composableLambdaInstance(-2053653748, false, ComposableLambdaHolder.lambda25);
        // Fields lambda10 to lambda19 take holder blocks lambda1 to lambda10, an offset of minus
        // 9. For example, lambda15 wraps lambda6.
        lambda10 = ComposableLambdaKt.composableLambdaInstance(-2041556379, false, ComposableLambdaHolder.lambda1);
        lambda11 = ComposableLambdaKt.composableLambdaInstance(80858370, false, ComposableLambdaHolder.lambda2);
        lambda12 = ComposableLambdaKt.composableLambdaInstance(-1442213744, false, ComposableLambdaHolder.lambda3);
        lambda13 = ComposableLambdaKt.composableLambdaInstance(-779237074, false, ComposableLambdaHolder.lambda4);
        lambda14 = ComposableLambdaKt.composableLambdaInstance(1685538571, false, ComposableLambdaHolder.lambda5);
        lambda15 = ComposableLambdaKt.composableLambdaInstance(1587782274, false, ComposableLambdaHolder.lambda6);
        lambda16 = ComposableLambdaKt.composableLambdaInstance(1365348106, false, ComposableLambdaHolder.lambda7);
        lambda17 = ComposableLambdaKt.composableLambdaInstance(-1710765945, false, ComposableLambdaHolder.lambda8);
        lambda18 = ComposableLambdaKt.composableLambdaInstance(-699997608, false, ComposableLambdaHolder.lambda9);
        lambda19 = ComposableLambdaKt.composableLambdaInstance(-290951079, false, ComposableLambdaHolder.lambda10);
        // Fields lambda20 to lambda26 take holder blocks lambda12 to lambda18, an offset of minus
        // 8, so lambda26 wraps lambda18. Together the runs use holder blocks lambda0 to lambda25
        // exactly once each.
        lambda20 = ComposableLambdaKt.composableLambdaInstance(-1903842996, false, ComposableLambdaHolder.lambda12);
        lambda21 = ComposableLambdaKt.composableLambdaInstance(-2006133238, false, ComposableLambdaHolder.lambda13);
        lambda22 = ComposableLambdaKt.composableLambdaInstance(1624694810, false, ComposableLambdaHolder.lambda14);
        lambda23 = ComposableLambdaKt.composableLambdaInstance(1756260049, false, ComposableLambdaHolder.lambda15);
        lambda24 = ComposableLambdaKt.composableLambdaInstance(1506373503, false, ComposableLambdaHolder.lambda16);
        lambda25 = ComposableLambdaKt.composableLambdaInstance(-281366282, false, ComposableLambdaHolder.lambda17);
        lambda26 = ComposableLambdaKt.composableLambdaInstance(-158462345, false, ComposableLambdaHolder.lambda18);
    }
}
