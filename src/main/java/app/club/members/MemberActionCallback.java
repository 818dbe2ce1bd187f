/*
 * Wraps one member action as a no-argument Kotlin function. The constructor fixes the member, the
 * view model and an int kind. invoke turns the kind into an action name and passes it, with the
 * member's id, to the view model's performAction, then returns Unit.
 */
package app.club.members;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.elvito.data.remote.dto.ClubMember;

public final class MemberActionCallback implements Function0 {
    public final int kind;
    public final MemberViewModel viewModel;
    public final ClubMember member;

    public MemberActionCallback(MemberViewModel memberViewModel, ClubMember clubMember, int i) {
        this.kind = i;
        this.viewModel = memberViewModel;
        this.member = clubMember;
    }

    @Override
    public final Object invoke() {
        // Kind 0 promotes, 1 demotes and 2 deactivates; every other value, including negatives,
        // falls to the default branch and reactivates.
        switch (this.kind) {
            case 0: {
                String id = member.getId();
                // A null member id is forwarded as an empty string, so performAction never
                // receives null from here.
                String memberId = id == null ? "" : id;
                MemberViewModel model = this.viewModel;
                // getClass() throws NullPointerException when the callback was built with a null
                // view model, before any action is sent.
                model.getClass();
                model.performAction("promote", memberId);
                return Unit.INSTANCE;
            }
            case 1: {
                String id = member.getId();
                String memberId = id == null ? "" : id;
                MemberViewModel model = this.viewModel;
                model.getClass();
                model.performAction("demote", memberId);
                return Unit.INSTANCE;
            }
            case 2: {
                String id = member.getId();
                String memberId = id == null ? "" : id;
                MemberViewModel model = this.viewModel;
                model.getClass();
                model.performAction("deactivate", memberId);
                return Unit.INSTANCE;
            }
            default: {
                String id = member.getId();
                String memberId = id == null ? "" : id;
                MemberViewModel model = this.viewModel;
                model.getClass();
                model.performAction("reactivate", memberId);
                return Unit.INSTANCE;
            }
        }
    }
}
