/*
 * Defines the tree of Dagger components that Hilt uses to inject this app, from the
 * application-wide root down to individual views. SingletonC is the root, and each parent reaches
 * its children through a builder module that lists the child as a subcomponent and binds the
 * child's Builder to Hilt's builder interface. The resulting tree runs SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Components also implement generated
 * injector and entry-point interfaces, which let the application, MainActivity, FcmService and
 * Hilt's managers pull bindings or child builders from the right level.
 */
package com.elvito;

import com.elvito.di.DatabaseModule;
import com.elvito.di.NetworkModule;
import app.entry.AppEntryPoint;
import com.elvito.di.PaymentServiceEntryPoint;
import com.elvito.di.RepositoryModule;
import com.elvito.service.FcmService_GeneratedInjector;
import com.elvito.ui.auth.AccountViewModel_HiltModules;
import com.elvito.ui.auth.ForgotPasswordViewModel_HiltModules;
import com.elvito.ui.auth.LoginViewModel_HiltModules;
import com.elvito.ui.auth.RegisterViewModel_HiltModules;
import com.elvito.ui.auth.ResetPasswordViewModel_HiltModules;
import com.elvito.ui.club.chat.ChatViewModel_HiltModules;
import com.elvito.ui.club.dashboard.ClubDashboardViewModel_HiltModules;
import com.elvito.ui.club.domain.CustomDomainViewModel_HiltModules;
import com.elvito.ui.club.donations.DonateViewModel_HiltModules;
import com.elvito.ui.club.dues.DuesViewModel_HiltModules;
import com.elvito.ui.club.email.ClubEmailViewModel_HiltModules;
import com.elvito.ui.club.events.ClubEventsViewModel_HiltModules;
import com.elvito.ui.club.members.MembersViewModel_HiltModules;
import com.elvito.ui.club.profile.ClubProfileViewModel_HiltModules;
import com.elvito.ui.club.settings.ClubSettingsViewModel_HiltModules;
import com.elvito.ui.clubs.ClubBootstrapManagerViewModel_HiltModules;
import com.elvito.ui.clubs.ClubPublicViewModel_HiltModules;
import com.elvito.ui.clubs.CreateClubViewModel_HiltModules;
import com.elvito.ui.clubs.DirectoryViewModel_HiltModules;
import com.elvito.ui.clubs.JoinClubViewModel_HiltModules;
import com.elvito.ui.coach.CoachDashboardViewModel_HiltModules;
import com.elvito.ui.coach.CoachDirectoryViewModel_HiltModules;
import com.elvito.ui.coach.CoachProfileViewModel_HiltModules;
import com.elvito.ui.coach.CoachRegisterViewModel_HiltModules;
import com.elvito.ui.events.EventDetailViewModel_HiltModules;
import com.elvito.ui.events.EventListViewModel_HiltModules;
import com.elvito.ui.events.EventRegisterViewModel_HiltModules;
import com.elvito.ui.home.HomeViewModel_HiltModules;
import com.elvito.ui.home.LandingViewModel_HiltModules;
import com.elvito.ui.navigation.AuthCheckViewModel_HiltModules;
import com.elvito.ui.organizer.OrganizerDashboardViewModel_HiltModules;
import com.elvito.ui.organizer.OrganizerEventDaysViewModel_HiltModules;
import com.elvito.ui.organizer.OrganizerEventDetailViewModel_HiltModules;
import com.elvito.ui.organizer.OrganizerEventFormViewModel_HiltModules;
import com.elvito.ui.organizer.OrganizerRegisterViewModel_HiltModules;
import com.elvito.ui.organizer.OrganizerRegistrationsViewModel_HiltModules;
import com.elvito.ui.player.FindPartnersViewModel_HiltModules;
import com.elvito.ui.player.PlayerDashboardViewModel_HiltModules;
import com.elvito.ui.player.PlayerProfileViewModel_HiltModules;
import com.elvito.ui.player.PlayerRegisterViewModel_HiltModules;
import com.elvito.ui.player.PlayerRegistrationsViewModel_HiltModules;
import com.elvito.ui.player.RankingsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component, builder and module types; nesting is the only link between
 * them, and Dagger generates the concrete component implementations from these abstract classes. A
 * binding installed in a parent is visible to every descendant, so DatabaseModule, NetworkModule
 * and RepositoryModule, installed on SingletonC, reach view models, activities, fragments and the
 * service. The per-ViewModel modules, by contrast, stay within ActivityRetainedC and ViewModelC.
 * Moving a module to another component changes both where its bindings can be injected and how
 * long any scoped instances live.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class BocciaApplication_HiltComponents {
  // Private and empty so the outer class is never instantiated; it serves only as a namespace. The
  // nested component classes are abstract and are created by Dagger's generated code, not by hand.
  private BocciaApplication_HiltComponents() {
  }

  /**
   * Generated class from annotation processing.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Generated class from annotation processing.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Generated class from annotation processing.
   */
  @Module(
      subcomponents = BocciaApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets a request for Hilt's ViewWithFragmentComponentBuilder be met by ViewWithFragmentC's own
     * Builder. This module is installed only on FragmentC, which also implements
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, so this builder is obtained
     * from a fragment's component. Each view component built this way is a child of that FragmentC
     * and sees fragment, activity, retained and singleton bindings.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        BocciaApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Generated class from annotation processing.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Generated class from annotation processing.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Generated class from annotation processing.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Generated class from annotation processing.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Generated class from annotation processing.
   */
  @Module(
      subcomponents = BocciaApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC's Builder to ViewComponentBuilder. The module is installed on ActivityC, which
     * implements ViewComponentManager.ViewComponentBuilderEntryPoint, so these view components are
     * children of the hosting activity's ActivityC rather than of a fragment. Unlike
     * ViewWithFragmentC, a ViewC cannot see fragment-level bindings.
     */
    @Binds
    ViewComponentBuilder bind(BocciaApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Generated class from annotation processing.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AuthCheckViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ClubBootstrapManagerViewModel_HiltModules.BindsModule.class,
          ClubDashboardViewModel_HiltModules.BindsModule.class,
          CustomDomainViewModel_HiltModules.BindsModule.class,
          ClubEmailViewModel_HiltModules.BindsModule.class,
          ClubEventsViewModel_HiltModules.BindsModule.class,
          ClubProfileViewModel_HiltModules.BindsModule.class,
          ClubPublicViewModel_HiltModules.BindsModule.class,
          ClubSettingsViewModel_HiltModules.BindsModule.class,
          CoachDashboardViewModel_HiltModules.BindsModule.class,
          CoachDirectoryViewModel_HiltModules.BindsModule.class,
          CoachProfileViewModel_HiltModules.BindsModule.class,
          CoachRegisterViewModel_HiltModules.BindsModule.class,
          CreateClubViewModel_HiltModules.BindsModule.class,
          DirectoryViewModel_HiltModules.BindsModule.class,
          DonateViewModel_HiltModules.BindsModule.class,
          DuesViewModel_HiltModules.BindsModule.class,
          EventDetailViewModel_HiltModules.BindsModule.class,
          EventListViewModel_HiltModules.BindsModule.class,
          EventRegisterViewModel_HiltModules.BindsModule.class,
          FindPartnersViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          JoinClubViewModel_HiltModules.BindsModule.class,
          LandingViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MembersViewModel_HiltModules.BindsModule.class,
          OrganizerDashboardViewModel_HiltModules.BindsModule.class,
          OrganizerEventDaysViewModel_HiltModules.BindsModule.class,
          OrganizerEventDetailViewModel_HiltModules.BindsModule.class,
          OrganizerEventFormViewModel_HiltModules.BindsModule.class,
          OrganizerRegisterViewModel_HiltModules.BindsModule.class,
          OrganizerRegistrationsViewModel_HiltModules.BindsModule.class,
          PlayerDashboardViewModel_HiltModules.BindsModule.class,
          PlayerProfileViewModel_HiltModules.BindsModule.class,
          PlayerRegisterViewModel_HiltModules.BindsModule.class,
          PlayerRegistrationsViewModel_HiltModules.BindsModule.class,
          RankingsViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Generated class from annotation processing.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Generated class from annotation processing.
   */
  @Module(
      subcomponents = BocciaApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC's Builder to ViewModelComponentBuilder, the type HiltViewModelFactory asks
     * for when it constructs a view model. The module is installed on ActivityRetainedC, so each
     * ViewModelC is a child of the retained component and inherits its bindings, not those of
     * ActivityC. ViewModelC carries one BindsModule per view model, and every one of those view
     * models also has a KeyModule on ActivityRetainedC. The factory uses those keys to decide
     * which classes it builds through this component, so the two lists change together.
     */
    @Binds
    ViewModelComponentBuilder bind(BocciaApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Generated class from annotation processing.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Generated class from annotation processing.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Generated class from annotation processing.
   */
  @Module(
      subcomponents = BocciaApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC's Builder to FragmentComponentBuilder. The module is installed on ActivityC,
     * which implements FragmentComponentManager.FragmentComponentBuilderEntryPoint, so fragment
     * components are created from the hosting activity's ActivityC. Each FragmentC therefore sees
     * activity, retained and singleton bindings. FragmentC also exposes
     * DefaultViewModelFactories.FragmentEntryPoint, through which a fragment obtains Hilt's view
     * model factory.
     */
    @Binds
    FragmentComponentBuilder bind(BocciaApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Generated class from annotation processing.
   */
  @Module(
      subcomponents = BocciaApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC's Builder to ActivityComponentBuilder. The module is installed on
     * ActivityRetainedC, which implements
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, so an activity's component is
     * built from its retained component. When an activity is recreated, a new ActivityC is built
     * under the same ActivityRetainedC: instances held at the retained level survive, while
     * ActivityC-level ones do not. ActivityC implements MainActivity_GeneratedInjector, which
     * makes it the component that fills MainActivity's fields.
     */
    @Binds
    ActivityComponentBuilder bind(BocciaApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Generated class from annotation processing.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          AuthCheckViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ClubBootstrapManagerViewModel_HiltModules.KeyModule.class,
          ClubDashboardViewModel_HiltModules.KeyModule.class,
          CustomDomainViewModel_HiltModules.KeyModule.class,
          ClubEmailViewModel_HiltModules.KeyModule.class,
          ClubEventsViewModel_HiltModules.KeyModule.class,
          ClubProfileViewModel_HiltModules.KeyModule.class,
          ClubPublicViewModel_HiltModules.KeyModule.class,
          ClubSettingsViewModel_HiltModules.KeyModule.class,
          CoachDashboardViewModel_HiltModules.KeyModule.class,
          CoachDirectoryViewModel_HiltModules.KeyModule.class,
          CoachProfileViewModel_HiltModules.KeyModule.class,
          CoachRegisterViewModel_HiltModules.KeyModule.class,
          CreateClubViewModel_HiltModules.KeyModule.class,
          DirectoryViewModel_HiltModules.KeyModule.class,
          DonateViewModel_HiltModules.KeyModule.class,
          DuesViewModel_HiltModules.KeyModule.class,
          EventDetailViewModel_HiltModules.KeyModule.class,
          EventListViewModel_HiltModules.KeyModule.class,
          EventRegisterViewModel_HiltModules.KeyModule.class,
          FindPartnersViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          JoinClubViewModel_HiltModules.KeyModule.class,
          LandingViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MembersViewModel_HiltModules.KeyModule.class,
          OrganizerDashboardViewModel_HiltModules.KeyModule.class,
          OrganizerEventDaysViewModel_HiltModules.KeyModule.class,
          OrganizerEventDetailViewModel_HiltModules.KeyModule.class,
          OrganizerEventFormViewModel_HiltModules.KeyModule.class,
          OrganizerRegisterViewModel_HiltModules.KeyModule.class,
          OrganizerRegistrationsViewModel_HiltModules.KeyModule.class,
          PlayerDashboardViewModel_HiltModules.KeyModule.class,
          PlayerProfileViewModel_HiltModules.KeyModule.class,
          PlayerRegisterViewModel_HiltModules.KeyModule.class,
          PlayerRegistrationsViewModel_HiltModules.KeyModule.class,
          RankingsViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Generated class from annotation processing.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Generated class from annotation processing.
   */
  @Module(
      subcomponents = BocciaApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC's Builder to ActivityRetainedComponentBuilder. The module is
     * installed on SingletonC, which implements the retained-component builder entry point, so
     * Hilt's retained-component manager fetches this builder from the application's root
     * component. ActivityRetainedC sits between the application and its activities. It carries the
     * ViewModel key modules and the lifecycle module, and it implements the retained-lifecycle
     * entry point that exposes what that module binds.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        BocciaApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Generated class from annotation processing.
   */
  @Subcomponent
  public abstract static class ServiceC implements FcmService_GeneratedInjector, ServiceComponent,
      GeneratedComponent {
    /**
     * Generated class from annotation processing.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Generated class from annotation processing.
   */
  @Module(
      subcomponents = BocciaApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceC's Builder to ServiceComponentBuilder. The module is installed directly on
     * SingletonC, which implements ServiceComponentManager.ServiceComponentBuilderEntryPoint, so a
     * service component is a child of the root with no activity levels in between and sees only
     * singleton bindings. ServiceC implements FcmService_GeneratedInjector, so FcmService is
     * injected from this component.
     */
    @Binds
    ServiceComponentBuilder bind(BocciaApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Generated class from annotation processing.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          BocciaApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          BocciaApplication_HiltComponents.ServiceCBuilderModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BocciaApplication_GeneratedInjector,
      PaymentServiceEntryPoint, AppEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
