/*
 * Builds AssignmentPresenter instances for Dagger from four providers: network utility, person
 * data loading, local info and language services. get resolves each provider and hands the four
 * values to newInstance, which calls the constructor. create wraps the providers into a factory,
 * while newInstance lets callers that already hold the dependencies skip providers entirely.
 */
package org.valnoria.areabook.view.teachingrecord.assignment;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.LanguageService;
import org.valnoria.areabook.domain.localinfo.LocalInfoService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.util.NetworkUtil;

public final class AssignmentPresenter_Factory implements Factory<AssignmentPresenter> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<LocalInfoService> localInfoServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public AssignmentPresenter_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<LocalInfoService> localInfoServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.localInfoServiceProvider = localInfoServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  /**
   * Nothing is cached here: every call constructs a new presenter, and each provider is queried
   * once per call in declaration order.
   */
  @Override
  public AssignmentPresenter get() {
    return newInstance(networkUtilProvider.get(), personDataLoadServiceProvider.get(), localInfoServiceProvider.get(), languageServiceProvider.get());
  }

  public static AssignmentPresenter_Factory create(Provider<NetworkUtil> networkUtilProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<LocalInfoService> localInfoServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new AssignmentPresenter_Factory(networkUtilProvider, personDataLoadServiceProvider, localInfoServiceProvider, languageServiceProvider);
  }

  /**
   * Argument order must match the AssignmentPresenter constructor exactly; adding a dependency
   * there means adding a field, a constructor parameter and a create parameter here too.
   */
  public static AssignmentPresenter newInstance(NetworkUtil networkUtil,
      PersonDataLoadService personDataLoadService, LocalInfoService localInfoService,
      LanguageService languageService) {
    return new AssignmentPresenter(networkUtil, personDataLoadService, localInfoService, languageService);
  }
}
