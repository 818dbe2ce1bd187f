/*
 * Runs as a two-argument suspend lambda: invoke passes the incoming boolean and the continuation
 * to create, which copies the boolean onto a fresh instance, then calls invokeSuspend on that
 * instance at once. invokeSuspend reads the copied field and hands it to the owner's sessionState
 * through j, so the value written is always the one given to create.
 */
package app.navigation2;

import U5.B_2;

import app.ui.support.SupportBase;

import v6.q0_2;

/** Pushes each collected boolean into the owner's session state flow. */
public final class BooleanStateCollector extends a6.i_2 implements h6.o_2 {
    public boolean enabled;
    public final AuthViewModel owner;

    public BooleanStateCollector(AuthViewModel authViewModel, Y5.e_2 continuation) {
        super(2, continuation);
        this.owner = authViewModel;
    }

    @Override
    public final Y5.e_2 create(Object obj, Y5.e_2 continuation) {
        BooleanStateCollector collector = new BooleanStateCollector(this.owner, continuation);
        collector.enabled = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean enabledValue = (Boolean) obj;
        // Unboxing here makes a null value fail with NullPointerException before any instance is
        // created.
        enabledValue.booleanValue();
        BooleanStateCollector collector = (BooleanStateCollector) create(enabledValue, (Y5.e_2) obj2);
        B_2 result = B_2.a;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z5.a coroutineSingletons = Z5.a.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the state flow is written.
        SupportBase.throwIfFailure(obj);
        boolean enabled = this.enabled;
        q0_2 mutableStateFlow = this.owner.sessionState;
        Boolean boxed = Boolean.valueOf(enabled);
        mutableStateFlow.getClass();
        mutableStateFlow.j(null, boxed);
        return B_2.a;
    }
}
