/*
 * Builds SendInspirationPresenter objects from three providers: person data loading, content and
 * language. The constructor or create only records the providers. get resolves all three on each
 * call and forwards them to newInstance, which invokes the presenter constructor. newInstance can
 * be used on its own when the services are already at hand.
 */
package org.valnoria.areabook.view.sendinspiration;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.LanguageService;
import org.valnoria.areabook.domain.event.ContentService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SendInspirationPresenter_Factory implements Factory<SendInspirationPresenter> {
  // The fields keep the presenter constructor's parameter order, which makes get and newInstance
  // easy to check against each other.
  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public SendInspirationPresenter_Factory(
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public SendInspirationPresenter get() {
    // The providers are resolved left to right in constructor order, and each call yields a fresh
    // presenter.
    return newInstance(personDataLoadServiceProvider.get(), contentServiceProvider.get(), languageServiceProvider.get());
  }

  public static SendInspirationPresenter_Factory create(
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<ContentService> contentServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new SendInspirationPresenter_Factory(personDataLoadServiceProvider, contentServiceProvider, languageServiceProvider);
  }

  public static SendInspirationPresenter newInstance(
      PersonDataLoadService personDataLoadService, ContentService contentService,
      LanguageService languageService) {
    // The values are passed straight through, with no null checks or defaults.
    return new SendInspirationPresenter(personDataLoadService, contentService, languageService);
  }
}
