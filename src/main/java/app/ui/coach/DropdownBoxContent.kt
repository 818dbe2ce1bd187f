package app.ui.coach

import S.B0_2
import S.C1_2
import V.n_2
import B0.l
import androidx.compose.foundation.layout.d_2
import app.ui.organizer.MappedLambda
import app.ui.organizer.StringSemanticsLambda
import app.ui.screens.ContentSlot
import app.ui.screens.SemanticsDispatcher
import app.ui.screens.ScreenContentLambda4
import app.ui.screens.StateSetterAction
import app.club.events.DropdownMenuItems
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Content of an ExposedDropdownMenuBox; kind selects the pair, simple or player dropdown field.
class DropdownBoxContent(
    private val value: String,
    private val label: String,
    private val hint: String,
    private val expanded: MutableState<Boolean>,
    private val options: List<*>,
    private val onSelect: (String) -> Unit,
    private val kind: Int,
) : (B0_2, Composer, Int) -> Unit {

    /**
     * Works out the change mask for scope. If the caller left bits 1-2 (value 6) clear, the
     * scope's change state is unknown and is checked here. Bit 8 picks an instance check over an
     * equality check, and the result adds 4 if changed or 2 if not. Example: intValue 0 with an
     * unchanged scope gives mask 2.
     */
    override fun invoke(scope: B0_2, composer: Composer, intValue: Int): Unit {
        // Change mask for the scope parameter
        val mask = if (intValue and 6 == 0) (if (intValue and 8 == 0) composer.changed(scope) else composer.changedInstance(scope)).let {
            intValue or if (it) 4 else 2
        } else intValue

        when (kind) {
            0 -> {
                // Recomposes unless the bits under 0x13 (19) equal exactly 18 and the composer can
                // skip. That means the scope is reported unchanged and the low bit is clear.
                if ((mask and 0x13) != 18 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-302620016, mask, -1,
                            "com.elvito.ui.coach.PairDropdownField.<anonymous> (CoachRegisterScreen.kt:333)")
                    }
                    val pairModifier = B0_2.b(scope, d_2.e(n_2.a, 1.0f))
                    // Each rememberedValue call is matched to its slot by its replace group key
                    // and by call order. Keep these keys distinct and in this order.
                    composer.startReplaceGroup(-235741445)
                    val readOnlyChanged = composer.changed(value)
                    var pairUpdate = composer.rememberedValue()
                    // Rebuilt whenever value changes, so the callback always holds the current
                    // text. Otherwise the stored instance is reused.
                    if (readOnlyChanged || pairUpdate == Composer.Empty) {
                        pairUpdate = LoginViewModel(value, 1)
                        composer.updateRememberedValue(pairUpdate)
                    }
                    var pairOnValueChanged = pairUpdate as (Any?) -> Unit
                    composer.endReplaceGroup()
                    val pairReadOnly = l.a(pairModifier, false, pairOnValueChanged)
                    composer.startReplaceGroup(-235751656)
                    var pairEmpty = composer.rememberedValue()
                    // Remembered with no key because it captures only a constant, so one instance
                    // per slot is enough.
                    if (pairEmpty == Composer.Empty) {
                        pairEmpty= SemanticsDispatcher(27)
                        composer.updateRememberedValue(pairEmpty)
                    }
                    val pairUpdate2 = pairEmpty as (String) -> Unit
                    composer.endReplaceGroup()
                    var pairCapturedExpanded = hint
                    // The int key identifies this composable lambda across recompositions. Each
                    // key here differs from the others.
                    val pairComposable = ComposableLambdaKt.rememberComposableLambda(-1383992022, true, ContentSlot(pairCapturedExpanded, 16), composer, 54)
                    var pairCapturedOnSelect = expanded
                    val pairComposable2 = ComposableLambdaKt.rememberComposableLambda(-2060349497, true, ScreenContentLambda4(pairCapturedOnSelect, 17), composer, 54)
                    C1_2.a(label, pairUpdate2, pairReadOnly, false, true, null, pairComposable, null, null, pairComposable2, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008)

                    // expanded.value is read during composition, so changing it recomposes this
                    // scope and opens or closes the menu.
                    val pairExpanded = expanded.value
                    composer.startReplaceGroup(-235736918)
                    var pairMenuItems = composer.rememberedValue()
                    // Remembered with no key, so it keeps the expanded state seen on first
                    // composition. Callers must pass the same MutableState on every pass.
                    if (pairMenuItems == Composer.Empty) {
                        pairMenuItems = StateSetterAction(pairCapturedOnSelect, 29)
                        composer.updateRememberedValue(pairMenuItems)
                    }
                    val pairMenuContent = pairMenuItems as () -> Unit
                    composer.endReplaceGroup()
                    // options and onSelect are passed in fresh on every pass rather than
                    // remembered here.
                    val pairContentChanged = ComposableLambdaKt.rememberComposableLambda(-984863026, true, DropdownMenuItems(options, onSelect, pairCapturedOnSelect, 3), composer, 54)
                    val pairMenuItemColors = 48
                    // Moves the scope's change bits (1-3) up three places into bits 4-6 and sets
                    // bits 1-2. With mask 2 this gives 6 or (16 and 0x70) = 22.
                    val pairMenuItemsMask = 6 or (mask shl 3 and 0x70)
                    val pairMenuItemsScopeReadOnly = scope.a(
                        pairExpanded, pairMenuContent, null, null, false, null, 0L, 0f, 0f, null, pairContentChanged,
                        composer, pairMenuItemColors, pairMenuItemsMask
                    )
                    // Ends the trace section opened by traceEventStart above, under the same
                    // isTraceInProgress check.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously emitted field and menu as they were.
                    composer.skipToGroupEnd()
                }
            }
            // Kind 1 follows kind 0 step for step. It differs only in group and lambda keys and in
            // closing with SetFlagAction.
            1 -> {
                // Same skip rule as kind 0, written the other way round.
                if ((mask and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1956992328, mask, -1,
                            "com.elvito.ui.coach.SimpleDropdownField.<anonymous> (CoachRegisterScreen.kt:382)")
                    }
                    val simpleModifier = B0_2.b(scope, d_2.e(n_2.a, 1.0f))
                    composer.startReplaceGroup(-1550481405)
                    val simpleChanged = composer.changed(value)
                    var simpleUpdate = composer.rememberedValue()
                    if (simpleChanged || simpleUpdate == Composer.Empty) {
                        simpleUpdate = LoginViewModel(value, 2)
                        composer.updateRememberedValue(simpleUpdate)
                    }
                    val simpleOnValueChanged = simpleUpdate as (Any?) -> Unit
                    composer.endReplaceGroup()
                    val simpleReadOnly = l.a(simpleModifier, false, simpleOnValueChanged)
                    composer.startReplaceGroup(-1550491616)
                    var simpleEmpty = composer.rememberedValue()
                    if (simpleEmpty == Composer.Empty) {
                        simpleEmpty = SemanticsDispatcher(28)
                        composer.updateRememberedValue(simpleEmpty)
                    }
                    val simpleUpdate2 = simpleEmpty as (String) -> Unit
                    composer.endReplaceGroup()
                    val simpleCapturedExpanded = hint
                    val simpleComposable = ComposableLambdaKt.rememberComposableLambda(-1773404462, true, ContentSlot(simpleCapturedExpanded, 18), composer, 54)
                    val simpleCapturedOnSelect = expanded
                    val simpleComposable2 = ComposableLambdaKt.rememberComposableLambda(1082091055, true, ScreenContentLambda4(simpleCapturedOnSelect, 18), composer, 54)
                    C1_2.a(label, simpleUpdate2, simpleReadOnly, false, true, null, simpleComposable, null, null, simpleComposable2, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008)

                    val simpleExpanded = expanded.value
                    composer.startReplaceGroup(-1550476878)
                    var simpleMenuItems = composer.rememberedValue()
                    // Remembered with no key, like kind 0. It keeps the first expanded state it
                    // was given.
                    if (simpleMenuItems == Composer.Empty) {
                        simpleMenuItems = SetFlagAction(simpleCapturedOnSelect, 0)
                        composer.updateRememberedValue(simpleMenuItems)
                    }
                    val simpleMenuContent = simpleMenuItems as () -> Unit
                    composer.endReplaceGroup()
                    val simpleContentChanged = ComposableLambdaKt.rememberComposableLambda(-462528650, true, DropdownMenuItems(options, onSelect, simpleCapturedOnSelect, 4), composer, 54)
                    val simpleMenuItemColors = 48
                    val simpleMenuItemsMask = 6 or (mask shl 3 and 0x70)
                    val simpleMenuItemsScopeReadOnly = scope.a(
                        simpleExpanded, simpleMenuContent, null, null, false, null, 0L, 0f, 0f, null, simpleContentChanged,
                        composer, simpleMenuItemColors, simpleMenuItemsMask
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // Same skip rule as kind 0, written the other way round.
                if ((mask and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any kind other than 0 or 1 runs here. It uses StringSemanticsLambda and
                    // MappedLambda where the other kinds use LoginViewModel and
                    // SemanticsDispatcher.
                    if (isTraceInProgress()) {
                        traceEventStart(-1230461434, mask, -1,
                            "com.elvito.ui.player.DropdownField.<anonymous> (PlayerProfileScreen.kt:286)")
                    }
                    val playerModifier = B0_2.b(scope, d_2.e(n_2.a, 1.0f))
                    composer.startReplaceGroup(-1137791932)
                    val playerChanged = composer.changed(value)
                    var playerUpdate = composer.rememberedValue()
                    if (playerChanged || playerUpdate == Composer.Empty) {
                        playerUpdate = StringSemanticsLambda(value, 21)
                        composer.updateRememberedValue(playerUpdate)
                    }
                    val playerOnValueChanged = playerUpdate as (Any?) -> Unit
                    composer.endReplaceGroup()
                    val playerReadOnly = l.a(playerModifier, false, playerOnValueChanged)
                    composer.startReplaceGroup(-1137802143)
                    var playerEmpty = composer.rememberedValue()
                    if (playerEmpty == Composer.Empty) {
                        playerEmpty = MappedLambda(17)
                        composer.updateRememberedValue(playerEmpty)
                    }
                    val playerUpdate2 = playerEmpty as (String) -> Unit
                    composer.endReplaceGroup()
                    val playerCapturedExpanded = hint
                    val playerComposable = ComposableLambdaKt.rememberComposableLambda(2074454444, true, ContentSlot(playerCapturedExpanded, 24), composer, 54)
                    val playerCapturedOnSelect = expanded
                    val playerComposable2 = ComposableLambdaKt.rememberComposableLambda(-1856218065, true, ScreenContentLambda4(playerCapturedOnSelect, 22), composer, 54)
                    C1_2.a(label, playerUpdate2, playerReadOnly, false, true, null, playerComposable, null, null, playerComposable2, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008)

                    val playerExpanded = expanded.value
                    composer.startReplaceGroup(-1137787405)
                    var playerMenuItems = composer.rememberedValue()
                    // Remembered with no key, like kind 0. It keeps the first expanded state it
                    // was given.
                    if (playerMenuItems == Composer.Empty) {
                        playerMenuItems = SetFlagAction(playerCapturedOnSelect, 7)
                        composer.updateRememberedValue(playerMenuItems)
                    }
                    val playerMenuContent = playerMenuItems as () -> Unit
                    composer.endReplaceGroup()
                    val playerContentChanged = ComposableLambdaKt.rememberComposableLambda(1890218632, true, DropdownMenuItems(options, onSelect, playerCapturedOnSelect, 5), composer, 54)
                    val playerMenuItemColors = 48
                    val playerMenuItemsMask = 6 or (mask shl 3 and 0x70)
                    val playerMenuItemsScopeReadOnly = scope.a(
                        playerExpanded, playerMenuContent, null, null, false, null, 0L, 0f, 0f, null, playerContentChanged,
                        composer, playerMenuItemColors, playerMenuItemsMask
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        return Unit
    }
}
