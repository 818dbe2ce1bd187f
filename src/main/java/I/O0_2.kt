/*
 * Holds three three-argument bodies, picked by the g that each constructor fixes. The constructors
 * fill h, i and j in different roles, and each body casts them back. Body 0 builds a scroll
 * modifier for a scroll state. Body 1 measures and places a child sized from two int states. Body
 * 2 draws a slider thumb.
 */
package I

import S.f2_2
import S.m2_2
import S.x2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotStateKt

// Merged lambda bodies; g selects which one runs.
class O0_2 : kotlin.jvm.internal.m_2, h6.p_2 {
    @JvmField val g: Int
    @JvmField val j: Any
    @JvmField val i: Any
    @JvmField val h: Boolean

    /**
     * g = 2: j holds the interactions, i the slider state and h the enabled flag.
     */
    constructor(interactions: B.l, sliderState: f2_2, enabled: Boolean) : super(3) {
        g = 2
        j = interactions
        i = sliderState
        h = enabled
    }

    /**
     * g = 0: i holds the scroll state, h the enabled flag and j the interactions.
     */
    constructor(scrollState: Q0_2, enabled: Boolean, interactions: B.l) : super(3) {
        g = 0
        i = scrollState
        h = enabled
        j = interactions
    }

    /**
     * g = 1: h fixes the width, and i and j hold the width and height states.
     */
    constructor(fixedWidth: Boolean, widthState: MutableIntState, heightState: MutableIntState) : super(3) {
        g = 1
        h = fixedWidth
        i = widthState
        j = heightState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (g) {
            0 -> {
                p1 as V.o_2
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Every remembered value in this group is read back by position, so the three
                // remember steps must keep this order. The group must close at endReplaceGroup.
                composer.startReplaceGroup(805428266)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        805428266, changedFlags, -1,
                        "androidx.compose.foundation.text.textFieldScrollable.<anonymous> (TextFieldScroll.kt:68)",
                    )
                }
                val rtl = composer.consume(v0.n0_2.l) == P0.l.Rtl
                val scrollState = i as Q0_2
                // Reversal is off only for a horizontal layout that is right-to-left.
                val reverseDirection = scrollState.e.value as A.i0_2 == A.i0_2.Vertical || !rtl
                val changed = composer.changed(scrollState)
                var deltaHandler = composer.rememberedValue()
                // The handler is rebuilt when the scroll state changes or the slot is still empty.
                if (changed || deltaHandler === Composer.Companion.getEmpty()) {
                    deltaHandler = A.F_2(scrollState, 16)
                    composer.updateRememberedValue(deltaHandler)
                }
                val onDelta = deltaHandler as Function1<*, *>
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -180460798, 0, -1,
                        "androidx.compose.foundation.gestures.rememberScrollableState (ScrollableState.kt:161)",
                    )
                }
                val updatedState = SnapshotStateKt.rememberUpdatedState(onDelta, composer, 0)
                var rememberedScrollable = composer.rememberedValue()
                val companion = Composer.Companion
                // The scrollable state is created once and reads the handler through updatedState,
                // so a newer handler reaches it without replacing the state.
                if (rememberedScrollable === companion.getEmpty()) {
                    val deltaCallback = A.J0_2(updatedState, 0)
                    val created = A.v_2(deltaCallback)
                    composer.updateRememberedValue(created)
                    rememberedScrollable = created
                }
                val scrollableState = rememberedScrollable as A.I0_2
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                // Using or rather than || makes both changed calls run, so each records its
                // current input.
                val inputsChanged = composer.changed(scrollableState) or composer.changed(scrollState)
                var rememberedWrapper = composer.rememberedValue()
                if (inputsChanged || rememberedWrapper === companion.getEmpty()) {
                    rememberedWrapper = N0_2(scrollableState, scrollState)
                    composer.updateRememberedValue(rememberedWrapper)
                }
                val wrapper = rememberedWrapper as N0_2
                val result = androidx.compose.foundation.gestures.a.b(
                    V.n_2.a, wrapper, scrollState.e.value as A.i0_2, null,
                    h && scrollState.b.floatValue != 0.0f, reverseDirection, null, j as B.l, null,
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            1 -> {
                val scope = p1 as s0.L_2
                val measurable = p2 as s0.I_2
                val constraints = (p3 as P0.a).a
                S.F0_2.a_3
                // Width and height come from applying I3.g_2.C and I3.g_2.B to the incoming
                // constraints and the two state values.
                val width = I3.g_2.C(constraints, (i as MutableIntState).intValue)
                val height = I3.g_2.B(constraints, (j as MutableIntState).intValue)
                // With h set, both width arguments are the computed width. Otherwise they are
                // P0.a.j and P0.a.h of the incoming constraints. The height arguments are 0 and
                // the computed height.
                val placeable = measurable.b(
                    P0.a.a(
                        if (h) width else P0.a.j(constraints),
                        if (h) width else P0.a.h(constraints),
                        0,
                        height,
                        4,
                        constraints,
                    ),
                )
                val placedWidth = placeable.g
                val placedHeight = placeable.h
                val placement = C.n_2(placeable, 9)
                // The layout takes the size the child measured to, not the computed width and
                // height.
                scope.Y(placedWidth, placedHeight, V5.A_2.g, placement)
            }
            else -> {
                p1 as x2_2
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        308249025, changedFlags, -1,
                        "androidx.compose.material3.Slider.<anonymous> (Slider.kt:180)",
                    )
                }
                val thumb = m2_2.a_3
                val sliderState = i as f2_2
                thumb.a(j as B.l, null, sliderState, h, 0L, composer, 196608)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                U5.B_2.a
            }
        }
}
