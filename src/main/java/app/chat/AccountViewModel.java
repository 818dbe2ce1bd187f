package app.chat;

import androidx.lifecycle.v0_2;

/**
 * Abstract binding for {@link ChatViewModel}.
 */
@I5.c_2
public abstract class AccountViewModel {
    /**
     * The private constructor means this type cannot be instantiated or subclassed from outside.
     */
    private AccountViewModel() {
    }

    public abstract v0_2 create(ChatViewModel viewModel);
}
