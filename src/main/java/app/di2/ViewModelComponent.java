/*
 * Holds the per-ViewModel part of the dependency graph: one SavedStateHandle plus 43
 * SwitchingProvider instances, with indices 0 to 42, that share this component and the
 * singleton-side holder. b() exposes them as a map from string keys to providers, wrapped in a
 * ViewModelFactoryMap. A caller can look up a key and call get() on its provider to build that
 * object with this component's handle. a() supplies an empty map.
 */
package app.di2;

import app.inject.ViewModelFactoryMap;

import app.markers.AnnotationMarkerF;

import app.ui.support.SupportBase;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.f_2;

import app.generated.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

public final class ViewModelComponent implements AnnotationMarkerF, f_2, GeneratedComponent {
    /**
     * Every provider of this component hands this same instance to each branch that needs a
     * handle.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Each providerNN is built with index NN, so the two-digit suffix names the switch case it
     * selects in SwitchingProvider.get().
     */
    public final SwitchingProvider provider00;
    public final SwitchingProvider provider01;
    public final SwitchingProvider provider02;
    public final SwitchingProvider provider03;
    public final SwitchingProvider provider04;
    public final SwitchingProvider provider05;
    public final SwitchingProvider provider06;
    public final SwitchingProvider provider07;
    public final SwitchingProvider provider08;
    public final SwitchingProvider provider09;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;

    public ViewModelComponent(
            ChatUiStateHolder singletonComponent,
            StateHolder stateHolder,
            SavedStateHandle savedStateHandle) {
        // Assigned before the providers are created. They receive this unfinished component but
        // only read savedStateHandle later, inside get(), so the final field is set by then.
        this.savedStateHandle = savedStateHandle;
        // Every provider gets the same singletonComponent, so all 43 draw their shared
        // dependencies from one holder.
        this.provider00 = new SwitchingProvider(singletonComponent, this, 0);
        this.provider01 = new SwitchingProvider(singletonComponent, this, 1);
        this.provider02 = new SwitchingProvider(singletonComponent, this, 2);
        this.provider03 = new SwitchingProvider(singletonComponent, this, 3);
        this.provider04 = new SwitchingProvider(singletonComponent, this, 4);
        this.provider05 = new SwitchingProvider(singletonComponent, this, 5);
        this.provider06 = new SwitchingProvider(singletonComponent, this, 6);
        this.provider07 = new SwitchingProvider(singletonComponent, this, 7);
        this.provider08 = new SwitchingProvider(singletonComponent, this, 8);
        this.provider09 = new SwitchingProvider(singletonComponent, this, 9);
        this.provider10 = new SwitchingProvider(singletonComponent, this, 10);
        this.provider11 = new SwitchingProvider(singletonComponent, this, 11);
        this.provider12 = new SwitchingProvider(singletonComponent, this, 12);
        this.provider13 = new SwitchingProvider(singletonComponent, this, 13);
        this.provider14 = new SwitchingProvider(singletonComponent, this, 14);
        this.provider15 = new SwitchingProvider(singletonComponent, this, 15);
        this.provider16 = new SwitchingProvider(singletonComponent, this, 16);
        this.provider17 = new SwitchingProvider(singletonComponent, this, 17);
        this.provider18 = new SwitchingProvider(singletonComponent, this, 18);
        this.provider19 = new SwitchingProvider(singletonComponent, this, 19);
        this.provider20 = new SwitchingProvider(singletonComponent, this, 20);
        this.provider21 = new SwitchingProvider(singletonComponent, this, 21);
        this.provider22 = new SwitchingProvider(singletonComponent, this, 22);
        this.provider23 = new SwitchingProvider(singletonComponent, this, 23);
        this.provider24 = new SwitchingProvider(singletonComponent, this, 24);
        this.provider25 = new SwitchingProvider(singletonComponent, this, 25);
        this.provider26 = new SwitchingProvider(singletonComponent, this, 26);
        this.provider27 = new SwitchingProvider(singletonComponent, this, 27);
        this.provider28 = new SwitchingProvider(singletonComponent, this, 28);
        this.provider29 = new SwitchingProvider(singletonComponent, this, 29);
        this.provider30 = new SwitchingProvider(singletonComponent, this, 30);
        this.provider31 = new SwitchingProvider(singletonComponent, this, 31);
        this.provider32 = new SwitchingProvider(singletonComponent, this, 32);
        this.provider33 = new SwitchingProvider(singletonComponent, this, 33);
        this.provider34 = new SwitchingProvider(singletonComponent, this, 34);
        this.provider35 = new SwitchingProvider(singletonComponent, this, 35);
        this.provider36 = new SwitchingProvider(singletonComponent, this, 36);
        this.provider37 = new SwitchingProvider(singletonComponent, this, 37);
        this.provider38 = new SwitchingProvider(singletonComponent, this, 38);
        this.provider39 = new SwitchingProvider(singletonComponent, this, 39);
        this.provider40 = new SwitchingProvider(singletonComponent, this, 40);
        this.provider41 = new SwitchingProvider(singletonComponent, this, 41);
        this.provider42 = new SwitchingProvider(singletonComponent, this, 42);
    }

    @Override
    public Map a() {
        return Collections.emptyMap();
    }

    @Override
    public ViewModelFactoryMap b() {
        // The 43 passed here equals the number of entries put below.
        Map map = SupportBase.newLinkedHashMap(43);
        // Keys are the strings in SwitchingProvider's branch comments, and each maps to the
        // provider whose index builds that class. For example, "Q2.N" maps to provider09, and
        // index 9 builds N_2. A key put twice would keep only the later provider, so keys must
        // stay unique.
        map.put("F2.v", provider00);
        map.put("V2.n", provider01);
        map.put("G2.u", provider02);
        map.put("Q2.g", provider03);
        map.put("H2.z", provider04);
        map.put("I2.q", provider05);
        map.put("L2.E", provider06);
        map.put("M2.z", provider07);
        map.put("O2.l", provider08);
        map.put("Q2.N", provider09);
        map.put("P2.I", provider10);
        map.put("R2.h", provider11);
        map.put("R2.w", provider12);
        map.put("R2.G", provider13);
        map.put("R2.U", provider14);
        map.put("Q2.e0", provider15);
        map.put("Q2.t0", provider16);
        map.put("J2.w", provider17);
        map.put("K2.K", provider18);
        map.put("T2.u", provider19);
        map.put("T2.H", provider20);
        map.put("T2.T", provider21);
        map.put("X2.p", provider22);
        map.put("F2.M", provider23);
        map.put("U2.k", provider24);
        map.put("Q2.E0", provider25);
        map.put("U2.s", provider26);
        map.put("Y2.f", provider27);
        map.put("F2.X", provider28);
        map.put("N2.r", provider29);
        map.put("W2.w", provider30);
        map.put("W2.J", provider31);
        map.put("W2.b0", provider32);
        map.put("W2.r0", provider33);
        map.put("W2.z0", provider34);
        map.put("W2.O0", provider35);
        map.put("X2.I", provider36);
        map.put("X2.T", provider37);
        map.put("X2.c0", provider38);
        map.put("X2.o0", provider39);
        map.put("X2.z0", provider40);
        map.put("F2.i0", provider41);
        map.put("F2.q0", provider42);
        // Wrapped with Collections.unmodifiableMap, so holders of the factory map cannot add,
        // remove or replace registrations through it.
        Map factories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // A new map and wrapper are built on each call to b(). The providers inside are the same
        // instances every time, and each one still constructs a new object per get().
        return new ViewModelFactoryMap(factories);
    }
}
