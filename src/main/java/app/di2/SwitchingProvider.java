/*
 * Builds one object per get() call, and the fixed index given at construction picks which of 43
 * constructors runs. Each branch takes its arguments from two places: the providers and
 * applicationContextModule on the singleton-side holder, and the SavedStateHandle owned by the
 * ViewModelComponent this provider was created for. ViewModelComponent creates one instance for
 * each index from 0 to 42. It registers each one under the string key named in that branch's
 * comment, so the index, the branch and the key must stay in step.
 */
package app.di2;

import app.auth2.OrganizerApiClient;

import app.inject.Provider;

import app.util.Checks;

import F2.M_2;
import F2.X_2;
import F2.i0_2;
import F2.q0_2;
import F2.v_2;

import G2.u_2;

import H2.z_2;

import K2.K_2;

import L2.E_2;

import P2.I_2;

import Q2.E0_2;
import Q2.N_2;
import Q2.e0_2;
import Q2.t0_2;

import R2.G_2;
import R2.U_2;
import R2.w_2;

import T2.H_2;
import T2.T_2;

import W2.J_2;
import W2.O0_2;
import W2.b0_2;
import W2.r0;
import W2.z0_2;

import X2.c0_2;
import X2.o0_2;

import android.app.Application;

public final class SwitchingProvider implements Provider {
    /**
     * Supplies the providers read with .get() and the applicationContextModule; nothing is read
     * from it until get() runs.
     */
    public final ChatUiStateHolder singletonComponent;
    /**
     * The owning component; only its savedStateHandle is read, so every object built through the
     * providers of one component gets that same handle.
     */
    public final ViewModelComponent viewModelComponent;
    /**
     * Selects the switch branch; valid values are 0 to 42, and because it never changes after
     * construction, an instance always builds the same kind of object.
     */
    public final int index;

    public SwitchingProvider(ChatUiStateHolder singletonComponent, ViewModelComponent viewModelComponent, int index) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.index = index;
    }

    /**
     * Returns a newly constructed object on every call and caches nothing, so any reuse or scoping
     * must happen in the caller. Dependencies are fetched from their providers at each call, left
     * to right in argument order. For example, index 6 reads the handle, calls emailApi.get() and
     * returns new E_2(handle, emailApi).
     */
    @Override
    public Object get() {
        switch (index) {
            // Takes authRepository as its only argument, and so do indices 23, 24, 28 and 41.
            case 0: // F2.v
                return new v_2(singletonComponent.authRepository.get());
            case 1: // V2.n
                return new V2.n_2(singletonComponent.tokenDataStore.get(), singletonComponent.authApi.get());
            case 2: // G2.u
                return new u_2(viewModelComponent.savedStateHandle, singletonComponent.chatRepository.get(), singletonComponent.authRepository.get(), singletonComponent.clubApi.get());
            case 3: { // Q2.g
                // Branches that need the Application fetch it from applicationContextModule and
                // pass it through Checks.checkNotNull before any provider's .get() is evaluated in
                // the constructor arguments.
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new Q2.g_2(application, viewModelComponent.savedStateHandle, singletonComponent.clubApi.get(), singletonComponent.tokenDataStore.get());
            }
            case 4: // H2.z
                return new z_2(viewModelComponent.savedStateHandle, singletonComponent.clubApi.get());
            case 5: { // I2.q
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                // Only branch that reads customDomainApi.
                return new I2.q_2(application, viewModelComponent.savedStateHandle, singletonComponent.customDomainApi.get());
            }
            case 6: // L2.E
                // Only branch that reads emailApi.
                return new E_2(viewModelComponent.savedStateHandle, singletonComponent.emailApi.get());
            case 7: { // M2.z
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                // Only branch that reads eventApi, which is a different provider from
                // eventsRepository.
                return new M2.z_2(application, viewModelComponent.savedStateHandle, singletonComponent.clubApi.get(), singletonComponent.eventApi.get());
            }
            case 8: { // O2.l
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new O2.l(application, viewModelComponent.savedStateHandle, singletonComponent.clubApi.get());
            }
            case 9: { // Q2.N
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                // Widest constructor here, with five arguments: Application, handle, clubApi,
                // eventsRepository and tokenDataStore, in that order.
                return new N_2(application, viewModelComponent.savedStateHandle, singletonComponent.clubApi.get(), singletonComponent.eventsRepository.get(), singletonComponent.tokenDataStore.get());
            }
            case 10: // P2.I
                return new I_2(viewModelComponent.savedStateHandle, singletonComponent.clubApi.get());
            case 11: // R2.h
                // Indices 11 to 14 all build from coachRepository; 13 and 14 also take the
                // Application but never the handle.
                return new R2.h_2(singletonComponent.coachRepository.get());
            case 12: // R2.w
                return new w_2(singletonComponent.coachRepository.get());
            case 13: { // R2.G
                Object companion = G_2.Companion;
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new G_2(application, singletonComponent.coachRepository.get());
            }
            case 14: { // R2.U
                Object companion = U_2.Companion;
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new U_2(application, singletonComponent.coachRepository.get());
            }
            case 15: { // Q2.e0
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new e0_2(application, singletonComponent.clubApi.get());
            }
            case 16: { // Q2.t0
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new t0_2(application, singletonComponent.clubApi.get());
            }
            case 17: { // J2.w
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new J2.w_2(application, viewModelComponent.savedStateHandle, singletonComponent.clubApi.get());
            }
            case 18: // K2.K
                return new K_2(viewModelComponent.savedStateHandle, singletonComponent.clubApi.get());
            case 19: { // T2.u
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new T2.u_2(application, viewModelComponent.savedStateHandle, singletonComponent.eventsRepository.get());
            }
            case 20: // T2.H
                return new H_2(singletonComponent.eventsRepository.get());
            case 21: { // T2.T
                Object companion = T_2.Companion;
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new T_2(application, viewModelComponent.savedStateHandle, singletonComponent.eventsRepository.get());
            }
            case 22: // X2.p
                // Indices 22 and 36 to 40 build from playerRemoteRepository; only 37 and 38 also
                // take the Application, and none take the handle.
                return new X2.p_2(singletonComponent.playerRemoteRepository.get());
            case 23: // F2.M
                return new M_2(singletonComponent.authRepository.get());
            case 24: // U2.k
                return new U2.k(singletonComponent.authRepository.get());
            case 25: { // Q2.E0
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new E0_2(application, viewModelComponent.savedStateHandle, singletonComponent.clubApi.get(), singletonComponent.tokenDataStore.get());
            }
            case 26: // U2.s
                return new U2.s_2(singletonComponent.eventsRepository.get());
            case 27: // Y2.f
                // Only branch using the locale providers; it takes neither the handle nor the
                // Application.
                return new Y2.f_2(singletonComponent.localeManager.get(), singletonComponent.localeRepository.get());
            case 28: // F2.X
                return new X_2(singletonComponent.authRepository.get());
            case 29: // N2.r
                return new N2.r_2(viewModelComponent.savedStateHandle, singletonComponent.clubApi.get());
            case 30: // W2.w
                // The W2 branches, indices 30 to 35, all pass organizerApiClient as the first
                // argument; those that also need the Application and handle pass them after it,
                // unlike the Application-first order elsewhere.
                return new W2.w_2(singletonComponent.organizerApiClient.get());
            case 31: { // W2.J
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new J_2(singletonComponent.organizerApiClient.get(), application, viewModelComponent.savedStateHandle);
            }
            case 32: { // W2.b0
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new b0_2(singletonComponent.organizerApiClient.get(), application, viewModelComponent.savedStateHandle);
            }
            case 33: { // W2.r0
                Object companion = r0.Companion;
                // Here organizerApiClient.get() runs before provideApplication and the null check,
                // whereas branches 31, 32 and 35 fetch and check the Application first.
                OrganizerApiClient organizerApiClient = singletonComponent.organizerApiClient.get();
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new r0(organizerApiClient, application, viewModelComponent.savedStateHandle);
            }
            case 34: // W2.z0
                return new z0_2(singletonComponent.organizerApiClient.get());
            case 35: { // W2.O0
                Object companion = O0_2.Companion;
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new O0_2(singletonComponent.organizerApiClient.get(), application, viewModelComponent.savedStateHandle);
            }
            case 36: // X2.I
                return new X2.I_2(singletonComponent.playerRemoteRepository.get());
            case 37: { // X2.T
                Object companion = X2.T_2.Companion;
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new X2.T_2(application, singletonComponent.playerRemoteRepository.get());
            }
            case 38: { // X2.c0
                Object companion = c0_2.Companion;
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new c0_2(application, singletonComponent.playerRemoteRepository.get());
            }
            case 39: // X2.o0
                return new o0_2(singletonComponent.playerRemoteRepository.get());
            case 40: // X2.z0
                return new X2.z0_2(singletonComponent.playerRemoteRepository.get());
            case 41: // F2.i0
                return new i0_2(singletonComponent.authRepository.get());
            case 42: { // F2.q0
                Application application = singletonComponent.applicationContextModule.provideApplication();
                Checks.checkNotNull(application);
                return new q0_2(application, viewModelComponent.savedStateHandle, singletonComponent.authRepository.get());
            }
            default:
                // Any index outside 0 to 42 ends here with an AssertionError carrying that index.
                // A new branch also needs its provider field, constructor line and map key in
                // ViewModelComponent.
                throw new AssertionError(index);
        }
    }
}
