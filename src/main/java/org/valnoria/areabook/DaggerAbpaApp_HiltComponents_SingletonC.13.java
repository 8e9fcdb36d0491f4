package org.valnoria.areabook;

import android.app.Activity;
import android.app.Service;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.internal.Preconditions;
import org.valnoria.areabook.core.domain.UriRouterService;
import org.valnoria.areabook.core.messaging.AbpFirebaseMessagingAndroidService;
import org.valnoria.areabook.core.messaging.AbpFirebaseMessagingAndroidService_MembersInjector;
import org.valnoria.areabook.inject.module.AppModule;
import org.valnoria.areabook.inject.module.NetworkModule;
import org.valnoria.areabook.util.SecurityService;
import org.valnoria.areabook.view.DismissNotificationActivity;
import org.valnoria.areabook.view.DismissNotificationActivity_MembersInjector;
import org.valnoria.areabook.view.MainActivity;
import org.valnoria.areabook.view.MainActivity_MembersInjector;
import org.valnoria.areabook.view.UriRouterActivity;
import org.valnoria.areabook.view.UriRouterActivity_MembersInjector;

public final class DaggerAbpaApp_HiltComponents_SingletonC {
  /**
   * Per-service component. It holds only the singleton parent, so everything it injects comes from
   * singleton bindings.
   */
  public static final class ServiceCImpl extends AbpaApp_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The trailing int is ignored; this only forwards to the private constructor.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, int i) {
      this(singletonCImpl, service);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Sets the messaging service on the given instance and returns the same object for chaining.
     */
    private AbpFirebaseMessagingAndroidService injectAbpFirebaseMessagingAndroidService2(AbpFirebaseMessagingAndroidService instance) {
      AbpFirebaseMessagingAndroidService_MembersInjector.injectMessagingService(instance, singletonCImpl.messagingService());
      return instance;
    }

    @Override
    public void injectAbpFirebaseMessagingAndroidService(
        AbpFirebaseMessagingAndroidService abpFirebaseMessagingAndroidService) {
      injectAbpFirebaseMessagingAndroidService2(abpFirebaseMessagingAndroidService);
    }
  }

  public static final class ServiceCBuilder implements AbpaApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl, int i) {
      this(singletonCImpl);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // getClass() throws NullPointerException on null, so a null service is rejected when it is
      // passed in, not deferred to build().
      service.getClass();
      this.service = service;
      return this;
    }

    @Override
    public AbpaApp_HiltComponents.ServiceC build() {
      // The service is passed to checkBuilderRequirement before construction. Calling build()
      // without service() does not reach the ServiceCImpl constructor unchecked.
      Preconditions.checkBuilderRequirement(Service.class, service);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }

  /**
   * Per-fragment component holding its three ancestor components. The fragment itself is not
   * retained after construction.
   */
  public static final class FragmentCImpl extends AbpaApp_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the hosting activity's factory. View models made through a fragment come
     * from the same activity-retained component as the activity's own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the parent of the view-with-fragment component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }
  }

  public static final class FragmentCBuilder implements AbpaApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      fragment.getClass();
      this.fragment = fragment;
      return this;
    }

    @Override
    public AbpaApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(Fragment.class, fragment);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * Builds the root component. Each setter rejects null through getClass().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AppModule appModule;

    private NetworkModule networkModule;

    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      applicationContextModule.getClass();
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public Builder appModule(AppModule appModule) {
      appModule.getClass();
      this.appModule = appModule;
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      networkModule.getClass();
      this.networkModule = networkModule;
      return this;
    }

    /**
     * Only the application context module must be supplied. AppModule and NetworkModule fall back
     * to fresh default instances when never set, so callers may skip them.
     */
    public AbpaApp_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Runs after the AppModule default is filled in but before SingletonCImpl is built. An unset
      // application context module is caught here, not later inside the graph.
      Preconditions.checkBuilderRequirement(ApplicationContextModule.class, applicationContextModule);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SingletonCImpl(appModule, applicationContextModule, networkModule, 0);
    }
  }

  /**
   * Component that outlives activity recreation. Its lifecycle binding is created lazily on first
   * request.
   */
  public static final class ActivityRetainedCImpl extends AbpaApp_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam, int i) {
      this(singletonCImpl, savedStateHandleHolderParam);
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoizes the switching provider. Every getActivityRetainedLifecycle() call on
      // this component returns the same RetainedLifecycleImpl, not a new one per call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id maps to one binding. Only id 0 exists, and any other id throws AssertionError,
        // so a new binding needs its own case.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityRetainedCBuilder implements AbpaApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int i) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      savedStateHandleHolder.getClass();
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public AbpaApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(SavedStateHandleHolder.class, savedStateHandleHolder);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
  }

  /**
   * Per-activity component. It holds the singleton and activity-retained parents but not the
   * activity passed in.
   */
  public static final class ActivityCImpl extends AbpaApp_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityParam);
    }

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * A new factory and ViewModelCBuilder are created on every call. Both are tied to the
     * activity-retained component, not to this activity instance.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return new DefaultViewModelFactories.InternalFactoryFactory(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // The provider's result is cast to SecurityService, so the provider must only ever yield
      // that type.
      MainActivity_MembersInjector.injectSecurityService(instance, (SecurityService) singletonCImpl.securityServiceProvider.get());
      MainActivity_MembersInjector.injectMessagingService(instance, singletonCImpl.messagingService());
      return instance;
    }

    private DismissNotificationActivity injectDismissNotificationActivity2(
        DismissNotificationActivity instance) {
      DismissNotificationActivity_MembersInjector.injectNotificationManagerService(instance, singletonCImpl.getNotificationManagerService());
      return instance;
    }

    private UriRouterActivity injectUriRouterActivity2(UriRouterActivity instance) {
      UriRouterActivity_MembersInjector.injectUriRouterService(instance, uriRouterService());
      return instance;
    }

    /**
     * Not memoized: each UriRouterActivity injection builds its own UriRouterService from the
     * singleton navigator, referral, person and preference bindings.
     */
    private UriRouterService uriRouterService() {
      return new UriRouterService(singletonCImpl.getNavigator(), singletonCImpl.personReferralService(), singletonCImpl.personService(), singletonCImpl.preferences());
    }
  }
}
