/*
 * Callback wrapper that runs its action only when the captured flag is false. With the flag true,
 * invoking does nothing and just returns Unit.
 */
package app.ui.coach;

import U5.Unit;

import h6.Function0;

public final class InvokeUnlessFlag implements Function0 {
    public final boolean flag;
    public final Function0 action;

    public InvokeUnlessFlag(Function0 function0, boolean z) {
        this.flag = z;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        if (!this.flag) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
