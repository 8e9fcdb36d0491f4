/*
 * Supplies SignaturePresenter instances. The factory keeps Providers for the signature, language
 * and person-data-load services. get() fetches one value from each and forwards them to
 * newInstance, which invokes the presenter's constructor. create is a static shortcut that builds
 * the factory from the same three Providers.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.signature;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.LanguageService;
import org.valnoria.areabook.domain.SignatureService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignaturePresenter_Factory implements Factory<SignaturePresenter> {
  private final Provider<SignatureService> signatureServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  public SignaturePresenter_Factory(Provider<SignatureService> signatureServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    this.signatureServiceProvider = signatureServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
  }

  @Override
  public SignaturePresenter get() {
    // Nothing is cached here, so each call constructs a new presenter from the values the three
    // Providers return at that time.
    return newInstance(signatureServiceProvider.get(), languageServiceProvider.get(), personDataLoadServiceProvider.get());
  }

  public static SignaturePresenter_Factory create(Provider<SignatureService> signatureServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    return new SignaturePresenter_Factory(signatureServiceProvider, languageServiceProvider, personDataLoadServiceProvider);
  }

  // Parameter order matches the constructor. Since the three service types differ, swapping two
  // arguments is caught at compile time.
  public static SignaturePresenter newInstance(SignatureService signatureService,
      LanguageService languageService, PersonDataLoadService personDataLoadService) {
    return new SignaturePresenter(signatureService, languageService, personDataLoadService);
  }
}
