/*
 * Acts as a one-argument function whose branch is chosen by the integer type, covering list-item
 * callbacks, placement at the origin, touch forwarding, registering and removing callbacks,
 * lifecycle-aware composition content, size-animation specs, transition bookkeeping and drawing.
 * The two captured values, first and second, are fixed at construction and hold no state of their
 * own; each call casts them, together with the argument, to the types its branch expects. A
 * mismatched object therefore fails with ClassCastException when invoked, not when constructed.
 * Several branches return objects built from both values, so callers get a result tied to exactly
 * what was registered.
 */
package app.ui.player

import C.J0_2
import S.w2_2
import android.content.Context
import android.view.MotionEvent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import v0.v1_2
import v0.w1_2
import java.lang.ref.WeakReference

/**
 * Single-argument callback whose behaviour is selected by [type];
 * [first] and [second] are the values the selected callback works on.
 */
class MultiLambda(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Each type value maps to one fixed meaning, and the else branch catches every other value,
     * negatives and numbers above 20 included.
     */
    override fun invoke(argument: Any?): Any? = when (type) {
        0 -> {
            // The argument is treated as a list position: argument 2 passes second[2] to first,
            // and a position outside the list throws IndexOutOfBoundsException. Branch 1 behaves
            // exactly like branch 0.
            val index = (argument as Number).toInt()
            val item = (second as List<*>)[index]
            (first as (Any?) -> Any?).invoke(item)
        }
        1 -> {
            val index = (argument as Number).toInt()
            val item = (second as List<*>)[index]
            (first as (Any?) -> Any?).invoke(item)
        }
        2 -> {
            // The placeable in first goes at offset 0,0, with its layer block read from second
            // each time placement runs.
            val scope = argument as Placeable.PlacementScope
            val layerBlock = (second as c0.o_2).t
            with(scope) {
                (first as Placeable).placeWithLayer(0, 0, layerBlock = layerBlock)
            }
            Unit
        }
        3 -> {
            val scope = argument as Placeable.PlacementScope
            val layerBlock = (second as c0.W_2).J
            with(scope) {
                (first as Placeable).placeWithLayer(0, 0, layerBlock = layerBlock)
            }
            Unit
        }
        4 -> {
            val event = argument as MotionEvent
            val actionMasked = event.actionMasked
            val filter = second as o0.x_2
            // An actionMasked of 0 is MotionEvent.ACTION_DOWN; only that event's result is saved
            // in h, while later events are forwarded and their result dropped.
            if (actionMasked == 0) {
                val onTouchEvent = filter.a
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property onTouchEvent has not been initialized",
                    )
                // 2 when the view handles the down event, 3 otherwise
                val state = if (onTouchEvent.invoke(event) as Boolean) 2 else 3
                (first as C5.j_2).h = state
            } else {
                // A missing handler throws on every event, not just on the down event.
                val onTouchEvent = filter.a
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property onTouchEvent has not been initialized",
                    )
                onTouchEvent.invoke(event)
            }
            Unit
        }
        5 -> {
            // The nullable cast only checks the type, so a null scope is accepted and never used.
            argument as DisposableEffectScope?
            val context = first as Context
            val applicationContext = context.applicationContext
            val callbacks = second as v0.P
            // Registration goes through the application context rather than the passed context,
            // and the branch returns the v0.O value built from the context, the callbacks and 0.
            // Branch 6 does the same with 1.
            applicationContext.registerComponentCallbacks(callbacks)
            v0.O(context, callbacks, 0)
        }
        6 -> {
            argument as DisposableEffectScope?
            val context = first as Context
            val applicationContext = context.applicationContext
            val callbacks = second as v0.Q
            applicationContext.registerComponentCallbacks(callbacks)
            v0.O(context, callbacks, 1)
        }
        7 -> {
            argument as CoroutineScope?
            val session = second as v0.V_2
            val onDisposed = w2_2(session, 21)
            v0.x0_2(first as K.A_2, onDisposed)
        }
        8 -> {
            argument as Throwable?
            val session = first as v0.x0_2
            // Holding lock c keeps other users of the session from changing d or e during the
            // sweep.
            synchronized(session.c) {
                session.e = true
                val connections = session.d
                val size = connections.size
                // The do-while would read index 0 even when the list is empty, so it only runs
                // when size is above zero.
                if (size > 0) {
                    val content = connections.content
                    var index = 0
                    do {
                        // A collected referent makes get() return null, and that entry is skipped.
                        val connection = (content[index] as WeakReference<*>).get() as J0.p_2?
                        if (connection != null) {
                            val wrapper = connection as J0.q_2
                            val delegate = wrapper.b
                            if (delegate != null) {
                                wrapper.a(delegate)
                                // Clearing b after a(b) means a later sweep cannot hand the same
                                // delegate to a twice.
                                wrapper.b = null
                            }
                        }
                    } while (++index < size)
                }
                // The list is emptied after every sweep, whether or not its references were still
                // alive.
                session.d.clear()
            }
            (second as v0.V_2).h.a.h()
            Unit
        }
        9 -> {
            argument as Throwable?
            val dispatcher = first as v0.Z_2
            val callback = second as v0.a0_2
            synchronized(dispatcher.k) {
                // The removal runs under lock k, the same lock that guards m in the dispatcher.
                dispatcher.m.remove(callback)
            }
            Unit
        }
        10 -> {
            argument as Throwable?
            (first as v0.b0_2).g.removeFrameCallback(second as v0.a0_2)
            Unit
        }
        11 -> {
            val owners = argument as v0.l
            val composition = first as w1_2
            // When i is set, nothing is stored. Otherwise the content is kept in k. On the first
            // call the lifecycle is recorded and observed. On later calls the content is applied
            // at once only if the lifecycle is at least CREATED; below that only k changes.
            if (!composition.i) {
                val lifecycle: Lifecycle = owners.a.lifecycle
                val content = second as (Composer, Int) -> Unit
                composition.k = content
                if (composition.j == null) {
                    composition.j = lifecycle
                    lifecycle.addObserver(composition)
                } else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                    val lambda = composableLambdaInstance(
                        -2000640158,
                        true,
                        v1_2(composition, content, 1),
                    )
                    composition.h.setContent(lambda as (Composer, Int) -> Unit)
                }
            }
            Unit
        }
        12 -> {
            val scope = argument as Placeable.PlacementScope
            // zIndex is read from the float state when placement runs, so later changes show on
            // the next placement.
            val zIndex = (second as w.v_2).c.floatValue
            val placeable = first as Placeable
            with(scope) {
                placeable.place(0, 0, zIndex)
            }
            Unit
        }
        13 -> {
            val segment = argument as x.u0_2
            val rootScope = first as w.n_2
            val initialState = segment.a()
            val targetSizeMap = rootScope.d
            // A state with no recorded size counts as 0L, so with only the target known the
            // transform receives 0L and the target size.
            val initialSizeState = targetSizeMap.e(initialState) as State<*>?
            val initialSize = if (initialSizeState != null) (initialSizeState.value as P0.k).a else 0L
            val targetSizeState = targetSizeMap.e(segment.c()) as State<*>?
            val targetSize = if (targetSizeState != null) (targetSizeState.value as P0.k).a else 0L
            val sizeTransform = (second as w.m_2).b.value as w.b0_2?
            val spec = if (sizeTransform != null) {
                (sizeTransform as w.c0_2).b.invoke(
                    P0.k(initialSize),
                    P0.k(targetSize),
                ) as app.db.D_2?
            } else {
                null
            }
            // With no transform, or when the transform returns null, the fallback spec from
            // x.e_2.i(0.0f, null, 7) is used.
            spec ?: x.e_2.i(0.0f, null, 7)
        }
        14 -> {
            argument as DisposableEffectScope?
            val transition = first as app.db.L_2
            val animations = transition.a
            val animation = second as app.db.I_2
            // Adding the animation and setting b to true happen before the return value is built.
            // Branches 16, 17 and 18 return J0_2 with 7, 8 and 9 instead of 6.
            animations.add(animation)
            transition.b.value = true
            J0_2(6, transition, animation)
        }
        15 -> {
            argument as DisposableEffectScope?
            val start = CoroutineStart.UNDISPATCHED
            val transition = second as x.y0_2
            val block = x.x0_2(transition, null)
            (first as CoroutineScope).launch(
                start = start,
                block = block as suspend CoroutineScope.() -> Unit,
            )
            P1.t_2(1)
        }
        16 -> {
            argument as DisposableEffectScope?
            val transition = first as x.y0_2
            val transitions = transition.j
            val childTransition = second as x.y0_2
            transitions.add(childTransition)
            J0_2(7, transition, childTransition)
        }
        17 -> {
            argument as DisposableEffectScope?
            val transition = first as x.y0_2
            val animation = second as x.t0_2
            J0_2(8, transition, animation)
        }
        18 -> {
            argument as DisposableEffectScope?
            val transition = first as x.y0_2
            val animations = transition.i
            val animation = second as x.w0
            animations.add(animation)
            J0_2(9, transition, animation)
        }
        19 -> {
            // The argument must satisfy both casts, and a() runs on it before the drawing call.
            val drawScope = (argument as e0.c_2) as u0.F_2
            drawScope.a()
            e0.e_2.j0(drawScope, (first as c0.I_2).a, second as c0.X_2, 0.0f, null, 60)
            Unit
        }
        20 -> {
            val drawScope = (argument as e0.c_2) as u0.F_2
            drawScope.a()
            e0.e_2.j0(drawScope, first as c0.i_2, second as c0.X_2, 0.0f, null, 60)
            Unit
        }
        else -> {
            // A nullable Throwable is accepted but not read; second is handed to c on first.
            argument as Throwable?
            ((first as B.l) as B.m_2).c(second as B.j_2)
            Unit
        }
    }
}
