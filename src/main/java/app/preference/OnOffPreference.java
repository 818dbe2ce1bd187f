/*
 * A Preference that writes its stored ToggleState into the semantics scope under
 * ToggleStateProperty whenever applyValue runs. Everything else comes from the superclass
 * constructor.
 */
package app.preference;

import owner.Owner;

import semantics.SemanticsActions;
import semantics.SemanticsConfig;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsScope;

import toggle.ToggleState;

import function.Function0;

import property.PropertyKey;

import preferences.Preference;
import preferences.PreferenceStore;

public final class OnOffPreference extends Preference {
    /**
     * The constructor never sets this, so it stays null until assigned.
     */
    public ToggleState state;

    public OnOffPreference(Owner owner, PreferenceStore preferenceStore, boolean z, String str, SemanticsConfig semanticsConfig, Function0 function0) {
        super(owner, preferenceStore, z, str, semanticsConfig, function0);
    }

    @Override // preferences.Preference
    public final void applyValue(SemanticsScope semanticsScope) {
        // The field is read at call time, so a change takes effect only on the next applyValue
        // call.
        ToggleState toggleState = this.state;
        PropertyKey[] keys = SemanticsActions.keys;
        SemanticsPropertyKey toggleStateProperty = SemanticsProperties.ToggleStateProperty;
        PropertyKey toggleStateKey = SemanticsActions.keys[22];
        toggleStateProperty.set(semanticsScope, toggleState);
    }
}
