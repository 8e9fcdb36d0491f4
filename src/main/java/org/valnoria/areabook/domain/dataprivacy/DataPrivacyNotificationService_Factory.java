/*
 * Builds DataPrivacyNotificationService objects for Dagger from five injected providers. The
 * constructor or the static create method stores one Provider per constructor dependency. get()
 * asks each provider for its value and hands the results to newInstance, which calls the service
 * constructor directly. Nothing is resolved until get() runs, so the providers can be wired before
 * their own dependencies exist.
 */
package org.valnoria.areabook.domain.dataprivacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.DataPrivacyNotificationSentRepository;
import org.valnoria.areabook.data.repositories.PersonRepository;
import org.valnoria.areabook.data.repositories.SendPrivacyNotificationRepository;
import org.valnoria.areabook.domain.SocialMediaService;
import org.valnoria.areabook.domain.SyncActionService;

public final class DataPrivacyNotificationService_Factory implements Factory<DataPrivacyNotificationService> {
  /**
   * Each provider field is final and set once in the constructor. None is checked for null there,
   * so a null provider only shows up as a NullPointerException when get() dereferences it.
   */
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SendPrivacyNotificationRepository> sendPrivacyNotificationRepositoryProvider;

  private final Provider<DataPrivacyNotificationSentRepository> dataPrivacyNotificationSentRepositoryProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public DataPrivacyNotificationService_Factory(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SendPrivacyNotificationRepository> sendPrivacyNotificationRepositoryProvider,
      Provider<DataPrivacyNotificationSentRepository> dataPrivacyNotificationSentRepositoryProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.sendPrivacyNotificationRepositoryProvider = sendPrivacyNotificationRepositoryProvider;
    this.dataPrivacyNotificationSentRepositoryProvider = dataPrivacyNotificationSentRepositoryProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  @Override
  public DataPrivacyNotificationService get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If one throws, the later ones are never asked and no service is built. Every call reaches
    // the constructor in newInstance, so this factory keeps no instance between calls.
    return newInstance(syncActionServiceProvider.get(), sendPrivacyNotificationRepositoryProvider.get(), dataPrivacyNotificationSentRepositoryProvider.get(), socialMediaServiceProvider.get(), personRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order, so callers can build the
   * factory without naming its constructor.
   */
  public static DataPrivacyNotificationService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SendPrivacyNotificationRepository> sendPrivacyNotificationRepositoryProvider,
      Provider<DataPrivacyNotificationSentRepository> dataPrivacyNotificationSentRepositoryProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new DataPrivacyNotificationService_Factory(syncActionServiceProvider, sendPrivacyNotificationRepositoryProvider, dataPrivacyNotificationSentRepositoryProvider, socialMediaServiceProvider, personRepositoryProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the service without providers. The
   * argument order must match the DataPrivacyNotificationService constructor.
   */
  public static DataPrivacyNotificationService newInstance(SyncActionService syncActionService,
      SendPrivacyNotificationRepository sendPrivacyNotificationRepository,
      DataPrivacyNotificationSentRepository dataPrivacyNotificationSentRepository,
      SocialMediaService socialMediaService, PersonRepository personRepository) {
    return new DataPrivacyNotificationService(syncActionService, sendPrivacyNotificationRepository, dataPrivacyNotificationSentRepository, socialMediaService, personRepository);
  }
}
