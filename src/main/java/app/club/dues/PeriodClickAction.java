/*
 * A no-argument callback that passes a fixed period string to onSelected and then returns
 * U5.B_2.a. Kind 0 passes "one_time", kind 1 passes "monthly", and any other kind passes "yearly".
 */
package app.club.dues;

import kotlin.jvm.functions.Function1;

public final class PeriodClickAction implements h6.a {
    public final Function1 onSelected;
    public final int kind;

    public PeriodClickAction(Function1 onSelected, int kind) {
        this.onSelected = onSelected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                onSelected.invoke("one_time");
                return U5.B_2.a;
            case 1:
                onSelected.invoke("monthly");
                return U5.B_2.a;
            // Any kind other than 0 or 1, including negative values, ends up here.
            default:
                onSelected.invoke("yearly");
                return U5.B_2.a;
        }
    }
}
