/*
 * Wires this app's object graph for Hilt. One SingletonCImpl builds and caches the network stack,
 * local storage, repositories, the payment service and the locale objects. Nested components for
 * activity-retained scope, activities, fragments, views, view models and services each keep
 * references to their ancestors, reach up to their providers, and hand out builders for their
 * children. A caller starts with builder(), supplies an ApplicationContextModule and calls
 * build(); every later component and object descends from that one SingletonCImpl. Singleton
 * bindings are DoubleCheck-wrapped SwitchingProviders that dispatch on an integer id, so each is
 * built on its first get() and then reused, while view models are built fresh on each get()
 * through a class-keyed provider map.
 */
package com.elvito;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvito.data.local.datastore.TokenDataStore;
import com.elvito.data.local.db.AppDatabase;
import com.elvito.data.local.db.dao.ChatMessageDao;
import com.elvito.data.remote.api.AuthApi;
import com.elvito.data.remote.api.ChatApi;
import com.elvito.data.remote.api.CustomDomainApi;
import com.elvito.data.remote.api.ClubEmailApi;
import com.elvito.data.remote.api.ClubsApi;
import com.elvito.data.remote.api.CoachesApi;
import com.elvito.data.remote.api.EventsApi;
import com.elvito.data.remote.api.OrganizersApi;
import com.elvito.data.remote.api.PlayersApi;
import com.elvito.data.remote.interceptor.AuthInterceptor;
import com.elvito.data.remote.interceptor.TokenRefreshAuthenticator;
import com.elvito.data.repository.AuthRepository;
import com.elvito.data.repository.ChatRepository;
import com.elvito.data.repository.CoachRepository;
import com.elvito.data.repository.EventRepository;
import com.elvito.data.repository.OrganizerRepository;
import com.elvito.data.repository.PlayerRepository;
import com.elvito.di.DatabaseModule_ProvideChatMessageDaoFactory;
import com.elvito.di.DatabaseModule_ProvideDatabaseFactory;
import com.elvito.di.NetworkModule_ProvideAuthApiFactory;
import com.elvito.di.NetworkModule_ProvideChatApiFactory;
import com.elvito.di.NetworkModule_ProvideCustomDomainApiFactory;
import com.elvito.di.NetworkModule_ProvideClubEmailApiFactory;
import com.elvito.di.NetworkModule_ProvideClubsApiFactory;
import com.elvito.di.NetworkModule_ProvideCoachesApiFactory;
import com.elvito.di.NetworkModule_ProvideEventsApiFactory;
import com.elvito.di.NetworkModule_ProvideMoshiFactory;
import com.elvito.di.NetworkModule_ProvideOkHttpClientFactory;
import com.elvito.di.NetworkModule_ProvideOrganizersApiFactory;
import com.elvito.di.NetworkModule_ProvidePlayersApiFactory;
import com.elvito.di.NetworkModule_ProvideRetrofitFactory;
import com.elvito.di.RepositoryModule_ProvideAuthRepositoryFactory;
import com.elvito.di.RepositoryModule_ProvideChatRepositoryFactory;
import com.elvito.di.RepositoryModule_ProvideCoachRepositoryFactory;
import com.elvito.di.RepositoryModule_ProvideEventRepositoryFactory;
import com.elvito.di.RepositoryModule_ProvideOrganizerRepositoryFactory;
import com.elvito.di.RepositoryModule_ProvidePlayerRepositoryFactory;
import com.elvito.di.RepositoryModule_ProvideSocketFactory;
import com.elvito.service.FcmService;
import com.elvito.service.FcmService_MembersInjector;
import com.elvito.service.PaymentService;
import com.elvito.ui.auth.AccountViewModel;
import com.elvito.ui.auth.AccountViewModel_HiltModules;
import com.elvito.ui.auth.ForgotPasswordViewModel;
import com.elvito.ui.auth.ForgotPasswordViewModel_HiltModules;
import com.elvito.ui.auth.LoginViewModel;
import com.elvito.ui.auth.LoginViewModel_HiltModules;
import com.elvito.ui.auth.RegisterViewModel;
import com.elvito.ui.auth.RegisterViewModel_HiltModules;
import com.elvito.ui.auth.ResetPasswordViewModel;
import com.elvito.ui.auth.ResetPasswordViewModel_HiltModules;
import com.elvito.ui.club.chat.ChatViewModel;
import com.elvito.ui.club.chat.ChatViewModel_HiltModules;
import com.elvito.ui.club.dashboard.ClubDashboardViewModel;
import com.elvito.ui.club.dashboard.ClubDashboardViewModel_HiltModules;
import com.elvito.ui.club.domain.CustomDomainViewModel;
import com.elvito.ui.club.domain.CustomDomainViewModel_HiltModules;
import com.elvito.ui.club.donations.DonateViewModel;
import com.elvito.ui.club.donations.DonateViewModel_HiltModules;
import com.elvito.ui.club.dues.DuesViewModel;
import com.elvito.ui.club.dues.DuesViewModel_HiltModules;
import com.elvito.ui.club.email.ClubEmailViewModel;
import com.elvito.ui.club.email.ClubEmailViewModel_HiltModules;
import com.elvito.ui.club.events.ClubEventsViewModel;
import com.elvito.ui.club.events.ClubEventsViewModel_HiltModules;
import com.elvito.ui.club.members.MembersViewModel;
import com.elvito.ui.club.members.MembersViewModel_HiltModules;
import com.elvito.ui.club.profile.ClubProfileViewModel;
import com.elvito.ui.club.profile.ClubProfileViewModel_HiltModules;
import com.elvito.ui.club.settings.ClubSettingsViewModel;
import com.elvito.ui.club.settings.ClubSettingsViewModel_HiltModules;
import com.elvito.ui.clubs.ClubBootstrapManagerViewModel;
import com.elvito.ui.clubs.ClubBootstrapManagerViewModel_HiltModules;
import com.elvito.ui.clubs.ClubPublicViewModel;
import com.elvito.ui.clubs.ClubPublicViewModel_HiltModules;
import com.elvito.ui.clubs.CreateClubViewModel;
import com.elvito.ui.clubs.CreateClubViewModel_HiltModules;
import com.elvito.ui.clubs.DirectoryViewModel;
import com.elvito.ui.clubs.DirectoryViewModel_HiltModules;
import com.elvito.ui.clubs.JoinClubViewModel;
import com.elvito.ui.clubs.JoinClubViewModel_HiltModules;
import com.elvito.ui.coach.CoachDashboardViewModel;
import com.elvito.ui.coach.CoachDashboardViewModel_HiltModules;
import com.elvito.ui.coach.CoachDirectoryViewModel;
import com.elvito.ui.coach.CoachDirectoryViewModel_HiltModules;
import com.elvito.ui.coach.CoachProfileViewModel;
import com.elvito.ui.coach.CoachProfileViewModel_HiltModules;
import com.elvito.ui.coach.CoachRegisterViewModel;
import com.elvito.ui.coach.CoachRegisterViewModel_HiltModules;
import com.elvito.ui.events.EventDetailViewModel;
import com.elvito.ui.events.EventDetailViewModel_HiltModules;
import com.elvito.ui.events.EventListViewModel;
import com.elvito.ui.events.EventListViewModel_HiltModules;
import com.elvito.ui.events.EventRegisterViewModel;
import com.elvito.ui.events.EventRegisterViewModel_HiltModules;
import com.elvito.ui.home.HomeViewModel;
import com.elvito.ui.home.HomeViewModel_HiltModules;
import com.elvito.ui.home.LandingViewModel;
import com.elvito.ui.home.LandingViewModel_HiltModules;
import com.elvito.ui.navigation.AuthCheckViewModel;
import com.elvito.ui.navigation.AuthCheckViewModel_HiltModules;
import com.elvito.ui.organizer.OrganizerDashboardViewModel;
import com.elvito.ui.organizer.OrganizerDashboardViewModel_HiltModules;
import com.elvito.ui.organizer.OrganizerEventDaysViewModel;
import com.elvito.ui.organizer.OrganizerEventDaysViewModel_HiltModules;
import com.elvito.ui.organizer.OrganizerEventDetailViewModel;
import com.elvito.ui.organizer.OrganizerEventDetailViewModel_HiltModules;
import com.elvito.ui.organizer.OrganizerEventFormViewModel;
import com.elvito.ui.organizer.OrganizerEventFormViewModel_HiltModules;
import com.elvito.ui.organizer.OrganizerRegisterViewModel;
import com.elvito.ui.organizer.OrganizerRegisterViewModel_HiltModules;
import com.elvito.ui.organizer.OrganizerRegistrationsViewModel;
import com.elvito.ui.organizer.OrganizerRegistrationsViewModel_HiltModules;
import com.elvito.ui.player.FindPartnersViewModel;
import com.elvito.ui.player.FindPartnersViewModel_HiltModules;
import com.elvito.ui.player.PlayerDashboardViewModel;
import com.elvito.ui.player.PlayerDashboardViewModel_HiltModules;
import com.elvito.ui.player.PlayerProfileViewModel;
import com.elvito.ui.player.PlayerProfileViewModel_HiltModules;
import com.elvito.ui.player.PlayerRegisterViewModel;
import com.elvito.ui.player.PlayerRegisterViewModel_HiltModules;
import com.elvito.ui.player.PlayerRegistrationsViewModel;
import com.elvito.ui.player.PlayerRegistrationsViewModel_HiltModules;
import com.elvito.ui.player.RankingsViewModel;
import com.elvito.ui.player.RankingsViewModel_HiltModules;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.socket.client.Socket;

import locale.LocaleManager;
import app.auth2.LocaleRepository;
import app.language.LanguageViewModel;
import app.language.LanguageViewModel_HiltModules;
import app.remote.api.LocaleApi;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holder for the component implementations and their builders; it has no instance state, and the
 * graph is reached only through the static builder().
 */
@SuppressWarnings("all")
public final class DaggerBocciaApplication_HiltComponents_SingletonC {
  /**
   * Private so the holder is never instantiated; every entry goes through builder().
   */
  private DaggerBocciaApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, so nothing is shared between callers until build() creates a
   * graph.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single module the root component needs; the other modules used below are reached
   * through static factory methods and need no instance.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to run while it is
     * null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for a null module, so the
     * failure shows at the call site rather than in build(). A second call replaces the first
     * module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the module was never set. Each call
     * constructs a new SingletonCImpl, so calling build() twice yields two independent graphs with
     * separate cached singletons, for example two distinct OkHttpClient instances.
     */
    public BocciaApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for a fragment's component; it is created by FragmentCImpl's parent ActivityCImpl with
   * the three ancestor components already fixed, and the caller supplies only the Fragment.
   */
  private static final class FragmentCBuilder implements BocciaApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input; build() fails with IllegalStateException while this is null.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null immediately with NullPointerException; returns this so the call can be chained
     * into build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Each build() creates a new FragmentCImpl bound to the same singleton, retained and activity
     * components, so sibling fragments of one activity share those ancestors but not a fragment
     * component.
     */
    @Override
    public BocciaApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view that sits inside a fragment; unlike ViewCBuilder it also carries the
   * FragmentCImpl, so the resulting component has the fragment's component as its parent.
   */
  private static final class ViewWithFragmentCBuilder implements BocciaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required input; build() fails with IllegalStateException while this is null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Null is rejected here with NullPointerException rather than later in build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Creates a new ViewWithFragmentCImpl for each call, wired to the four ancestor components
     * captured when this builder was made.
     */
    @Override
    public BocciaApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view whose component hangs directly off the activity's component, with no
   * fragment in between.
   */
  private static final class ViewCBuilder implements BocciaApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is rejected immediately; returns this for chaining.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails with IllegalStateException if view(...) was never called; otherwise makes a new
     * ViewCImpl per call.
     */
    @Override
    public BocciaApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for a view model's component. Its parents are the singleton and activity-retained
   * components only, so a ViewModelCImpl built here never holds an activity or fragment component.
   */
  private static final class ViewModelCBuilder implements BocciaApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle that SwitchingProvider later passes to every view model whose constructor
     * takes a SavedStateHandle; null throws NullPointerException.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Required alongside the handle; null throws NullPointerException.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs are required and may be set in either order; if either is missing the matching
     * checkBuilderRequirement throws IllegalStateException before any view model provider exists.
     */
    @Override
    public BocciaApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for a service's component; its only ancestor is the singleton component.
   */
  private static final class ServiceCBuilder implements BocciaApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null throws NullPointerException; returns this for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException if service(...) was never called; each call returns a new
     * ServiceCImpl.
     */
    @Override
    public BocciaApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment; it keeps references to its four ancestors and declares
   * no bindings or builders of its own.
   */
  private static final class ViewWithFragmentCImpl extends BocciaApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Component for one fragment. It adds no bindings of its own; it forwards view model factory
   * requests to its activity and builds child components for views inside the fragment.
   */
  private static final class FragmentCImpl extends BocciaApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the activity component, so a fragment's view models are created from the same
     * key map and the same kind of ViewModelCBuilder as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the parent, which is what ties the view's component to
     * this fragment rather than directly to the activity.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Component for a view attached straight to an activity; it only keeps references to its three
   * ancestors.
   */
  private static final class ViewCImpl extends BocciaApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Component that exists for one view model creation request. It owns one SavedStateHandle and a
   * provider for every injectable view model class, and the factory picks one provider by class
   * from getHiltViewModelMap().
   */
  private static final class ViewModelCImpl extends BocciaApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle given to this component's builder; every provider case that takes a
     * SavedStateHandle reads this same field, so all view models built through one ViewModelCImpl
     * see the same handle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Self-reference handed to each SwitchingProvider so a provider can read savedStateHandle from
     * its owning component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider per view model class. None is wrapped in DoubleCheck, so each get() constructs
     * a new view model; only the singleton dependencies passed into it are shared.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AuthCheckViewModel> authCheckViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ClubBootstrapManagerViewModel> clubBootstrapManagerViewModelProvider;

    private Provider<ClubDashboardViewModel> clubDashboardViewModelProvider;

    private Provider<CustomDomainViewModel> customDomainViewModelProvider;

    private Provider<ClubEmailViewModel> clubEmailViewModelProvider;

    private Provider<ClubEventsViewModel> clubEventsViewModelProvider;

    private Provider<ClubProfileViewModel> clubProfileViewModelProvider;

    private Provider<ClubPublicViewModel> clubPublicViewModelProvider;

    private Provider<ClubSettingsViewModel> clubSettingsViewModelProvider;

    private Provider<CoachDashboardViewModel> coachDashboardViewModelProvider;

    private Provider<CoachDirectoryViewModel> coachDirectoryViewModelProvider;

    private Provider<CoachProfileViewModel> coachProfileViewModelProvider;

    private Provider<CoachRegisterViewModel> coachRegisterViewModelProvider;

    private Provider<CreateClubViewModel> createClubViewModelProvider;

    private Provider<DirectoryViewModel> directoryViewModelProvider;

    private Provider<DonateViewModel> donateViewModelProvider;

    private Provider<DuesViewModel> duesViewModelProvider;

    private Provider<EventDetailViewModel> eventDetailViewModelProvider;

    private Provider<EventListViewModel> eventListViewModelProvider;

    private Provider<EventRegisterViewModel> eventRegisterViewModelProvider;

    private Provider<FindPartnersViewModel> findPartnersViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<JoinClubViewModel> joinClubViewModelProvider;

    private Provider<LandingViewModel> landingViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MembersViewModel> membersViewModelProvider;

    private Provider<OrganizerDashboardViewModel> organizerDashboardViewModelProvider;

    private Provider<OrganizerEventDaysViewModel> organizerEventDaysViewModelProvider;

    private Provider<OrganizerEventDetailViewModel> organizerEventDetailViewModelProvider;

    private Provider<OrganizerEventFormViewModel> organizerEventFormViewModelProvider;

    private Provider<OrganizerRegisterViewModel> organizerRegisterViewModelProvider;

    private Provider<OrganizerRegistrationsViewModel> organizerRegistrationsViewModelProvider;

    private Provider<PlayerDashboardViewModel> playerDashboardViewModelProvider;

    private Provider<PlayerProfileViewModel> playerProfileViewModelProvider;

    private Provider<PlayerRegisterViewModel> playerRegisterViewModelProvider;

    private Provider<PlayerRegistrationsViewModel> playerRegistrationsViewModelProvider;

    private Provider<RankingsViewModel> rankingsViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    /**
     * Assigns savedStateHandle before initialize runs. The providers read it only when get() is
     * called, so what matters is that it is set before any get(), which holds because get() can't
     * run until the constructor has returned.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Pairs each provider field with the id of its case in SwitchingProvider.get. The pairing is
     * what selects the constructor: for example accountViewModelProvider carries id 0, so its
     * get() reaches case 0 and returns new AccountViewModel(shared AuthRepository). The ids run 0
     * to 42 with no gaps, and the field-to-id order is independent of the declaration order above.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.clubBootstrapManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.clubDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.customDomainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.clubEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.clubEventsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.clubProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.clubPublicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.clubSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.coachDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.coachDirectoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.coachProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.coachRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.createClubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.directoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.donateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.duesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.eventDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.eventListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.eventRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.findPartnersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.joinClubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.landingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.membersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.organizerDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.organizerEventDaysViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.organizerEventDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.organizerEventFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.organizerRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.organizerRegistrationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.playerDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.playerProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.playerRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.playerRegistrationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.rankingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      // LanguageViewModel takes the last id, 42, and its case builds the view model from the
      // singleton's LocaleManager and LocaleRepository.
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
    }

    /**
     * Builds a new map on every call, keyed by fully qualified class-name strings that
     * LazyClassKeyMap matches against a requested Class by name. The raw (Provider) cast lets each
     * typed provider, such as Provider<AccountViewModel>, be stored as a Provider<ViewModel>,
     * which generics alone would reject. A view model class missing from this map has no provider
     * here.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(42)
          .put(LazyClassKeyProvider.com_elvito_ui_auth_AccountViewModel, ((Provider) accountViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_navigation_AuthCheckViewModel, ((Provider) authCheckViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_club_chat_ChatViewModel, ((Provider) chatViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_clubs_ClubBootstrapManagerViewModel, ((Provider) clubBootstrapManagerViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_club_dashboard_ClubDashboardViewModel, ((Provider) clubDashboardViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_club_domain_CustomDomainViewModel, ((Provider) customDomainViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_club_email_ClubEmailViewModel, ((Provider) clubEmailViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_club_events_ClubEventsViewModel, ((Provider) clubEventsViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_club_profile_ClubProfileViewModel, ((Provider) clubProfileViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_clubs_ClubPublicViewModel, ((Provider) clubPublicViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_club_settings_ClubSettingsViewModel, ((Provider) clubSettingsViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_coach_CoachDashboardViewModel, ((Provider) coachDashboardViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_coach_CoachDirectoryViewModel, ((Provider) coachDirectoryViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_coach_CoachProfileViewModel, ((Provider) coachProfileViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_coach_CoachRegisterViewModel, ((Provider) coachRegisterViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_clubs_CreateClubViewModel, ((Provider) createClubViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_clubs_DirectoryViewModel, ((Provider) directoryViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_club_donations_DonateViewModel, ((Provider) donateViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_club_dues_DuesViewModel, ((Provider) duesViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_events_EventDetailViewModel, ((Provider) eventDetailViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_events_EventListViewModel, ((Provider) eventListViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_events_EventRegisterViewModel, ((Provider) eventRegisterViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_player_FindPartnersViewModel, ((Provider) findPartnersViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_auth_ForgotPasswordViewModel, ((Provider) forgotPasswordViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_home_HomeViewModel, ((Provider) homeViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_clubs_JoinClubViewModel, ((Provider) joinClubViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_home_LandingViewModel, ((Provider) landingViewModelProvider))
          .put(LazyClassKeyProvider.app_language_LanguageViewModel, ((Provider) languageViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_auth_LoginViewModel, ((Provider) loginViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_club_members_MembersViewModel, ((Provider) membersViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_organizer_OrganizerDashboardViewModel, ((Provider) organizerDashboardViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_organizer_OrganizerEventDaysViewModel, ((Provider) organizerEventDaysViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_organizer_OrganizerEventDetailViewModel, ((Provider) organizerEventDetailViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_organizer_OrganizerEventFormViewModel, ((Provider) organizerEventFormViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_organizer_OrganizerRegisterViewModel, ((Provider) organizerRegisterViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_organizer_OrganizerRegistrationsViewModel, ((Provider) organizerRegistrationsViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_player_PlayerDashboardViewModel, ((Provider) playerDashboardViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_player_PlayerProfileViewModel, ((Provider) playerProfileViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_player_PlayerRegisterViewModel, ((Provider) playerRegisterViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_player_PlayerRegistrationsViewModel, ((Provider) playerRegistrationsViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_player_RankingsViewModel, ((Provider) rankingsViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_auth_RegisterViewModel, ((Provider) registerViewModelProvider))
          .put(LazyClassKeyProvider.com_elvito_ui_auth_ResetPasswordViewModel, ((Provider) resetPasswordViewModelProvider)).build());
    }

    /**
     * No view model in this graph uses assisted injection, so this map is always empty and every
     * assisted lookup finds nothing.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Class-name keys for getHiltViewModelMap(); the map is keyed by these strings rather than
     * Class objects. Each string must spell the exact fully qualified name of its class, or the
     * lookup for that class will miss.
     */
    private static final class LazyClassKeyProvider {
      static String com_elvito_ui_events_EventListViewModel = "com.elvito.ui.events.EventListViewModel";

      static String com_elvito_ui_events_EventDetailViewModel = "com.elvito.ui.events.EventDetailViewModel";

      static String com_elvito_ui_player_PlayerProfileViewModel = "com.elvito.ui.player.PlayerProfileViewModel";

      static String com_elvito_ui_player_FindPartnersViewModel = "com.elvito.ui.player.FindPartnersViewModel";

      static String com_elvito_ui_coach_CoachDashboardViewModel = "com.elvito.ui.coach.CoachDashboardViewModel";

      static String com_elvito_ui_organizer_OrganizerEventFormViewModel = "com.elvito.ui.organizer.OrganizerEventFormViewModel";

      static String com_elvito_ui_club_donations_DonateViewModel = "com.elvito.ui.club.donations.DonateViewModel";

      static String com_elvito_ui_auth_ForgotPasswordViewModel = "com.elvito.ui.auth.ForgotPasswordViewModel";

      static String com_elvito_ui_club_dashboard_ClubDashboardViewModel = "com.elvito.ui.club.dashboard.ClubDashboardViewModel";

      static String com_elvito_ui_organizer_OrganizerEventDaysViewModel = "com.elvito.ui.organizer.OrganizerEventDaysViewModel";

      static String com_elvito_ui_player_PlayerRegisterViewModel = "com.elvito.ui.player.PlayerRegisterViewModel";

      static String com_elvito_ui_clubs_JoinClubViewModel = "com.elvito.ui.clubs.JoinClubViewModel";

      static String com_elvito_ui_club_members_MembersViewModel = "com.elvito.ui.club.members.MembersViewModel";

      static String com_elvito_ui_organizer_OrganizerRegisterViewModel = "com.elvito.ui.organizer.OrganizerRegisterViewModel";

      static String com_elvito_ui_clubs_DirectoryViewModel = "com.elvito.ui.clubs.DirectoryViewModel";

      static String com_elvito_ui_club_profile_ClubProfileViewModel = "com.elvito.ui.club.profile.ClubProfileViewModel";

      static String com_elvito_ui_clubs_ClubBootstrapManagerViewModel = "com.elvito.ui.clubs.ClubBootstrapManagerViewModel";

      static String com_elvito_ui_club_email_ClubEmailViewModel = "com.elvito.ui.club.email.ClubEmailViewModel";

      static String com_elvito_ui_club_events_ClubEventsViewModel = "com.elvito.ui.club.events.ClubEventsViewModel";

      static String com_elvito_ui_coach_CoachProfileViewModel = "com.elvito.ui.coach.CoachProfileViewModel";

      static String com_elvito_ui_club_dues_DuesViewModel = "com.elvito.ui.club.dues.DuesViewModel";

      static String com_elvito_ui_organizer_OrganizerRegistrationsViewModel = "com.elvito.ui.organizer.OrganizerRegistrationsViewModel";

      static String com_elvito_ui_clubs_ClubPublicViewModel = "com.elvito.ui.clubs.ClubPublicViewModel";

      static String com_elvito_ui_auth_RegisterViewModel = "com.elvito.ui.auth.RegisterViewModel";

      static String com_elvito_ui_organizer_OrganizerEventDetailViewModel = "com.elvito.ui.organizer.OrganizerEventDetailViewModel";

      static String com_elvito_ui_player_PlayerRegistrationsViewModel = "com.elvito.ui.player.PlayerRegistrationsViewModel";

      static String com_elvito_ui_player_PlayerDashboardViewModel = "com.elvito.ui.player.PlayerDashboardViewModel";

      static String com_elvito_ui_navigation_AuthCheckViewModel = "com.elvito.ui.navigation.AuthCheckViewModel";

      static String com_elvito_ui_coach_CoachRegisterViewModel = "com.elvito.ui.coach.CoachRegisterViewModel";

      static String com_elvito_ui_auth_LoginViewModel = "com.elvito.ui.auth.LoginViewModel";

      static String com_elvito_ui_auth_ResetPasswordViewModel = "com.elvito.ui.auth.ResetPasswordViewModel";

      static String com_elvito_ui_home_LandingViewModel = "com.elvito.ui.home.LandingViewModel";

      static String app_language_LanguageViewModel = "app.language.LanguageViewModel";

      static String com_elvito_ui_events_EventRegisterViewModel = "com.elvito.ui.events.EventRegisterViewModel";

      static String com_elvito_ui_player_RankingsViewModel = "com.elvito.ui.player.RankingsViewModel";

      static String com_elvito_ui_clubs_CreateClubViewModel = "com.elvito.ui.clubs.CreateClubViewModel";

      static String com_elvito_ui_auth_AccountViewModel = "com.elvito.ui.auth.AccountViewModel";

      static String com_elvito_ui_coach_CoachDirectoryViewModel = "com.elvito.ui.coach.CoachDirectoryViewModel";

      static String com_elvito_ui_organizer_OrganizerDashboardViewModel = "com.elvito.ui.organizer.OrganizerDashboardViewModel";

      static String com_elvito_ui_home_HomeViewModel = "com.elvito.ui.home.HomeViewModel";

      static String com_elvito_ui_club_settings_ClubSettingsViewModel = "com.elvito.ui.club.settings.ClubSettingsViewModel";

      static String com_elvito_ui_club_chat_ChatViewModel = "com.elvito.ui.club.chat.ChatViewModel";

      static String com_elvito_ui_club_domain_CustomDomainViewModel = "com.elvito.ui.club.domain.CustomDomainViewModel";

      AccountViewModel com_elvito_ui_auth_AccountViewModel2;

      ForgotPasswordViewModel com_elvito_ui_auth_ForgotPasswordViewModel2;

      LoginViewModel com_elvito_ui_auth_LoginViewModel2;

      RegisterViewModel com_elvito_ui_auth_RegisterViewModel2;

      ResetPasswordViewModel com_elvito_ui_auth_ResetPasswordViewModel2;

      ChatViewModel com_elvito_ui_club_chat_ChatViewModel2;

      ClubDashboardViewModel com_elvito_ui_club_dashboard_ClubDashboardViewModel2;

      CustomDomainViewModel com_elvito_ui_club_domain_CustomDomainViewModel2;

      DonateViewModel com_elvito_ui_club_donations_DonateViewModel2;

      DuesViewModel com_elvito_ui_club_dues_DuesViewModel2;

      ClubEmailViewModel com_elvito_ui_club_email_ClubEmailViewModel2;

      ClubEventsViewModel com_elvito_ui_club_events_ClubEventsViewModel2;

      MembersViewModel com_elvito_ui_club_members_MembersViewModel2;

      ClubProfileViewModel com_elvito_ui_club_profile_ClubProfileViewModel2;

      ClubSettingsViewModel com_elvito_ui_club_settings_ClubSettingsViewModel2;

      ClubBootstrapManagerViewModel com_elvito_ui_clubs_ClubBootstrapManagerViewModel2;

      ClubPublicViewModel com_elvito_ui_clubs_ClubPublicViewModel2;

      CreateClubViewModel com_elvito_ui_clubs_CreateClubViewModel2;

      DirectoryViewModel com_elvito_ui_clubs_DirectoryViewModel2;

      JoinClubViewModel com_elvito_ui_clubs_JoinClubViewModel2;

      CoachDashboardViewModel com_elvito_ui_coach_CoachDashboardViewModel2;

      CoachDirectoryViewModel com_elvito_ui_coach_CoachDirectoryViewModel2;

      CoachProfileViewModel com_elvito_ui_coach_CoachProfileViewModel2;

      CoachRegisterViewModel com_elvito_ui_coach_CoachRegisterViewModel2;

      EventDetailViewModel com_elvito_ui_events_EventDetailViewModel2;

      EventListViewModel com_elvito_ui_events_EventListViewModel2;

      EventRegisterViewModel com_elvito_ui_events_EventRegisterViewModel2;

      HomeViewModel com_elvito_ui_home_HomeViewModel2;

      LandingViewModel com_elvito_ui_home_LandingViewModel2;

      LanguageViewModel app_language_LanguageViewModel2;

      AuthCheckViewModel com_elvito_ui_navigation_AuthCheckViewModel2;

      OrganizerDashboardViewModel com_elvito_ui_organizer_OrganizerDashboardViewModel2;

      OrganizerEventDaysViewModel com_elvito_ui_organizer_OrganizerEventDaysViewModel2;

      OrganizerEventDetailViewModel com_elvito_ui_organizer_OrganizerEventDetailViewModel2;

      OrganizerEventFormViewModel com_elvito_ui_organizer_OrganizerEventFormViewModel2;

      OrganizerRegisterViewModel com_elvito_ui_organizer_OrganizerRegisterViewModel2;

      OrganizerRegistrationsViewModel com_elvito_ui_organizer_OrganizerRegistrationsViewModel2;

      FindPartnersViewModel com_elvito_ui_player_FindPartnersViewModel2;

      PlayerDashboardViewModel com_elvito_ui_player_PlayerDashboardViewModel2;

      PlayerProfileViewModel com_elvito_ui_player_PlayerProfileViewModel2;

      PlayerRegisterViewModel com_elvito_ui_player_PlayerRegisterViewModel2;

      PlayerRegistrationsViewModel com_elvito_ui_player_PlayerRegistrationsViewModel2;

      RankingsViewModel com_elvito_ui_player_RankingsViewModel2;
    }

    /**
     * A single provider class serves all 43 view model bindings by switching on id, instead of one
     * class per binding. It holds its parent components so each case can read the singleton's
     * providers and the view model component's handle at the moment get() is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(); set once in the constructor and fixed for the provider's life.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call constructs a new instance and casts it to T. The cast is only sound because
       * initialize gives each field the id whose case returns that field's type; a mismatched id
       * would fail with ClassCastException where the value is used, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.elvito.ui.auth.AccountViewModel 
          return (T) new AccountViewModel(singletonCImpl.provideAuthRepositoryProvider.get());

          case 1: // com.elvito.ui.navigation.AuthCheckViewModel 
          return (T) new AuthCheckViewModel(singletonCImpl.tokenDataStoreProvider.get(), singletonCImpl.provideAuthApiProvider.get());

          // Takes four dependencies: this component's handle, the cached ChatRepository, the
          // cached AuthRepository and the cached ClubsApi. Building the ChatRepository the first
          // time also opens the database and creates the socket in the singleton component.
          case 2: // com.elvito.ui.club.chat.ChatViewModel 
          return (T) new ChatViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideChatRepositoryProvider.get(), singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideClubsApiProvider.get());

          case 3: // com.elvito.ui.clubs.ClubBootstrapManagerViewModel 
          return (T) new ClubBootstrapManagerViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideClubsApiProvider.get(), singletonCImpl.tokenDataStoreProvider.get());

          case 4: // com.elvito.ui.club.dashboard.ClubDashboardViewModel 
          return (T) new ClubDashboardViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideClubsApiProvider.get());

          case 5: // com.elvito.ui.club.domain.CustomDomainViewModel 
          return (T) new CustomDomainViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideCustomDomainApiProvider.get());

          case 6: // com.elvito.ui.club.email.ClubEmailViewModel 
          return (T) new ClubEmailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideClubEmailApiProvider.get());

          case 7: // com.elvito.ui.club.events.ClubEventsViewModel 
          return (T) new ClubEventsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideClubsApiProvider.get(), singletonCImpl.provideEventsApiProvider.get());

          case 8: // com.elvito.ui.club.profile.ClubProfileViewModel 
          return (T) new ClubProfileViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideClubsApiProvider.get());

          // Mixes a raw API, a repository and the token store; all three are singletons, so two
          // ClubPublicViewModel instances built one after the other receive the same ClubsApi,
          // EventRepository and TokenDataStore objects.
          case 9: // com.elvito.ui.clubs.ClubPublicViewModel 
          return (T) new ClubPublicViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideClubsApiProvider.get(), singletonCImpl.provideEventRepositoryProvider.get(), singletonCImpl.tokenDataStoreProvider.get());

          case 10: // com.elvito.ui.club.settings.ClubSettingsViewModel 
          return (T) new ClubSettingsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideClubsApiProvider.get());

          case 11: // com.elvito.ui.coach.CoachDashboardViewModel 
          return (T) new CoachDashboardViewModel(singletonCImpl.provideCoachRepositoryProvider.get());

          case 12: // com.elvito.ui.coach.CoachDirectoryViewModel 
          return (T) new CoachDirectoryViewModel(singletonCImpl.provideCoachRepositoryProvider.get());

          case 13: // com.elvito.ui.coach.CoachProfileViewModel 
          return (T) new CoachProfileViewModel(singletonCImpl.provideCoachRepositoryProvider.get());

          case 14: // com.elvito.ui.coach.CoachRegisterViewModel 
          return (T) new CoachRegisterViewModel(singletonCImpl.provideCoachRepositoryProvider.get());

          case 15: // com.elvito.ui.clubs.CreateClubViewModel 
          return (T) new CreateClubViewModel(singletonCImpl.provideClubsApiProvider.get());

          case 16: // com.elvito.ui.clubs.DirectoryViewModel 
          return (T) new DirectoryViewModel(singletonCImpl.provideClubsApiProvider.get());

          case 17: // com.elvito.ui.club.donations.DonateViewModel 
          return (T) new DonateViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideClubsApiProvider.get());

          case 18: // com.elvito.ui.club.dues.DuesViewModel 
          return (T) new DuesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideClubsApiProvider.get());

          case 19: // com.elvito.ui.events.EventDetailViewModel 
          return (T) new EventDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideEventRepositoryProvider.get());

          case 20: // com.elvito.ui.events.EventListViewModel 
          return (T) new EventListViewModel(singletonCImpl.provideEventRepositoryProvider.get());

          case 21: // com.elvito.ui.events.EventRegisterViewModel 
          return (T) new EventRegisterViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideEventRepositoryProvider.get());

          case 22: // com.elvito.ui.player.FindPartnersViewModel 
          return (T) new FindPartnersViewModel(singletonCImpl.providePlayerRepositoryProvider.get());

          case 23: // com.elvito.ui.auth.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(singletonCImpl.provideAuthRepositoryProvider.get());

          case 24: // com.elvito.ui.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.provideAuthRepositoryProvider.get());

          case 25: // com.elvito.ui.clubs.JoinClubViewModel 
          return (T) new JoinClubViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideClubsApiProvider.get(), singletonCImpl.tokenDataStoreProvider.get());

          case 26: // com.elvito.ui.home.LandingViewModel 
          return (T) new LandingViewModel(singletonCImpl.provideEventRepositoryProvider.get());

          case 27: // com.elvito.ui.auth.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.provideAuthRepositoryProvider.get());

          case 28: // com.elvito.ui.club.members.MembersViewModel 
          return (T) new MembersViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideClubsApiProvider.get());

          case 29: // com.elvito.ui.organizer.OrganizerDashboardViewModel 
          return (T) new OrganizerDashboardViewModel(singletonCImpl.provideOrganizerRepositoryProvider.get());

          case 30: // com.elvito.ui.organizer.OrganizerEventDaysViewModel 
          return (T) new OrganizerEventDaysViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideOrganizerRepositoryProvider.get());

          case 31: // com.elvito.ui.organizer.OrganizerEventDetailViewModel 
          return (T) new OrganizerEventDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideOrganizerRepositoryProvider.get());

          // The only view model here that receives the Application, taken from the module on each
          // call rather than from a cached provider.
          case 32: // com.elvito.ui.organizer.OrganizerEventFormViewModel 
          return (T) new OrganizerEventFormViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideOrganizerRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 33: // com.elvito.ui.organizer.OrganizerRegisterViewModel 
          return (T) new OrganizerRegisterViewModel(singletonCImpl.provideOrganizerRepositoryProvider.get());

          case 34: // com.elvito.ui.organizer.OrganizerRegistrationsViewModel 
          return (T) new OrganizerRegistrationsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideOrganizerRepositoryProvider.get());

          case 35: // com.elvito.ui.player.PlayerDashboardViewModel 
          return (T) new PlayerDashboardViewModel(singletonCImpl.providePlayerRepositoryProvider.get());

          case 36: // com.elvito.ui.player.PlayerProfileViewModel 
          return (T) new PlayerProfileViewModel(singletonCImpl.providePlayerRepositoryProvider.get());

          case 37: // com.elvito.ui.player.PlayerRegisterViewModel 
          return (T) new PlayerRegisterViewModel(singletonCImpl.providePlayerRepositoryProvider.get());

          case 38: // com.elvito.ui.player.PlayerRegistrationsViewModel 
          return (T) new PlayerRegistrationsViewModel(singletonCImpl.providePlayerRepositoryProvider.get());

          case 39: // com.elvito.ui.player.RankingsViewModel 
          return (T) new RankingsViewModel(singletonCImpl.providePlayerRepositoryProvider.get());

          case 40: // com.elvito.ui.auth.RegisterViewModel 
          return (T) new RegisterViewModel(singletonCImpl.provideAuthRepositoryProvider.get());

          case 41: // com.elvito.ui.auth.ResetPasswordViewModel 
          return (T) new ResetPasswordViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAuthRepositoryProvider.get());

          // Unlike the com.elvito view models, this one depends on the locale singletons, which in
          // turn pull in Retrofit and TokenDataStore on their first use.
          case 42: // app.language.LanguageViewModel 
          return (T) new LanguageViewModel(singletonCImpl.localeManagerProvider.get(), singletonCImpl.localeRepositoryProvider.get());

          // Only reached by a provider built with an id that has no case. initialize assigns ids 0
          // to 42.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one activity. It injects MainActivity's members, exposes the set of view model
   * classes Hilt may build, and creates the builders for fragment, view and view model components.
   */
  private static final class ActivityCImpl extends BocciaApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Entry point Hilt calls for MainActivity; the work is in injectMainActivity2.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Builds a new factory-factory on each call from the current key map and a fresh
     * ViewModelCBuilder; the builder is what later creates one ViewModelCImpl per view model
     * request with its own SavedStateHandle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the same view model classes as ViewModelCImpl.getHiltViewModelMap(), each value coming
     * from that class's KeyModule.provide(). Adding a view model means adding its name to both
     * LazyClassKeyProvider holders, a provider field with a new id in initialize, a matching case
     * in SwitchingProvider.get, and an entry in both maps.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(42)
          .put(LazyClassKeyProvider.com_elvito_ui_auth_AccountViewModel, AccountViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_navigation_AuthCheckViewModel, AuthCheckViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_club_chat_ChatViewModel, ChatViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_clubs_ClubBootstrapManagerViewModel, ClubBootstrapManagerViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_club_dashboard_ClubDashboardViewModel, ClubDashboardViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_club_domain_CustomDomainViewModel, CustomDomainViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_club_email_ClubEmailViewModel, ClubEmailViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_club_events_ClubEventsViewModel, ClubEventsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_club_profile_ClubProfileViewModel, ClubProfileViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_clubs_ClubPublicViewModel, ClubPublicViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_club_settings_ClubSettingsViewModel, ClubSettingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_coach_CoachDashboardViewModel, CoachDashboardViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_coach_CoachDirectoryViewModel, CoachDirectoryViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_coach_CoachProfileViewModel, CoachProfileViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_coach_CoachRegisterViewModel, CoachRegisterViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_clubs_CreateClubViewModel, CreateClubViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_clubs_DirectoryViewModel, DirectoryViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_club_donations_DonateViewModel, DonateViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_club_dues_DuesViewModel, DuesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_events_EventDetailViewModel, EventDetailViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_events_EventListViewModel, EventListViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_events_EventRegisterViewModel, EventRegisterViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_player_FindPartnersViewModel, FindPartnersViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_auth_ForgotPasswordViewModel, ForgotPasswordViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_home_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_clubs_JoinClubViewModel, JoinClubViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_home_LandingViewModel, LandingViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.app_language_LanguageViewModel, LanguageViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_auth_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_club_members_MembersViewModel, MembersViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_organizer_OrganizerDashboardViewModel, OrganizerDashboardViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_organizer_OrganizerEventDaysViewModel, OrganizerEventDaysViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_organizer_OrganizerEventDetailViewModel, OrganizerEventDetailViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_organizer_OrganizerEventFormViewModel, OrganizerEventFormViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_organizer_OrganizerRegisterViewModel, OrganizerRegisterViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_organizer_OrganizerRegistrationsViewModel, OrganizerRegistrationsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_player_PlayerDashboardViewModel, PlayerDashboardViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_player_PlayerProfileViewModel, PlayerProfileViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_player_PlayerRegisterViewModel, PlayerRegisterViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_player_PlayerRegistrationsViewModel, PlayerRegistrationsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_player_RankingsViewModel, RankingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_auth_RegisterViewModel, RegisterViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_elvito_ui_auth_ResetPasswordViewModel, ResetPasswordViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Each call returns a new builder bound to this activity's singleton and retained components.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component as the fragment's parent; every fragment built through it
     * shares this activity's ancestors.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Used for views that are not inside a fragment; a fragment-hosted view goes through
     * FragmentCImpl.viewWithFragmentComponentBuilder instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets MainActivity's PaymentService to the singleton's cached instance, the same object
     * SingletonCImpl.paymentService() returns; the first call of either one constructs it.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPaymentService(instance, singletonCImpl.paymentServiceProvider.get());
      return instance;
    }

    /**
     * A second, separate holder of the same class-name keys, used by getViewModelKeys(). Its
     * strings appear in a different order but must name exactly the same classes as
     * ViewModelCImpl's holder for the two maps to agree.
     */
    private static final class LazyClassKeyProvider {
      static String com_elvito_ui_organizer_OrganizerEventDetailViewModel = "com.elvito.ui.organizer.OrganizerEventDetailViewModel";

      static String com_elvito_ui_club_profile_ClubProfileViewModel = "com.elvito.ui.club.profile.ClubProfileViewModel";

      static String com_elvito_ui_club_email_ClubEmailViewModel = "com.elvito.ui.club.email.ClubEmailViewModel";

      static String com_elvito_ui_club_members_MembersViewModel = "com.elvito.ui.club.members.MembersViewModel";

      static String com_elvito_ui_organizer_OrganizerEventFormViewModel = "com.elvito.ui.organizer.OrganizerEventFormViewModel";

      static String com_elvito_ui_events_EventRegisterViewModel = "com.elvito.ui.events.EventRegisterViewModel";

      static String com_elvito_ui_auth_ResetPasswordViewModel = "com.elvito.ui.auth.ResetPasswordViewModel";

      static String com_elvito_ui_navigation_AuthCheckViewModel = "com.elvito.ui.navigation.AuthCheckViewModel";

      static String com_elvito_ui_coach_CoachDashboardViewModel = "com.elvito.ui.coach.CoachDashboardViewModel";

      static String com_elvito_ui_coach_CoachRegisterViewModel = "com.elvito.ui.coach.CoachRegisterViewModel";

      static String com_elvito_ui_coach_CoachProfileViewModel = "com.elvito.ui.coach.CoachProfileViewModel";

      static String com_elvito_ui_clubs_DirectoryViewModel = "com.elvito.ui.clubs.DirectoryViewModel";

      static String com_elvito_ui_player_PlayerRegistrationsViewModel = "com.elvito.ui.player.PlayerRegistrationsViewModel";

      static String com_elvito_ui_home_LandingViewModel = "com.elvito.ui.home.LandingViewModel";

      static String app_language_LanguageViewModel = "app.language.LanguageViewModel";

      static String com_elvito_ui_player_PlayerRegisterViewModel = "com.elvito.ui.player.PlayerRegisterViewModel";

      static String com_elvito_ui_events_EventListViewModel = "com.elvito.ui.events.EventListViewModel";

      static String com_elvito_ui_club_chat_ChatViewModel = "com.elvito.ui.club.chat.ChatViewModel";

      static String com_elvito_ui_club_dashboard_ClubDashboardViewModel = "com.elvito.ui.club.dashboard.ClubDashboardViewModel";

      static String com_elvito_ui_club_donations_DonateViewModel = "com.elvito.ui.club.donations.DonateViewModel";

      static String com_elvito_ui_organizer_OrganizerRegisterViewModel = "com.elvito.ui.organizer.OrganizerRegisterViewModel";

      static String com_elvito_ui_club_dues_DuesViewModel = "com.elvito.ui.club.dues.DuesViewModel";

      static String com_elvito_ui_organizer_OrganizerDashboardViewModel = "com.elvito.ui.organizer.OrganizerDashboardViewModel";

      static String com_elvito_ui_organizer_OrganizerEventDaysViewModel = "com.elvito.ui.organizer.OrganizerEventDaysViewModel";

      static String com_elvito_ui_player_PlayerProfileViewModel = "com.elvito.ui.player.PlayerProfileViewModel";

      static String com_elvito_ui_home_HomeViewModel = "com.elvito.ui.home.HomeViewModel";

      static String com_elvito_ui_auth_RegisterViewModel = "com.elvito.ui.auth.RegisterViewModel";

      static String com_elvito_ui_auth_AccountViewModel = "com.elvito.ui.auth.AccountViewModel";

      static String com_elvito_ui_club_events_ClubEventsViewModel = "com.elvito.ui.club.events.ClubEventsViewModel";

      static String com_elvito_ui_player_FindPartnersViewModel = "com.elvito.ui.player.FindPartnersViewModel";

      static String com_elvito_ui_clubs_ClubBootstrapManagerViewModel = "com.elvito.ui.clubs.ClubBootstrapManagerViewModel";

      static String com_elvito_ui_events_EventDetailViewModel = "com.elvito.ui.events.EventDetailViewModel";

      static String com_elvito_ui_auth_LoginViewModel = "com.elvito.ui.auth.LoginViewModel";

      static String com_elvito_ui_clubs_CreateClubViewModel = "com.elvito.ui.clubs.CreateClubViewModel";

      static String com_elvito_ui_organizer_OrganizerRegistrationsViewModel = "com.elvito.ui.organizer.OrganizerRegistrationsViewModel";

      static String com_elvito_ui_clubs_JoinClubViewModel = "com.elvito.ui.clubs.JoinClubViewModel";

      static String com_elvito_ui_coach_CoachDirectoryViewModel = "com.elvito.ui.coach.CoachDirectoryViewModel";

      static String com_elvito_ui_club_settings_ClubSettingsViewModel = "com.elvito.ui.club.settings.ClubSettingsViewModel";

      static String com_elvito_ui_club_domain_CustomDomainViewModel = "com.elvito.ui.club.domain.CustomDomainViewModel";

      static String com_elvito_ui_clubs_ClubPublicViewModel = "com.elvito.ui.clubs.ClubPublicViewModel";

      static String com_elvito_ui_auth_ForgotPasswordViewModel = "com.elvito.ui.auth.ForgotPasswordViewModel";

      static String com_elvito_ui_player_RankingsViewModel = "com.elvito.ui.player.RankingsViewModel";

      static String com_elvito_ui_player_PlayerDashboardViewModel = "com.elvito.ui.player.PlayerDashboardViewModel";

      AccountViewModel com_elvito_ui_auth_AccountViewModel2;

      ForgotPasswordViewModel com_elvito_ui_auth_ForgotPasswordViewModel2;

      LoginViewModel com_elvito_ui_auth_LoginViewModel2;

      RegisterViewModel com_elvito_ui_auth_RegisterViewModel2;

      ResetPasswordViewModel com_elvito_ui_auth_ResetPasswordViewModel2;

      ChatViewModel com_elvito_ui_club_chat_ChatViewModel2;

      ClubDashboardViewModel com_elvito_ui_club_dashboard_ClubDashboardViewModel2;

      CustomDomainViewModel com_elvito_ui_club_domain_CustomDomainViewModel2;

      DonateViewModel com_elvito_ui_club_donations_DonateViewModel2;

      DuesViewModel com_elvito_ui_club_dues_DuesViewModel2;

      ClubEmailViewModel com_elvito_ui_club_email_ClubEmailViewModel2;

      ClubEventsViewModel com_elvito_ui_club_events_ClubEventsViewModel2;

      MembersViewModel com_elvito_ui_club_members_MembersViewModel2;

      ClubProfileViewModel com_elvito_ui_club_profile_ClubProfileViewModel2;

      ClubSettingsViewModel com_elvito_ui_club_settings_ClubSettingsViewModel2;

      ClubBootstrapManagerViewModel com_elvito_ui_clubs_ClubBootstrapManagerViewModel2;

      ClubPublicViewModel com_elvito_ui_clubs_ClubPublicViewModel2;

      CreateClubViewModel com_elvito_ui_clubs_CreateClubViewModel2;

      DirectoryViewModel com_elvito_ui_clubs_DirectoryViewModel2;

      JoinClubViewModel com_elvito_ui_clubs_JoinClubViewModel2;

      CoachDashboardViewModel com_elvito_ui_coach_CoachDashboardViewModel2;

      CoachDirectoryViewModel com_elvito_ui_coach_CoachDirectoryViewModel2;

      CoachProfileViewModel com_elvito_ui_coach_CoachProfileViewModel2;

      CoachRegisterViewModel com_elvito_ui_coach_CoachRegisterViewModel2;

      EventDetailViewModel com_elvito_ui_events_EventDetailViewModel2;

      EventListViewModel com_elvito_ui_events_EventListViewModel2;

      EventRegisterViewModel com_elvito_ui_events_EventRegisterViewModel2;

      HomeViewModel com_elvito_ui_home_HomeViewModel2;

      LandingViewModel com_elvito_ui_home_LandingViewModel2;

      LanguageViewModel app_language_LanguageViewModel2;

      AuthCheckViewModel com_elvito_ui_navigation_AuthCheckViewModel2;

      OrganizerDashboardViewModel com_elvito_ui_organizer_OrganizerDashboardViewModel2;

      OrganizerEventDaysViewModel com_elvito_ui_organizer_OrganizerEventDaysViewModel2;

      OrganizerEventDetailViewModel com_elvito_ui_organizer_OrganizerEventDetailViewModel2;

      OrganizerEventFormViewModel com_elvito_ui_organizer_OrganizerEventFormViewModel2;

      OrganizerRegisterViewModel com_elvito_ui_organizer_OrganizerRegisterViewModel2;

      OrganizerRegistrationsViewModel com_elvito_ui_organizer_OrganizerRegistrationsViewModel2;

      FindPartnersViewModel com_elvito_ui_player_FindPartnersViewModel2;

      PlayerDashboardViewModel com_elvito_ui_player_PlayerDashboardViewModel2;

      PlayerProfileViewModel com_elvito_ui_player_PlayerProfileViewModel2;

      PlayerRegisterViewModel com_elvito_ui_player_PlayerRegisterViewModel2;

      PlayerRegistrationsViewModel com_elvito_ui_player_PlayerRegistrationsViewModel2;

      RankingsViewModel com_elvito_ui_player_RankingsViewModel2;
    }
  }

  /**
   * Component that spans an activity's configuration changes. It owns one cached
   * ActivityRetainedLifecycle and is the parent of both activity components and view model
   * components.
   */
  private static final class ActivityRetainedCImpl extends BocciaApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so each ActivityRetainedCImpl yields one lifecycle object for all of
     * its callers, while separate retained components each get their own.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The holder argument is handed to initialize; the singleton reference must be set first
     * because the SwitchingProvider created in initialize is given it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The lifecycle object is not made here; DoubleCheck defers the factory call until the first
      // getActivityRetainedLifecycle() and then returns that same object on every later call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call gives a new builder; all activities built from it share this retained component
     * and its lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle; the first call creates it.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider for this component's only binding; any id other than 0 throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one service; its only job here is to hand FcmService a reference to the
   * singleton component.
   */
  private static final class ServiceCImpl extends BocciaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Entry point Hilt calls for FcmService; the work is in injectFcmService2.
     */
    @Override
    public void injectFcmService(FcmService fcmService) {
      injectFcmService2(fcmService);
    }

    /**
     * The singleton component is the service's AppEntryPoint; AuthApi, the cached singleton, is
     * only built when the service first asks the entry point for it.
     */
    private FcmService injectFcmService2(FcmService instance) {
      FcmService_MembersInjector.injectEntryPoint(instance, singletonCImpl);
      return instance;
    }
  }

  /**
   * Root of the graph and owner of every cached singleton. Each binding is a DoubleCheck-wrapped
   * SwitchingProvider, so an object is built on the first get() of its provider and the same
   * instance is returned afterwards; components lower in the tree reach these providers through
   * their singletonCImpl field.
   */
  private static final class SingletonCImpl extends BocciaApplication_HiltComponents.SingletonC {
    /**
     * Source of the Context and Application that several bindings need; it is the only instance
     * state the root needs from outside.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by the OkHttpClient; it and TokenRefreshAuthenticator both read the one
     * TokenDataStore instance.
     */
    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<PaymentService> paymentServiceProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<ChatApi> provideChatApiProvider;

    private Provider<ChatRepository> provideChatRepositoryProvider;

    private Provider<CustomDomainApi> provideCustomDomainApiProvider;

    private Provider<ClubEmailApi> provideClubEmailApiProvider;

    private Provider<ClubsApi> provideClubsApiProvider;

    private Provider<CoachRepository> provideCoachRepositoryProvider;

    private Provider<CoachesApi> provideCoachesApiProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<EventRepository> provideEventRepositoryProvider;

    private Provider<EventsApi> provideEventsApiProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OrganizerRepository> provideOrganizerRepositoryProvider;

    private Provider<OrganizersApi> provideOrganizersApiProvider;

    private Provider<PlayerRepository> providePlayerRepositoryProvider;

    private Provider<PlayersApi> providePlayersApiProvider;

    /**
     * The one Retrofit instance behind every API interface in this graph, including LocaleApi, so
     * all of them go through the same OkHttpClient with its interceptor and authenticator.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Socket> provideSocketProvider;

    /**
     * The most widely shared singleton: the interceptor, the authenticator, AuthRepository,
     * LocaleRepository and several view models all receive this same instance.
     */
    private Provider<TokenDataStore> tokenDataStoreProvider;

    private Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<LocaleApi> localeApiProvider;

    private Provider<LocaleRepository> localeRepositoryProvider;

    /**
     * Stores the module before initialize so that provider cases reading applicationContextModule
     * find it set; the providers themselves are not invoked during construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached on its own: each call asks the cached database for a DAO. It is only called while
     * ChatRepository is being built, and that happens once because ChatRepository's provider is
     * cached.
     */
    private ChatMessageDao chatMessageDao() {
      return DatabaseModule_ProvideChatMessageDaoFactory.provideChatMessageDao(provideDatabaseProvider.get());
    }

    /**
     * Creates every singleton provider but builds no objects. The assignment order does not follow
     * the ids, and does not need to: a SwitchingProvider reads its sibling provider fields only
     * inside get(), and by then the constructor has assigned them all.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.paymentServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentService>(singletonCImpl, 0));
      this.tokenDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<TokenDataStore>(singletonCImpl, 6));
      this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 5));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 8));
      this.tokenRefreshAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenRefreshAuthenticator>(singletonCImpl, 7));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 2));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 1));
      this.provideChatApiProvider = DoubleCheck.provider(new SwitchingProvider<ChatApi>(singletonCImpl, 10));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 11));
      this.provideSocketProvider = DoubleCheck.provider(new SwitchingProvider<Socket>(singletonCImpl, 12));
      this.provideChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonCImpl, 9));
      this.provideClubsApiProvider = DoubleCheck.provider(new SwitchingProvider<ClubsApi>(singletonCImpl, 13));
      this.provideCustomDomainApiProvider = DoubleCheck.provider(new SwitchingProvider<CustomDomainApi>(singletonCImpl, 14));
      this.provideClubEmailApiProvider = DoubleCheck.provider(new SwitchingProvider<ClubEmailApi>(singletonCImpl, 15));
      this.provideEventsApiProvider = DoubleCheck.provider(new SwitchingProvider<EventsApi>(singletonCImpl, 16));
      this.provideEventRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EventRepository>(singletonCImpl, 17));
      this.provideCoachesApiProvider = DoubleCheck.provider(new SwitchingProvider<CoachesApi>(singletonCImpl, 19));
      this.provideCoachRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CoachRepository>(singletonCImpl, 18));
      this.providePlayersApiProvider = DoubleCheck.provider(new SwitchingProvider<PlayersApi>(singletonCImpl, 21));
      this.providePlayerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlayerRepository>(singletonCImpl, 20));
      this.provideOrganizersApiProvider = DoubleCheck.provider(new SwitchingProvider<OrganizersApi>(singletonCImpl, 23));
      this.provideOrganizerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrganizerRepository>(singletonCImpl, 22));
      this.localeManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocaleManager>(singletonCImpl, 24));
      this.localeApiProvider = DoubleCheck.provider(new SwitchingProvider<LocaleApi>(singletonCImpl, 25));
      this.localeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocaleRepository>(singletonCImpl, 26));
    }

    /**
     * Exposes the cached AuthApi to callers holding the singleton component, such as FcmService
     * through its entry point; the first call builds the whole network chain behind it.
     */
    @Override
    public AuthApi authApi() {
      return provideAuthApiProvider.get();
    }

    /**
     * BocciaApplication's one injected member is its LocaleManager.
     */
    @Override
    public void injectBocciaApplication(BocciaApplication bocciaApplication) {
      BocciaApplication_MembersInjector.injectLocaleManager(bocciaApplication, localeManagerProvider.get());
    }

    /**
     * Returns the same PaymentService that injectMainActivity2 assigns; it has no dependencies, so
     * its first construction is a plain new.
     */
    @Override
    public PaymentService paymentService() {
      return paymentServiceProvider.get();
    }

    /**
     * Nothing in this graph contributes to this set, so it is always empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call returns a new builder; each build() on it makes a new ActivityRetainedCImpl with
     * its own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder whose services all share this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Dispatches every singleton binding by id. Cases reach other bindings through the cached
     * provider fields, so a first get() resolves its dependencies depth-first and every shared
     * dependency is built once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Traced first call for AuthRepository, id 1: it needs AuthApi (2), which needs Retrofit
       * (3), which needs OkHttpClient (4); that builds AuthInterceptor (5) and with it
       * TokenDataStore (6), then TokenRefreshAuthenticator (7), which reuses TokenDataStore and
       * builds Moshi (8). Retrofit then reuses that Moshi. Eight objects are built, each once,
       * although TokenDataStore and Moshi are each requested twice.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.elvito.service.PaymentService 
          return (T) new PaymentService();

          // Gets the token store directly as well as through AuthApi's client, so the repository
          // and the interceptor work on one shared instance.
          case 1: // com.elvito.data.repository.AuthRepository 
          return (T) RepositoryModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.provideAuthApiProvider.get(), singletonCImpl.tokenDataStoreProvider.get());

          case 2: // com.elvito.data.remote.api.AuthApi 
          return (T) NetworkModule_ProvideAuthApiFactory.provideAuthApi(singletonCImpl.provideRetrofitProvider.get());

          // Takes the one OkHttpClient and the one Moshi; every API case below calls this
          // provider, so all APIs share a single Retrofit.
          case 3: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideMoshiProvider.get());

          // Both arguments are singletons built from the same TokenDataStore, so the interceptor
          // and the refresh authenticator see the same stored tokens.
          case 4: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.authInterceptorProvider.get(), singletonCImpl.tokenRefreshAuthenticatorProvider.get());

          case 5: // com.elvito.data.remote.interceptor.AuthInterceptor 
          return (T) new AuthInterceptor(singletonCImpl.tokenDataStoreProvider.get());

          // Built with the application Context from the module, not an activity's, so it can live
          // as long as the singleton component.
          case 6: // com.elvito.data.local.datastore.TokenDataStore 
          return (T) new TokenDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Depends on Moshi and the token store only, not on OkHttpClient or any API, so building
          // it while the client is being built never loops back into case 4.
          case 7: // com.elvito.data.remote.interceptor.TokenRefreshAuthenticator 
          return (T) new TokenRefreshAuthenticator(singletonCImpl.tokenDataStoreProvider.get(), singletonCImpl.provideMoshiProvider.get());

          case 8: // com.squareup.moshi.Moshi 
          return (T) NetworkModule_ProvideMoshiFactory.provideMoshi();

          // Needs three inputs: the ChatApi from the shared Retrofit, a DAO from the cached
          // database, and the cached Socket; the first ChatViewModel built triggers all three.
          case 9: // com.elvito.data.repository.ChatRepository 
          return (T) RepositoryModule_ProvideChatRepositoryFactory.provideChatRepository(singletonCImpl.provideChatApiProvider.get(), singletonCImpl.chatMessageDao(), singletonCImpl.provideSocketProvider.get());

          case 10: // com.elvito.data.remote.api.ChatApi 
          return (T) NetworkModule_ProvideChatApiFactory.provideChatApi(singletonCImpl.provideRetrofitProvider.get());

          // Built with the application Context from the module; ChatRepository is the only binding
          // here that needs it, through chatMessageDao().
          case 11: // com.elvito.data.local.db.AppDatabase 
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Takes no arguments, so the socket does not depend on the HTTP stack or the token store
          // in this graph.
          case 12: // io.socket.client.Socket 
          return (T) RepositoryModule_ProvideSocketFactory.provideSocket();

          case 13: // com.elvito.data.remote.api.ClubsApi 
          return (T) NetworkModule_ProvideClubsApiFactory.provideClubsApi(singletonCImpl.provideRetrofitProvider.get());

          case 14: // com.elvito.data.remote.api.CustomDomainApi 
          return (T) NetworkModule_ProvideCustomDomainApiFactory.provideCustomDomainApi(singletonCImpl.provideRetrofitProvider.get());

          case 15: // com.elvito.data.remote.api.ClubEmailApi 
          return (T) NetworkModule_ProvideClubEmailApiFactory.provideClubEmailApi(singletonCImpl.provideRetrofitProvider.get());

          case 16: // com.elvito.data.remote.api.EventsApi 
          return (T) NetworkModule_ProvideEventsApiFactory.provideEventsApi(singletonCImpl.provideRetrofitProvider.get());

          case 17: // com.elvito.data.repository.EventRepository 
          return (T) RepositoryModule_ProvideEventRepositoryFactory.provideEventRepository(singletonCImpl.provideEventsApiProvider.get());

          case 18: // com.elvito.data.repository.CoachRepository 
          return (T) RepositoryModule_ProvideCoachRepositoryFactory.provideCoachRepository(singletonCImpl.provideCoachesApiProvider.get());

          case 19: // com.elvito.data.remote.api.CoachesApi 
          return (T) NetworkModule_ProvideCoachesApiFactory.provideCoachesApi(singletonCImpl.provideRetrofitProvider.get());

          case 20: // com.elvito.data.repository.PlayerRepository 
          return (T) RepositoryModule_ProvidePlayerRepositoryFactory.providePlayerRepository(singletonCImpl.providePlayersApiProvider.get());

          case 21: // com.elvito.data.remote.api.PlayersApi 
          return (T) NetworkModule_ProvidePlayersApiFactory.providePlayersApi(singletonCImpl.provideRetrofitProvider.get());

          case 22: // com.elvito.data.repository.OrganizerRepository 
          return (T) RepositoryModule_ProvideOrganizerRepositoryFactory.provideOrganizerRepository(singletonCImpl.provideOrganizersApiProvider.get());

          case 23: // com.elvito.data.remote.api.OrganizersApi 
          return (T) NetworkModule_ProvideOrganizersApiFactory.provideOrganizersApi(singletonCImpl.provideRetrofitProvider.get());

          case 24: // locale.LocaleManager 
          return (T) new LocaleManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Made by calling create on the shared Retrofit directly instead of a module factory
          // method; the cached provider still ensures a single LocaleApi instance.
          case 25: // app.remote.api.LocaleApi 
          return (T) singletonCImpl.provideRetrofitProvider.get().create(LocaleApi.class);

          // Takes the same cached LocaleManager that injectBocciaApplication hands the application
          // object, plus the shared TokenDataStore.
          case 26: // app.auth2.LocaleRepository 
          return (T) new LocaleRepository(singletonCImpl.localeApiProvider.get(), singletonCImpl.localeManagerProvider.get(), singletonCImpl.tokenDataStoreProvider.get());

          // Only reached by a SwitchingProvider built with an id that has no case. The ids
          // assigned in initialize run from 0 to 26.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the activity-retained component; the caller supplies the SavedStateHandleHolder
   * and the singleton is fixed when the builder is created.
   */
  private static final class ActivityRetainedCBuilder implements BocciaApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected at once with NullPointerException; returns this for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException if the holder was never set; each call creates a new
     * ActivityRetainedCImpl.
     */
    @Override
    public BocciaApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for an activity's component, created by ActivityRetainedCImpl so the retained
   * component is fixed and only the Activity is supplied.
   */
  private static final class ActivityCBuilder implements BocciaApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected immediately with NullPointerException; returns this for chaining.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity(...) was never called; every activity built through
     * one retained component shares that component and its lifecycle.
     */
    @Override
    public BocciaApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
