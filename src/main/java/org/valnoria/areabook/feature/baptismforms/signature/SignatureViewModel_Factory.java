/*
 * Builds SignatureViewModel instances from five providers: the saved state handle and the
 * signature, language, data privacy and person services. A create overload builds the factory,
 * wrapping javax.inject providers first or taking Dagger providers as they are. The constructor
 * only stores them. Each get resolves every provider and hands the values to newInstance, which
 * calls the view model constructor, so every call returns a new view model.
 */
package org.valnoria.areabook.feature.baptismforms.signature;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.LanguageService;
import org.valnoria.areabook.core.domain.SignatureService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class SignatureViewModel_Factory implements Provider<SignatureViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SignatureService> signatureServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  public SignatureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SignatureService> signatureServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<PersonService> personServiceProvider) {
    // Only stores the providers; none is called until get, so a null provider fails only at that
    // point.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.signatureServiceProvider = signatureServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public SignatureViewModel get() {
    // Arguments are evaluated left to right, so each provider is called once per get, in parameter
    // order. If one throws, the rest are skipped and no view model is created.
    return newInstance(savedStateHandleProvider.get(), signatureServiceProvider.get(), languageServiceProvider.get(), dataPrivacyServiceProvider.get(), personServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each provider is wrapped with Providers.asDaggerProvider
   * before it is stored.
   */
  public static SignatureViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SignatureService> signatureServiceProvider,
      javax.inject.Provider<LanguageService> languageServiceProvider,
      javax.inject.Provider<DataPrivacyService> dataPrivacyServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    return new SignatureViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(signatureServiceProvider), Providers.asDaggerProvider(languageServiceProvider), Providers.asDaggerProvider(dataPrivacyServiceProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  /**
   * Takes Dagger providers unchanged, with no wrapping, for callers that already use that type.
   */
  public static SignatureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SignatureService> signatureServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new SignatureViewModel_Factory(savedStateHandleProvider, signatureServiceProvider, languageServiceProvider, dataPrivacyServiceProvider, personServiceProvider);
  }

  /**
   * Constructs the view model from values that are already resolved, and get relies on it. The
   * parameter order must follow the SignatureViewModel constructor, and because all five types
   * differ, a mismatch fails to compile.
   */
  public static SignatureViewModel newInstance(SavedStateHandle handle,
      SignatureService signatureService, LanguageService languageService,
      DataPrivacyService dataPrivacyService, PersonService personService) {
    return new SignatureViewModel(handle, signatureService, languageService, dataPrivacyService, personService);
  }
}
