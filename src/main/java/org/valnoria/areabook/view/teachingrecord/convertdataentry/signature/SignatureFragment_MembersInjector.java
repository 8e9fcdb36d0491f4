/*
 * Fills a SignatureFragment's injected fields, taking one value from each stored Provider.
 * injectMembers sets the Alerts field through BaseFragment_MembersInjector, then sets the
 * signature presenter through the static injectSignaturePresenter.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.signature;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignatureFragment_MembersInjector implements MembersInjector<SignatureFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SignaturePresenter> signaturePresenterProvider;

  public SignatureFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SignaturePresenter> signaturePresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.signaturePresenterProvider = signaturePresenterProvider;
  }

  public static MembersInjector<SignatureFragment> create(Provider<Alerts> alertsProvider,
      Provider<SignaturePresenter> signaturePresenterProvider) {
    return new SignatureFragment_MembersInjector(alertsProvider, signaturePresenterProvider);
  }

  @Override
  public void injectMembers(SignatureFragment instance) {
    // Alerts is set first, so the base class is filled before the subclass. Each Provider is
    // queried once per injection.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectSignaturePresenter(instance, signaturePresenterProvider.get());
  }

  // It is public and static so other injection code can set the presenter alone. It assigns
  // without checks, so a null argument leaves the field null.
  public static void injectSignaturePresenter(SignatureFragment instance,
      SignaturePresenter signaturePresenter) {
    instance.signaturePresenter = signaturePresenter;
  }
}
