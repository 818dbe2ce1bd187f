/*
 * Calls ClubPublicScreenKt.ClubPublicScreen again with the captured callbacks, the
 * ClubPublicViewModel2 and two flag masks, using the composer passed as invoke's first argument.
 * The second argument of invoke is ignored.
 */
package app.clubs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class ScreenContentWrapper implements h6.o_2 {
    public final h6.a onBack;
    public final Function1 onSelectClub;
    public final Function1 onRefresh;
    public final Function1 onDismiss;
    public final Function1 onSearch;
    public final h6.a onJoin;
    public final h6.a onLeave;
    public final h6.a onReport;
    public final Function1 onShare;
    public final ClubPublicViewModel2 uiState;
    /**
     * Second mask, passed through updateChangedFlags without the bit 0 that the changed mask
     * receives.
     */
    public final int defaultFlags;
    public final int changedFlags;
    public final Function1 onSelectEvent;

    /**
     * Parameters are stored in order. function1 goes to onSelectEvent and function12 to
     * onSelectClub; function13 to function15 go to onRefresh, onDismiss and onSearch. The three
     * h6.a values that follow go to onJoin, onLeave and onReport, function16 goes to onShare, and
     * the two ints go to changedFlags and then defaultFlags.
     */
    public ScreenContentWrapper(h6.a function0, Function1 function1, Function1 function12,
                                Function1 function13, Function1 function14, Function1 function15,
                                h6.a function02, h6.a function03,
                                h6.a function04, Function1 function16,
                                ClubPublicViewModel2 clubPublicViewModel2, int i, int i2) {
        this.onBack = function0;
        this.onSelectEvent = function1;
        this.onSelectClub = function12;
        this.onRefresh = function13;
        this.onDismiss = function14;
        this.onSearch = function15;
        this.onJoin = function02;
        this.onLeave = function03;
        this.onReport = function04;
        this.onShare = function16;
        this.uiState = clubPublicViewModel2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the changed mask gets bit 0 set, which forces the call. The default mask keeps its
        // bits as they were, so parameters that took default values keep taking them.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        Function1 function1 = this.onShare;
        ClubPublicViewModel2 clubPublicViewModel2 = this.uiState;
        // Positions must line up with ClubPublicScreen's parameters. Six callbacks share Function1
        // and four share h6.a, so a swapped pair still compiles but reaches the wrong slot.
        ClubPublicScreenKt.ClubPublicScreen(
                this.onBack,
                this.onSelectEvent,
                this.onSelectClub,
                this.onRefresh,
                this.onDismiss,
                this.onSearch,
                this.onJoin,
                this.onLeave,
                this.onReport,
                function1,
                clubPublicViewModel2,
                composer,
                iUpdateChangedFlags,
                iUpdateChangedFlags2
        );
        return U5.B_2.a;
    }
}
