/*
 * Draws ClubPublicScreenKt.ClubHeaderCard again with the composer passed to invoke, using the
 * captured club, three flags and six callbacks. The second argument of invoke is ignored.
 */
package app.clubs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.elvito.data.remote.dto.ClubDetail;

public final class ClubDetailPanelWrapper implements h6.o_2 {
    public final h6.a onEdit;
    public final h6.a onDelete;
    public final h6.a onJoin;
    public final h6.a onLeave;
    public final h6.a onShare;
    public final h6.a onReport;
    /**
     * Changed mask from the first ClubHeaderCard call; invoke ORs in bit 0 to force the call
     * before passing the mask on.
     */
    public final int changed;
    public final ClubDetail club;
    public final boolean isMember;
    public final boolean isAdmin;
    public final boolean isOpen;

    /**
     * The booleans map in order to isMember, isAdmin and isOpen, and the six callbacks map to
     * onEdit, onDelete, onJoin, onLeave, onShare and onReport. Swapping two arguments changes
     * which callback ClubHeaderCard gets for a slot.
     */
    public ClubDetailPanelWrapper(ClubDetail clubDetail, boolean z, boolean z2, boolean z3,
                                  h6.a function0, h6.a function02,
                                  h6.a function03, h6.a function04,
                                  h6.a function05, h6.a function06, int i) {
        this.club = clubDetail;
        this.isMember = z;
        this.isAdmin = z2;
        this.isOpen = z3;
        this.onEdit = function0;
        this.onDelete = function02;
        this.onJoin = function03;
        this.onLeave = function04;
        this.onShare = function05;
        this.onReport = function06;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order must match ClubHeaderCard's parameter list exactly, because all six
        // callbacks share one type and a misordered list still compiles.
        ClubPublicScreenKt.ClubHeaderCard(
                this.club,
                this.isMember,
                this.isAdmin,
                this.isOpen,
                this.onEdit,
                this.onDelete,
                this.onJoin,
                this.onLeave,
                this.onShare,
                this.onReport,
                composer,
                iUpdateChangedFlags
        );
        return U5.B_2.a;
    }
}
