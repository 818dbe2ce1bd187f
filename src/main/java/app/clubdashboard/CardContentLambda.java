/*
 * Supplies the body of a card's action slot. Called with a Composer and change bits, it draws one
 * floating action button whose click runs a remembered DismissAction, which sets the shared
 * visible state to false and then calls onAction. The variant picks the button and its content: 0
 * and any value above 2 draw a Fab tinted from the current color scheme, each with its own inner
 * content, while 1 and 2 draw a FabIcon with one of two icon lambdas. Every branch keys the
 * remembered handler on onAction alone and returns the unit value, whether it skipped or drew.
 */
package app.clubdashboard;

import app.club.members.MembersScreenComposables;
import app.core.UnitValue;
import app.functions.Callback;
import app.functions.SuspendFunction2;
import app.theme.ColorScheme;
import app.theme.LocalColorScheme;
import app.theme.MaterialThemeUtils;
import app.theme.ThemedButtons;
import app.ui.player.RankingsComposables;

import pay.CompositionLocalKey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

/**
 * The fields are final, so a given instance always draws the same variant with the same callback
 * and the same visibility state.
 */
public final class CardContentLambda implements SuspendFunction2 {
    public final int variant;
    public final Callback onAction;
    /**
     * Passed unchanged into each DismissAction; the click writes false into this same state
     * object.
     */
    public final MutableState visible;

    public CardContentLambda(Callback onAction, MutableState visible, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.visible = visible;
    }

    // Renders the card's button; the remembered click handler hides the dialog and runs the action.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        MutableState visible = this.visible;
        Callback onAction = this.onAction;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // In Compose's change bits, a low pair equal to 2 means no parameter changed, and
                // together with getSkipping() the body can be skipped while skipToGroupEnd keeps
                // what was drawn before. For example, changedArg 6 gives 6 & 3 = 2, so a skipping
                // composer skips; changedArg 1 gives 1, so the body runs.
                if ((3 & intValue) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing calls run only while a trace is active. The start here is paired
                    // with the end after the button call, so both must stay together if the body
                    // changes.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(814566825, intValue, -1, "com.elvito.ui.club.dashboard.PendingMemberCard.<anonymous> (ClubDashboardScreen.kt:368)");
                    }
                    // The replace group brackets the remember step so its slot stays at a fixed
                    // place, and the start and end calls must stay balanced around it.
                    composer.startReplaceGroup(57632189);
                    boolean changed = composer.changed(onAction);
                    Object remembered = composer.rememberedValue();
                    // A new handler is built on the first composition, when the slot still holds
                    // the Empty sentinel, or when onAction differs from the last one seen.
                    // Otherwise the stored handler is reused, so a change to visible alone does
                    // not rebuild it.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DismissAction(onAction, visible, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback dismissAction = (Callback) remembered;
                    composer.endReplaceGroup();
                    CompositionLocalKey themeKey = MaterialThemeUtils.themeKey;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // Reading the color scheme through its composition local makes this body
                    // depend on it, so a theme change recomposes the button with the new color.
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.key);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The container color is the scheme's color field passed through colorOf, and
                    // ComposableSlots.pendingMemberCardContent fills the button.
                    ThemedButtons.Fab(dismissAction, null, false, null, MaterialThemeUtils.colorOf(colorScheme.color, 0L, composer, 0, 14), null, null, null, null, ComposableSlots.pendingMemberCardContent, composer, 805306368, 494);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Both the skip path and the draw path end here with the unit value.
                return unit;
            }

            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2028357349, intValue, -1, "com.elvito.ui.club.members.MemberCard.<anonymous> (MembersScreen.kt:276)");
                    }
                    composer.startReplaceGroup(1369783645);
                    boolean changed = composer.changed(onAction);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // This uses the same remember pattern as variant 0, but builds the handler
                        // with variant 1; FabIcon gets no color here and shows
                        // MembersScreenComposables.lambda6.
                        remembered = new DismissAction(onAction, visible, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback dismissAction = (Callback) remembered;
                    composer.endReplaceGroup();
                    ThemedButtons.FabIcon(dismissAction, null, false, null, null, null, null, null, null, MembersScreenComposables.lambda6, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }

            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(142962948, intValue, -1, "com.elvito.ui.club.members.MemberCard.<anonymous> (MembersScreen.kt:301)");
                    }
                    composer.startReplaceGroup(1369813701);
                    boolean changed = composer.changed(onAction);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // This matches variant 1 except for the remember group key, the handler
                        // variant 2 and the icon content MembersScreenComposables.lambda9.
                        remembered = new DismissAction(onAction, visible, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback dismissAction = (Callback) remembered;
                    composer.endReplaceGroup();
                    ThemedButtons.FabIcon(dismissAction, null, false, null, null, null, null, null, null, MembersScreenComposables.lambda9, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }

            // Any variant other than 0 to 2 comes here. It matches variant 0 except that
            // DismissAction gets 3 and the button shows RankingsComposables.rankingsFooterContent.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2058392027, intValue, -1, "com.elvito.ui.player.RegistrationSummaryCard.<anonymous> (PlayerDashboardScreen.kt:430)");
                    }
                    composer.startReplaceGroup(-1227856514);
                    boolean changed = composer.changed(onAction);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DismissAction(onAction, visible, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback dismissAction = (Callback) remembered;
                    composer.endReplaceGroup();
                    CompositionLocalKey themeKey = MaterialThemeUtils.themeKey;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.key);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    ThemedButtons.Fab(dismissAction, null, false, null, MaterialThemeUtils.colorOf(colorScheme.color, 0L, composer, 0, 14), null, null, null, null, RankingsComposables.rankingsFooterContent, composer, 805306368, 494);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
        }
    }
}
