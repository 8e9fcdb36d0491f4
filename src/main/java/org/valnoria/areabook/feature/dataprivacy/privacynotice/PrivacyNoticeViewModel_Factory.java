/*
 * Dagger provider that builds a PrivacyNoticeViewModel from four dependencies: a SavedStateHandle,
 * a PersonDataLoadService, a DataPrivacyNotificationService and a SocialMediaService. The
 * constructor only stores the four providers. get() queries each provider and passes the results
 * to newInstance, so every call yields a new view model built from whatever the providers
 * currently return. The two create overloads differ only in provider type.
 */
package org.valnoria.areabook.feature.dataprivacy.privacynotice;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SocialMediaService;
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyNotificationService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;

public final class PrivacyNoticeViewModel_Factory implements Provider<PrivacyNoticeViewModel> {
  /**
   * Each field is set once in the constructor and not queried until get() runs, so building the
   * factory creates none of the dependencies.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  public PrivacyNoticeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.dataPrivacyNotificationServiceProvider = dataPrivacyNotificationServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
  }

  @Override
  public PrivacyNoticeViewModel get() {
    // Arguments are evaluated left to right in newInstance's parameter order; if one provider
    // throws, the later ones are never queried and no view model is built.
    return newInstance(savedStateHandleProvider.get(), personDataLoadServiceProvider.get(), dataPrivacyNotificationServiceProvider.get(), socialMediaServiceProvider.get());
  }

  public static PrivacyNoticeViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      javax.inject.Provider<SocialMediaService> socialMediaServiceProvider) {
    // Chosen when the arguments are javax.inject.Provider values; wrapping them keeps the stored
    // fields typed as Dagger providers.
    return new PrivacyNoticeViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(dataPrivacyNotificationServiceProvider), Providers.asDaggerProvider(socialMediaServiceProvider));
  }

  public static PrivacyNoticeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider) {
    // Passes Dagger providers straight through with no wrapping.
    return new PrivacyNoticeViewModel_Factory(savedStateHandleProvider, personDataLoadServiceProvider, dataPrivacyNotificationServiceProvider, socialMediaServiceProvider);
  }

  public static PrivacyNoticeViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonDataLoadService personDataLoadService,
      DataPrivacyNotificationService dataPrivacyNotificationService,
      SocialMediaService socialMediaService) {
    return new PrivacyNoticeViewModel(savedStateHandle, personDataLoadService, dataPrivacyNotificationService, socialMediaService);
  }
}
