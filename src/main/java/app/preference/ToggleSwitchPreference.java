/*
 * A Preference with a checked flag and a change callback that reports On or Off through
 * ToggleStateProperty. The constructor passes null as the superclass string and builds a
 * NegatedToggleAction from the initial value and the callback.
 */
package app.preference;

import graphics.ShaderFactory;

import owner.Owner;

import semantics.SemanticsActions;
import semantics.SemanticsConfig;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsScope;

import toggle.ToggleState;

import kotlin.jvm.functions.Function1;

import property.PropertyKey;

import preferences.Preference;
import preferences.PreferenceStore;

public final class ToggleSwitchPreference extends Preference {
    public final ShaderFactory changeListener;
    public boolean checked;
    /**
     * Replaceable after construction, and only the copy given to NegatedToggleAction uses the
     * original.
     */
    public Function1 onChanged;

    public ToggleSwitchPreference(boolean z, Owner owner, PreferenceStore preferenceStore, boolean z2, SemanticsConfig semanticsConfig, Function1 function1) {
        super(owner, preferenceStore, z2, null, semanticsConfig, new NegatedToggleAction(z, function1, 0));
        this.checked = z;
        this.onChanged = function1;
        // Built last, after checked and onChanged are set, and given a reference to this instance.
        this.changeListener = new ShaderFactory(this, 5);
    }

    @Override // preferences.Preference
    public final void applyValue(SemanticsScope semanticsScope) {
        ToggleState toggleState;
        // true maps to ToggleState.On and false to Off, so unlike OnOffPreference this class never
        // reports any third state.
        if (this.checked) {
            toggleState = ToggleState.On;
        } else {
            toggleState = ToggleState.Off;
        }
        PropertyKey[] keys = SemanticsActions.keys;
        SemanticsPropertyKey toggleStateProperty = SemanticsProperties.ToggleStateProperty;
        PropertyKey toggleStateKey = SemanticsActions.keys[22];
        toggleStateProperty.set(semanticsScope, toggleState);
    }
}
