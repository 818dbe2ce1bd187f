/*
 * Turns a click on a pending member into a background request. invoke starts a coroutine in the
 * view model's scope that runs MemberActionSuspend with the holder, an action word and the member
 * id. Variant 0 sends approve, and any other variant sends reject.
 */
package app.clubdashboard;

import app.core.UnitValue;
import app.coroutines.CoroutineLauncher;
import app.functions.Callback;

import androidx.lifecycle.ViewModelKt;

import com.elvito.data.remote.dto.PendingMember;

public final class PendingMemberAction implements Callback {
    public final int variant;
    public final MembershipViewModel holder;
    public final PendingMember member;

    public PendingMemberAction(MembershipViewModel holder, PendingMember member, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.member = member;
    }

    // Variant 0 approves the pending member, any other variant rejects it.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                String id = member.getId();
                // A null id becomes an empty string, so the coroutine is still started.
                String memberId = id == null ? "" : id;
                MembershipViewModel holder = this.holder;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(holder), null, null, new MemberActionSuspend(holder, "approve", memberId), 3);
                return UnitValue.INSTANCE;
            }

            default: {
                String id = member.getId();
                String memberId = id == null ? "" : id;
                MembershipViewModel holder = this.holder;
                // This takes the same path as variant 0, with only the action word changed to
                // reject.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(holder), null, null, new MemberActionSuspend(holder, "reject", memberId), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
