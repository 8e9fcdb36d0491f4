/*
 * Builds NurtureListPresenter objects from eight providers: a person service, four filter-type
 * services, a suggestion factor service, a nurture service and a load-data view util. create and
 * the constructor only store the providers. get() resolves all eight at once and passes them to
 * newInstance, which calls the presenter constructor. Every get() therefore yields a new
 * presenter, while the services inside it may or may not be shared, depending on each provider's
 * scope. A maintainer who adds a dependency must extend the fields, both constructors, get() and
 * newInstance together, in the same order as the presenter constructor.
 */
package org.valnoria.areabook.view.nurture.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SuggestionFactorService;
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.InvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.domain.nurture.NurtureService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

public final class NurtureListPresenter_Factory implements Factory<NurtureListPresenter> {
  /**
   * Each provider field is final and is read only inside get(). A factory can therefore be built
   * before any of its services exist.
   */
  private final Provider<PersonService> personServiceProvider;

  /**
   * The four filter-type providers are separate fields because each service has its own type. They
   * cannot be merged into one provider of a shared type without changing newInstance.
   */
  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  private final Provider<SuggestionFactorService> suggestionFactorServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  /**
   * This only stores the eight references and performs no null checks, so a null provider surfaces
   * only when get() is called.
   */
  public NurtureListPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider,
      Provider<SuggestionFactorService> suggestionFactorServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    this.personServiceProvider = personServiceProvider;
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.investigatorStatusFilterTypeServiceProvider = investigatorStatusFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
    this.suggestionFactorServiceProvider = suggestionFactorServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
  }

  @Override
  public NurtureListPresenter get() {
    // Arguments are evaluated left to right, so the providers are consulted from the person
    // service through to the view util. If one of them throws, the later providers are not called
    // and no presenter is built.
    return newInstance(personServiceProvider.get(), formerInvestigatorStatusFilterTypeServiceProvider.get(), investigatorStatusFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), displayedFieldsFilterTypeServiceProvider.get(), suggestionFactorServiceProvider.get(), nurtureServiceProvider.get(), loadDataViewUtilProvider.get());
  }

  /**
   * This is a static entry point that returns a new factory on every call, unlike the
   * parameterless presenter factory, which shares one instance. The argument order must match the
   * constructor.
   */
  public static NurtureListPresenter_Factory create(Provider<PersonService> personServiceProvider,
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<InvestigatorStatusFilterTypeService> investigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider,
      Provider<SuggestionFactorService> suggestionFactorServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    return new NurtureListPresenter_Factory(personServiceProvider, formerInvestigatorStatusFilterTypeServiceProvider, investigatorStatusFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, displayedFieldsFilterTypeServiceProvider, suggestionFactorServiceProvider, nurtureServiceProvider, loadDataViewUtilProvider);
  }

  /**
   * The eight parameters are in the same order as the NurtureListPresenter constructor. Since
   * every type is distinct, passing services in the wrong order fails to compile instead of wiring
   * a wrong filter service.
   */
  public static NurtureListPresenter newInstance(PersonService personService,
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      InvestigatorStatusFilterTypeService investigatorStatusFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService,
      SuggestionFactorService suggestionFactorService, NurtureService nurtureService,
      LoadDataViewUtil loadDataViewUtil) {
    return new NurtureListPresenter(personService, formerInvestigatorStatusFilterTypeService, investigatorStatusFilterTypeService, memberStatusFilterTypeService, displayedFieldsFilterTypeService, suggestionFactorService, nurtureService, loadDataViewUtil);
  }
}
