/*
 * Replays one of five two-string composables with the Composer that invoke receives. The
 * constructor fixes both strings, the caller's changed flags and a kind, and invoke dispatches on
 * the kind. Each branch ORs bit 0, Compose's force flag, into the flags before updateChangedFlags,
 * so the target recomposes instead of skipping. invoke's own int argument is unboxed but not used.
 */
package app.club.members;

import app.clubs.ClubPublicScreenKt;
import app.ui.components.BocciaPanels;
import app.ui.organizer.OrganizerRegistrationsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContent implements Function2 {

    public final String firstArg;
    public final String secondArg;
    public final int kind;
    public final int changedFlags;

    /**
     * Parameter order differs from field order. The int after the first string is the changed
     * flags, and the next int is the kind. For example, (a, 0, 2, b) calls
     * ClubPublicScreenKt.InfoRow(a, b, composer, updateChangedFlags(1)).
     */
    public ScreenContent(String str, int i, int i2, String str2) {
        this.kind = i2;
        this.firstArg = str;
        this.secondArg = str2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object ignoredSecond) {

        int i = this.kind;
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        ((Integer) ignoredSecond).intValue();

        switch (i) {
            // Kinds 0 and 1 call RoleBadge and InfoLine, both from MembersScreenKt.
            case 0: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MembersScreenKt.RoleBadge(firstArg, secondArg, composer, updated);
                return unit;
            }
            case 1: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MembersScreenKt.InfoLine(this.firstArg, secondArg, composer, updated);
                return unit;
            }
            case 2: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ClubPublicScreenKt.InfoRow(firstArg, secondArg, composer, updated);
                return unit;
            }
            case 3: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BocciaPanels.LabeledText(firstArg, secondArg, composer, updated);
                return unit;
            }
            // Any kind other than 0 to 3, including negatives, lands here and calls DetailLine.
            default: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrganizerRegistrationsScreenKt.DetailLine(this.firstArg, this.secondArg, composer, updated);
                return unit;
            }
        }
    }
}
