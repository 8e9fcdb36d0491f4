/*
 * Builds LookupsStep objects for a Dagger graph from twenty providers: the API service, sync
 * preferences, several domain services, the Android Application and a set of lookup repositories.
 * The constructor and create only store the providers, so nothing is built until get() runs. get()
 * then resolves every provider, in the same order as the fields, and passes the results through
 * newInstance to the step's constructor. Any dependency added to or removed from LookupsStep's
 * constructor has to be reflected in the fields, the constructor, get, create and newInstance,
 * keeping one shared order.
 */
package org.valnoria.areabook.domain.sync.steps;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.BaptismConsentDisclaimerRepository;
import org.valnoria.areabook.data.repositories.CountryRepository;
import org.valnoria.areabook.data.repositories.FindingSourceRepository;
import org.valnoria.areabook.data.repositories.LanguageRepository;
import org.valnoria.areabook.data.repositories.NurtureMessageTemplateRepository;
import org.valnoria.areabook.data.repositories.NurtureMessageTypeRepository;
import org.valnoria.areabook.data.repositories.OfferRepository;
import org.valnoria.areabook.data.repositories.OfferTrainingRepository;
import org.valnoria.areabook.data.repositories.PredefinedGroupRepository;
import org.valnoria.areabook.data.repositories.SocialMediaRepository;
import org.valnoria.areabook.data.repositories.SuggestionFactorParameterConditionRepository;
import org.valnoria.areabook.data.repositories.SuggestionFactorRepository;
import org.valnoria.areabook.data.repositories.TagInfoRepository;
import org.valnoria.areabook.domain.AnnouncementsService;
import org.valnoria.areabook.domain.SuggestionFactorService;
import org.valnoria.areabook.domain.SyncModeService;
import org.valnoria.areabook.domain.lookups.CoreLookupsService;
import org.valnoria.areabook.domain.sync.SyncPreferences;

public final class LookupsStep_Factory implements Factory<LookupsStep> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Despite its name, this provider supplies SyncPreferences, and the value is passed as the
   * step's second constructor argument.
   */
  private final Provider<SyncPreferences> preferencesProvider;

  /**
   * SuggestionFactorService and CoreLookupsService are the two domain services that come before
   * the repositories in the argument order. Their position has to match the step's constructor.
   */
  private final Provider<SuggestionFactorService> suggestionFactorServiceProvider;

  private final Provider<CoreLookupsService> coreLookupsServiceProvider;

  /**
   * The suggestion-factor repository and its parameter-condition repository are separate types,
   * each with its own provider.
   */
  private final Provider<SuggestionFactorRepository> suggestionFactorRepositoryProvider;

  private final Provider<SuggestionFactorParameterConditionRepository> suggestionFactorParameterConditionRepositoryProvider;

  /**
   * From here through predefinedGroupRepositoryProvider, each field holds a provider for a
   * different repository type. Because no two share a type, misplacing one in a call is a compile
   * error.
   */
  private final Provider<FindingSourceRepository> findingSourceRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<OfferTrainingRepository> offerTrainingRepositoryProvider;

  private final Provider<SocialMediaRepository> socialMediaRepositoryProvider;

  private final Provider<TagInfoRepository> tagInfoRepositoryProvider;

  private final Provider<PredefinedGroupRepository> predefinedGroupRepositoryProvider;

  /**
   * AnnouncementsService and SyncModeService are services placed between the repositories in the
   * argument list. Their position is fixed by the step's constructor, not grouped by kind.
   */
  private final Provider<AnnouncementsService> announcementsServiceProvider;

  private final Provider<SyncModeService> syncModeServiceProvider;

  /**
   * The android.app.Application is the only platform object among the dependencies and is supplied
   * through the graph like the others.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The last three providers cover the baptism consent disclaimer, nurture message type and
   * nurture message template repositories, and they close the argument list.
   */
  private final Provider<BaptismConsentDisclaimerRepository> baptismConsentDisclaimerRepositoryProvider;

  private final Provider<NurtureMessageTypeRepository> nurtureMessageTypeRepositoryProvider;

  private final Provider<NurtureMessageTemplateRepository> nurtureMessageTemplateRepositoryProvider;

  /**
   * The parameter order matches the field order and the order newInstance expects. The constructor
   * resolves nothing, and a null provider is not detected until get().
   */
  public LookupsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SyncPreferences> preferencesProvider,
      Provider<SuggestionFactorService> suggestionFactorServiceProvider,
      Provider<CoreLookupsService> coreLookupsServiceProvider,
      Provider<SuggestionFactorRepository> suggestionFactorRepositoryProvider,
      Provider<SuggestionFactorParameterConditionRepository> suggestionFactorParameterConditionRepositoryProvider,
      Provider<FindingSourceRepository> findingSourceRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<OfferTrainingRepository> offerTrainingRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<TagInfoRepository> tagInfoRepositoryProvider,
      Provider<PredefinedGroupRepository> predefinedGroupRepositoryProvider,
      Provider<AnnouncementsService> announcementsServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<Application> applicationProvider,
      Provider<BaptismConsentDisclaimerRepository> baptismConsentDisclaimerRepositoryProvider,
      Provider<NurtureMessageTypeRepository> nurtureMessageTypeRepositoryProvider,
      Provider<NurtureMessageTemplateRepository> nurtureMessageTemplateRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.suggestionFactorServiceProvider = suggestionFactorServiceProvider;
    this.coreLookupsServiceProvider = coreLookupsServiceProvider;
    this.suggestionFactorRepositoryProvider = suggestionFactorRepositoryProvider;
    this.suggestionFactorParameterConditionRepositoryProvider = suggestionFactorParameterConditionRepositoryProvider;
    this.findingSourceRepositoryProvider = findingSourceRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.offerTrainingRepositoryProvider = offerTrainingRepositoryProvider;
    this.socialMediaRepositoryProvider = socialMediaRepositoryProvider;
    this.tagInfoRepositoryProvider = tagInfoRepositoryProvider;
    this.predefinedGroupRepositoryProvider = predefinedGroupRepositoryProvider;
    this.announcementsServiceProvider = announcementsServiceProvider;
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.applicationProvider = applicationProvider;
    this.baptismConsentDisclaimerRepositoryProvider = baptismConsentDisclaimerRepositoryProvider;
    this.nurtureMessageTypeRepositoryProvider = nurtureMessageTypeRepositoryProvider;
    this.nurtureMessageTemplateRepositoryProvider = nurtureMessageTemplateRepositoryProvider;
  }

  @Override
  public LookupsStep get() {
    // Resolves all twenty providers left to right, from apiService to
    // nurtureMessageTemplateRepository. If any provider throws, the later ones are not called and
    // no step is built. Each call returns a new LookupsStep, and provider scoping alone decides
    // whether its dependencies are shared with earlier steps.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), suggestionFactorServiceProvider.get(), coreLookupsServiceProvider.get(), suggestionFactorRepositoryProvider.get(), suggestionFactorParameterConditionRepositoryProvider.get(), findingSourceRepositoryProvider.get(), languageRepositoryProvider.get(), countryRepositoryProvider.get(), offerRepositoryProvider.get(), offerTrainingRepositoryProvider.get(), socialMediaRepositoryProvider.get(), tagInfoRepositoryProvider.get(), predefinedGroupRepositoryProvider.get(), announcementsServiceProvider.get(), syncModeServiceProvider.get(), applicationProvider.get(), baptismConsentDisclaimerRepositoryProvider.get(), nurtureMessageTypeRepositoryProvider.get(), nurtureMessageTemplateRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor. It forwards them unchanged and
   * resolves none of them.
   */
  public static LookupsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SyncPreferences> preferencesProvider,
      Provider<SuggestionFactorService> suggestionFactorServiceProvider,
      Provider<CoreLookupsService> coreLookupsServiceProvider,
      Provider<SuggestionFactorRepository> suggestionFactorRepositoryProvider,
      Provider<SuggestionFactorParameterConditionRepository> suggestionFactorParameterConditionRepositoryProvider,
      Provider<FindingSourceRepository> findingSourceRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<OfferTrainingRepository> offerTrainingRepositoryProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider,
      Provider<TagInfoRepository> tagInfoRepositoryProvider,
      Provider<PredefinedGroupRepository> predefinedGroupRepositoryProvider,
      Provider<AnnouncementsService> announcementsServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider, Provider<Application> applicationProvider,
      Provider<BaptismConsentDisclaimerRepository> baptismConsentDisclaimerRepositoryProvider,
      Provider<NurtureMessageTypeRepository> nurtureMessageTypeRepositoryProvider,
      Provider<NurtureMessageTemplateRepository> nurtureMessageTemplateRepositoryProvider) {
    return new LookupsStep_Factory(apiServiceProvider, preferencesProvider, suggestionFactorServiceProvider, coreLookupsServiceProvider, suggestionFactorRepositoryProvider, suggestionFactorParameterConditionRepositoryProvider, findingSourceRepositoryProvider, languageRepositoryProvider, countryRepositoryProvider, offerRepositoryProvider, offerTrainingRepositoryProvider, socialMediaRepositoryProvider, tagInfoRepositoryProvider, predefinedGroupRepositoryProvider, announcementsServiceProvider, syncModeServiceProvider, applicationProvider, baptismConsentDisclaimerRepositoryProvider, nurtureMessageTypeRepositoryProvider, nurtureMessageTemplateRepositoryProvider);
  }

  /**
   * Builds the step straight from instances the caller already holds, without providers. get()
   * uses it after resolving everything, and a caller with its own objects can call it directly.
   * Arguments are positional, so their order must follow the step's constructor.
   */
  public static LookupsStep newInstance(ApiService apiService, SyncPreferences preferences,
      SuggestionFactorService suggestionFactorService, CoreLookupsService coreLookupsService,
      SuggestionFactorRepository suggestionFactorRepository,
      SuggestionFactorParameterConditionRepository suggestionFactorParameterConditionRepository,
      FindingSourceRepository findingSourceRepository, LanguageRepository languageRepository,
      CountryRepository countryRepository, OfferRepository offerRepository,
      OfferTrainingRepository offerTrainingRepository,
      SocialMediaRepository socialMediaRepository, TagInfoRepository tagInfoRepository,
      PredefinedGroupRepository predefinedGroupRepository,
      AnnouncementsService announcementsService, SyncModeService syncModeService,
      Application application, BaptismConsentDisclaimerRepository baptismConsentDisclaimerRepository,
      NurtureMessageTypeRepository nurtureMessageTypeRepository,
      NurtureMessageTemplateRepository nurtureMessageTemplateRepository) {
    return new LookupsStep(apiService, preferences, suggestionFactorService, coreLookupsService, suggestionFactorRepository, suggestionFactorParameterConditionRepository, findingSourceRepository, languageRepository, countryRepository, offerRepository, offerTrainingRepository, socialMediaRepository, tagInfoRepository, predefinedGroupRepository, announcementsService, syncModeService, application, baptismConsentDisclaimerRepository, nurtureMessageTypeRepository, nurtureMessageTemplateRepository);
  }
}
