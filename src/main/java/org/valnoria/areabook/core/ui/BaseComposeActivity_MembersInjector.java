/*
 * Performs field injection on BaseComposeActivity: injectMembers fetches a NavigationScreenTracker
 * from the stored provider, and injectNavigationScreenTracker writes it into the instance.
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
public final class BaseComposeActivity_MembersInjector implements MembersInjector<BaseComposeActivity> {
  private final Provider<NavigationScreenTracker> navigationScreenTrackerProvider;

  public BaseComposeActivity_MembersInjector(
      Provider<NavigationScreenTracker> navigationScreenTrackerProvider) {
    this.navigationScreenTrackerProvider = navigationScreenTrackerProvider;
  }

  public static MembersInjector<BaseComposeActivity> create(
      Provider<NavigationScreenTracker> navigationScreenTrackerProvider) {
    return new BaseComposeActivity_MembersInjector(navigationScreenTrackerProvider);
  }

  // The provider is called on every injection, so injecting the same instance twice may replace
  // the tracker with a different object, depending on its binding.
  @Override
  public void injectMembers(BaseComposeActivity instance) {
    injectNavigationScreenTracker(instance, navigationScreenTrackerProvider.get());
  }

  // Assigns the field directly, so navigationScreenTracker must stay visible to this package;
  // making it private would break this line.
  public static void injectNavigationScreenTracker(BaseComposeActivity instance,
      NavigationScreenTracker navigationScreenTracker) {
    instance.navigationScreenTracker = navigationScreenTracker;
  }
}
