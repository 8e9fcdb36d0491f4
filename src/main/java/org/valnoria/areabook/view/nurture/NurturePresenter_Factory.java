/*
 * Builds NurturePresenter objects from four stored providers. get() resolves all four in a single
 * expression and forwards them to newInstance, which calls the constructor, and it caches nothing
 * between calls. create only stores the providers, so building the factory triggers no lookups.
 * newInstance is also usable directly by code that already has the four services.
 */
package org.valnoria.areabook.view.nurture;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.AreaMissionariesService;
import org.valnoria.areabook.domain.LanguageService;
import org.valnoria.areabook.domain.nurture.NurtureService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;

public final class NurturePresenter_Factory implements Factory<NurturePresenter> {
  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<AreaMissionariesService> areaMissionariesServiceProvider;

  /**
   * The constructor stores the providers without calling them, so a dependency that is costly or
   * not yet ready is only resolved on the first get().
   */
  public NurturePresenter_Factory(Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.areaMissionariesServiceProvider = areaMissionariesServiceProvider;
  }

  @Override
  public NurturePresenter get() {
    // Java evaluates these arguments left to right, so providers are read in the order data load,
    // nurture, language, area missionaries. Any exception from one provider stops the later ones
    // from being called.
    return newInstance(personDataLoadServiceProvider.get(), nurtureServiceProvider.get(), languageServiceProvider.get(), areaMissionariesServiceProvider.get());
  }

  public static NurturePresenter_Factory create(
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider) {
    return new NurturePresenter_Factory(personDataLoadServiceProvider, nurtureServiceProvider, languageServiceProvider, areaMissionariesServiceProvider);
  }

  /**
   * The parameter order matches the NurturePresenter constructor. All four types are distinct, so
   * a misordered call is a compile error rather than a silent swap.
   */
  public static NurturePresenter newInstance(PersonDataLoadService personDataLoadService,
      NurtureService nurtureService, LanguageService languageService,
      AreaMissionariesService areaMissionariesService) {
    return new NurturePresenter(personDataLoadService, nurtureService, languageService, areaMissionariesService);
  }
}
