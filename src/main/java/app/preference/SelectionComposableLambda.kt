/*
 * Builds, inside a composition, either a selectable or a toggleable Modifier from captured flags,
 * role and callback, or a label Color resolved from a colors object. A single invoke dispatches on
 * variant, and the fields mean different things per constructor: the second fills primaryFlag with
 * state and secondaryFlag with enabled, while the first fills them with enabled and isError. Each
 * branch opens a replace group, optionally wraps its work in trace events, and closes the group
 * before returning.
 */
package app.preference

import N.A0_2
import N.m1_2
import N.z2_2
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

/**
 * Composed factory shared by selectable (variant 0), toggleable (variant 1)
 * and the decoration box label color (variant 2).
 */
class SelectionComposableLambda : Function3<Any?, Composer, Int, Any> {
	private val variant: Int
	/**
	 * The Role? for variants 0 and 1, the colors object for variant 2.
	 */
	private val target: Any?
	private val primaryFlag: Boolean
	private val secondaryFlag: Boolean
	/**
	 * The callback for variants 0 and 1, the InteractionSource for variant 2.
	 */
	private val payload: Any?

	constructor(colors: z2_2, enabled: Boolean, isError: Boolean, interactionSource: InteractionSource) {
		variant = 2
		target = colors
		primaryFlag = enabled
		secondaryFlag = isError
		payload = interactionSource
	}

	/**
	 * variant picks the branch in invoke: 0 needs action to be a () -> Unit and 1 a (Boolean) ->
	 * Unit, because payload is cast to that type.
	 */
	constructor(state: Boolean, enabled: Boolean, role: Role?, action: Function<*>, variant: Int) {
		this.variant = variant
		primaryFlag = state
		secondaryFlag = enabled
		target = role
		payload = action
	}

	@OptIn(InternalComposeApi::class)
	@Suppress("UNCHECKED_CAST")
	override fun invoke(input: Any?, composer: Composer, changed: Int): Any {
		when (variant) {
			0 -> {
				composer.startReplaceGroup(-2124609672)
				if (isTraceInProgress()) {
					traceEventStart(-2124609672, changed, -1,
						"androidx.compose.foundation.selection.selectable.<anonymous> (Selectable.kt:76)")
				}
				val indication = composer.consume(LocalIndication)
				val interactionSource: MutableInteractionSource?
				if (indication is IndicationNodeFactory) {
					composer.startReplaceGroup(-1412264498)
					composer.endReplaceGroup()
					interactionSource = null
				} else {
					composer.startReplaceGroup(-1412156525)
					val remembered = composer.rememberedValue()
					// Composer.Empty means nothing is stored at this slot yet, so a source is
					// created and stored; later compositions reuse the stored one.
					interactionSource = if (remembered == Composer.Empty) {
						val created = MutableInteractionSource()
						composer.updateRememberedValue(created)
						created
					} else {
						remembered as MutableInteractionSource
					}
					composer.endReplaceGroup()
				}

				// primaryFlag is the selected state and secondaryFlag is enabled.
				val res = Modifier.selectable(primaryFlag, interactionSource, indication, secondaryFlag, target as Role?, payload as () -> Unit)
				if (isTraceInProgress()) {
					traceEventEnd()
				}
				composer.endReplaceGroup()
				return res
			}

			1 -> {
				composer.startReplaceGroup(290332169)
				if (isTraceInProgress()) {
					traceEventStart(290332169, changed, -1,
						"androidx.compose.foundation.selection.toggleable.<anonymous> (Toggleable.kt:74)")
				}
				// Same indication handling as variant 0, under its own group keys.
				val indication = composer.consume(LocalIndication)
				val interactionSource: MutableInteractionSource?
				if (indication is IndicationNodeFactory) {
					composer.startReplaceGroup(-2130154122)
					composer.endReplaceGroup()
					interactionSource = null
				} else {
					composer.startReplaceGroup(-2130046149)
					val remembered = composer.rememberedValue()
					interactionSource = if (remembered == Composer.Empty) {
						val created = MutableInteractionSource()
						composer.updateRememberedValue(created)
						created
					} else {
						remembered as MutableInteractionSource
					}
					composer.endReplaceGroup()
				}

				// primaryFlag is the current value; the callback receives the requested new
				// Boolean.
				val res = Modifier.toggleable(primaryFlag, interactionSource, indication, secondaryFlag, target as Role?, payload as (Boolean) -> Unit)
				if (isTraceInProgress()) {
					traceEventEnd()
				}
				composer.endReplaceGroup()
				return res
			}

			else -> {
				val phase = input as m1_2
				composer.startReplaceGroup(-1272940975)
				if (isTraceInProgress()) {
					traceEventStart(-1272940975, changed, -1,
						"androidx.compose.material.CommonDecorationBox.<anonymous> (TextFieldImpl.kt:94)")
				}
				// In the UnfocusedEmpty phase the error flag is forced to false, so the non-error
				// color is used; every other phase keeps isError.
				val error = if (phase == m1_2.UnfocusedEmpty) false else secondaryFlag
				// Resolves a color state from enabled, the adjusted error flag and the interaction
				// source, and returns its current value.
				val color = (target as A0_2).d(primaryFlag, error, payload as InteractionSource, composer).value as Color
				if (isTraceInProgress()) {
					traceEventEnd()
				}
				composer.endReplaceGroup()
				return color
			}
		}
	}
}
