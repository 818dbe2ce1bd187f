/*
 * Navigator registered under the name "navigation". a() and g_4() each return a new
 * ChatScreenSheet bound to this navigator, so no instance is shared between calls.
 */
package app.navigation;

import O1.E_2;
import O1.P;
import O1.S_2;

import androidx.compose.runtime.internal.StabilityInferred;

@P("navigation")
@StabilityInferred(parameters = 1)
public final class ComposeNavigator extends E_2 {
    @Override // O1.E_2
    public final O1.z_2 a() {
        return new ChatScreenSheet(this);
    }

    @Override // O1.E_2
    public final O1.C_2 g_4() {
        return new ChatScreenSheet(this);
    }

    public ComposeNavigator(S_2 provider) {
        super(provider);
    }
}
