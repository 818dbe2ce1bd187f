/*
 * Builds content for one of nine screens. invoke(composer, changed) reads the captured State and
 * casts its value to that screen's UI state type. It then derives a string from it, or in kind 1
 * an icon or progress call plus a colour, and hands the result to the drawing call. kind picks the
 * branch: 0 to 7 each have their own, and any other value uses the default, which reads
 * PlayerProfileUiState. Every branch first checks whether it may skip, then brackets its work with
 * trace events that run only while tracing is on, and returns Unit.INSTANCE.
 */
package app.ui.screens;

import app.chat.ChatUiState;
import app.customdomain.CustomDomainUiState;
import app.donations.DonateUiState;
import app.club.events.ClubEventsUiState;
import app.ui.coach.CoachProfileUiState;
import app.ui.organizer.OrganizerEventDaysUiState;
import app.ui.organizer.OrganizerEventFormUiState;
import app.ui.player.PlayerProfileUiState;
import app.ui.icons.VectorIcons;

import S.K1_2;
import S.X0_2;
import S.b3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Text and icon lambdas drawn from a screen's UI state; kind selects the screen.
public final class ScreenBodyContent implements Function2 {
    /**
     * Selects the branch. The caller must pair it with a State whose value has the matching UI
     * state type, for example 1 with ChatUiState or 2 with CustomDomainUiState. Otherwise the cast
     * in invoke throws ClassCastException.
     */
    public final int kind;
    /**
     * Read with getValue() on each run and never cached, so every run works from the current UI
     * state.
     */
    public final State state;

    /**
     * Argument order is (state, kind). Kind 8, or any value outside 0 to 7, gets the default
     * branch.
     */
    public ScreenBodyContent(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Every branch shares one frame: decode the changed mask, skip if allowed, otherwise trace
     * start, body, trace end.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int changed;
        switch (kind) {
            case 0: {
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                // Skip rule: when the low two bits of changed equal 2 and the composer reports
                // skipping, the body is not rerun and skipToGroupEnd keeps the previous output.
                // Example: changed 6 gives 6 & 3 = 2, so it may skip. changed 3 gives 3, so it
                // always runs. Every branch opens with the same test.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing calls do nothing unless a trace is running. This start is matched by
                    // the end call after the body, and the numeric key is passed as given.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(318650738, changed, -1, "com.sportshub.ui.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:233)");
                    }
                    String str = ((RegisterUiState) state.getValue()).errorMessage;
                    // The replace group wraps only the null fallback and is opened and closed on
                    // both paths. That keeps the slot layout the same whether or not errorMessage
                    // is null.
                    composer.startReplaceGroup(1242042779);
                    if (str == null) {
                        // Fallback used only when errorMessage is null: the String that b0.j_2.x
                        // returns for a fixed integer argument.
                        str = b0.j_2.x(2131822283, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Only the first argument and the composer vary. The remaining arguments are
                    // the same constants used by kinds 0, 2, 4 to 7 and default.
                    b3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(340296312, changed, -1, "com.sportshub.ui.club.chat.ChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatScreen.kt:276)");
                    }
                    long color;
                    // isSending chooses between two distinct subtrees, and each gets its own
                    // replace-group key. Switching from one to the other replaces the old content
                    // instead of reusing its slots.
                    if (((ChatUiState) state.getValue()).isSending) {
                        composer.startReplaceGroup(-2060958410);
                        K1_2.a(androidx.compose.foundation.layout.d_2.o(V.n_2.a, 20), 0L, 0.0f, 0L, 0, composer, 6, 30);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2060836301);
                        // The icon and the description string are both fetched before the colour
                        // is chosen, on every run that is not sending.
                        i0.f_2 painterUseVectorIcon = VectorIcons.getEmptyIcon();
                        String strStringResource = b0.j_2.x(2131820707, composer, 0);
                        // Colour depends on inputText: when q6.j_2.g0 returns false for it, the
                        // scheme's a_3 is used, otherwise its s. Each path opens its own nested
                        // group key, so the two reads stay apart.
                        if (!q6.j_2.g0(((ChatUiState) state.getValue()).inputText)) {
                            composer.startReplaceGroup(1457551113);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                            }
                            // consume reads the current value of the composition local S.k0_2.a.
                            // Its trace pair nests inside the outer trace for this lambda.
                            S.i0_2 colorScheme = (S.i0_2) composer.consume(S.k0_2.a);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            color = colorScheme.a_3;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1457554290);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                            }
                            S.i0_2 colorScheme2 = (S.i0_2) composer.consume(S.k0_2.a);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            color = colorScheme2.s;
                            composer.endReplaceGroup();
                        }
                        // The chosen colour reaches X0_2.a together with the icon and the
                        // description.
                        X0_2.a(painterUseVectorIcon, strStringResource, null, color, composer, 0, 4);
                        // Closes the group opened for the non-sending path. The nested colour
                        // groups have already closed, so starts and ends balance.
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(833098816, changed, -1, "com.sportshub.ui.club.domain.CustomDomainScreen.<anonymous> (CustomDomainScreen.kt:88)");
                    }
                    // domain may be null. It is replaced by an empty string before being passed as
                    // the single format argument, so b0.j_2.w never receives null here.
                    String str2 = ((CustomDomainUiState) state.getValue()).domain;
                    b3_2.b(b0.j_2.w(2131820787, 0, composer, new Object[]{str2 == null ? "" : str2}), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1675302979, changed, -1, "com.sportshub.ui.club.donations.DonateScreen.<anonymous>.<anonymous> (DonateScreen.kt:147)");
                    }
                    String strStringResourceWithKey;
                    // clubName decides between two texts. When q6.j_2.g0 returns true, the keyed
                    // helper supplies a fixed text. Otherwise b0.j_2.w receives the club name as
                    // its format argument inside its own replace group.
                    if (q6.j_2.g0(((DonateUiState) state.getValue()).clubName)) {
                        strStringResourceWithKey = app.ui.resources.StringResources.stringResourceWithKey(composer, -76938077, 2131821373, composer, 0);
                    } else {
                        composer.startReplaceGroup(-76831375);
                        strStringResourceWithKey = b0.j_2.w(2131821374, 0, composer, new Object[]{((DonateUiState) state.getValue()).clubName});
                        composer.endReplaceGroup();
                    }
                    // This call passes different integer arguments from the other branches: 2, 1,
                    // 3120 and 120830 in place of 0, 0, 0 and 131070.
                    b3_2.b(strStringResourceWithKey, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(257843785, changed, -1, "com.sportshub.ui.club.events.ClubEventsScreen.<anonymous> (ClubEventsScreen.kt:203)");
                    }
                    // Computed on every run, not only when the name is null. The sequence of calls
                    // taking the composer is therefore the same either way, and unlike kind 0 no
                    // group is opened.
                    String strStringResource2 = b0.j_2.x(2131820853, composer, 0);
                    String str3 = ((ClubEventsUiState) state.getValue()).confirmDeleteEventName;
                    // When confirmDeleteEventName is null, the fallback computed above becomes the
                    // format argument instead.
                    if (str3 == null) {
                        str3 = strStringResource2;
                    }
                    b3_2.b(b0.j_2.w(2131820854, 0, composer, new Object[]{str3}), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-124175084, changed, -1, "com.sportshub.ui.coach.CoachProfileScreen.<anonymous>.<anonymous> (CoachProfileScreen.kt:77)");
                    }
                    String strStringResourceWithKey;
                    // isEditMode picks which fixed text the keyed helper returns. The two calls
                    // pass different second arguments, keeping the alternatives apart in the
                    // composition.
                    if (((CoachProfileUiState) state.getValue()).isEditMode) {
                        strStringResourceWithKey = app.ui.resources.StringResources.stringResourceWithKey(composer, -1534444888, 2131821140, composer, 0);
                    } else {
                        strStringResourceWithKey = app.ui.resources.StringResources.stringResourceWithKey(composer, -1534334714, 2131821139, composer, 0);
                    }
                    b3_2.b(strStringResourceWithKey, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-278710676, changed, -1, "com.sportshub.ui.organizer.OrganizerEventDaysScreen.<anonymous>.<anonymous> (OrganizerEventDaysScreen.kt:69)");
                    }
                    // eventName is passed as the format argument as is, with no null substitution
                    // like the one in kind 2.
                    b3_2.b(b0.j_2.w(2131821949, 0, composer, new Object[]{((OrganizerEventDaysUiState) state.getValue()).eventName}), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(434545011, changed, -1, "com.sportshub.ui.organizer.OrganizerEventFormScreen.<anonymous>.<anonymous> (OrganizerEventFormScreen.kt:93)");
                    }
                    String strStringResourceWithKey;
                    // Same edit-mode switch as kind 5, with this screen's own pair of integer
                    // arguments.
                    if (((OrganizerEventFormUiState) state.getValue()).isEditMode) {
                        strStringResourceWithKey = app.ui.resources.StringResources.stringResourceWithKey(composer, -968985770, 2131822023, composer, 0);
                    } else {
                        strStringResourceWithKey = app.ui.resources.StringResources.stringResourceWithKey(composer, -968868652, 2131822017, composer, 0);
                    }
                    b3_2.b(strStringResourceWithKey, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles kind 8 and any value outside 0 to 7. A State holding any other UI state type
            // fails the PlayerProfileUiState cast.
            default: {
                composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1211920534, changed, -1, "com.sportshub.ui.player.PlayerProfileScreen.<anonymous>.<anonymous> (PlayerProfileScreen.kt:82)");
                    }
                    String strStringResourceWithKey;
                    if (((PlayerProfileUiState) state.getValue()).isEditMode) {
                        strStringResourceWithKey = app.ui.resources.StringResources.stringResourceWithKey(composer, -600239217, 2131822167, composer, 0);
                    } else {
                        strStringResourceWithKey = app.ui.resources.StringResources.stringResourceWithKey(composer, -600128051, 2131822165, composer, 0);
                    }
                    b3_2.b(strStringResourceWithKey, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
