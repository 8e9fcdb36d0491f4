/*
 * Creates NotifyOfReturningMembersSyncStep objects from a single ReturningMemberNotifier provider.
 * get() resolves it, and newInstance passes the notifier to the step constructor, giving a new
 * step on each call.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.notification.notifier.ReturningMemberNotifier;

public final class NotifyOfReturningMembersSyncStep_Factory implements Provider<NotifyOfReturningMembersSyncStep> {
  private final Provider<ReturningMemberNotifier> returningMemberNotifierProvider;

  public NotifyOfReturningMembersSyncStep_Factory(
      Provider<ReturningMemberNotifier> returningMemberNotifierProvider) {
    // There is no null check: a null provider is stored and fails with a NullPointerException at
    // get().
    this.returningMemberNotifierProvider = returningMemberNotifierProvider;
  }

  @Override
  public NotifyOfReturningMembersSyncStep get() {
    return newInstance(returningMemberNotifierProvider.get());
  }

  /**
   * Overload for javax.inject providers. The provider is adapted with Providers.asDaggerProvider,
   * while the other overload stores it unchanged.
   */
  public static NotifyOfReturningMembersSyncStep_Factory create(
      javax.inject.Provider<ReturningMemberNotifier> returningMemberNotifierProvider) {
    return new NotifyOfReturningMembersSyncStep_Factory(Providers.asDaggerProvider(returningMemberNotifierProvider));
  }

  public static NotifyOfReturningMembersSyncStep_Factory create(
      Provider<ReturningMemberNotifier> returningMemberNotifierProvider) {
    // A dagger.internal.Provider argument binds to this overload and is kept as given.
    return new NotifyOfReturningMembersSyncStep_Factory(returningMemberNotifierProvider);
  }

  public static NotifyOfReturningMembersSyncStep newInstance(
      ReturningMemberNotifier returningMemberNotifier) {
    // Builds the step from a notifier already in hand.
    return new NotifyOfReturningMembersSyncStep(returningMemberNotifier);
  }
}
