/*
 * Fills an AssignmentFragment's injected fields from two Dagger providers, one for Alerts and one
 * for its presenter, both fixed at construction. Each injectMembers call pulls a value from each
 * provider, so whether instances are shared depends on how those providers are scoped.
 */
package org.valnoria.areabook.view.teachingrecord.assignment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class AssignmentFragment_MembersInjector implements MembersInjector<AssignmentFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<AssignmentPresenter> assignmentPresenterProvider;

  public AssignmentFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<AssignmentPresenter> assignmentPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.assignmentPresenterProvider = assignmentPresenterProvider;
  }

  public static MembersInjector<AssignmentFragment> create(Provider<Alerts> alertsProvider,
      Provider<AssignmentPresenter> assignmentPresenterProvider) {
    return new AssignmentFragment_MembersInjector(alertsProvider, assignmentPresenterProvider);
  }

  @Override
  public void injectMembers(AssignmentFragment instance) {
    // Alerts is set through the base fragment's injector, ahead of the presenter.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectAssignmentPresenter(instance, assignmentPresenterProvider.get());
  }

  public static void injectAssignmentPresenter(AssignmentFragment instance,
      AssignmentPresenter assignmentPresenter) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.assignmentPresenter = assignmentPresenter;
  }
}
