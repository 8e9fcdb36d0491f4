/*
 * Builds ShareLinkViewModel instances for Dagger from four providers: a SavedStateHandle, a
 * PersonService, a SocialMediaService and a SettingsService. Each get call asks every provider
 * once and passes the four results to newInstance, which calls the constructor directly. The
 * create overloads accept either javax.inject or Dagger providers. The javax ones are wrapped so
 * that both kinds reach the same constructor.
 */
package org.valnoria.areabook.feature.event.sharecontent;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.SocialMediaService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class ShareLinkViewModel_Factory implements Provider<ShareLinkViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public ShareLinkViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public ShareLinkViewModel get() {
    // The providers are queried on every call, in constructor argument order. If any provider's
    // get throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), socialMediaServiceProvider.get(), settingsServiceProvider.get());
  }

  public static ShareLinkViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SocialMediaService> socialMediaServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider) {
    // Each javax.inject.Provider goes through Providers.asDaggerProvider before storage, so the
    // fields only ever hold Dagger provider types.
    return new ShareLinkViewModel_Factory(Providers.<SavedStateHandle>asDaggerProvider(savedStateHandleProvider), Providers.<PersonService>asDaggerProvider(personServiceProvider), Providers.<SocialMediaService>asDaggerProvider(socialMediaServiceProvider), Providers.<SettingsService>asDaggerProvider(settingsServiceProvider));
  }

  public static ShareLinkViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new ShareLinkViewModel_Factory(savedStateHandleProvider, personServiceProvider, socialMediaServiceProvider, settingsServiceProvider);
  }

  /**
   * All four parameter types differ, so passing services in the wrong order would fail to compile
   * rather than mix them up.
   */
  public static ShareLinkViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, SocialMediaService socialMediaService,
      SettingsService settingsService) {
    return new ShareLinkViewModel(savedStateHandle, personService, socialMediaService, settingsService);
  }
}
