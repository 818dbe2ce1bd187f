/*
 * Renders one part of a screen's layout as a two-argument composable function, and the integer
 * kind fixed at construction chooses what it emits. Leaf kinds pass onAction, an optional modifier
 * and a content lambda read from a per-screen holder class to P1_2.g. Wrapper kinds pass a first
 * content lambda and a remembered nested ScreenLambda of a paired leaf kind to T6.d_2.G, so one
 * instance builds the next level itself. Every branch first applies the Compose skip check, wraps
 * its work in composition tracing when tracing is on, and returns the same unit value. The only
 * state is the two final fields, and onAction is handed on to any nested instance.
 */
package app.ui.screens;

import app.chat.ComposableSingletons;
import app.customdomain.CustomDomainLambdas;
import app.donations.DonateScreenLambdas;
import app.club.dues.DuesItemRowLambda;
import app.club.email.ComposableLambdaCache;
import app.club.events.ClubEventsComposables;
import app.clubprofile.ClubProfileLambdas;
import app.club.settings.CampaignComposables;
import app.clubs.ScoreComposableSingletons;
import app.clubs.ProfileComposableSingletons;
import app.ui.coach.CoachSlots;
import app.ui.coach.DialogSlots;
import app.ui.coach.OrganizerSlots;
import app.ui.coach.PlayerSlots;
import app.eventdetail.EventRegisterLambdas;
import app.ui.organizer.EventDetailComposables;
import app.ui.organizer.OrganizerComposables;
import app.ui.organizer.OrganizerScreenComposables;
import app.ui.organizer.EventFormComposables;
import app.ui.organizer.EventListComposables;
import app.ui.player.PlayerComposables;

import S.P1_2;
import S.h3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambda shared by several screens; kind selects which screen part is emitted.
public final class ScreenLambda implements h6.o_2 {
  /**
   * Chooses the branch of invoke and never changes after construction, so an instance always
   * renders the same part. Values 0 to 28 have their own case, and any other value, including
   * negatives and 29 or more, falls to the default branch.
   */
  public final int kind;

  /**
   * Leaf branches pass this same h6.a reference to P1_2.g as the first argument, and wrapper
   * branches copy it into the nested ScreenLambda they create, so both levels of a screen act on
   * one shared instance.
   */
  public final h6.a onAction;

  /**
   * Parameters come in the order onAction then kind, the reverse of the field order; every wrapper
   * branch calls new ScreenLambda(onAction, N) in this order.
   */
  public ScreenLambda(h6.a onAction, int kind) {
    this.kind = kind;
    this.onAction = onAction;
  }

  /**
   * The composer calls this with the Composer and the changed flags. composerArg must be a
   * Composer and changedArg a Number, or the casts throw ClassCastException; a null changedArg
   * throws NullPointerException at intValue. Whether a branch skips or renders, it returns the
   * same unit value, so the result never shows which path ran.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // Read once into a local, so the leaf call and any nested instance in the chosen branch use
    // the same reference.
    final h6.a onAction = this.onAction;
    // companion is only used by leaf branches that build a modifier, and unit is returned by every
    // branch; both are read before the switch whatever kind is.
    final V.n_2 companion = V.n_2.a;
    final U5.B_2 unit = U5.B_2.a;
    // Cases come in two shapes. Leaf cases 0, 2 to 10, 12 to 14, 16, 17, 19, 21, 23 to 25, 27 and
    // 28 call P1_2.g. Wrapper cases 1, 11, 15, 18, 20, 22, 26 and default call T6.d_2.G with a
    // nested leaf. Renumbering a leaf means also changing the literal kind its wrapper passes.
    switch (kind) {
      case 0: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          // Only the low two bits of changed are tested. With changed = 6, 6 & 3 = 2, so when the
          // composer reports it may skip, skipToGroupEnd keeps the content emitted before and
          // nothing is rebuilt. With changed = 3 or 0 the test gives 3 or 0, and the body runs
          // even when skipping would be allowed.
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            // Tracing calls run only while composition tracing is active. The key -467773888 is
            // the same number case 1 uses to remember this leaf, and the label gives the screen
            // and source position shown in traces.
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-467773888, changed, -1, "com.elvito.ui.auth.AccountScreen.<anonymous>.<anonymous> (AccountScreen.kt:109)");
            }
            // Case 0 is a leaf that supplies a modifier, built by d_2.o from companion and 48,
            // instead of null. Compared with null-modifier leaves such as case 2, the two trailing
            // ints change from 196608 and 30 to 196656 and 28, so these three values change
            // together.
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = AccountScreenLambdas.lambda2;
            // Every leaf call has this layout: onAction first, the modifier or null second, then
            // false and two nulls, the holder's content lambda sixth, then the composer and the
            // two ints.
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            // This uses the same guard as traceEventStart, so each section opened above is closed
            // here on the render path. The skip path opens no section and closes none.
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 1 is the wrapper for the account screen. It builds case 0 as its nested content, so a
      // screen needs only one ScreenLambda of kind 1 from outside.
      case 1: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1477009199, changed, -1, "com.elvito.ui.auth.AccountScreen.<anonymous> (AccountScreen.kt:106)");
            }
            ComposableLambda content = AccountScreenLambdas.lambda1;
            // rememberComposableLambda keeps one ComposableLambda for this call site across
            // recompositions under key -467773888 and updates its block to the new
            // ScreenLambda(onAction, 0) on each pass, so the nested leaf always sees the current
            // onAction. The key is the trace key of case 0.
            ComposableLambda innerContent = ComposableLambdaKt.rememberComposableLambda(-467773888, true, new ScreenLambda(onAction, 0), composer, 54);
            // Only the first and third arguments are non-null here. Case 1 is the one wrapper
            // whose fifth argument is null, and its trailing ints are 390 and 58 where the other
            // wrappers pass 390 and 42.
            T6.d_2.G(content, null, innerContent, null, null, composer, 390, 58);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 2 is the chat screen leaf and uses the null-modifier layout, with 196608 and 30 as
      // the trailing ints. No branch of this class creates this kind.
      case 2: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(1427710003, changed, -1, "com.elvito.ui.club.chat.ChatScreen.<anonymous>.<anonymous> (ChatScreen.kt:147)");
            }
            // Holder lambdas such as this one are static fields read on every pass, so the branch
            // keeps no copy of its own.
            ComposableLambda content = ComposableSingletons.lambda10;
            P1_2.g(onAction, null, false, null, null, content, composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 3, for the custom domain screen, has the same null-modifier layout as case 2 and
      // differs only in trace key, label and content lambda. Nothing in this class creates kind 3.
      case 3: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(187568005, changed, -1, "com.elvito.ui.club.domain.CustomDomainScreen.<anonymous>.<anonymous> (CustomDomainScreen.kt:119)");
            }
            ComposableLambda content = CustomDomainLambdas.lambda5;
            P1_2.g(onAction, null, false, null, null, content, composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 4, for the donate screen, uses the modifier layout of case 0 with its own content
      // lambda. Nothing in this class builds it.
      case 4: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1655761857, changed, -1, "com.elvito.ui.club.donations.DonateScreen.<anonymous>.<anonymous> (DonateScreen.kt:158)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = DonateScreenLambdas.lambda1;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 5, for the dues screen, also builds a modifier from companion and passes 196656 and
      // 28. Its content comes from DuesItemRowLambda.
      case 5: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(699770821, changed, -1, "com.elvito.ui.club.dues.DuesScreen.<anonymous>.<anonymous> (DuesScreen.kt:196)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = DuesItemRowLambda.lambda5;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 6, for the club email screen, passes no modifier. Its content is the holder field
      // slotLambda6, and the trailing ints are 196608 and 30.
      case 6: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(2047150953, changed, -1, "com.elvito.ui.club.email.ClubEmailScreen.<anonymous>.<anonymous> (ClubEmailScreen.kt:150)");
            }
            ComposableLambda content = ComposableLambdaCache.slotLambda6;
            P1_2.g(onAction, null, false, null, null, content, composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 7, for the club events screen, uses the modifier layout. If the modifier is dropped,
      // the trailing ints must change with it to match the null-modifier leaves.
      case 7: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-477443250, changed, -1, "com.elvito.ui.club.events.ClubEventsScreen.<anonymous>.<anonymous> (ClubEventsScreen.kt:238)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = ClubEventsComposables.ClubEventsLambda5;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 8, for the club profile screen, uses the modifier layout. Like cases 4, 5 and 7 it is
      // a standalone leaf with no wrapper in this class.
      case 8: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(25389167, changed, -1, "com.elvito.ui.club.profile.ClubProfileScreen.<anonymous>.<anonymous> (ClubProfileScreen.kt:130)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = ClubProfileLambdas.lambda6;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 9, for the club settings screen, uses the null-modifier layout with a holder lambda
      // from CampaignComposables.
      case 9: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1730860377, changed, -1, "com.elvito.ui.club.settings.ClubSettingsScreen.<anonymous>.<anonymous> (ClubSettingsScreen.kt:211)");
            }
            ComposableLambda content = CampaignComposables.composableLambda11;
            P1_2.g(onAction, null, false, null, null, content, composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 10 is created only by case 11, which remembers it under key -724409793, the same
      // number as this trace key. It is a null-modifier leaf.
      case 10: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-724409793, changed, -1, "com.elvito.ui.clubs.CreateClubScreen.<anonymous>.<anonymous> (CreateClubScreen.kt:79)");
            }
            ComposableLambda content = ScoreComposableSingletons.lambda02;
            P1_2.g(onAction, null, false, null, null, content, composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 11 is the create-club wrapper and the first with the full wrapper layout that cases
      // 15, 18, 20, 22, 26 and default repeat. Only the lambdas, the keys and the nested kind
      // change between them.
      case 11: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(467626896, changed, -1, "com.elvito.ui.clubs.CreateClubScreen.<anonymous> (CreateClubScreen.kt:76)");
            }
            ComposableLambda content = ScoreComposableSingletons.lambda01;
            // The nested instance has kind 10 and the remember key is case 10's trace key. Both
            // must change together if case 10 is renumbered or given a new key.
            ComposableLambda innerContent = ComposableLambdaKt.rememberComposableLambda(-724409793, true, new ScreenLambda(onAction, 10), composer, 54);
            float thickness = h3_2.a;
            // Three longs are read from P1_2.m(composer), field a_3 first and then field b twice.
            // Together with the constant 0L, the composer and 18, they go to h3_2.c.
            long primary = P1_2.m(composer).a_3;
            long onPrimary = P1_2.m(composer).b;
            long background = P1_2.m(composer).b;
            long time = 0L;
            // The h3_2.c result becomes the fifth argument of T6.d_2.G. This is why the last int
            // is 42 here, while case 1, which passes null in that position, uses 58.
            T6.d_2.G(content, null, innerContent, null, h3_2.c(primary, onPrimary, background, time, composer, 18), composer, 390, 42);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 12, for the join-club screen, uses the null-modifier layout. It reads lambda01 from
      // ProfileComposableSingletons, not from ScoreComposableSingletons as case 11 does.
      case 12: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(188467046, changed, -1, "com.elvito.ui.clubs.JoinClubScreen.<anonymous>.<anonymous> (JoinClubScreen.kt:88)");
            }
            ComposableLambda content = ProfileComposableSingletons.lambda01;
            P1_2.g(onAction, null, false, null, null, content, composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 13, for the coach dashboard, uses the modifier layout. Like the other unpaired leaves
      // it must be constructed outside this class.
      case 13: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1591214705, changed, -1, "com.elvito.ui.coach.CoachDashboardScreen.<anonymous>.<anonymous> (CoachDashboardScreen.kt:73)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = CoachSlots.slot2;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 14 is created only by case 15 under key 892313422, which matches its trace key. It
      // uses the modifier layout.
      case 14: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(892313422, changed, -1, "com.elvito.ui.coach.CoachDirectoryScreen.<anonymous>.<anonymous> (CoachDirectoryScreen.kt:101)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = DialogSlots.slot2;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 15 is the coach directory wrapper. Its first lambda is DialogSlots.slot1, and its
      // nested leaf, case 14, reads slot2 from the same holder.
      case 15: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-316696481, changed, -1, "com.elvito.ui.coach.CoachDirectoryScreen.<anonymous> (CoachDirectoryScreen.kt:98)");
            }
            ComposableLambda content = DialogSlots.slot1;
            // Kind 14 and key 892313422 form the pair that links this wrapper to its leaf. The
            // tracked flag true and the 54 are the same in every wrapper.
            ComposableLambda innerContent = ComposableLambdaKt.rememberComposableLambda(892313422, true, new ScreenLambda(onAction, 14), composer, 54);
            float thickness = h3_2.a;
            long primary = P1_2.m(composer).a_3;
            long onPrimary = P1_2.m(composer).b;
            long background = P1_2.m(composer).b;
            long time = 0L;
            T6.d_2.G(content, null, innerContent, null, h3_2.c(primary, onPrimary, background, time, composer, 18), composer, 390, 42);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 16, for the coach profile screen, uses the modifier layout with OrganizerSlots.slot1
      // as content. No wrapper here creates kind 16.
      case 16: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(1399587538, changed, -1, "com.elvito.ui.coach.CoachProfileScreen.<anonymous>.<anonymous> (CoachProfileScreen.kt:86)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = OrganizerSlots.slot1;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 17 is created only by case 18 under key 1478364466, which matches its trace key. Its
      // content is PlayerSlots.slot2.
      case 17: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(1478364466, changed, -1, "com.elvito.ui.coach.CoachRegisterScreen.<anonymous>.<anonymous> (CoachRegisterScreen.kt:91)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = PlayerSlots.slot2;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 18 is the coach register wrapper. Its first lambda is PlayerSlots.slot1, paired with
      // slot2 in case 17.
      case 18: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1880625407, changed, -1, "com.elvito.ui.coach.CoachRegisterScreen.<anonymous> (CoachRegisterScreen.kt:88)");
            }
            ComposableLambda content = PlayerSlots.slot1;
            // This nested instance has kind 17. Changing the literal here without changing case 17
            // would render a different leaf inside this screen.
            ComposableLambda innerContent = ComposableLambdaKt.rememberComposableLambda(1478364466, true, new ScreenLambda(onAction, 17), composer, 54);
            float thickness = h3_2.a;
            long primary = P1_2.m(composer).a_3;
            long onPrimary = P1_2.m(composer).b;
            long background = P1_2.m(composer).b;
            long time = 0L;
            T6.d_2.G(content, null, innerContent, null, h3_2.c(primary, onPrimary, background, time, composer, 18), composer, 390, 42);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 19 is created only by case 20 under key 902136686. It uses the modifier layout with
      // EventRegisterLambdas.lambda2.
      case 19: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(902136686, changed, -1, "com.elvito.ui.events.EventRegisterScreen.<anonymous>.<anonymous> (EventRegisterScreen.kt:85)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = EventRegisterLambdas.lambda2;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 20 is the event register wrapper. Its first lambda is lambda1 from the same holder
      // that case 19 reads lambda2 from.
      case 20: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-782648769, changed, -1, "com.elvito.ui.events.EventRegisterScreen.<anonymous> (EventRegisterScreen.kt:82)");
            }
            ComposableLambda content = EventRegisterLambdas.lambda1;
            ComposableLambda innerContent = ComposableLambdaKt.rememberComposableLambda(902136686, true, new ScreenLambda(onAction, 19), composer, 54);
            float thickness = h3_2.a;
            long primary = P1_2.m(composer).a_3;
            long onPrimary = P1_2.m(composer).b;
            long background = P1_2.m(composer).b;
            long time = 0L;
            T6.d_2.G(content, null, innerContent, null, h3_2.c(primary, onPrimary, background, time, composer, 18), composer, 390, 42);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 21 is created only by case 22 under key -764754438, which matches its trace key. Its
      // content comes from EventDetailComposables.
      case 21: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-764754438, changed, -1, "com.elvito.ui.organizer.OrganizerDashboardScreen.<anonymous>.<anonymous> (OrganizerDashboardScreen.kt:87)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = EventDetailComposables.lambda2;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 22 is the organizer dashboard wrapper, with the same h3_2.c fifth argument and the
      // same 390 and 42 trailing ints as case 11.
      case 22: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(177972619, changed, -1, "com.elvito.ui.organizer.OrganizerDashboardScreen.<anonymous> (OrganizerDashboardScreen.kt:84)");
            }
            ComposableLambda content = EventDetailComposables.lambda1;
            ComposableLambda innerContent = ComposableLambdaKt.rememberComposableLambda(-764754438, true, new ScreenLambda(onAction, 21), composer, 54);
            float thickness = h3_2.a;
            long primary = P1_2.m(composer).a_3;
            long onPrimary = P1_2.m(composer).b;
            long background = P1_2.m(composer).b;
            long time = 0L;
            T6.d_2.G(content, null, innerContent, null, h3_2.c(primary, onPrimary, background, time, composer, 18), composer, 390, 42);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 23, for the organizer event days screen, is a standalone modifier-layout leaf.
      case 23: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1133250134, changed, -1, "com.elvito.ui.organizer.OrganizerEventDaysScreen.<anonymous>.<anonymous> (OrganizerEventDaysScreen.kt:72)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = OrganizerComposables.lambda1;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 24, for the organizer event form screen, is a standalone modifier-layout leaf. Its
      // content comes from OrganizerScreenComposables, not from EventFormComposables.
      case 24: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(377679665, changed, -1, "com.elvito.ui.organizer.OrganizerEventFormScreen.<anonymous>.<anonymous> (OrganizerEventFormScreen.kt:102)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = OrganizerScreenComposables.lambda1;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 25 is created only by case 26 under key -224388376, and its content is
      // EventFormComposables.lambda2.
      case 25: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-224388376, changed, -1, "com.elvito.ui.organizer.OrganizerRegisterScreen.<anonymous>.<anonymous> (OrganizerRegisterScreen.kt:71)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = EventFormComposables.lambda2;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 26 is the organizer register wrapper, pairing EventFormComposables.lambda1 with the
      // nested case 25.
      case 26: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-35488073, changed, -1, "com.elvito.ui.organizer.OrganizerRegisterScreen.<anonymous> (OrganizerRegisterScreen.kt:68)");
            }
            ComposableLambda content = EventFormComposables.lambda1;
            ComposableLambda innerContent = ComposableLambdaKt.rememberComposableLambda(-224388376, true, new ScreenLambda(onAction, 25), composer, 54);
            float thickness = h3_2.a;
            long primary = P1_2.m(composer).a_3;
            long onPrimary = P1_2.m(composer).b;
            long background = P1_2.m(composer).b;
            long time = 0L;
            T6.d_2.G(content, null, innerContent, null, h3_2.c(primary, onPrimary, background, time, composer, 18), composer, 390, 42);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 27, for the organizer registrations screen, is a standalone modifier-layout leaf
      // using EventListComposables.lambda2.
      case 27: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-530601247, changed, -1, "com.elvito.ui.organizer.OrganizerRegistrationsScreen.<anonymous>.<anonymous> (OrganizerRegistrationsScreen.kt:103)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = EventListComposables.lambda2;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Case 28 is created only by the default branch under key 585727666, which matches its trace
      // key. Its content is playerBodyContent.
      case 28: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(585727666, changed, -1, "com.elvito.ui.player.FindPartnersScreen.<anonymous>.<anonymous> (FindPartnersScreen.kt:72)");
            }
            V.o_2 modifier = androidx.compose.foundation.layout.d_2.o(companion, 48);
            ComposableLambda content = PlayerComposables.playerBodyContent;
            P1_2.g(onAction, modifier, false, null, null, content, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          return unit;
      }
      // Default is the find-partners wrapper and catches every kind without its own case. For
      // example, kind 29 or kind -1 renders this wrapper, so a new kind needs its own case or it
      // lands here.
      default: {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-913023231, changed, -1, "com.elvito.ui.player.FindPartnersScreen.<anonymous> (FindPartnersScreen.kt:69)");
            }
            ComposableLambda content = PlayerComposables.playerHeaderContent;
            // This nested instance has kind 28, an explicit case, so the default branch does not
            // reach itself again and each pass adds at most one nested level.
            ComposableLambda innerContent = ComposableLambdaKt.rememberComposableLambda(585727666, true, new ScreenLambda(onAction, 28), composer, 54);
            float thickness = h3_2.a;
            long primary = P1_2.m(composer).a_3;
            long onPrimary = P1_2.m(composer).b;
            long background = P1_2.m(composer).b;
            long time = 0L;
            T6.d_2.G(content, null, innerContent, null, h3_2.c(primary, onPrimary, background, time, composer, 18), composer, 390, 42);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
          
          // Returning unit after the skip path as well means callers always get the same value,
          // whichever of the 29 cases or default ran.
          return unit;
      }
    }
  }
}
