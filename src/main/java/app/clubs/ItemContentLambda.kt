/*
 * Draws one piece of slot content for a composable screen. Each instance holds a fixed onClick
 * callback and a caseIndex. invoke reads the Composer and changed mask from its second and third
 * arguments, then picks one of twenty branches by caseIndex. Each branch either skips its group,
 * or wraps a single call in an optional trace section. That call goes to BocciaPanels.emptyCard,
 * BocciaPanels.actionTile, Buttons.iconButton or Buttons.button, and onClick is always handed on
 * as the click handler. No state is shared between instances, and all text comes from
 * StringResources through the current composer.
 */
package app.clubs

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.internal.util.StringResources
import app.support2.SharedUtils
import app.ui.coach.CoachSlots
import app.ui.components.BocciaPanels
import app.util2.AppHelpers
import controls.Buttons
import icons.ImageVectors
import icons.VectorIcons
import ui.ModifierCompanion

// File: ItemContentLambda.kt
// Package: app.clubs

// Item and top bar content for the directory, coach, home, landing and player screens,
// picked by caseIndex. A changed mask with (changed & 0x11) == 16 means nothing changed,
// so the group is skipped when the composer allows it.
class ItemContentLambda(
    val onClick: () -> Unit,
    val caseIndex: Int
) : Function3<Any, Any, Any, Unit> {
    /**
     * The composition runtime calls this as a three-argument function, so the parameters arrive
     * untyped. Only p2 and p3 are read. Each branch repeats the same steps in order: skip check,
     * optional trace start, one content call, optional trace end.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        // A p2 that is not a Composer throws ClassCastException before any branch runs. A p3 that
        // is not a Number fails the same way on the next line.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // caseIndex is fixed at construction, so one instance always renders the same branch.
        // Values 0 through 18 have their own branch. Any other value, including negatives, falls
        // to the else branch.
        when (caseIndex) {
            0 -> {
                // Worked example: changed = 16 gives 16 and 0x11 = 16, so the group is skipped if
                // composer.skipping is true. changed = 17 gives 17 and changed = 0 gives 0, so
                // both render. When composer.skipping is false, the content renders whatever the
                // mask holds.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Skipping leaves the previous output of this group in place. The icon and
                    // strings are not looked up again, and the content call is not made.
                    composer.skipToGroupEnd()
                } else {
                    // isTraceInProgress is checked separately here and again after the content
                    // call. The start and end calls each depend on tracing being active at that
                    // moment. The first number is this branch's own key, and every branch uses a
                    // different one.
                    if (isTraceInProgress()) {
                        traceEventStart(-228225591, changed, -1,
                            "com.elvito.ui.clubs.DirectoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DirectoryScreen.kt:215)")
                    }
                    // The empty card gets an icon, two strings, a null in the fourth position, and
                    // then a third string before onClick. Each string is looked up through the
                    // composer each time this branch is not skipped. Every emptyCard call in this
                    // class passes 0 and 8 as its last two arguments.
                    BocciaPanels.emptyCard(ImageVectors.icon(), StringResources.getString(2131821309, composer, 0), StringResources.getString(2131821308, composer, 0), null, StringResources.getString(2131821318, composer, 0), onClick, composer, 0, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Unlike the card branches, this one and branch 2 draw a button whose inner content
            // comes from CoachSlots rather than from strings looked up here.
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(925745414, changed, -1,
                            "com.elvito.ui.coach.CoachDashboardScreen.<anonymous>.<anonymous> (CoachDashboardScreen.kt:90)")
                    }
                    // The modifier chain starts from ModifierCompanion.INSTANCE with 48f. Branch 2
                    // reuses the same starting point with a two-step chain.
                    val modifier = d_2.o(ModifierCompanion.INSTANCE, 48f)
                    // The slot content is a shared lambda held by CoachSlots. Only onClick differs
                    // between instances that use this branch.
                    val content: ComposableLambda = CoachSlots.iconButtonContent
                    // onClick goes in first and the CoachSlots content goes in sixth, with false
                    // and two nulls between the modifier and the content.
                    Buttons.iconButton(onClick, modifier, false, null, null, content, composer, 196656, 28)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Same shape as branch 1, but it calls Buttons.button, which takes four more nullable
            // slots before the content.
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-808154370, changed, -1,
                            "com.elvito.ui.coach.CoachDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CoachDashboardScreen.kt:170)")
                    }
                    // d_2.e is applied first with 1.0f, and its result is passed to d_2.g with
                    // 48f. Swapping the nesting changes the order in which the two modifiers wrap.
                    val modifier = d_2.g(d_2.e(ModifierCompanion.INSTANCE, 1.0f), 48f)
                    val content: ComposableLambda = CoachSlots.buttonContent
                    // Six nulls sit between the false flag and the content lambda. The content
                    // must stay in the tenth position, just ahead of the composer.
                    Buttons.button(onClick, modifier, false, null, null, null, null, null, null, content, composer, 805306416, 508)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Same emptyCard layout and icon source as branch 0, with a different set of three
            // string ids.
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1806045420, changed, -1,
                            "com.elvito.ui.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:248)")
                    }
                    BocciaPanels.emptyCard(ImageVectors.icon(), StringResources.getString(2131821607, composer, 0), StringResources.getString(2131821606, composer, 0), null, StringResources.getString(2131821589, composer, 0), onClick, composer, 0, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Each actionTile call gets an icon, two strings, two nulls, a Boolean flag and
            // onClick. Every call here that passes true also passes 196608 and 24 as its last two
            // values. Every call that passes false passes 0 and 56.
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1110504270, changed, -1,
                            "com.elvito.ui.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:116)")
                    }
                    // The first string id here is also used by branch 8, which uses the same icon
                    // and flag but a different second string.
                    BocciaPanels.actionTile(ImageVectors.icon(), StringResources.getString(2131821684, composer, 0), StringResources.getString(2131821597, composer, 0), null, null, true, onClick, composer, 196608, 24)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // The star icon and first string id match branch 9. Only the second string differs.
            5 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-345908785, changed, -1,
                            "com.elvito.ui.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:125)")
                    }
                    BocciaPanels.actionTile(SharedUtils.getStarIcon(), StringResources.getString(2131821686, composer, 0), StringResources.getString(2131821598, composer, 0), null, null, false, onClick, composer, 0, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // The person icon comes from AppHelpers. The same source is used by branches 7, 10,
            // 13, 14, 17 and the else branch.
            6 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1802321840, changed, -1,
                            "com.elvito.ui.home.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:133)")
                    }
                    BocciaPanels.actionTile(AppHelpers.getPersonIcon(), StringResources.getString(2131821631, composer, 0), StringResources.getString(2131821630, composer, 0), null, null, false, onClick, composer, 0, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Like branch 6, this draws a person-icon tile with the flag false, but it uses its
            // own pair of strings.
            7 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(349256181, changed, -1,
                            "com.elvito.ui.home.LandingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandingScreen.kt:189)")
                    }
                    BocciaPanels.actionTile(AppHelpers.getPersonIcon(), StringResources.getString(2131821696, composer, 0), StringResources.getString(2131821697, composer, 0), null, null, false, onClick, composer, 0, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Paired with branch 4. The icon, first string, flag and trailing 196608 and 24 are
            // the same, and the second string differs.
            8 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-585852196, changed, -1,
                            "com.elvito.ui.home.LandingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandingScreen.kt:83)")
                    }
                    BocciaPanels.actionTile(ImageVectors.icon(), StringResources.getString(2131821684, composer, 0), StringResources.getString(2131821683, composer, 0), null, null, true, onClick, composer, 196608, 24)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Paired with branch 5. It has the star icon, the same title id and the flag false,
            // with a different second string.
            9 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-452265285, changed, -1,
                            "com.elvito.ui.home.LandingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandingScreen.kt:92)")
                    }
                    BocciaPanels.actionTile(SharedUtils.getStarIcon(), StringResources.getString(2131821686, composer, 0), StringResources.getString(2131821685, composer, 0), null, null, false, onClick, composer, 0, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Another person-icon tile with the flag false. Its string ids are not used by any
            // other branch.
            10 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-318678374, changed, -1,
                            "com.elvito.ui.home.LandingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandingScreen.kt:100)")
                    }
                    BocciaPanels.actionTile(AppHelpers.getPersonIcon(), StringResources.getString(2131821703, composer, 0), StringResources.getString(2131821702, composer, 0), null, null, false, onClick, composer, 0, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // One of the four actionTile branches that pass true, alongside branches 4, 8 and 17,
            // with the matching 196608 and 24.
            11 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-51504552, changed, -1,
                            "com.elvito.ui.home.LandingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandingScreen.kt:162)")
                    }
                    BocciaPanels.actionTile(ImageVectors.icon(), StringResources.getString(2131821688, composer, 0), StringResources.getString(2131821689, composer, 0), null, null, true, onClick, composer, 196608, 24)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // This is the only branch whose icon comes from VectorIcons.icon.
            12 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(82082359, changed, -1,
                            "com.elvito.ui.home.LandingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandingScreen.kt:171)")
                    }
                    BocciaPanels.actionTile(VectorIcons.icon(), StringResources.getString(2131821690, composer, 0), StringResources.getString(2131821691, composer, 0), null, null, false, onClick, composer, 0, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // A person-icon tile with the flag false, using the string id next to branch 12's
            // pair.
            13 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(215669270, changed, -1,
                            "com.elvito.ui.home.LandingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandingScreen.kt:179)")
                    }
                    BocciaPanels.actionTile(AppHelpers.getPersonIcon(), StringResources.getString(2131821692, composer, 0), StringResources.getString(2131821693, composer, 0), null, null, false, onClick, composer, 0, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Card branch with the person icon. It follows the same emptyCard layout as branches
            // 0, 3, 15 and the else branch, with three string ids of its own.
            14 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-410941659, changed, -1,
                            "com.elvito.ui.player.PlayerDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerDashboardScreen.kt:112)")
                    }
                    BocciaPanels.emptyCard(AppHelpers.getPersonIcon(), StringResources.getString(2131822116, composer, 0), StringResources.getString(2131822115, composer, 0), null, StringResources.getString(2131822102, composer, 0), onClick, composer, 0, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // A star-icon empty card. Its third string, placed before onClick, comes from a
            // different id than the first two.
            15 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1925210002, changed, -1,
                            "com.elvito.ui.player.PlayerDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerDashboardScreen.kt:263)")
                    }
                    BocciaPanels.emptyCard(SharedUtils.getStarIcon(), StringResources.getString(2131822118, composer, 0), StringResources.getString(2131822117, composer, 0), null, StringResources.getString(2131822098, composer, 0), onClick, composer, 0, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // A star-icon tile with the flag false. Its first string id is lower than its second,
            // the reverse of most other tile branches.
            16 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(403840169, changed, -1,
                            "com.elvito.ui.player.PlayerDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerDashboardScreen.kt:283)")
                    }
                    BocciaPanels.actionTile(SharedUtils.getStarIcon(), StringResources.getString(2131822156, composer, 0), StringResources.getString(2131822157, composer, 0), null, null, false, onClick, composer, 0, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // The only branch that pairs the person icon with the flag true. Like the other true
            // tiles, it passes 196608 and 24.
            17 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1763875277, changed, -1,
                            "com.elvito.ui.player.PlayerDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerDashboardScreen.kt:174)")
                    }
                    BocciaPanels.actionTile(AppHelpers.getPersonIcon(), StringResources.getString(2131822108, composer, 0), StringResources.getString(2131822107, composer, 0), null, null, true, onClick, composer, 196608, 24)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // This is the last numbered branch, 18. Anything after it is handled by else.
            18 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-865218324, changed, -1,
                            "com.elvito.ui.player.PlayerDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerDashboardScreen.kt:183)")
                    }
                    BocciaPanels.actionTile(SharedUtils.getStarIcon(), StringResources.getString(2131822131, composer, 0), StringResources.getString(2131822130, composer, 0), null, null, false, onClick, composer, 0, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // This fallback renders the same way for every caseIndex outside 0 to 18, so an
                // out-of-range index still draws a card instead of failing.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(259336307, changed, -1,
                            "com.elvito.ui.player.PlayerDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerDashboardScreen.kt:214)")
                    }
                    // An empty card with the person icon and three string ids, passing 0 and 8
                    // like the other emptyCard calls.
                    BocciaPanels.emptyCard(AppHelpers.getPersonIcon(), StringResources.getString(2131822120, composer, 0), StringResources.getString(2131822119, composer, 0), null, StringResources.getString(2131822106, composer, 0), onClick, composer, 0, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
