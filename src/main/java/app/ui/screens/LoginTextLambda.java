/*
 * Two nested composable bodies share this one class. The outer body, built by the first
 * constructor, remembers a click action bound to the showPassword state and passes it to P1_2.g
 * along with a composable lambda. That lambda wraps a second instance, built by the second
 * constructor from the same two accessibility strings and the same MutableState, so both bodies
 * observe one shared flag. The inner body reads the flag on each run to pick an icon and its
 * description text.
 */
package app.ui.screens;

import S.P1_2;
import S.X0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.support2.ArrayHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screens.AuthScreens;

// Password visibility toggle: classId 1 draws the icon button, classId 0 draws its icon.
public final class LoginTextLambda implements Function2 {
    /**
     * Set only by which constructor runs; the two constructors take the same three values in a
     * different order.
     */
    public final int classId;
    public final MutableState $showPassword$delegate;
    public final String $accessibilityShowPassword;
    public final String $accessibilityHidePassword;

    public LoginTextLambda(MutableState showPassword, String accessibilityShowPassword, String accessibilityHidePassword) {
        this.classId = 1;
        this.$showPassword$delegate = showPassword;
        this.$accessibilityShowPassword = accessibilityShowPassword;
        this.$accessibilityHidePassword = accessibilityHidePassword;
    }

    /**
     * Only the parameter order selects classId 0 here; the outer body uses this form to build the
     * inner one.
     */
    public LoginTextLambda(String accessibilityShowPassword, String accessibilityHidePassword, MutableState showPassword) {
        this.classId = 0;
        this.$accessibilityShowPassword = accessibilityShowPassword;
        this.$accessibilityHidePassword = accessibilityHidePassword;
        this.$showPassword$delegate = showPassword;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                // The body is skipped when the low two bits of the changed mask equal 2 and the
                // composer allows skipping, e.g. 6 & 3 = 2.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-717201227, intValue, -1, "com.elvito.ui.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:168)");
                    }
                    State showPassword = this.$showPassword$delegate;
                    // Reading the state here makes this body depend on the flag: true picks
                    // passwordVisibleIcon with the show-password text, false picks
                    // passwordHiddenIcon with the hide-password text.
                    X0_2.a(((Boolean) showPassword.getValue()).booleanValue() ? ArrayHelpersKt.passwordVisibleIcon() : AuthScreens.passwordHiddenIcon(),
                            ((Boolean) showPassword.getValue()).booleanValue() ? this.$accessibilityShowPassword : this.$accessibilityHidePassword, null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1611467240, intValue, -1, "com.elvito.ui.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:164)");
                    }
                    composer.startReplaceGroup(615981686);
                    MutableState showPassword = this.$showPassword$delegate;
                    // The remembered onClick is rebuilt only when the state object differs from
                    // the recorded one or nothing is stored yet, so recompositions otherwise reuse
                    // the same Function0.
                    boolean changed = composer.changed(showPassword);
                    Object value = composer.rememberedValue();
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new StateSetterAction(showPassword, 2);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onClick = (Function0) value;
                    composer.endReplaceGroup();
                    P1_2.g(onClick, androidx.compose.foundation.layout.d_2.o(V.n_2.a, 48), false, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-717201227, true, new LoginTextLambda(this.$accessibilityShowPassword, this.$accessibilityHidePassword, showPassword), composer, 54),
                            composer, 196656, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
