/*
 * Twenty-three shared Compose lambda singletons for organizer screens, each built once at class
 * initialisation from a body held in another class, plus static getters for lambda2 through
 * lambda23. Each getter returns the same static instance on every call. Composables that use them
 * therefore see a stable lambda and allocate none per composition.
 */
package app.ui.organizer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The first access to any field or getter initialises this class, which builds all twenty-three
 * lambdas at once and initialises ComposableSingletonsA, ComposableSingletons and
 * OrganizerLambdas.
 */
public abstract class OrganizerScreenComposables {
    /**
     * lambda1 has no getter and is reached only through this public field.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(732776564, false, ComposableSingletonsA.organizerScreenBody1);
    /**
     * Fields are declared in string order (lambda1, lambda10, lambda11 and so on), not numeric
     * order; no initialiser reads another field, so the order of creation does not change any
     * value.
     */
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-438852258, false, ComposableSingletonsA.organizerScreenBody10);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-932587471, false, ComposableSingletonsA.organizerScreenBody11);
    /**
     * lambda12 is the only field here with a body from ComposableSingletons; all others come from
     * ComposableSingletonsA, except lambda8 and lambda9.
     */
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-1940705596, false, ComposableSingletons.organizerScreenBody12);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(899639997, false, ComposableSingletonsA.organizerScreenBody13);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(405904784, false, ComposableSingletonsA.organizerScreenBody14);
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(-1988130603, false, ComposableSingletonsA.organizerScreenBody15);
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(-649638348, false, ComposableSingletonsA.organizerScreenBody16);
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(688853907, false, ComposableSingletonsA.organizerScreenBody17);
    public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(2027346162, false, ComposableSingletonsA.organizerScreenBody18);
    public static final ComposableLambda lambda19 = ComposableLambdaKt.composableLambdaInstance(-929128879, false, ComposableSingletonsA.organizerScreenBody19);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-723103460, false, ComposableSingletonsA.organizerScreenBody2);
    public static final ComposableLambda lambda20 = ComposableLambdaKt.composableLambdaInstance(409363376, false, ComposableSingletonsA.organizerScreenBody20);
    public static final ComposableLambda lambda21 = ComposableLambdaKt.composableLambdaInstance(-2011526339, false, ComposableSingletonsA.organizerScreenBody21);
    public static final ComposableLambda lambda22 = ComposableLambdaKt.composableLambdaInstance(1747855631, false, ComposableSingletonsA.organizerScreenBody22);
    public static final ComposableLambda lambda23 = ComposableLambdaKt.composableLambdaInstance(-1208619410, false, ComposableSingletonsA.organizerScreenBody23);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1218363451, false, ComposableSingletonsA.organizerScreenBody3);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(120128804, false, ComposableSingletonsA.organizerScreenBody4);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1458621059, false, ComposableSingletonsA.organizerScreenBody5);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1497853982, false, ComposableSingletonsA.organizerScreenBody6);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-159361727, false, ComposableSingletonsA.organizerScreenBody7);
    /**
     * lambda8 and lambda9 are the two entries whose bodies come from OrganizerLambdas.
     */
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1179130528, false, OrganizerLambdas.organizerScreenBody8);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1777344513, false, OrganizerLambdas.organizerScreenBody9);

    /**
     * Each getter returns its static final field, so every call yields the same instance that was
     * created at class initialisation.
     */
    public static ComposableLambda getLambda10() {
        return lambda10;
    }

    public static ComposableLambda getLambda11() {
        return lambda11;
    }

    /**
     * Returns lambda12, the one instance backed by ComposableSingletons.
     */
    public static ComposableLambda getLambda12() {
        return lambda12;
    }

    public static ComposableLambda getLambda13() {
        return lambda13;
    }

    public static ComposableLambda getLambda14() {
        return lambda14;
    }

    public static ComposableLambda getLambda15() {
        return lambda15;
    }

    public static ComposableLambda getLambda16() {
        return lambda16;
    }

    public static ComposableLambda getLambda17() {
        return lambda17;
    }

    public static ComposableLambda getLambda18() {
        return lambda18;
    }

    public static ComposableLambda getLambda19() {
        return lambda19;
    }

    /**
     * The getters follow the same string order as the fields, so the getter for lambda2 comes
     * after the one for lambda19.
     */
    public static ComposableLambda getLambda2() {
        return lambda2;
    }

    public static ComposableLambda getLambda20() {
        return lambda20;
    }

    public static ComposableLambda getLambda21() {
        return lambda21;
    }

    public static ComposableLambda getLambda22() {
        return lambda22;
    }

    public static ComposableLambda getLambda23() {
        return lambda23;
    }

    public static ComposableLambda getLambda3() {
        return lambda3;
    }

    public static ComposableLambda getLambda4() {
        return lambda4;
    }

    public static ComposableLambda getLambda5() {
        return lambda5;
    }

    public static ComposableLambda getLambda6() {
        return lambda6;
    }

    public static ComposableLambda getLambda7() {
        return lambda7;
    }

    /**
     * Returns lambda8 which, like lambda9 below, is backed by OrganizerLambdas.
     */
    public static ComposableLambda getLambda8() {
        return lambda8;
    }

    public static ComposableLambda getLambda9() {
        return lambda9;
    }
}
