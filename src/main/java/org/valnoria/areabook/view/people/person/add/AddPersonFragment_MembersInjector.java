/*
 * Fills the injected fields of an AddPersonFragment that already exists, using two providers held
 * from construction. Each injectMembers call asks both providers for a value. The Alerts value
 * goes to the base fragment's injector, and the AddPersonPresenter is written straight into the
 * fragment's field.
 */
package org.valnoria.areabook.view.people.person.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class AddPersonFragment_MembersInjector implements MembersInjector<AddPersonFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<AddPersonPresenter> addPersonPresenterProvider;

  public AddPersonFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<AddPersonPresenter> addPersonPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.addPersonPresenterProvider = addPersonPresenterProvider;
  }

  public static MembersInjector<AddPersonFragment> create(Provider<Alerts> alertsProvider,
      Provider<AddPersonPresenter> addPersonPresenterProvider) {
    return new AddPersonFragment_MembersInjector(alertsProvider, addPersonPresenterProvider);
  }

  @Override
  public void injectMembers(AddPersonFragment instance) {
    // The base-class field is set before this subclass's field. Each get() call may return a new
    // or a shared instance, depending on how the provider was bound.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectAddPersonPresenter(instance, addPersonPresenterProvider.get());
  }

  public static void injectAddPersonPresenter(AddPersonFragment instance,
      AddPersonPresenter addPersonPresenter) {
    // This is a plain field write, so addPersonPresenter must be non-private and visible to this
    // package. The static form also lets callers set the field without building an injector.
    instance.addPersonPresenter = addPersonPresenter;
  }
}
