/*
 * Click action that switches the tab on the club events view model. Class id 0 selects the club
 * scope, and any other id selects the national scope.
 */
package app.club.events;

public final class ScopeSelectionAction implements h6.a {
    /**
     * Fixed at construction, so a given instance always selects the same tab.
     */
    public final int $r8$classId;
    public final ClubEventViewModel $viewModel;

    public ScopeSelectionAction(ClubEventViewModel clubEventViewModel, int classId) {
        this.$r8$classId = classId;
        this.$viewModel = clubEventViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$viewModel.setTab(EventScope.CLUB);
                break;
            default:
                this.$viewModel.setTab(EventScope.NATIONAL);
                break;
        }
        return U5.B_2.a;
    }
}
