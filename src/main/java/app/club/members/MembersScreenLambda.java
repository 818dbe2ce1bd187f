/*
 * Implements six small composable bodies in one Function2 and picks the body by the kind fixed in
 * the constructor. MembersScreenComposables wraps the six shared instances. Each invoke receives
 * the Composer and the changed-flags int. It skips when Compose reports that nothing changed, and
 * brackets its drawing with trace events when tracing is on. Kinds 0, 2, 3 and 4 draw an icon
 * (refresh, keyboard arrow up, action, alternate action) with a localized content description.
 * Kinds 1 and 5 draw a single localized text.
 */
package app.club.members;

import widgets.ErrorScreenWrapper;
import widgets.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.internal.util.StringResources;
import app.support2.ArrayHelpersKt;
import app.ui2.ComposeHelpers;
import app.util.AppHelpers;

public final class MembersScreenLambda implements Function2 {

    public static final MembersScreenLambda firstInstance = new MembersScreenLambda(0);
    public static final MembersScreenLambda secondInstance = new MembersScreenLambda(1);
    public static final MembersScreenLambda thirdInstance = new MembersScreenLambda(2);
    public static final MembersScreenLambda fourthInstance = new MembersScreenLambda(3);
    public static final MembersScreenLambda fifthInstance = new MembersScreenLambda(4);
    public static final MembersScreenLambda sixthInstance = new MembersScreenLambda(5);
    /**
     * Selects the body in invoke. Values 0 to 4 match their own case; any other value uses the
     * default branch, which is the text drawn by sixthInstance.
     */
    public final int kind;

    public MembersScreenLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        int i = this.kind;
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        // The second argument is the changed-flags bitmask Compose passes to composable lambdas.
        // It is cast to Number rather than Integer, so any boxed numeric type unboxes here.
        int intValue = ((Number) obj2).intValue();

        switch (i) {
            case 0:
                // A low two-bit value of 2 means the inputs are unchanged. For example, intValue 6
                // gives 6 & 3 == 2, and if the composer is also skipping, the whole group is
                // skipped and nothing is drawn. intValue 7 gives 3, so the icon is drawn.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The key matches the one MembersScreenComposables registers for this lambda, and
                // the string labels the trace event.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2112298486, intValue, -1, "com.example.app.ui.club.members.ComposableSingletons$MembersScreenKt.lambda-1.<anonymous> (MembersScreen.kt:79)");
                }

                // The default mask 12 has bits 2 and 3 set, so the third and fourth parameters,
                // passed as null and 0L, take their defaults. The 0 before it is the changed flags
                // handed to the icon.
                ErrorScreenWrapper.Icon(ComposeHelpers.getRefreshIcon(), StringResources.stringResource(2131821830, composer, 0), null, 0L, composer, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    // traceEventEnd pairs with the traceEventStart above; both are gated on the
                    // same isTraceInProgress check, so start and end stay balanced.
                    ComposerKt.traceEventEnd();
                    return unit;
                }
                return unit;
            case 1:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-953706232, intValue, -1, "com.example.app.ui.club.members.ComposableSingletons$MembersScreenKt.lambda-11.<anonymous> (MembersScreen.kt:296)");
                }

                // Mask 131070 has bits 1 through 16 set (2^17 − 2), so every parameter except the
                // string takes its default. The nulls and zeros are placeholders only.
                TextKt.Text(StringResources.stringResource(2131821815, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }
                return unit;
            case 2:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(384840712, intValue, -1, "com.example.app.ui.club.members.ComposableSingletons$MembersScreenKt.lambda-13.<anonymous> (MembersScreen.kt:380)");
                }

                // Same skip, trace and icon pattern as kind 0; only the icon and the string
                // resource differ.
                ErrorScreenWrapper.Icon(AppHelpers.getKeyboardArrowUpIcon(), StringResources.stringResource(2131821828, composer, 0), null, 0L, composer, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }
                return unit;
            case 3:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1771286711, intValue, -1, "com.example.app.ui.club.members.ComposableSingletons$MembersScreenKt.lambda-14.<anonymous> (MembersScreen.kt:388)");
                }

                // Kind 3 draws the action icon, using the same default mask 12 for modifier and
                // tint.
                ErrorScreenWrapper.Icon(ArrayHelpersKt.getActionIcon(), StringResources.stringResource(2131821816, composer, 0), null, 0L, composer, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }
                return unit;
            case 4:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(367553162, intValue, -1, "com.example.app.ui.club.members.ComposableSingletons$MembersScreenKt.lambda-15.<anonymous> (MembersScreen.kt:396)");
                }

                // Kind 4 draws the alternate action icon, with the same argument layout as the
                // other icon cases.
                ErrorScreenWrapper.Icon(ArrayHelpersKt.getAlternateActionIcon(), StringResources.stringResource(2131821812, composer, 0), null, 0L, composer, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }
                return unit;
            // Reached by kind 5 (sixthInstance) and by any kind outside 0 to 4.
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1989275105, intValue, -1, "com.example.app.ui.club.members.ComposableSingletons$MembersScreenKt.lambda-8.<anonymous> (MembersScreen.kt:271)");
                }

                // Same text call and default mask as kind 1, with a different string resource.
                TextKt.Text(StringResources.stringResource(2131821819, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }
                return unit;
        }
    }
}
