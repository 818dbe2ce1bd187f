/*
 * DisposableEffectResult whose dispose has no visible effect. It only reads the index stored at
 * construction into a local.
 */
package app.navigation;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoopDisposable implements DisposableEffectResult {
    public final int index;

    public NoopDisposable(int index) {
        this.index = index;
    }

    private final void reset() {
    }

    private final void release() {
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        int index = this.index;
    }
}
