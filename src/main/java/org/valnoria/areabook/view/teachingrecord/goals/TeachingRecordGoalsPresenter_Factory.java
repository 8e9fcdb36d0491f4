/*
 * Creates TeachingRecordGoalsPresenter objects from two dependencies: a PersonDropService and a
 * DataPrivacyNotificationService. The factory stores a Provider for each. get() resolves both and
 * passes them to newInstance, which calls the constructor, while create builds the factory from
 * the two Providers.
 */
package org.valnoria.areabook.view.teachingrecord.goals;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.PersonDropService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TeachingRecordGoalsPresenter_Factory implements Factory<TeachingRecordGoalsPresenter> {
  private final Provider<PersonDropService> personDropServiceProvider;

  private final Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider;

  public TeachingRecordGoalsPresenter_Factory(
      Provider<PersonDropService> personDropServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider) {
    this.personDropServiceProvider = personDropServiceProvider;
    this.dataPrivacyNotificationServiceProvider = dataPrivacyNotificationServiceProvider;
  }

  @Override
  public TeachingRecordGoalsPresenter get() {
    // The get() calls follow the constructor's parameter order: the person drop service first,
    // then the data privacy notification service. A new presenter is built on each call.
    return newInstance(personDropServiceProvider.get(), dataPrivacyNotificationServiceProvider.get());
  }

  public static TeachingRecordGoalsPresenter_Factory create(
      Provider<PersonDropService> personDropServiceProvider,
      Provider<DataPrivacyNotificationService> dataPrivacyNotificationServiceProvider) {
    return new TeachingRecordGoalsPresenter_Factory(personDropServiceProvider, dataPrivacyNotificationServiceProvider);
  }

  // Can be used without a factory when the caller already holds both services.
  public static TeachingRecordGoalsPresenter newInstance(PersonDropService personDropService,
      DataPrivacyNotificationService dataPrivacyNotificationService) {
    return new TeachingRecordGoalsPresenter(personDropService, dataPrivacyNotificationService);
  }
}
