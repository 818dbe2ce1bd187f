/*
 * Implements one Function1 whose body is chosen by the integer kind given at construction. Each
 * branch casts the captured target and arg back to the types it expects. Several kinds look up an
 * element of a captured list and pass it to a captured function. Other kinds add a semantics
 * action, draw within a computed strip, publish a combined value to a holder, inflate a binding
 * for a Fragment, register accessibility listeners on resume, draw or cache an outline, position a
 * popup, or place a layout element. A kind paired with the wrong values fails only when the lambda
 * is invoked.
 */
package app.clubs

import C.I0_2
import S.B1_2
import S.C1_2
import S.Z2_2
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import v0.R0

/**
 * Several one-argument lambdas folded into one class: [kind] picks the body,
 * [target] and [arg] are the values it captured.
 */
internal class DispatchingLambda(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?,
) : Function1<Any?, Any?> {
    /**
     * Builds kind 8, with the possibly null Fragment as target and the binding factory as arg.
     */
    constructor(
        fragment: Fragment?,
        factory: (LayoutInflater, ViewGroup, Boolean) -> e2.a,
    ) : this(8, fragment, factory)

    /**
     * Builds kind 5, with actionReceiver as target and actionArgument as arg.
     */
    constructor(
        flag: Boolean,
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        actionReceiver: I.M_2,
        actionArgument: R0,
    ) : this(5, actionReceiver, actionArgument)

    /**
     * Each branch casts p1 to its own type, and a mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 3 and every unlisted kind take element p1 of the captured list and pass
            // it to the captured function. For example, p1 = 2 with arg [a, b, c] calls target(c).
            // toInt truncates, so 2.9 also picks c, and an index out of range throws.
            0 -> (target as (Any?) -> Any?).invoke((arg as List<*>)[(p1 as Number).toInt()])
            1 -> (target as (Any?) -> Any?).invoke((arg as List<*>)[(p1 as Number).toInt()])
            2 -> (target as (Any?) -> Any?).invoke((arg as ArrayList<*>)[(p1 as Number).toInt()])
            3 -> (target as (Any?) -> Any?).invoke((arg as List<*>)[(p1 as Number).toInt()])
            4 -> E.G_2(S.C0_2(target as View, arg as () -> Unit), 4)
            5 -> {
                // Kind 5 applies B0.u_2.g with 6 to the semantics receiver. It then stores, under
                // key B0.i_2.b, an action that wraps the captured receiver and argument.
                val semantics = p1 as B0.x_2
                B0.u_2.g(semantics, 6)
                val action = A.G0_2(target as I.M_2, arg as R0)
                val key = B0.i_2.b
                val accessibilityAction = B0.a(null, action)
                (semantics as B0.j_2).b(key, accessibilityAction)
                Unit
            }
            6 -> {
                val drawScope = p1 as e0.c_2
                // Kind 6 reads the measured size from the captured holder. A zero or negative
                // width skips the strip and draws the content directly.
                val measuredSize = ((target as T.u_2).get() as b0.k).a
                val measuredWidth = b0.k.d(measuredSize)
                if (measuredWidth > 0.0f) {
                    val nodeScope = drawScope as u0.F_2
                    val paddingPx = nodeScope.z(C1_2.a_3)
                    val left = nodeScope.z((arg as C.t0_2).c(nodeScope.layoutDirection)) - paddingPx
                    // Example: padding 4, left 10 and width 100 give right = 8 + 110 = 118, so the
                    // strip adds one padding on each side of the measured width.
                    var right = paddingPx * 2f + (measuredWidth + left)
                    val directionMap = B1_2.`$SwitchMap$P0$l`
                    val canvasScope = nodeScope.g
                    // entry 1 of the direction map mirrors the strip against the right edge
                    val start = when (directionMap[nodeScope.layoutDirection.ordinal]) {
                        1 -> b0.k.d(canvasScope.d()) - right
                        else -> b0.j_2.e(left, 0.0f)
                    }
                    // In the mirrored case, start is computed before right is overwritten, because
                    // start needs the unmirrored right.
                    if (directionMap[nodeScope.layoutDirection.ordinal] == 1) {
                        right = b0.k.d(canvasScope.d()) - b0.j_2.e(left, 0.0f)
                    }
                    val measuredHeight = b0.k.b(measuredSize)
                    // Top and bottom are half the measured height on each side of zero, so the
                    // strip is centered vertically on the origin.
                    val top = -measuredHeight / 2f
                    val bottom = measuredHeight / 2f
                    val drawContext = canvasScope.h
                    // The value read here is handed back to w.a.l in finally, which runs even if
                    // drawing the content throws.
                    val previousSize = drawContext.w()
                    drawContext.l().l()
                    try {
                        (drawContext.b as b4.c_2).m(start, top, right, bottom, 0)
                        nodeScope.a()
                    } finally {
                        w.a.l(drawContext, previousSize)
                    }
                } else {
                    (drawScope as u0.F_2).a()
                }
                Unit
            }
            7 -> {
                val insets = p1 as I0_2
                // Kind 7 combines the captured value with the incoming one and replaces the
                // holder's value with the result on every call.
                val combined = C.J_2(arg as I0_2, insets)
                (target as T.s_2).a.value = combined
                Unit
            }
            8 -> {
                val context = p1 as Context
                // The inflater comes from the fragment when one is given and otherwise from the
                // context.
                val inflater = (target as Fragment?)?.layoutInflater ?: LayoutInflater.from(context)
                val parent = FrameLayout(context)
                val binding = (arg as (LayoutInflater, ViewGroup, Boolean) -> e2.a).invoke(inflater, parent, false)
                val root = binding.root
                // The binding is stored as a tag under this id, so code holding the root view can
                // read it back with getTag.
                root.setTag(R.id.address_line1Layout, binding)
                root
            }
            9 -> {
                val combined = (p1 as V.o_2).j(arg as V.o_2)
                (target as u0.D_2).W(combined)
                Unit
            }
            10 -> {
                // Kind 10 acts only on ON_RESUME; every other event returns Unit without
                // registering anything. Each listener is seeded with the manager's current state
                // before it is added, so its value is correct before the first callback.
                if (p1 as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    val listener = target as T.m_2
                    val manager = arg as AccessibilityManager
                    listener.g.value = manager.isEnabled
                    manager.addAccessibilityStateChangeListener(listener)
                    val touchListener = listener.h
                    if (touchListener != null) {
                        touchListener.a.value = manager.isTouchExplorationEnabled
                        manager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // The third listener is registered only on API 33 or newer. Like the touch
                    // listener, it may be null and is then skipped.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = listener.i
                        if (servicesListener != null) {
                            servicesListener.a.value = T.m_2.b(manager)
                            T.j_2.a(manager, E0.d_2.f(servicesListener))
                        }
                    }
                }
                Unit
            }
            11 -> {
                val color = (arg as Z2_2).a()
                c0.P.n(p1 as e0.e_2, target as c0.L_2, color)
                Unit
            }
            12 -> {
                val cacheScope = p1 as Z.d_2
                val size = cacheScope.g.d()
                val layoutDirection = cacheScope.g.layoutDirection
                val outline = (target as c0.V_2).d(size, layoutDirection, cacheScope)
                // Kind 12 computes an outline from the cache scope's size and layout direction. It
                // wraps that outline in a nested kind 11 lambda that draws it with the captured
                // color, and returns the result of cacheScope.a.
                val drawOutline = DispatchingLambda(11, outline, arg as Z2_2)
                cacheScope.a(A.F_2(drawOutline, 28))
            }
            13 -> {
                val popup = target as T0.x_2
                // Kind 13 ignores p1. It sets the position provider before calling m on the popup.
                popup.setPositionProvider(arg as T0.B_2)
                popup.m()
                T0.g_2()
            }
            21 -> {
                val placementScope = p1 as s0.W_2
                val zIndex = (arg as V.w_2).t
                val placeable = target as s0.X_2
                // Kind 21 starts from offset 0,0, combines it with the placeable's k_2, and places
                // the placeable at the z-index taken from arg.
                val position = V5.s_2.m(0, 0)
                s0.W_2.a(placementScope, placeable)
                placeable.p0(P0.i_2.d(position, placeable.k_2), zIndex, null)
                Unit
            }
            else -> (target as (Any?) -> Any?).invoke((arg as List<*>)[(p1 as Number).toInt()])
        }
    }
}
