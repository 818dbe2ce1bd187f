/*
 * Holds the content blocks of several composable screens behind one two-argument interface. The
 * index chosen at construction selects the block that invoke runs, and the MutableState supplies
 * the value each block reads or hands on. Even cases 0 to 6 show an icon and a label picked by the
 * state's boolean value. Odd cases 1 to 7 each remember an action built from the state and pass a
 * fresh instance of this class, with the matching even index, as content to P1_2.g. Cases 8 to 11,
 * 13, 14, 19 and 21 remember an action once and pass a fixed content lambda to P1_2.j. Cases 12,
 * 15 to 18, 20 and the default hand the state's value to the dropdown trailing icon.
 */
package app.ui.screens;

import S.Dropdown;
import S.ErrorScreenWrapper;
import S.P1_2;
import resources.StringResources;
import icons.VectorIcons;
import U5.B_2;
import ui.ModifierCompanion;
import app.support2.ArrayHelpersKt;
import app.chat.ComposableSingletons;
import app.clubdashboard.ComposableSlots;
import app.club.dues.DuesItemRowLambda;
import app.club.members.MembersScreenComposables;
import app.ui.coach.SetFlagAction;
import app.navigation2.NavGraphLambdas;
import app.ui.player.RankingsComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable content lambdas of several screens; the index picks which one runs.
public final class ScreenContentLambda4 implements h6.o_2 {
    /**
     * Chooses the branch of the switch in invoke and never changes after construction. Values 0 to
     * 21 each have their own case. Any other value, such as 22 or a negative number, falls to the
     * default branch, which draws a dropdown trailing icon.
     */
    public final int index;
    /**
     * The one state object every branch works with. Cases 1, 3, 5 and 7 pass this same reference
     * to the nested instance they create, so the remembered action and the inner icon block see
     * one shared value.
     */
    public final MutableState state;

    /**
     * The parameters come in the order state, then index, which is the reverse of the field order.
     * For example, case 1 builds its content as new ScreenContentLambda4(mutableState, 0).
     */
    public ScreenContentLambda4(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both fields are copied to locals once, so every case below reads the same index and
        // state for this call.
        int i = this.index;
        MutableState mutableState = this.state;
        // Each branch starts the same way. It casts obj to Composer and obj2 to Number, so a
        // caller passing other types gets a ClassCastException before anything is emitted.
        switch (i) {
            // Inner content for case 1. It shows an icon and a label that follow the state's
            // boolean value.
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue16 = ((Number) obj2).intValue();
                // Compose's changed mask keeps its low two bits for this call. For example, a mask
                // of 6 gives 6 & 3 = 2, and if the composer also reports that it may skip, the
                // whole group is skipped and nothing is redrawn. A mask of 1 gives 1 & 3 = 1, so
                // the body runs.
                if ((iIntValue16 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and trace end are each guarded by isTraceInProgress. The tracing
                    // state is read separately at each point.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-341139921, iIntValue16, -1, "com.elvito.ui.auth.AccountScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AccountScreen.kt:297)");
                    }
                    // The state is read twice, once for the icon and once for the label, and both
                    // reads see the same value within this pass. Reading it during composition
                    // ties this block to the state, so flipping it recomposes the block. With
                    // true, it uses ArrayHelpersKt.iconWhenOn and the first string id; with false,
                    // VectorIcons.iconWhenOff and the second. A null value throws
                    // NullPointerException on booleanValue, and a non-Boolean value throws
                    // ClassCastException.
                    ErrorScreenWrapper.icon(((Boolean) mutableState.getValue()).booleanValue() ? ArrayHelpersKt.iconWhenOn() : VectorIcons.iconWhenOff(), ((Boolean) mutableState.getValue()).booleanValue() ? StringResources.groupedString(composer, 696381955, 2131820577, composer, 0) : StringResources.groupedString(composer, 696384707, 2131820605, composer, 0), null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Every branch returns this same value, whether it drew content or skipped.
                return B_2.a;
            // Wraps case 0. It remembers an action tied to the state and hands it, together with
            // case 0 as content, to P1_2.g.
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue1 = ((Number) obj2).intValue();
                if ((iIntValue1 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-41789038, iIntValue1, -1, "com.elvito.ui.auth.AccountScreen.<anonymous>.<anonymous>.<anonymous> (AccountScreen.kt:293)");
                    }
                    // The remember lookup sits inside a replace group with its own key. The
                    // matching endReplaceGroup must run before the call below, or the composer's
                    // groups are left unbalanced.
                    composer2.startReplaceGroup(1645256);
                    // changed is true when a different state object arrives than on the last pass.
                    // That forces the action to be rebuilt, so it never keeps pointing at an old
                    // state.
                    boolean zChanged = composer2.changed(mutableState);
                    Object objRememberedValue = composer2.rememberedValue();
                    // The Empty check covers the first composition, when this slot has never held
                    // a value. Either condition replaces the cached action and stores it back.
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new StateSetterAction(mutableState, 0);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    // The remembered slot holds Object, so it is cast back to the action type that
                    // P1_2.g expects.
                    h6.a function0 = (h6.a) objRememberedValue;
                    composer2.endReplaceGroup();
                    // The nested instance gets index 0, and its remember key -341139921 matches
                    // the key case 0 passes to traceEventStart. Keeping the key stable lets the
                    // remembered composable lambda persist across recompositions instead of being
                    // recreated each pass.
                    P1_2.g(function0, androidx.compose.foundation.layout.d_2.o(ModifierCompanion.INSTANCE, 48), false, null, null, ComposableLambdaKt.rememberComposableLambda(-341139921, true, new ScreenContentLambda4(mutableState, 0), composer2, 54), composer2, 196656, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Same pattern as case 0: the icon and the label follow the state. Only the group keys
            // and the two string ids differ. Case 3 nests it as its content.
            case 2:
                Composer composer22 = (Composer) obj;
                int iIntValue17 = ((Number) obj2).intValue();
                if ((iIntValue17 & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1676513650, iIntValue17, -1, "com.elvito.ui.auth.AccountScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AccountScreen.kt:336)");
                    }
                    // As in case 0, a null state throws on unboxing, and true selects iconWhenOn
                    // with the first of the two string ids.
                    ErrorScreenWrapper.icon(((Boolean) mutableState.getValue()).booleanValue() ? ArrayHelpersKt.iconWhenOn() : VectorIcons.iconWhenOff(), ((Boolean) mutableState.getValue()).booleanValue() ? StringResources.groupedString(composer22, 696446239, 2131820578, composer22, 0) : StringResources.groupedString(composer22, 696448863, 2131820606, composer22, 0), null, 0L, composer22, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Mirrors case 1. It builds a StateSetterAction with selector 1 and nests case 2 as
            // content under key -1676513650, which matches case 2's trace key.
            case 3:
                Composer composer3 = (Composer) obj;
                int iIntValue18 = ((Number) obj2).intValue();
                if ((iIntValue18 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1377162767, iIntValue18, -1, "com.elvito.ui.auth.AccountScreen.<anonymous>.<anonymous>.<anonymous> (AccountScreen.kt:332)");
                    }
                    composer3.startReplaceGroup(1710048);
                    boolean zChanged2 = composer3.changed(mutableState);
                    Object objRememberedValue2 = composer3.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        // The second constructor argument differs per case: 0 in case 1, 1 here,
                        // then 3, 4, 7, 8, 11, 15, 20 and 21 further down. What each value selects
                        // is decided inside StateSetterAction.
                        objRememberedValue2 = new StateSetterAction(mutableState, 1);
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    h6.a function02 = (h6.a) objRememberedValue2;
                    composer3.endReplaceGroup();
                    // Index 2 here must stay paired with key -1676513650. Changing one without the
                    // other gives a lambda whose remember key no longer matches the block it runs.
                    P1_2.g(function02, androidx.compose.foundation.layout.d_2.o(ModifierCompanion.INSTANCE, 48), false, null, null, ComposableLambdaKt.rememberComposableLambda(-1676513650, true, new ScreenContentLambda4(mutableState, 2), composer3, 54), composer3, 196656, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Icon and label block nested by case 5. Its two string ids are the same pair case 6
            // uses, but its group keys differ.
            case 4:
                Composer composer4 = (Composer) obj;
                int iIntValue19 = ((Number) obj2).intValue();
                if ((iIntValue19 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1856347899, iIntValue19, -1, "com.elvito.ui.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:213)");
                    }
                    // True picks iconWhenOn and string id 2131822277; false picks iconWhenOff and
                    // 2131822286.
                    ErrorScreenWrapper.icon(((Boolean) mutableState.getValue()).booleanValue() ? ArrayHelpersKt.iconWhenOn() : VectorIcons.iconWhenOff(), ((Boolean) mutableState.getValue()).booleanValue() ? StringResources.groupedString(composer4, 972269852, 2131822277, composer4, 0) : StringResources.groupedString(composer4, 972272444, 2131822286, composer4, 0), null, 0L, composer4, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Wraps case 4 in the same way cases 1 and 3 wrap their inner blocks, using
            // replace-group key 1242005332.
            case 5:
                Composer composer5 = (Composer) obj;
                int iIntValue20 = ((Number) obj2).intValue();
                if ((iIntValue20 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1268919358, iIntValue20, -1, "com.elvito.ui.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:209)");
                    }
                    composer5.startReplaceGroup(1242005332);
                    boolean zChanged3 = composer5.changed(mutableState);
                    Object objRememberedValue3 = composer5.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        // Selector 3 is passed to StateSetterAction. The action is rebuilt only
                        // when changed reports a new state object, or on first composition.
                        objRememberedValue3 = new StateSetterAction(mutableState, 3);
                        composer5.updateRememberedValue(objRememberedValue3);
                    }
                    h6.a function03 = (h6.a) objRememberedValue3;
                    composer5.endReplaceGroup();
                    // Index 4 and key -1856347899 correspond to case 4's trace key.
                    P1_2.g(function03, androidx.compose.foundation.layout.d_2.o(ModifierCompanion.INSTANCE, 48), false, null, null, ComposableLambdaKt.rememberComposableLambda(-1856347899, true, new ScreenContentLambda4(mutableState, 4), composer5, 54), composer5, 196656, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Icon and label block nested by case 7. It reuses the string ids of case 4 under
            // different group keys, so both blocks render the same texts for the same state.
            case 6:
                Composer composer6 = (Composer) obj;
                int iIntValue21 = ((Number) obj2).intValue();
                if ((iIntValue21 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(71009465, iIntValue21, -1, "com.elvito.ui.auth.ResetPasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ResetPasswordScreen.kt:147)");
                    }
                    // The state is read twice here as well. Both reads return the same value
                    // during one composition pass, so the icon and the label cannot disagree.
                    ErrorScreenWrapper.icon(((Boolean) mutableState.getValue()).booleanValue() ? ArrayHelpersKt.iconWhenOn() : VectorIcons.iconWhenOff(), ((Boolean) mutableState.getValue()).booleanValue() ? StringResources.groupedString(composer6, 1900814495, 2131822277, composer6, 0) : StringResources.groupedString(composer6, 1900817215, 2131822286, composer6, 0), null, 0L, composer6, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Last of the wrapping cases. It builds a StateSetterAction with selector 4 and nests
            // case 6.
            case 7:
                Composer composer7 = (Composer) obj;
                int iIntValue22 = ((Number) obj2).intValue();
                if ((iIntValue22 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1155274276, iIntValue22, -1, "com.elvito.ui.auth.ResetPasswordScreen.<anonymous>.<anonymous>.<anonymous> (ResetPasswordScreen.kt:143)");
                    }
                    composer7.startReplaceGroup(-1432833961);
                    boolean zChanged4 = composer7.changed(mutableState);
                    Object objRememberedValue4 = composer7.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new StateSetterAction(mutableState, 4);
                        composer7.updateRememberedValue(objRememberedValue4);
                    }
                    h6.a function04 = (h6.a) objRememberedValue4;
                    composer7.endReplaceGroup();
                    // Index 6 pairs with key 71009465, which is the trace key case 6 uses.
                    P1_2.g(function04, androidx.compose.foundation.layout.d_2.o(ModifierCompanion.INSTANCE, 48), false, null, null, ComposableLambdaKt.rememberComposableLambda(71009465, true, new ScreenContentLambda4(mutableState, 6), composer7, 54), composer7, 196656, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // From here the pattern changes. The action is passed to P1_2.j together with a
            // content lambda defined elsewhere, and this branch does not read the state itself.
            case 8:
                Composer composer8 = (Composer) obj;
                int iIntValue23 = ((Number) obj2).intValue();
                if ((iIntValue23 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(567585169, iIntValue23, -1, "com.elvito.ui.club.chat.ChatScreen.<anonymous> (ChatScreen.kt:110)");
                    }
                    // No changed check keys this remember, unlike cases 1 to 7. The action created
                    // on first composition is reused on every later pass at this point.
                    composer8.startReplaceGroup(-823003420);
                    Object objRememberedValue5 = composer8.rememberedValue();
                    // Only an empty slot triggers creation. The action built with selector 7 then
                    // stays cached for as long as this group remains in the composition.
                    if (objRememberedValue5 == Composer.Companion.getEmpty()) {
                        objRememberedValue5 = new StateSetterAction(mutableState, 7);
                        composer8.updateRememberedValue(objRememberedValue5);
                    }
                    h6.a function05 = (h6.a) objRememberedValue5;
                    composer8.endReplaceGroup();
                    // The content is the fixed ComposableSingletons.lambda2 rather than a new
                    // instance of this class. This case depends on the state only through the
                    // action.
                    P1_2.j(function05, null, false, null, null, null, null, null, null, ComposableSingletons.lambda2, composer8, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Same shape as case 8, with selector 8 and content ComposableSingletons.lambda6.
            case 9:
                Composer composer9 = (Composer) obj;
                int iIntValue24 = ((Number) obj2).intValue();
                if ((iIntValue24 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-43130612, iIntValue24, -1, "com.elvito.ui.club.chat.ChatScreen.<anonymous>.<anonymous> (ChatScreen.kt:133)");
                    }
                    composer9.startReplaceGroup(-945187650);
                    Object objRememberedValue6 = composer9.rememberedValue();
                    if (objRememberedValue6 == Composer.Companion.getEmpty()) {
                        objRememberedValue6 = new StateSetterAction(mutableState, 8);
                        composer9.updateRememberedValue(objRememberedValue6);
                    }
                    h6.a function06 = (h6.a) objRememberedValue6;
                    composer9.endReplaceGroup();
                    // The two trailing integer arguments are the same as in case 8 and every other
                    // P1_2.j call here. Only the action and the content lambda change between
                    // these cases.
                    P1_2.j(function06, null, false, null, null, null, null, null, null, ComposableSingletons.lambda6, composer9, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Remembers a StateSetterAction with selector 11 once and passes it with
            // ComposableSlots.pendingMemberButtonContent to P1_2.j.
            case 10:
                Composer composer10 = (Composer) obj;
                int iIntValue25 = ((Number) obj2).intValue();
                if ((iIntValue25 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1108683605, iIntValue25, -1, "com.elvito.ui.club.dashboard.PendingMemberCard.<anonymous> (ClubDashboardScreen.kt:379)");
                    }
                    composer10.startReplaceGroup(57645230);
                    Object objRememberedValue7 = composer10.rememberedValue();
                    if (objRememberedValue7 == Composer.Companion.getEmpty()) {
                        // As in case 8, the action is created only when the slot is empty and is
                        // not rebuilt if a different state object is supplied later.
                        objRememberedValue7 = new StateSetterAction(mutableState, 11);
                        composer10.updateRememberedValue(objRememberedValue7);
                    }
                    h6.a function07 = (h6.a) objRememberedValue7;
                    composer10.endReplaceGroup();
                    P1_2.j(function07, null, false, null, null, null, null, null, null, ComposableSlots.pendingMemberButtonContent, composer10, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Same P1_2.j pattern, with selector 15 and DuesItemRowLambda.duesButtonContent as
            // content.
            case 11:
                Composer composer11 = (Composer) obj;
                int iIntValue26 = ((Number) obj2).intValue();
                if ((iIntValue26 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1690830961, iIntValue26, -1, "com.elvito.ui.club.dues.DuesScreen.<anonymous>.<anonymous> (DuesScreen.kt:178)");
                    }
                    composer11.startReplaceGroup(-1486265893);
                    Object objRememberedValue8 = composer11.rememberedValue();
                    if (objRememberedValue8 == Composer.Companion.getEmpty()) {
                        // The replace-group key -1486265893 keeps this cached action separate from
                        // the other cases' remembered slots.
                        objRememberedValue8 = new StateSetterAction(mutableState, 15);
                        composer11.updateRememberedValue(objRememberedValue8);
                    }
                    h6.a function08 = (h6.a) objRememberedValue8;
                    composer11.endReplaceGroup();
                    P1_2.j(function08, null, false, null, null, null, null, null, null, DuesItemRowLambda.duesButtonContent, composer11, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // First of the dropdown branches. It passes the state's value straight to the trailing
            // icon.
            case 12:
                Composer composer12 = (Composer) obj;
                int iIntValue27 = ((Number) obj2).intValue();
                if ((iIntValue27 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(714027368, iIntValue27, -1, "com.elvito.ui.club.events.EventTypeDropdown.<anonymous>.<anonymous> (ClubEventsScreen.kt:1119)");
                    }
                    // The value is cast to Boolean but not unboxed, so a null state reaches
                    // trailingIcon as null instead of failing here. A non-Boolean value still
                    // throws ClassCastException. Reading the state here makes the icon recompose
                    // when the value changes.
                    Dropdown.INSTANCE.trailingIcon((Boolean) mutableState.getValue(), null, composer12, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // P1_2.j pattern with selector 20 and MembersScreenComposables.lambda7 as content.
            case 13:
                Composer composer13 = (Composer) obj;
                int iIntValue28 = ((Number) obj2).intValue();
                if ((iIntValue28 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2008816227, iIntValue28, -1, "com.elvito.ui.club.members.MemberCard.<anonymous> (MembersScreen.kt:286)");
                    }
                    composer13.startReplaceGroup(1369794542);
                    Object objRememberedValue9 = composer13.rememberedValue();
                    if (objRememberedValue9 == Composer.Companion.getEmpty()) {
                        // Created once per composition slot. Case 14 uses selector 21 under a
                        // different group key, so the two actions are cached separately.
                        objRememberedValue9 = new StateSetterAction(mutableState, 20);
                        composer13.updateRememberedValue(objRememberedValue9);
                    }
                    h6.a function09 = (h6.a) objRememberedValue9;
                    composer13.endReplaceGroup();
                    P1_2.j(function09, null, false, null, null, null, null, null, null, MembersScreenComposables.lambda7, composer13, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Same as case 13 except for selector 21, group key 1369824978 and content
            // MembersScreenComposables.lambda10.
            case 14:
                Composer composer14 = (Composer) obj;
                int iIntValue29 = ((Number) obj2).intValue();
                if ((iIntValue29 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1742112006, iIntValue29, -1, "com.elvito.ui.club.members.MemberCard.<anonymous> (MembersScreen.kt:311)");
                    }
                    composer14.startReplaceGroup(1369824978);
                    Object objRememberedValue10 = composer14.rememberedValue();
                    if (objRememberedValue10 == Composer.Companion.getEmpty()) {
                        // Only the first composition builds this action. Later passes take it from
                        // the slot.
                        objRememberedValue10 = new StateSetterAction(mutableState, 21);
                        composer14.updateRememberedValue(objRememberedValue10);
                    }
                    h6.a function010 = (h6.a) objRememberedValue10;
                    composer14.endReplaceGroup();
                    P1_2.j(function010, null, false, null, null, null, null, null, null, MembersScreenComposables.lambda10, composer14, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Dropdown trailing icon, identical in behaviour to case 12. Only the group and trace
            // keys differ.
            case 15:
                Composer composer15 = (Composer) obj;
                int iIntValue30 = ((Number) obj2).intValue();
                if ((iIntValue30 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1248916683, iIntValue30, -1, "com.elvito.ui.clubs.SessionTypeDropdown.<anonymous>.<anonymous> (CreateClubScreen.kt:416)");
                    }
                    Dropdown.INSTANCE.trailingIcon((Boolean) mutableState.getValue(), null, composer15, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Another dropdown trailing icon with the same null and cast rules as case 12.
            case 16:
                Composer composer16 = (Composer) obj;
                int iIntValue31 = ((Number) obj2).intValue();
                if ((iIntValue31 & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1444639035, iIntValue31, -1, "com.elvito.ui.clubs.DropdownSelector.<anonymous>.<anonymous> (JoinClubScreen.kt:435)");
                    }
                    Dropdown.INSTANCE.trailingIcon((Boolean) mutableState.getValue(), null, composer16, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Dropdown trailing icon. It subscribes to the state by reading it during composition.
            case 17:
                Composer composer17 = (Composer) obj;
                int iIntValue32 = ((Number) obj2).intValue();
                if ((iIntValue32 & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2060349497, iIntValue32, -1, "com.elvito.ui.coach.PairDropdownField.<anonymous>.<anonymous> (CoachRegisterScreen.kt:338)");
                    }
                    Dropdown.INSTANCE.trailingIcon((Boolean) mutableState.getValue(), null, composer17, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Dropdown trailing icon, again driven only by the state's current value.
            case 18:
                Composer composer18 = (Composer) obj;
                int iIntValue33 = ((Number) obj2).intValue();
                if ((iIntValue33 & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1082091055, iIntValue33, -1, "com.elvito.ui.coach.SimpleDropdownField.<anonymous>.<anonymous> (CoachRegisterScreen.kt:387)");
                    }
                    Dropdown.INSTANCE.trailingIcon((Boolean) mutableState.getValue(), null, composer18, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Uses SetFlagAction in place of StateSetterAction, built once with selector 2 and
            // passed with NavGraphLambdas.mainLambda to P1_2.j.
            case 19:
                Composer composer19 = (Composer) obj;
                int iIntValue34 = ((Number) obj2).intValue();
                if ((iIntValue34 & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1524944608, iIntValue34, -1, "com.elvito.ui.navigation.AppNavGraph.<anonymous> (AppNavGraph.kt:136)");
                    }
                    composer19.startReplaceGroup(868186729);
                    Object objRememberedValue11 = composer19.rememberedValue();
                    if (objRememberedValue11 == Composer.Companion.getEmpty()) {
                        // Selector 2 goes to SetFlagAction. Case 21 passes 5 to the same class,
                        // and the meaning of each value is set there.
                        objRememberedValue11 = new SetFlagAction(mutableState, 2);
                        composer19.updateRememberedValue(objRememberedValue11);
                    }
                    h6.a function011 = (h6.a) objRememberedValue11;
                    composer19.endReplaceGroup();
                    // The content is a fixed lambda, so recomposing this branch changes nothing
                    // unless the cached action itself changes, and it never does after creation.
                    P1_2.j(function011, null, false, null, null, null, null, null, null, NavGraphLambdas.mainLambda, composer19, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Dropdown trailing icon. Its behaviour is the same as cases 12 and 15 to 18.
            case 20:
                Composer composer20 = (Composer) obj;
                int iIntValue35 = ((Number) obj2).intValue();
                if ((iIntValue35 & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1911853266, iIntValue35, -1, "com.elvito.ui.organizer.StatusDropdown.<anonymous>.<anonymous> (OrganizerRegistrationsScreen.kt:413)");
                    }
                    Dropdown.INSTANCE.trailingIcon((Boolean) mutableState.getValue(), null, composer20, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // SetFlagAction with selector 5 is created on first composition and paired with
            // RankingsComposables.rankingsDividerContent.
            case 21:
                Composer composer21 = (Composer) obj;
                int iIntValue36 = ((Number) obj2).intValue();
                if ((iIntValue36 & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2146514979, iIntValue36, -1, "com.elvito.ui.player.RegistrationSummaryCard.<anonymous> (PlayerDashboardScreen.kt:441)");
                    }
                    composer21.startReplaceGroup(-1227843281);
                    Object objRememberedValue12 = composer21.rememberedValue();
                    if (objRememberedValue12 == Composer.Companion.getEmpty()) {
                        // No changed key is used, so a later state object passed at this point
                        // would not replace the action stored here.
                        objRememberedValue12 = new SetFlagAction(mutableState, 5);
                        composer21.updateRememberedValue(objRememberedValue12);
                    }
                    h6.a function012 = (h6.a) objRememberedValue12;
                    composer21.endReplaceGroup();
                    P1_2.j(function012, null, false, null, null, null, null, null, null, RankingsComposables.rankingsDividerContent, composer21, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return B_2.a;
            // Catches index 22 and every value without its own case, and draws one more dropdown
            // trailing icon.
            default:
                Composer composer23 = (Composer) obj;
                int iIntValue37 = ((Number) obj2).intValue();
                if ((iIntValue37 & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1856218065, iIntValue37, -1, "com.elvito.ui.player.DropdownField.<anonymous>.<anonymous> (PlayerProfileScreen.kt:291)");
                    }
                    // The same call as case 12. A constructor given an unexpected index therefore
                    // ends up here rather than failing.
                    Dropdown.INSTANCE.trailingIcon((Boolean) mutableState.getValue(), null, composer23, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // The default branch returns the same value as all the others, so callers cannot
                // tell which branch ran.
                return B_2.a;
        }
    }
}
