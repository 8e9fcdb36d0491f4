/*
 * Fills a CommitmentFragment's injected fields from three providers captured at construction.
 * injectMembers sets the alerts on the base fragment, then the commitment presenter, then the
 * Clock. Each value goes through a static setter that writes a field of the fragment.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment;

import dagger.MembersInjector;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class CommitmentFragment_MembersInjector implements MembersInjector<CommitmentFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<CommitmentPresenter> commitmentPresenterProvider;

  private final Provider<Clock> clockProvider;

  public CommitmentFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<CommitmentPresenter> commitmentPresenterProvider, Provider<Clock> clockProvider) {
    this.alertsProvider = alertsProvider;
    this.commitmentPresenterProvider = commitmentPresenterProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<CommitmentFragment> create(Provider<Alerts> alertsProvider,
      Provider<CommitmentPresenter> commitmentPresenterProvider, Provider<Clock> clockProvider) {
    return new CommitmentFragment_MembersInjector(alertsProvider, commitmentPresenterProvider, clockProvider);
  }

  @Override
  public void injectMembers(CommitmentFragment instance) {
    // Each provider is asked once per injection. A scoped provider hands out its shared value, and
    // an unscoped one hands out a new value.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectCommitmentPresenter(instance, commitmentPresenterProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static void injectCommitmentPresenter(CommitmentFragment instance,
      CommitmentPresenter commitmentPresenter) {
    instance.commitmentPresenter = commitmentPresenter;
  }

  /**
   * Static setter for the Clock. It can be used without an injector instance and stores the given
   * value without any check.
   */
  public static void injectClock(CommitmentFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
