/*
 * Acts as a two-argument composable body whose behavior is fixed at construction by screenIndex.
 * Each call receives a Composer and a Number of change flags, and every branch has the same shape.
 * The branch either skips the group, when the flags and the composer allow it, or calls P1_2.i
 * with the shared content inside a trace event that has its own key. Indexes 0 to 25 each have a
 * case, and 26 or any other value falls to the default. The only state is the two final fields set
 * once by the constructor, and every path returns B_2.a.
 */
package app.ui.screens;

import S.H2_2;
import S.P1_2;

import U5.B_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import h6.o_2;

public final class ScreenContentLambda2 implements o_2 {
    /**
     * Picks the branch in invoke: values 0 to 25 have their own case, and any other value,
     * negatives included, runs the default branch.
     */
    public final int screenIndex;
    /**
     * Passed as the first argument to P1_2.i by every branch that renders. Only index 16 checks it
     * for null first; the others pass it on as it is.
     */
    public final H2_2 content;

    /**
     * The content comes first and the index second, the reverse of the field order, so swapped
     * arguments still compile only because the types differ.
     */
    public ScreenContentLambda2(H2_2 snackbarHostState, int i) {
        this.screenIndex = i;
        this.content = snackbarHostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screenIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer says it may skip. For example, changed = 6 gives 6 & 3 = 2, so
                // getSkipping() decides. Changed = 1 gives 1, so the body runs even during a
                // skipping pass.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The start and the end of the trace are guarded by the same isTraceInProgress
                    // check, so they stay paired. The key and the AccountScreen label mark this
                    // branch in traces, and a new branch needs a key of its own to stay
                    // distinguishable.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1911514797, changed, -1, "com.elvito.ui.auth.AccountScreen.<anonymous> (AccountScreen.kt:121)");
                    }
                    // Every branch except 16 makes this same call with two null middle arguments
                    // and a final 6. A change meant for all screens must be repeated in each case.
                    P1_2.i(this.content, null, null, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Tells the composer to keep this group's previous output instead of calling
                    // P1_2.i again. That is the only work done when the skip test holds.
                    composer.skipToGroupEnd();
                }
                return B_2.a;
            // Index 1 repeats index 0's skip test, trace bracket and call, and differs only in its
            // trace key and the ForgotPasswordScreen label.
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1773758910, changed2, -1, "com.elvito.ui.auth.ForgotPasswordScreen.<anonymous> (ForgotPasswordScreen.kt:69)");
                    }
                    P1_2.i(this.content, null, null, composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return B_2.a;
            // Index 2 has the same skip-or-render shape as index 0, traced under its own key with
            // the LoginScreen label. The content and the final 6 are unchanged.
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1533750925, changed3, -1, "com.elvito.ui.auth.LoginScreen.<anonymous> (LoginScreen.kt:96)");
                    }
                    P1_2.i(this.content, null, null, composer3, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return B_2.a;
            // Index 3 renders the same shared content through P1_2.i; only its trace key and the
            // RegisterScreen label set it apart.
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1425593605, changed4, -1, "com.elvito.ui.auth.RegisterScreen.<anonymous> (RegisterScreen.kt:109)");
                    }
                    P1_2.i(this.content, null, null, composer4, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return B_2.a;
            // Index 4 follows index 0 step for step, with a separate trace key and the
            // ResetPasswordScreen label.
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Number) obj2).intValue();
                if ((changed5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1155659076, changed5, -1, "com.elvito.ui.auth.ResetPasswordScreen.<anonymous> (ResetPasswordScreen.kt:80)");
                    }
                    P1_2.i(this.content, null, null, composer5, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return B_2.a;
            // Index 5 keeps the same skip condition and call, and its trace event carries the
            // CustomDomainScreen label.
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Number) obj2).intValue();
                if ((changed6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(641235032, changed6, -1, "com.elvito.ui.club.domain.CustomDomainScreen.<anonymous> (CustomDomainScreen.kt:139)");
                    }
                    P1_2.i(this.content, null, null, composer6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return B_2.a;
            // Index 6 has a body identical to index 0's, tagged in traces with the DonateScreen
            // label and its own key.
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Number) obj2).intValue();
                if ((changed7 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(856351244, changed7, -1, "com.elvito.ui.club.donations.DonateScreen.<anonymous> (DonateScreen.kt:184)");
                    }
                    P1_2.i(this.content, null, null, composer7, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return B_2.a;
            // Index 7 uses the same guard and the same P1_2.i arguments, and traces show the
            // DuesScreen label.
            case 7:
                Composer composer8 = (Composer) obj;
                int changed8 = ((Number) obj2).intValue();
                if ((changed8 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(682653720, changed8, -1, "com.elvito.ui.club.dues.DuesScreen.<anonymous> (DuesScreen.kt:222)");
                    }
                    P1_2.i(this.content, null, null, composer8, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return B_2.a;
            // Index 8 follows the same flow, traced with the ClubEmailScreen label.
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = ((Number) obj2).intValue();
                if ((changed9 & 3) != 2 || !composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1886574012, changed9, -1, "com.elvito.ui.club.email.ClubEmailScreen.<anonymous> (ClubEmailScreen.kt:170)");
                    }
                    P1_2.i(this.content, null, null, composer9, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return B_2.a;
            // Index 9 renders the unchanged content under the ClubEventsScreen trace label. Each
            // case is self-contained code, so editing one leaves the others as they were.
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = ((Number) obj2).intValue();
                if ((changed10 & 3) != 2 || !composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-617445279, changed10, -1, "com.elvito.ui.club.events.ClubEventsScreen.<anonymous> (ClubEventsScreen.kt:264)");
                    }
                    P1_2.i(this.content, null, null, composer10, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return B_2.a;
            // Index 10 uses the same skip test and call, traced as ClubProfileScreen.
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = ((Number) obj2).intValue();
                if ((changed11 & 3) != 2 || !composer11.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(907043842, changed11, -1, "com.elvito.ui.club.profile.ClubProfileScreen.<anonymous> (ClubProfileScreen.kt:156)");
                    }
                    P1_2.i(this.content, null, null, composer11, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return B_2.a;
            // Index 11 uses the same skip test and call, traced as ClubSettingsScreen.
            case 11:
                Composer composer12 = (Composer) obj;
                int changed12 = ((Number) obj2).intValue();
                if ((changed12 & 3) != 2 || !composer12.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(190779514, changed12, -1, "com.elvito.ui.club.settings.ClubSettingsScreen.<anonymous> (ClubSettingsScreen.kt:231)");
                    }
                    P1_2.i(this.content, null, null, composer12, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return B_2.a;
            // Index 12 has the same shape and content argument, traced with the
            // CoachDashboardScreen label.
            case 12:
                Composer composer13 = (Composer) obj;
                int changed13 = ((Number) obj2).intValue();
                if ((changed13 & 3) != 2 || !composer13.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-799984478, changed13, -1, "com.elvito.ui.coach.CoachDashboardScreen.<anonymous> (CoachDashboardScreen.kt:103)");
                    }
                    P1_2.i(this.content, null, null, composer13, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return B_2.a;
            // Index 13 has the same shape, traced with the CoachDirectoryScreen label and its own
            // key.
            case 13:
                Composer composer14 = (Composer) obj;
                int changed14 = ((Number) obj2).intValue();
                if ((changed14 & 3) != 2 || !composer14.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2104566303, changed14, -1, "com.elvito.ui.coach.CoachDirectoryScreen.<anonymous> (CoachDirectoryScreen.kt:118)");
                    }
                    P1_2.i(this.content, null, null, composer14, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return B_2.a;
            // Index 14 has the same shape, traced with the CoachProfileScreen label.
            case 14:
                Composer composer15 = (Composer) obj;
                int changed15 = ((Number) obj2).intValue();
                if ((changed15 & 3) != 2 || !composer15.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1853254565, changed15, -1, "com.elvito.ui.coach.CoachProfileScreen.<anonymous> (CoachProfileScreen.kt:103)");
                    }
                    P1_2.i(this.content, null, null, composer15, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return B_2.a;
            // Index 15 has the same shape, traced with the CoachRegisterScreen label.
            case 15:
                Composer composer16 = (Composer) obj;
                int changed16 = ((Number) obj2).intValue();
                if ((changed16 & 3) != 2 || !composer16.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1091162943, changed16, -1, "com.elvito.ui.coach.CoachRegisterScreen.<anonymous> (CoachRegisterScreen.kt:108)");
                    }
                    P1_2.i(this.content, null, null, composer16, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return B_2.a;
            // Index 16 is the only branch that tolerates a null content and passes 0 instead of 6
            // as the last argument to P1_2.i.
            case 16:
                Composer composer17 = (Composer) obj;
                int changed17 = ((Number) obj2).intValue();
                if ((changed17 & 3) != 2 || !composer17.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-685291681, changed17, -1, "com.elvito.ui.components.BocciaScreenScaffold.<anonymous> (BocciaScreenScaffold.kt:35)");
                    }
                    // Reads the field into a local so that the null check and the call use the
                    // same value.
                    H2_2 snackbarHostState = this.content;
                    // When content is null, nothing is rendered, but the trace bracket still
                    // closes and the branch still returns B_2.a.
                    if (snackbarHostState != null) {
                        P1_2.i(snackbarHostState, null, null, composer17, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return B_2.a;
            // Index 17 is back to the common shape with flag 6 and no null check, traced as
            // EventRegisterScreen.
            case 17:
                Composer composer18 = (Composer) obj;
                int changed18 = ((Number) obj2).intValue();
                if ((changed18 & 3) != 2 || !composer18.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-437820607, changed18, -1, "com.elvito.ui.events.EventRegisterScreen.<anonymous> (EventRegisterScreen.kt:102)");
                    }
                    P1_2.i(this.content, null, null, composer18, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return B_2.a;
            // Index 18 has the common shape, traced as OrganizerDashboardScreen.
            case 18:
                Composer composer19 = (Composer) obj;
                int changed19 = ((Number) obj2).intValue();
                if ((changed19 & 3) != 2 || !composer19.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(176138253, changed19, -1, "com.elvito.ui.organizer.OrganizerDashboardScreen.<anonymous> (OrganizerDashboardScreen.kt:114)");
                    }
                    P1_2.i(this.content, null, null, composer19, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return B_2.a;
            // Index 19 has the common shape, traced as OrganizerEventDaysScreen.
            case 19:
                Composer composer20 = (Composer) obj;
                int changed20 = ((Number) obj2).intValue();
                if ((changed20 & 3) != 2 || !composer20.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-517885379, changed20, -1, "com.elvito.ui.organizer.OrganizerEventDaysScreen.<anonymous> (OrganizerEventDaysScreen.kt:89)");
                    }
                    P1_2.i(this.content, null, null, composer20, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return B_2.a;
            // Index 20 has the common shape, traced as OrganizerEventFormScreen.
            case 20:
                Composer composer21 = (Composer) obj;
                int changed21 = ((Number) obj2).intValue();
                if ((changed21 & 3) != 2 || !composer21.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-423801852, changed21, -1, "com.elvito.ui.organizer.OrganizerEventFormScreen.<anonymous> (OrganizerEventFormScreen.kt:119)");
                    }
                    P1_2.i(this.content, null, null, composer21, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return B_2.a;
            // Index 21 has the common shape, traced as OrganizerRegisterScreen.
            case 21:
                Composer composer22 = (Composer) obj;
                int changed22 = ((Number) obj2).intValue();
                if ((changed22 & 3) != 2 || !composer22.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(534783733, changed22, -1, "com.elvito.ui.organizer.OrganizerRegisterScreen.<anonymous> (OrganizerRegisterScreen.kt:88)");
                    }
                    P1_2.i(this.content, null, null, composer22, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return B_2.a;
            // Index 22 has the common shape, traced as OrganizerRegistrationsScreen.
            case 22:
                Composer composer23 = (Composer) obj;
                int changed23 = ((Number) obj2).intValue();
                if ((changed23 & 3) != 2 || !composer23.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1955193100, changed23, -1, "com.elvito.ui.organizer.OrganizerRegistrationsScreen.<anonymous> (OrganizerRegistrationsScreen.kt:165)");
                    }
                    P1_2.i(this.content, null, null, composer23, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer23.skipToGroupEnd();
                }
                return B_2.a;
            // Index 23 has the common shape, traced as FindPartnersScreen.
            case 23:
                Composer composer24 = (Composer) obj;
                int changed24 = ((Number) obj2).intValue();
                if ((changed24 & 3) != 2 || !composer24.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1764503615, changed24, -1, "com.elvito.ui.player.FindPartnersScreen.<anonymous> (FindPartnersScreen.kt:89)");
                    }
                    P1_2.i(this.content, null, null, composer24, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer24.skipToGroupEnd();
                }
                return B_2.a;
            // Index 24 has the common shape, traced as PlayerProfileScreen.
            case 24:
                Composer composer25 = (Composer) obj;
                int changed25 = ((Number) obj2).intValue();
                if ((changed25 & 3) != 2 || !composer25.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2024469125, changed25, -1, "com.elvito.ui.player.PlayerProfileScreen.<anonymous> (PlayerProfileScreen.kt:108)");
                    }
                    P1_2.i(this.content, null, null, composer25, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer25.skipToGroupEnd();
                }
                return B_2.a;
            // Index 25 is the last explicit case, with the common shape, traced as
            // PlayerRegisterScreen.
            case 25:
                Composer composer26 = (Composer) obj;
                int changed26 = ((Number) obj2).intValue();
                if ((changed26 & 3) != 2 || !composer26.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-466853461, changed26, -1, "com.elvito.ui.player.PlayerRegisterScreen.<anonymous> (PlayerRegisterScreen.kt:100)");
                    }
                    P1_2.i(this.content, null, null, composer26, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer26.skipToGroupEnd();
                }
                return B_2.a;
            // Covers index 26 and every value outside 0 to 25, so an unexpected index still
            // renders the content, traced with the RankingsScreen label. A new index needs its own
            // case added before this one, or it silently lands here.
            default:
                Composer composer27 = (Composer) obj;
                int changed27 = ((Number) obj2).intValue();
                if ((changed27 & 3) != 2 || !composer27.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-198012218, changed27, -1, "com.elvito.ui.player.RankingsScreen.<anonymous> (RankingsScreen.kt:108)");
                    }
                    P1_2.i(this.content, null, null, composer27, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer27.skipToGroupEnd();
                }
                return B_2.a;
        }
    }
}
