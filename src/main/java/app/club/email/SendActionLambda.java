/*
 * Click action that takes no arguments and hands the contents of three text states to a send
 * callback that takes three.
 */
package app.club.email;

import androidx.compose.runtime.MutableState;

public final class SendActionLambda implements h6.a {
    public final int mode;
    public final h6.p_2 onSend;
    public final MutableState recipient;
    public final MutableState subject;
    public final MutableState body;

    public SendActionLambda(h6.p_2 onSend, MutableState recipient, MutableState subject, MutableState body, int mode) {
        this.mode = mode;
        this.onSend = onSend;
        this.recipient = recipient;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Mode 0 passes recipient and subject through q6.j_2.G0 and sends the body unchanged.
            // It clears only the body, and only after onSend returns, so recipient and subject
            // keep their text.
            case 0:
                String recipientText = q6.j_2.G0((String) this.recipient.getValue()).toString();
                String subjectText = q6.j_2.G0((String) this.subject.getValue()).toString();
                MutableState mutableState = this.body;

                this.onSend.invoke(recipientText, subjectText, (String) mutableState.getValue());
                mutableState.setValue("");
                return U5.B_2.a;
            // Any other mode forwards all three raw values and leaves every state untouched.
            default:
                this.onSend.invoke(this.recipient.getValue(), this.subject.getValue(), this.body.getValue());
                return U5.B_2.a;
        }
    }
}
