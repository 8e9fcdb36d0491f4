/*
 * Injects BaseComposeNavigationScreenActivity's navigationScreenTracker field: injectMembers takes
 * one value from the stored provider and passes it to the static setter, which assigns it directly
 * on the instance.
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
public final class BaseComposeNavigationScreenActivity_MembersInjector implements MembersInjector<BaseComposeNavigationScreenActivity> {
  private final Provider<NavigationScreenTracker> navigationScreenTrackerProvider;

  public BaseComposeNavigationScreenActivity_MembersInjector(
      Provider<NavigationScreenTracker> navigationScreenTrackerProvider) {
    this.navigationScreenTrackerProvider = navigationScreenTrackerProvider;
  }

  public static MembersInjector<BaseComposeNavigationScreenActivity> create(
      Provider<NavigationScreenTracker> navigationScreenTrackerProvider) {
    return new BaseComposeNavigationScreenActivity_MembersInjector(navigationScreenTrackerProvider);
  }

  // Makes a fresh provider call for each injection; whether activities share one tracker is
  // decided by its binding.
  @Override
  public void injectMembers(BaseComposeNavigationScreenActivity instance) {
    injectNavigationScreenTracker(instance, navigationScreenTrackerProvider.get());
  }

  // Writes the field with no null check, and the field must remain non-private for this assignment
  // to compile.
  public static void injectNavigationScreenTracker(BaseComposeNavigationScreenActivity instance,
      NavigationScreenTracker navigationScreenTracker) {
    instance.navigationScreenTracker = navigationScreenTracker;
  }
}
