/*
 * Field injector for BaseComposeNavigationScreenDrawerActivity that holds a
 * NavigationScreenTracker provider; injectMembers resolves it once per call and hands the value to
 * injectNavigationScreenTracker, which stores it on the activity.
 */
package org.valnoria.areabook.core.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.core.navigation.NavigationScreenTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BaseComposeNavigationScreenDrawerActivity_MembersInjector implements MembersInjector<BaseComposeNavigationScreenDrawerActivity> {
  private final Provider<NavigationScreenTracker> navigationScreenTrackerProvider;

  public BaseComposeNavigationScreenDrawerActivity_MembersInjector(
      Provider<NavigationScreenTracker> navigationScreenTrackerProvider) {
    this.navigationScreenTrackerProvider = navigationScreenTrackerProvider;
  }

  public static MembersInjector<BaseComposeNavigationScreenDrawerActivity> create(
      Provider<NavigationScreenTracker> navigationScreenTrackerProvider) {
    return new BaseComposeNavigationScreenDrawerActivity_MembersInjector(navigationScreenTrackerProvider);
  }

  // Each injection asks the provider again, so repeated calls on one instance may assign a
  // different tracker.
  @Override
  public void injectMembers(BaseComposeNavigationScreenDrawerActivity instance) {
    injectNavigationScreenTracker(instance, navigationScreenTrackerProvider.get());
  }

  // Usable without a provider, for example to set a tracker by hand; the field must stay
  // non-private for this direct write.
  public static void injectNavigationScreenTracker(
      BaseComposeNavigationScreenDrawerActivity instance,
      NavigationScreenTracker navigationScreenTracker) {
    instance.navigationScreenTracker = navigationScreenTracker;
  }
}
