/*
 * A Preference that publishes its checked flag as a boxed Boolean under CheckedProperty on each
 * applyValue call, with construction left to the superclass.
 */
package app.preference;

import owner.Owner;

import semantics.SemanticsActions;
import semantics.SemanticsConfig;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsScope;

import function.Function0;

import property.PropertyKey;

import preferences.Preference;
import preferences.PreferenceStore;

public final class SwitchPreference extends Preference {
    /**
     * Defaults to false and is not set by the constructor.
     */
    public boolean checked;

    public SwitchPreference(Owner owner, PreferenceStore preferenceStore, boolean z, String str, SemanticsConfig semanticsConfig, Function0 function0) {
        super(owner, preferenceStore, z, str, semanticsConfig, function0);
    }

    @Override // preferences.Preference
    public final void applyValue(SemanticsScope semanticsScope) {
        // The value is read when applyValue runs, so updates appear only on the next call.
        boolean checked = this.checked;
        PropertyKey[] keys = SemanticsActions.keys;
        SemanticsPropertyKey checkedProperty = SemanticsProperties.CheckedProperty;
        PropertyKey checkedKey = SemanticsActions.keys[19];
        checkedProperty.set(semanticsScope, Boolean.valueOf(checked));
    }
}
