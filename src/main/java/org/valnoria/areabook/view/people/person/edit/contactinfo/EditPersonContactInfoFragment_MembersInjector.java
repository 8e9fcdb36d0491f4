/*
 * Fills the injected fields of an EditPersonContactInfoFragment from an Alerts provider and an
 * EditPersonContactInfoPresenter provider given at construction. Each injectMembers call resolves
 * both providers. It hands Alerts to the base fragment's injector and then writes the presenter
 * into the fragment's own field. Calling injectMembers again replaces both fields with whatever
 * the providers return at that time.
 */
package org.valnoria.areabook.view.people.person.edit.contactinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

public final class EditPersonContactInfoFragment_MembersInjector implements MembersInjector<EditPersonContactInfoFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<EditPersonContactInfoPresenter> editPersonContactInfoPresenterProvider;

  public EditPersonContactInfoFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EditPersonContactInfoPresenter> editPersonContactInfoPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.editPersonContactInfoPresenterProvider = editPersonContactInfoPresenterProvider;
  }

  public static MembersInjector<EditPersonContactInfoFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<EditPersonContactInfoPresenter> editPersonContactInfoPresenterProvider) {
    return new EditPersonContactInfoFragment_MembersInjector(alertsProvider, editPersonContactInfoPresenterProvider);
  }

  @Override
  public void injectMembers(EditPersonContactInfoFragment instance) {
    // The inherited Alerts field is filled before the subclass's presenter field, so injection
    // follows the class hierarchy from base to subclass.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectEditPersonContactInfoPresenter(instance, editPersonContactInfoPresenterProvider.get());
  }

  public static void injectEditPersonContactInfoPresenter(
      EditPersonContactInfoFragment instance,
      EditPersonContactInfoPresenter editPersonContactInfoPresenter) {
    // The field is assigned directly, so editPersonContactInfoPresenter must be non-private and
    // reachable from this package. Any presenter already set is overwritten.
    instance.editPersonContactInfoPresenter = editPersonContactInfoPresenter;
  }
}
