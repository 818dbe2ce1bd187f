package app.club.email

import D0.O

import S.C1_2
import S.b3_2
import S.i0_2
import S.i3_2
import S.j3_2
import S.k0_2

import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda

import com.elvito.data.remote.dto.EmailMemberDto

class EmailMemberContent(
    val member: EmailMemberDto,
    val inputState: MutableState<String>,
    val formState: State<ClubSettingsState>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when no argument changed, recomposition is not forced, and the
        // composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-129501731, changed, -1, "com.elvito.ui.club.email.ClubEmailScreen.<anonymous>.<anonymous> (ClubEmailScreen.kt:96)")
            }
            val string: String = b0.j_2.x(2131820817, composer, 0)
            val column: C.d_2 = C.m_2.a
            // Children of the column are spaced 8 apart.
            val spaceScope2 = C.j_2(8)
            val Modifier2 = V.n_2.a
            val columnPolicy: C.C_2 = C.A_2.a(spaceScope2, V.b_2.m, composer, 6)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val proxyComposition: CompositionLocalMap = composer.currentCompositionLocalMap
            val Modifier3 = V.r_2.d(composer, Modifier2)
            val log2 = u0.j_2.b
            if (composer.applier == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(log2)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            Updater.set_impl_2(updater, columnPolicy, u0.j_2.f)
            Updater.set_impl_2(updater, proxyComposition, u0.j_2.e)
            val Updater2 = u0.j_2.g
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, Updater2)
            }
            Updater.set_impl_2(updater, Modifier3, u0.j_2.d)
            // Label order: member name, then member e-mail, then the resource text when both are
            // null.
            val string2: String = member.name ?: member.email ?: string
            b3_2.b(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            val value: String = inputState.value
            val Modifier4 = androidx.compose.foundation.layout.d_2.e(V.n_2.a, 1f)
            // The change callback is remembered and rebuilt only when a different inputState
            // instance arrives, so the text field gets the same callback across recompositions.
            composer.startReplaceGroup(642882547)
            val inputChanged = composer.changed(inputState)
            var proxyComposition_3 = composer.rememberedValue()
            if (inputChanged || proxyComposition_3 == Composer.Empty) {
                // Every edit writes straight into inputState, which recomposes this content with
                // the new text.
                proxyComposition_3 = { text: String -> inputState.value = text }
                composer.updateRememberedValue(proxyComposition_3)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = proxyComposition_3 as (String) -> Unit
            composer.endReplaceGroup()
            val label: ComposableLambda = ClubEmailComposableSingletons.emailLabel
            val trailingIcon: ComposableLambda = ClubEmailComposableSingletons.emailTrailingIcon
            val state: State<String> = inputState
            C1_2.a(value, onValueChange, Modifier4, false, false, null, label, trailingIcon, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257336)
            val domain: String? = formState.value.domain
            // The preview is conditional, so it sits in its own replace group to keep the slot
            // layout stable whether or not it is shown.
            composer.startReplaceGroup(642896334)
            // Preview of the full address once both the local part and the domain are known
            if (domain != null && !domain.isBlank() && !state.value.isBlank()) {
                val instance: String = "${state.value}@$domain"
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
                }
                val textStyle = composer.consume(j3_2.a) as i3_2
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                val STYLE: O = textStyle.l_2
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                }
                val colorScheme = composer.consume(k0_2.a) as i0_2
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                b3_2.b(instance, null, colorScheme.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, STYLE, composer, 0, 0, 65530)
            }
            composer.endReplaceGroup()
            // Closes the column started above; the number of endNode calls must match
            // startReusableNode.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
