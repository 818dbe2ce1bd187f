/*
 * Suspension state that resumes EmailSettingsViewModel.loadAccounts. invokeSuspend saves the
 * outcome in result, sets the sign bit of label so the resumed call knows it is continuing, and
 * re-enters loadAccounts with this object.
 */
package app.club.email;

public final class SaveContinuation extends a6.c_2 {
    public EmailSettingsViewModel owner;
    public Object result;
    public int label;
    public final EmailSettingsViewModel ownerRef;

    public SaveContinuation(EmailSettingsViewModel viewModel, a6.c_2 completion) {
        super(completion);
        this.ownerRef = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.ownerRef.loadAccounts(this);
    }
}
