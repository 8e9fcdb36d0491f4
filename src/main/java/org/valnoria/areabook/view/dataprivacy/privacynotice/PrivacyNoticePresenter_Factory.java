/*
 * Builds PrivacyNoticePresenter objects from four services: person data loading, data-privacy
 * notifications, person records and social media. create wraps the four providers in a new
 * factory. get asks each provider for a value and forwards them to newInstance, which calls the
 * presenter's constructor. Because get queries the providers every time, each call yields a new
 * presenter, while whether the services are shared depends on the providers passed in.
 */
package org.valnoria.areabook.view.dataprivacy.privacynotice;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SocialMediaService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.person.PersonService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrivacyNoticePresenter_Factory implements Factory<PrivacyNoticePresenter> {
  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  public PrivacyNoticePresenter_Factory(
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider) {
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.dataPrivacyNotificationServiceProvider = dataPrivacyNotificationServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
  }

  @Override
  public PrivacyNoticePresenter get() {
    // Values are fetched in the constructor's parameter order, person data loading first and
    // social media last; all four are distinct types, so a mismatched argument order fails to
    // compile.
    return newInstance(personDataLoadServiceProvider.get(), dataPrivacyNotificationServiceProvider.get(), personServiceProvider.get(), socialMediaServiceProvider.get());
  }

  public static PrivacyNoticePresenter_Factory create(
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider) {
    return new PrivacyNoticePresenter_Factory(personDataLoadServiceProvider, dataPrivacyNotificationServiceProvider, personServiceProvider, socialMediaServiceProvider);
  }

  // Lets callers build a presenter from objects they already hold, bypassing the providers; get
  // uses it too, so both paths create the presenter the same way.
  public static PrivacyNoticePresenter newInstance(PersonDataLoadService personDataLoadService,
      DataPrivacyNotificationService dataPrivacyNotificationService,
      PersonService personService, SocialMediaService socialMediaService) {
    return new PrivacyNoticePresenter(personDataLoadService, dataPrivacyNotificationService, personService, socialMediaService);
  }
}
