/*
 * Assembles SmartSortFactorsPersonItemFieldLoader objects from six services, each held behind its
 * own provider. The factory stores the six providers at construction. On every get() it calls each
 * provider once, in the fixed constructor order, and passes the results to newInstance, which
 * forwards them positionally to the loader's constructor. Either create overload builds the
 * factory. The javax.inject one adapts its arguments first, and the other stores Dagger providers
 * as given.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.FellowshipperService;
import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.person.ProgressSummaryService;
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService;

public final class SmartSortFactorsPersonItemFieldLoader_Factory implements Provider<SmartSortFactorsPersonItemFieldLoader> {
  /**
   * The six provider fields are final and set once in the constructor. Their order matches the
   * parameter lists of the constructor, both create overloads and newInstance, which keeps get() a
   * plain positional pass-through.
   */
  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  private final Provider<ProgressSummaryService> progressSummaryServiceProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  /**
   * No argument is checked for null here. A null provider surfaces only later, as a
   * NullPointerException when get() calls it.
   */
  public SmartSortFactorsPersonItemFieldLoader_Factory(
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<ProgressSummaryService> progressSummaryServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonEventService> personEventServiceProvider) {
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
    this.progressSummaryServiceProvider = progressSummaryServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
  }

  @Override
  public SmartSortFactorsPersonItemFieldLoader get() {
    // Java evaluates these arguments left to right, so the sacrament attendance provider is called
    // first and the person event provider last. If any call throws, the later providers are not
    // called and no loader is produced.
    return newInstance(sacramentAttendanceServiceProvider.get(), fellowshipperServiceProvider.get(), progressSummaryServiceProvider.get(), lastPersonDropResetServiceProvider.get(), personServiceProvider.get(), personEventServiceProvider.get());
  }

  /**
   * For callers holding javax.inject providers. Nothing here calls get() on them, so no service is
   * resolved until the factory's own get() runs.
   */
  public static SmartSortFactorsPersonItemFieldLoader_Factory create(
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      javax.inject.Provider<FellowshipperService> fellowshipperServiceProvider,
      javax.inject.Provider<ProgressSummaryService> progressSummaryServiceProvider,
      javax.inject.Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PersonEventService> personEventServiceProvider) {
    // Each of the six javax.inject.Provider values goes through Providers.asDaggerProvider because
    // the constructor takes only dagger.internal.Provider.
    return new SmartSortFactorsPersonItemFieldLoader_Factory(Providers.asDaggerProvider(sacramentAttendanceServiceProvider), Providers.asDaggerProvider(fellowshipperServiceProvider), Providers.asDaggerProvider(progressSummaryServiceProvider), Providers.asDaggerProvider(lastPersonDropResetServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(personEventServiceProvider));
  }

  public static SmartSortFactorsPersonItemFieldLoader_Factory create(
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<ProgressSummaryService> progressSummaryServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonEventService> personEventServiceProvider) {
    return new SmartSortFactorsPersonItemFieldLoader_Factory(sacramentAttendanceServiceProvider, fellowshipperServiceProvider, progressSummaryServiceProvider, lastPersonDropResetServiceProvider, personServiceProvider, personEventServiceProvider);
  }

  /**
   * Builds the loader from services the caller already holds, skipping providers entirely. get()
   * routes through here, so both paths construct the loader the same way.
   */
  public static SmartSortFactorsPersonItemFieldLoader newInstance(
      SacramentAttendanceService sacramentAttendanceService,
      FellowshipperService fellowshipperService,
      ProgressSummaryService progressSummaryService,
      LastPersonDropResetService lastPersonDropResetService, PersonService personService,
      PersonEventService personEventService) {
    return new SmartSortFactorsPersonItemFieldLoader(sacramentAttendanceService, fellowshipperService, progressSummaryService, lastPersonDropResetService, personService, personEventService);
  }
}
