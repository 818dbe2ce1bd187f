/*
 * Renders one of several Compose content bodies from a single Function3 object: `invoke` switches
 * on `kind`, then casts the receiver, the composer, the changed flags and the three stored
 * arguments to the types that branch expects. Each branch first tests the changed bits to see
 * whether it may skip. It then wraps its work in optional trace events and remembers its callbacks
 * inside replace groups keyed on the values those callbacks capture, so recomposition reuses a
 * callback until one of its keys changes. The constructors only decide which argument lands in
 * which field. A caller must pair each kind with arguments of matching types, or the casts throw
 * ClassCastException.
 */
package app.clubdashboard

import C.t_2
import D0.O
import H.i_2
import I0.z_2
import O1.F_2
import S.P1_2
import S.b3_2
import S.h0_2
import S.i0_2
import S.i3_2
import S.j1_2
import S.j3_2
import S.k0_2
import S.m_2
import S.s1_2
import V5.I_2
import V5.s_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.actions.NavigateAction
import app.actions.SelectAction
import app.eventdetail.EventCallbacks
import app.club.events.EventTypeTagColors
import app.common.TabSemantics
import app.ui.components.BocciaPanels
import app.ui.components.BottomNavTab
import app.components.EventDetailScreenContent
import app.content.ProfileAvatarContent
import app.nodes.NodeUpdates
import app.organizer.OrganizerCards
import app.ui.organizer.OrganizerEventDetailUiState
import app.ui.organizer.OrganizerEventDetailViewModel
import app.organizer.RegistrationStatusOptions
import app.ui.player.PlayerDashboardUiState
import app.ui.player.PlayerDashboardViewModel
import app.resources.ResourceGroups
import app.support.ComposeHelper
import app.navigation2.AuthViewModel
import c0.P
import c0.u_2
import com.elvito.domain.model.Event
import kotlin.reflect.KFunction0

// Composable content bodies; kind picks which one runs.
class EventDetailComposables : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 to 9 each have their own body, and any other value falls to
     * the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * firstArg, secondArg and thirdArg have no fixed type; each branch casts them differently, for
     * example a view model, an Event, a list of options or a callback.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    constructor(kind: Int, firstArg: Any?, thirdArg: Any?, secondArg: String) {
        // Stores arguments as passed, but note the order: the third parameter becomes thirdArg and
        // the final String becomes secondArg.
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    constructor(
        eventTypeTagColors: EventTypeTagColors,
        daysUntil: Long?,
        typeString: String
    ) {
        // Always builds a kind 2 body: the tag colors go in firstArg, the event type string in
        // secondArg and the nullable days count in thirdArg.
        this.kind = 2
        this.firstArg = eventTypeTagColors
        this.thirdArg = daysUntil
        this.secondArg = typeString
    }

    constructor(
        secondArg: Any?,
        firstArg: Any?,
        thirdArg: State<*>,
        kind: Int
    ) {
        // kind comes last here, and thirdArg is typed as State because the branches that read a ui
        // state or a dropdown state cast thirdArg to State or MutableState.
        this.kind = kind
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
    }

    /**
     * Only kinds 4 and 6 read the receiver, as a RowScope and as PaddingValues; every other kind
     * ignores it. changed arrives as a Number carrying Compose's flag bits, and the result is Unit
     * on every path.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val dirty = (changed as Number).toInt()
                // The body is skipped only when bit 16 is set, bit 1 is clear and the composer
                // reports it may skip. With dirty = 16 the mask gives 16, so the body skips. With
                // dirty = 17 the mask gives 17, so the body runs.
                if ((dirty and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tracing is paired: traceEventStart runs only while a trace is in progress,
                    // and the matching traceEventEnd below checks the same condition.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            717757404, dirty, -1,
                            "com.elvito.ui.club.dashboard.ClubDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ClubDashboardScreen.kt:122)"
                        )
                    }
                    // secondArg is the fallback text and is used only when the state's error is
                    // null; an empty error string is still shown as is.
                    val message = ((thirdArg as State<*>).value as ClubDashboardUiState).error
                        ?: secondArg as String
                    // The replace group gives the remembered retry callback a fixed slot, so it is
                    // found again on the next recomposition.
                    composer.startReplaceGroup(-1301213366)
                    val viewModel = firstArg as ClubDashboardViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var retry = composer.rememberedValue()
                    // A new method reference is stored only on first composition (the Empty
                    // sentinel) or when a different view model instance arrives; otherwise the
                    // earlier reference is reused.
                    if (viewModelChanged || retry === Composer.Empty) {
                        val refresh = viewModel::refresh
                        composer.updateRememberedValue(refresh)
                        retry = refresh
                    }
                    val onRetry = retry as KFunction0<Unit>
                    composer.endReplaceGroup()
                    // The error card receives the resolved message and the remembered refresh
                    // reference as its retry action.
                    BocciaPanels.errorCard(message, onRetry, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val composer = composerArg as Composer
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            784596363, dirty, -1,
                            "com.elvito.ui.club.dashboard.ClubDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ClubDashboardScreen.kt:255)"
                        )
                    }
                    // The action label is looked up for every user and then cleared below for
                    // non-managers, so emptyCard receives null for both the label and the action
                    // in that case.
                    var actionLabel: String? = b0.j_2.x(2131820736, composer, 0)
                    val icon = I_2.L()
                    val title = b0.j_2.x(2131820749, composer, 0)
                    val message = b0.j_2.x(2131820748, composer, 0)
                    val state = thirdArg as State<*>
                    if (!(state.value as ClubDashboardUiState).isManager()) {
                        actionLabel = null
                    }
                    // This outer group is opened for both roles, and the inner group only for
                    // managers, so the remembered action's slot stays inside a known group.
                    composer.startReplaceGroup(-1300983649)
                    val onAction: Function0<Unit>?
                    if ((state.value as ClubDashboardUiState).isManager()) {
                        composer.startReplaceGroup(-1300982978)
                        val onCreateEvent = secondArg as Function1<Any?, Unit>
                        val functionChanged = composer.changed(onCreateEvent)
                        val viewModel = firstArg as ClubDashboardViewModel
                        val keysChanged = functionChanged or composer.changedInstance(viewModel)
                        var action = composer.rememberedValue()
                        // The action is rebuilt when either the create-event function or the view
                        // model instance changes. It captures both values, so keeping an old
                        // instance would call stale ones.
                        if (keysChanged || action === Composer.Empty) {
                            action = ComposableHolder(onCreateEvent, viewModel, 6)
                            composer.updateRememberedValue(action)
                        }
                        onAction = action as Function0<Unit>
                        composer.endReplaceGroup()
                    } else {
                        onAction = null
                    }
                    composer.endReplaceGroup()
                    // For a non-manager, actionLabel and onAction are both null. For a manager,
                    // both are set.
                    BocciaPanels.emptyCard(icon, title, message, null, actionLabel, onAction, composer, 0, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1295412975, dirty, -1,
                            "com.elvito.ui.club.events.UpcomingEventCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ClubEventsScreen.kt:553)"
                        )
                    }
                    // The corner radius and the two padding values are shared by the type tag and
                    // the days badge below, so the two boxes match in shape and inset.
                    val cornerRadius = 4f
                    val clipped = G3.a.w(Modifier, i_2.a(cornerRadius))
                    val tagColors = firstArg as EventTypeTagColors
                    val backgroundShape = P.a_3
                    // The tag modifier is one chain in which each step wraps the previous result;
                    // the tag's background color is applied in the middle step with
                    // backgroundShape.
                    val tagBackground = androidx.compose.foundation.a.b(clipped, tagColors.background, backgroundShape)
                    val horizontalPadding = 8f
                    val verticalPadding = 3f
                    val tagModifier = androidx.compose.foundation.layout.a.l(tagBackground, horizontalPadding, verticalPadding)
                    val alignment = V.b_2.a
                    // The same measure policy instance, built from the alignment, is reused for
                    // both boxes in this branch.
                    val measurePolicy = t_2.e(alignment, false)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = V.r_2.d(composer, tagModifier)
                    val nodeConstructor = u0.j_2.b
                    // invalidApplier throws when the composer has no applier, so no node is
                    // started without one.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first insertion a new layout node is created with nodeConstructor; on
                    // recomposition the existing node is reused. The setters that follow update
                    // its properties.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, then the composition locals, then the key hash, then the
                    // modifier are written through this updater before any child content is
                    // emitted.
                    val nodeComposer = Updater.`constructor-impl`(composer)
                    val setMeasurePolicy = u0.j_2.f
                    Updater.`set-impl`(nodeComposer, measurePolicy, setMeasurePolicy)
                    val setLocals = u0.j_2.e
                    Updater.`set-impl`(nodeComposer, localMap, setLocals)
                    val setKeyHash = u0.j_2.g
                    // The composite key hash is written only when the node is new or the stored
                    // hash differs, so unchanged nodes skip the update.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    val setModifier = u0.j_2.d
                    Updater.`set-impl`(nodeComposer, materialized, setModifier)
                    // The label lookup is wrapped in its own replace group, and each when-arm uses
                    // its own group key, so switching the event type swaps a whole group.
                    composer.startReplaceGroup(1263329739)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1263329739, 0, -1,
                            "com.elvito.ui.club.events.localizedEventTypeLabel (ClubEventsScreen.kt:85)"
                        )
                    }
                    // Matching is exact and case-sensitive. For example, "tournament" gets its own
                    // string, while "Tournament" or any unknown type uses the else resource.
                    val typeLabel = when (secondArg as String) {
                        "practice" -> ResourceGroups.groupedString(composer, 1233472172, 2131820897, composer, 0)
                        "tournament" -> ResourceGroups.groupedString(composer, 1233474446, 2131820899, composer, 0)
                        "social" -> ResourceGroups.groupedString(composer, 1233476650, 2131820898, composer, 0)
                        "fundraiser" -> ResourceGroups.groupedString(composer, 1233478862, 2131820894, composer, 0)
                        "meeting" -> ResourceGroups.groupedString(composer, 1233481099, 2131820895, composer, 0)
                        else -> ResourceGroups.groupedString(composer, 1233483085, 2131820861, composer, 0)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                        )
                    }
                    // Typography is read from the composition local, so the tag follows the
                    // current theme rather than a fixed style.
                    val localTypography = j3_2.a
                    val typography = composer.consume(localTypography) as i3_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val labelStyle = typography.o
                    val fontWeight = z_2.u
                    // The tag style copies the typography's o style with fontWeight applied; the
                    // badge below builds its style the same way.
                    val tagStyle = O.a(labelStyle, 0L, 0L, fontWeight, null, 0L, 0L, null, null, 16777211)
                    b3_2.b(
                        typeLabel, null, tagColors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        tagStyle, composer, 0, 0, 65530
                    )
                    // Closing the node here ends the tag box after its text, so the badge that
                    // follows is a sibling, not a child.
                    composer.endNode()
                    // The badge shows only for a non-null count from 0 to 7 inclusive. A null
                    // count, a negative count such as -1 and a count of 8 or more all show no
                    // badge.
                    val daysUntil = thirdArg as Long?
                    if (daysUntil != null && daysUntil in 0..7) {
                        val badgeText: String
                        // 0 and 1 each use a dedicated string; from 2 to 7 a format string is
                        // used. For example, daysUntil = 3 formats with the Int 3.
                        if (daysUntil == 0L) {
                            badgeText = ResourceGroups.groupedString(composer, 1061855731, 2131820891, composer, 0)
                        } else if (daysUntil == 1L) {
                            badgeText = ResourceGroups.groupedString(composer, 1061858198, 2131820892, composer, 0)
                        } else {
                            // Only the formatted case gets an explicit replace group; the two
                            // fixed-string cases go through groupedString with their own keys.
                            composer.startReplaceGroup(1061860835)
                            badgeText = b0.j_2.w(2131820864, 0, composer, arrayOf<Any>(daysUntil.toInt()))
                            composer.endReplaceGroup()
                        }
                        // The badge repeats the tag's modifier chain, with the same radius, shape
                        // and padding, but its background is a fixed color at 0.12 alpha instead
                        // of the tag colors.
                        val badgeModifier = androidx.compose.foundation.layout.a.l(
                            androidx.compose.foundation.a.b(
                                G3.a.w(Modifier, i_2.a(cornerRadius)),
                                u_2.b(P.d(4294924066L), 0.12F),
                                backgroundShape
                            ),
                            horizontalPadding,
                            verticalPadding
                        )
                        val badgePolicy = t_2.e(alignment, false)
                        val badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val badgeLocalMap = composer.currentCompositionLocalMap
                        val badgeMaterialized = V.r_2.d(composer, badgeModifier)
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        // initNode returns the updater composer; the key hash and modifier setters
                        // below are applied through it, as in the tag node.
                        val badgeComposer = NodeUpdates.initNode(composer, badgePolicy, setMeasurePolicy, badgeLocalMap, setLocals)
                        if (badgeComposer.inserting || badgeComposer.rememberedValue() != badgeKeyHash) {
                            NodeUpdates.setCompositeKeyHash(badgeKeyHash, badgeComposer, badgeKeyHash, setKeyHash)
                        }
                        Updater.`set-impl`(badgeComposer, badgeMaterialized, setModifier)
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -942794935, 0, -1,
                                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
                            )
                        }
                        // Typography is consumed again inside the badge node, from the same local
                        // as the tag, so both texts share one theme source.
                        val badgeTypography = composer.consume(localTypography) as i3_2
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        val badgeStyle = O.a(badgeTypography.o, 0L, 0L, fontWeight, null, 0L, 0L, null, null, 16777211)
                        b3_2.b(
                            badgeText, null, P.d(4292363029L), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, badgeStyle, composer, 384, 0, 65530
                        )
                        // Ends the badge node, which was started only when the count was in range,
                        // so start and end stay balanced.
                        composer.endNode()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                val composer = composerArg as Composer
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1758929612, dirty, -1,
                            "com.elvito.ui.club.settings.StatusChipRow.<anonymous>.<anonymous> (ClubSettingsScreen.kt:631)"
                        )
                    }
                    // One chip is emitted per option, in list order. An empty list emits nothing
                    // inside the traced section.
                    for (option in firstArg as List<String>) {
                        // Selection is plain string equality with the current value in secondArg,
                        // so duplicate options would all show as selected together.
                        val isSelected = (secondArg as String) == option
                        composer.startReplaceGroup(1678957942)
                        val onSelect = thirdArg as Function1<Any?, Unit>
                        // The select action is rebuilt when either the callback or this option
                        // changes; it captures both values.
                        val keysChanged = composer.changed(onSelect) or composer.changed(option)
                        var select = composer.rememberedValue()
                        if (keysChanged || select === Composer.Empty) {
                            select = SelectAction(9, onSelect, option)
                            composer.updateRememberedValue(select)
                        }
                        val onClick = select as Function0<Unit>
                        composer.endReplaceGroup()
                        // Each chip gets its selected flag, the remembered click action and a
                        // remembered label lambda built from the option text.
                        h0_2.c(
                            isSelected, onClick,
                            ComposableLambdaKt.rememberComposableLambda(
                                -497771959, true, ProfileAvatarContent(option, 10), composer, 54
                            ),
                            null, false, null, null, null, null, null, null, null, composer, 384, 0
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                val rowScope = receiver as RowScope
                val composer = composerArg as Composer
                var dirty = (changed as Number).toInt()
                // When the caller has not reported the RowScope's state, bit 4 is added if the
                // scope changed and bit 2 if it did not. Only then can the skip test below see the
                // receiver as unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(rowScope)) 4 else 2)
                }
                // Skips only when the receiver is marked unchanged (2), bit 16 is set and bit 1 is
                // clear. For example, dirty = 16 with an unchanged scope becomes 18, which skips.
                // With a changed scope it becomes 20, which masks to 16, and the body runs.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1305516026, dirty, -1,
                            "com.elvito.ui.components.MainBottomNav.<anonymous> (MainBottomNav.kt:59)"
                        )
                    }
                    // Every tab is rendered on each pass; a tab counts as selected when its route
                    // equals the current route string.
                    for (tab in firstArg as List<BottomNavTab>) {
                        val tabRoute = tab.route
                        val currentRoute = secondArg as String
                        val isSelected = currentRoute == tabRoute
                        // These start as the colors read from P1_2.m; any that equal 16L are
                        // replaced below with defaults derived from the color scheme.
                        var selectedIconColor = P1_2.m(composer).a_3
                        var selectedTextColor = P1_2.m(composer).a_3
                        var indicatorColor = P1_2.m(composer).c
                        var unselectedIconColor = P1_2.m(composer).s
                        val unselectedTextColor = P1_2.m(composer).s
                        val disabledColor = u_2.h
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -1618564327, 0, -1,
                                "androidx.compose.material3.NavigationBarItemDefaults.colors (NavigationBar.kt:336)"
                            )
                        }
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -561618718, 6, -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                            )
                        }
                        val colorScheme = composer.consume(k0_2.a) as i0_2
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        // The defaults are computed once per color scheme and cached on it in
                        // field U, so later tabs and recompositions reuse the cached object.
                        var defaults = colorScheme.U
                        if (defaults == null) {
                            U.r_2.a
                            val defaultSelectedIcon = k0_2.c(colorScheme, 15)
                            val defaultSelectedText = k0_2.c(colorScheme, 18)
                            val defaultIndicator = k0_2.c(colorScheme, 32)
                            val unselectedIconToken = U.r_2.e
                            val defaultUnselectedIcon = k0_2.c(colorScheme, unselectedIconToken)
                            val unselectedTextToken = U.r_2.f
                            val defaultUnselectedText = k0_2.c(colorScheme, unselectedTextToken)
                            // The default disabled colors are the unselected icon and text colors
                            // at 0.38 alpha.
                            val defaultDisabledIcon = u_2.b(k0_2.c(colorScheme, unselectedIconToken), 0.38F)
                            val defaultDisabledText = u_2.b(k0_2.c(colorScheme, unselectedTextToken), 0.38F)
                            defaults = j1_2(
                                defaultSelectedIcon, defaultSelectedText, defaultIndicator, defaultUnselectedIcon,
                                defaultUnselectedText, defaultDisabledIcon, defaultDisabledText
                            )
                            colorScheme.U = defaults
                        }
                        // 16L marks an unspecified color, which falls back to the theme default.
                        if (selectedIconColor == 16L) {
                            selectedIconColor = defaults.a_3
                        }
                        if (selectedTextColor == 16L) {
                            selectedTextColor = defaults.b
                        }
                        if (indicatorColor == 16L) {
                            indicatorColor = defaults.c
                        }
                        if (unselectedIconColor == 16L) {
                            unselectedIconColor = defaults.d
                        }
                        // The disabled icon and text colors both come from the same disabledColor;
                        // each falls back to its own default only when that value is 16L.
                        val resolvedUnselectedText = if (unselectedTextColor != 16L) unselectedTextColor else defaults.e
                        val resolvedDisabledIcon = if (disabledColor != 16L) disabledColor else defaults.f
                        val resolvedDisabledText = if (disabledColor != 16L) disabledColor else defaults.g
                        val navColors = j1_2(
                            selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor,
                            resolvedUnselectedText, resolvedDisabledIcon, resolvedDisabledText
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        composer.startReplaceGroup(-1442934571)
                        // The semantics block is remembered per tab and rebuilt only when the tab
                        // object changes.
                        val tabChanged = composer.changed(tab)
                        var semanticsBlock = composer.rememberedValue()
                        if (tabChanged || semanticsBlock === Composer.Empty) {
                            semanticsBlock = TabSemantics(tab, 3)
                            composer.updateRememberedValue(semanticsBlock)
                        }
                        val semanticsProperties = semanticsBlock as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        val itemModifier = B0.l.a(Modifier, false, semanticsProperties)
                        composer.startReplaceGroup(-1442971403)
                        // The navigate action captures the tab, the nav controller and the current
                        // route, so it is rebuilt when any of the three changes.
                        val routeOrTabChanged = composer.changed(currentRoute) or composer.changed(tab)
                        val navController = thirdArg as F_2
                        val keysChanged = routeOrTabChanged or composer.changedInstance(navController)
                        var navigate = composer.rememberedValue()
                        if (keysChanged || navigate === Composer.Empty) {
                            navigate = NavigateAction(4, tab, navController, currentRoute)
                            composer.updateRememberedValue(navigate)
                        }
                        val onNavigate = navigate as Function0<Unit>
                        composer.endReplaceGroup()
                        // The item receives the RowScope's change bits from dirty (masked with
                        // 0xe) combined with fixed flags; its icon and label come from two
                        // remembered lambdas built from the tab.
                        s1_2.b(
                            rowScope, isSelected, onNavigate,
                            ComposableLambdaKt.rememberComposableLambda(
                                -1330845393, true, EventDetailScreenContent(tab, 0), composer, 54
                            ),
                            itemModifier, false,
                            ComposableLambdaKt.rememberComposableLambda(
                                -1683755700, true, EventDetailScreenContent(tab, 1), composer, 54
                            ),
                            false, navColors, null, composer, (dirty and 0xe) or 0x180c00
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5 -> {
                val composer = composerArg as Composer
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2054029982, dirty, -1,
                            "com.elvito.ui.events.OverviewPanel.<anonymous>.<anonymous> (EventDetailScreen.kt:284)"
                        )
                    }
                    // A null or blank event type and status are treated alike and produce no pill.
                    // Each pill sits in its own replace group, so showing or hiding one does not
                    // move the others' slots.
                    val event = firstArg as Event
                    var eventType = event.eventType
                    if (eventType == null || eventType.isBlank()) {
                        eventType = null
                    }
                    composer.startReplaceGroup(-775998348)
                    if (eventType != null) {
                        BocciaPanels.statusPill(eventType, null, composer, 0, 2)
                    }
                    composer.endReplaceGroup()
                    var status = event.status
                    if (status == null || status.isBlank()) {
                        status = null
                    }
                    composer.startReplaceGroup(-775995692)
                    if (status != null) {
                        BocciaPanels.statusPill(status, null, composer, 0, 2)
                    }
                    composer.endReplaceGroup()
                    // registrationOpen must be exactly true to use secondArg; both false and null
                    // fall to thirdArg, so a third pill is always shown.
                    val label = if (event.registrationOpen == true) secondArg as String else thirdArg as String
                    BocciaPanels.statusPill(label, null, composer, 0, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6 -> {
                val scaffoldPadding = receiver as PaddingValues
                val composer = composerArg as Composer
                var dirty = (changed as Number).toInt()
                if ((6 and dirty) == 0) {
                    // As in kind 4, bit 4 or bit 2 records whether the scaffold padding changed
                    // when the caller has not reported it, and feeds the 18 test just below.
                    dirty = dirty or (if (composer.changed(scaffoldPadding)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1134300903, dirty, -1,
                            "com.elvito.ui.navigation.AppNavGraph.<anonymous> (AppNavGraph.kt:159)"
                        )
                    }
                    val authViewModel = firstArg as AuthViewModel
                    // The scaffold padding is applied to the modifier for the hosted content.
                    val contentModifier = androidx.compose.foundation.layout.a.j(Modifier, scaffoldPadding)
                    composer.startReplaceGroup(868233733)
                    val navController = secondArg as F_2
                    val navControllerChanged = composer.changedInstance(navController)
                    val state = thirdArg as State<*>
                    // The graph builder is rebuilt when the nav controller instance changes or the
                    // State object itself changes. Changes to the value inside the State do not
                    // rebuild it here.
                    val keysChanged = navControllerChanged or composer.changed(state)
                    var builder = composer.rememberedValue()
                    if (keysChanged || builder === Composer.Empty) {
                        builder = ComposeHelper(13, navController, state)
                        composer.updateRememberedValue(builder)
                    }
                    val graphBuilder = builder as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    // The host gets the nav controller, the start destination from the auth view
                    // model, the padded modifier and the remembered builder.
                    s_2.q(
                        secondArg as F_2, authViewModel.startDestination, contentModifier,
                        null, null, null, null, null, null, null, graphBuilder, composer, 0, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            7 -> {
                val composer = composerArg as Composer
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1259682673, dirty, -1,
                            "com.elvito.ui.organizer.OrganizerEventDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrganizerEventDetailScreen.kt:138)"
                        )
                    }
                    // This works like kind 0, with the organizer detail state's error or the
                    // fallback text; retry calls loadEvent on the view model.
                    val message = ((thirdArg as State<*>).value as OrganizerEventDetailUiState).error
                        ?: secondArg as String
                    composer.startReplaceGroup(715796699)
                    val viewModel = firstArg as OrganizerEventDetailViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var retry = composer.rememberedValue()
                    // The loadEvent reference is replaced only on first composition or when a new
                    // view model instance is passed.
                    if (viewModelChanged || retry === Composer.Empty) {
                        retry = viewModel::loadEvent
                        composer.updateRememberedValue(retry)
                    }
                    val onRetry = retry as KFunction0<Unit>
                    composer.endReplaceGroup()
                    BocciaPanels.errorCard(message, onRetry, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            8 -> {
                val composer = composerArg as Composer
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1682283089, dirty, -1,
                            "com.elvito.ui.organizer.OrganizerEventDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrganizerEventDetailScreen.kt:155)"
                        )
                    }
                    // The registration count is read from the state on each run of this body, so
                    // the card follows state changes even while the click callback stays
                    // remembered.
                    val numberOfRegistrations =
                        ((thirdArg as State<*>).value as OrganizerEventDetailUiState).registrationCount
                    composer.startReplaceGroup(715818222)
                    val onEventClick = firstArg as Function1<Any?, Unit>
                    val functionChanged = composer.changed(onEventClick)
                    val event = secondArg as Event
                    val keysChanged = functionChanged or composer.changedInstance(event)
                    var callback = composer.rememberedValue()
                    // The click callback captures both the click function and this event, so a
                    // change to either rebuilds it.
                    if (keysChanged || callback === Composer.Empty) {
                        callback = EventCallbacks(onEventClick, event, 2)
                        composer.updateRememberedValue(callback)
                    }
                    val onClick = callback as Function0<Unit>
                    composer.endReplaceGroup()
                    // The day card shows the event together with the count read above, and uses
                    // the remembered callback for clicks.
                    OrganizerCards.EventDayCard(event, numberOfRegistrations, onClick, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            9 -> {
                val composer = composerArg as Composer
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2139230585, dirty, -1,
                            "com.elvito.ui.organizer.StatusDropdown.<anonymous>.<anonymous> (OrganizerRegistrationsScreen.kt:423)"
                        )
                    }
                    // The items come from the shared RegistrationStatusOptions.statuses list
                    // rather than from the stored arguments; one menu item is emitted per status.
                    for (status in RegistrationStatusOptions.statuses as List<String>) {
                        val statusName = ComposableLambdaKt.rememberComposableLambda(
                            -131393529, true, ProfileAvatarContent(status, 23), composer, 54
                        )
                        composer.startReplaceGroup(979294823)
                        val statusChanged = composer.changed(status)
                        val currentStatus = secondArg as String
                        val statusesChanged = statusChanged or composer.changed(currentStatus)
                        val onStatusChange = firstArg as Function1<Any?, Unit>
                        val keysChanged = statusesChanged or composer.changed(onStatusChange)
                        var select = composer.rememberedValue()
                        // The dropdown state in thirdArg is read only when the action is rebuilt.
                        // The action is keyed on the status, the current status and the change
                        // callback, not on the dropdown state.
                        if (keysChanged || select === Composer.Empty) {
                            val dropdownState = thirdArg as MutableState<*>
                            select = SelectStatusAction(dropdownState, status, currentStatus, onStatusChange)
                            composer.updateRememberedValue(select)
                        }
                        val onSelect = select as Function0<Unit>
                        composer.endReplaceGroup()
                        // Each item gets its remembered label lambda, the select action and a
                        // modifier built with 48f.
                        m_2.b(
                            statusName, onSelect, androidx.compose.foundation.layout.d_2.g(Modifier, 48f),
                            null, null, false, null, null, null, composer, 390, 504
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val composer = composerArg as Composer
                val dirty = (changed as Number).toInt()
                if ((dirty and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1705166582, dirty, -1,
                            "com.elvito.ui.player.PlayerDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerDashboardScreen.kt:160)"
                        )
                    }
                    // Any kind not listed above takes this branch: the player dashboard's error or
                    // the fallback text, with loadDashboard as the retry action.
                    val message = ((thirdArg as State<*>).value as PlayerDashboardUiState).error
                        ?: secondArg as String
                    composer.startReplaceGroup(-1964771670)
                    val viewModel = firstArg as PlayerDashboardViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var retry = composer.rememberedValue()
                    if (viewModelChanged || retry === Composer.Empty) {
                        retry = viewModel::loadDashboard
                        composer.updateRememberedValue(retry)
                    }
                    val onRetry = retry as KFunction0<Unit>
                    composer.endReplaceGroup()
                    BocciaPanels.errorCard(message, onRetry, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Unit is returned on every path, including when a branch skipped its body.
        return Unit
    }
}
