/*
 * Supplies SyncWorkFlow objects to the Dagger graph, each built from twenty-five sync step
 * objects. The static create method wraps twenty-five step providers in a factory. Every call to
 * get asks each provider for a step in argument order and passes the results to newInstance, which
 * calls the SyncWorkFlow constructor by position. No state changes after construction, so one
 * factory can be asked for many workflows. Whether two workflows share a step object depends on
 * how each provider is scoped, not on this class.
 */
package org.valnoria.areabook.domain.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.sync.steps.AutoReadStep;
import org.valnoria.areabook.domain.sync.steps.AutoUpdateStep;
import org.valnoria.areabook.domain.sync.steps.BoundariesStep;
import org.valnoria.areabook.domain.sync.steps.ChurchUnitsStep;
import org.valnoria.areabook.domain.sync.steps.CleanUpStep;
import org.valnoria.areabook.domain.sync.steps.CoreTeachingItemsStep;
import org.valnoria.areabook.domain.sync.steps.CountriesStep;
import org.valnoria.areabook.domain.sync.steps.EraseStep;
import org.valnoria.areabook.domain.sync.steps.FeaturesStep;
import org.valnoria.areabook.domain.sync.steps.GetCommandsStep;
import org.valnoria.areabook.domain.sync.steps.GetKeyIndicatorsStep;
import org.valnoria.areabook.domain.sync.steps.GetUncontactedReferralsStep;
import org.valnoria.areabook.domain.sync.steps.LookupsStep;
import org.valnoria.areabook.domain.sync.steps.MembersStep;
import org.valnoria.areabook.domain.sync.steps.MissionStep;
import org.valnoria.areabook.domain.sync.steps.NotifyOfNewReferralsSyncStep;
import org.valnoria.areabook.domain.sync.steps.PostCommandsStep;
import org.valnoria.areabook.domain.sync.steps.PostKeyIndicatorPotentialsStep;
import org.valnoria.areabook.domain.sync.steps.PostKeyIndicatorsStep;
import org.valnoria.areabook.domain.sync.steps.TemplesStep;
import org.valnoria.areabook.domain.sync.steps.TriggerCleanSuccessfulBaptismFormsSyncStep;
import org.valnoria.areabook.domain.sync.steps.TriggerGeocodingHouseholdsStep;
import org.valnoria.areabook.domain.sync.steps.TriggerGetRecentOfferQuestionsStep;
import org.valnoria.areabook.domain.sync.steps.TriggerReferralFeedbackSyncStep;
import org.valnoria.areabook.domain.sync.steps.UpdateUserDataStep;

/**
 * Implements Dagger's Factory, so the graph can hold this object wherever a SyncWorkFlow is needed
 * and call get for each new workflow.
 */
public final class SyncWorkFlow_Factory implements Factory<SyncWorkFlow> {
  /**
   * Each of the twenty-five fields holds the source of one step. All are final and set only in the
   * constructor, so every workflow this factory builds draws from the same providers.
   */
  private final Provider<PostCommandsStep> postCommandsProvider;

  private final Provider<AutoUpdateStep> autoUpdateProvider;

  private final Provider<AutoReadStep> autoReadProvider;

  private final Provider<PostKeyIndicatorsStep> postKeyIndicatorsProvider;

  private final Provider<PostKeyIndicatorPotentialsStep> postKeyIndicatorPotentialsProvider;

  private final Provider<GetKeyIndicatorsStep> getKeyIndicatorsProvider;

  private final Provider<GetUncontactedReferralsStep> getUncontactedReferralsProvider;

  private final Provider<GetCommandsStep> getCommandsProvider;

  private final Provider<EraseStep> eraseProvider;

  private final Provider<ChurchUnitsStep> churchUnitsProvider;

  private final Provider<MembersStep> membersProvider;

  private final Provider<TriggerGeocodingHouseholdsStep> triggerGeocodingHouseholdsProvider;

  private final Provider<TriggerReferralFeedbackSyncStep> triggerReferralFeedbackSyncStepProvider;

  private final Provider<LookupsStep> lookupsStepProvider;

  private final Provider<FeaturesStep> featuresStepProvider;

  private final Provider<CoreTeachingItemsStep> coreTeachingItemsStepProvider;

  private final Provider<MissionStep> missionStepProvider;

  private final Provider<CountriesStep> countriesStepProvider;

  private final Provider<CleanUpStep> cleanUpProvider;

  /**
   * This field supplies BoundariesStep even though its name differs from the type's. In get it is
   * read between cleanUpProvider and templesStepProvider, which lands it in the boundariesStep
   * slot of newInstance.
   */
  private final Provider<BoundariesStep> getBoundariesProvider;

  private final Provider<TemplesStep> templesStepProvider;

  private final Provider<TriggerGetRecentOfferQuestionsStep> triggerGetRecentOfferQuestionsStepProvider;

  private final Provider<NotifyOfNewReferralsSyncStep> notifyOfNewReferralsSyncStepProvider;

  private final Provider<UpdateUserDataStep> updateUserDataStepProvider;

  private final Provider<TriggerCleanSuccessfulBaptismFormsSyncStep> triggerCleanSuccessfulBaptismFormsSyncStepProvider;

  /**
   * Stores the providers as given, with no null checks and no calls to any of them. A null
   * provider is only found when get is called, where it throws a NullPointerException.
   */
  public SyncWorkFlow_Factory(Provider<PostCommandsStep> postCommandsProvider,
      Provider<AutoUpdateStep> autoUpdateProvider, Provider<AutoReadStep> autoReadProvider,
      Provider<PostKeyIndicatorsStep> postKeyIndicatorsProvider,
      Provider<PostKeyIndicatorPotentialsStep> postKeyIndicatorPotentialsProvider,
      Provider<GetKeyIndicatorsStep> getKeyIndicatorsProvider,
      Provider<GetUncontactedReferralsStep> getUncontactedReferralsProvider,
      Provider<GetCommandsStep> getCommandsProvider, Provider<EraseStep> eraseProvider,
      Provider<ChurchUnitsStep> churchUnitsProvider, Provider<MembersStep> membersProvider,
      Provider<TriggerGeocodingHouseholdsStep> triggerGeocodingHouseholdsProvider,
      Provider<TriggerReferralFeedbackSyncStep> triggerReferralFeedbackSyncStepProvider,
      Provider<LookupsStep> lookupsStepProvider, Provider<FeaturesStep> featuresStepProvider,
      Provider<CoreTeachingItemsStep> coreTeachingItemsStepProvider,
      Provider<MissionStep> missionStepProvider, Provider<CountriesStep> countriesStepProvider,
      Provider<CleanUpStep> cleanUpProvider, Provider<BoundariesStep> getBoundariesProvider,
      Provider<TemplesStep> templesStepProvider,
      Provider<TriggerGetRecentOfferQuestionsStep> triggerGetRecentOfferQuestionsStepProvider,
      Provider<NotifyOfNewReferralsSyncStep> notifyOfNewReferralsSyncStepProvider,
      Provider<UpdateUserDataStep> updateUserDataStepProvider,
      Provider<TriggerCleanSuccessfulBaptismFormsSyncStep> triggerCleanSuccessfulBaptismFormsSyncStepProvider) {
    // Only references are copied here; no step is created, so building the factory costs nothing
    // even when the steps are costly to make.
    this.postCommandsProvider = postCommandsProvider;
    this.autoUpdateProvider = autoUpdateProvider;
    this.autoReadProvider = autoReadProvider;
    this.postKeyIndicatorsProvider = postKeyIndicatorsProvider;
    this.postKeyIndicatorPotentialsProvider = postKeyIndicatorPotentialsProvider;
    this.getKeyIndicatorsProvider = getKeyIndicatorsProvider;
    this.getUncontactedReferralsProvider = getUncontactedReferralsProvider;
    this.getCommandsProvider = getCommandsProvider;
    this.eraseProvider = eraseProvider;
    this.churchUnitsProvider = churchUnitsProvider;
    this.membersProvider = membersProvider;
    this.triggerGeocodingHouseholdsProvider = triggerGeocodingHouseholdsProvider;
    this.triggerReferralFeedbackSyncStepProvider = triggerReferralFeedbackSyncStepProvider;
    this.lookupsStepProvider = lookupsStepProvider;
    this.featuresStepProvider = featuresStepProvider;
    this.coreTeachingItemsStepProvider = coreTeachingItemsStepProvider;
    this.missionStepProvider = missionStepProvider;
    this.countriesStepProvider = countriesStepProvider;
    this.cleanUpProvider = cleanUpProvider;
    this.getBoundariesProvider = getBoundariesProvider;
    this.templesStepProvider = templesStepProvider;
    this.triggerGetRecentOfferQuestionsStepProvider = triggerGetRecentOfferQuestionsStepProvider;
    this.notifyOfNewReferralsSyncStepProvider = notifyOfNewReferralsSyncStepProvider;
    this.updateUserDataStepProvider = updateUserDataStepProvider;
    this.triggerCleanSuccessfulBaptismFormsSyncStepProvider = triggerCleanSuccessfulBaptismFormsSyncStepProvider;
  }

  /**
   * Builds a new SyncWorkFlow on every call. Java evaluates arguments left to right, so the
   * providers are asked in this order, starting with postCommandsProvider and ending with
   * triggerCleanSuccessfulBaptismFormsSyncStepProvider. If one of them throws, the providers after
   * it are never asked and no workflow is returned.
   */
  @Override
  public SyncWorkFlow get() {
    // The providers are read in the same order as the fields, and this order must match the
    // parameter order of newInstance. For example, eraseProvider.get() is the ninth argument and
    // fills the eraseStep parameter, which is also ninth.
    return newInstance(postCommandsProvider.get(), autoUpdateProvider.get(),
        autoReadProvider.get(), postKeyIndicatorsProvider.get(),
        postKeyIndicatorPotentialsProvider.get(), getKeyIndicatorsProvider.get(),
        getUncontactedReferralsProvider.get(), getCommandsProvider.get(), eraseProvider.get(),
        churchUnitsProvider.get(), membersProvider.get(), triggerGeocodingHouseholdsProvider.get(),
        triggerReferralFeedbackSyncStepProvider.get(), lookupsStepProvider.get(),
        featuresStepProvider.get(), coreTeachingItemsStepProvider.get(), missionStepProvider.get(),
        countriesStepProvider.get(), cleanUpProvider.get(), getBoundariesProvider.get(),
        templesStepProvider.get(), triggerGetRecentOfferQuestionsStepProvider.get(),
        notifyOfNewReferralsSyncStepProvider.get(), updateUserDataStepProvider.get(),
        triggerCleanSuccessfulBaptismFormsSyncStepProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor. It keeps the same parameter order,
   * so a caller that lines its providers up with the fields gets them stored in the matching
   * fields.
   */
  public static SyncWorkFlow_Factory create(Provider<PostCommandsStep> postCommandsProvider,
      Provider<AutoUpdateStep> autoUpdateProvider, Provider<AutoReadStep> autoReadProvider,
      Provider<PostKeyIndicatorsStep> postKeyIndicatorsProvider,
      Provider<PostKeyIndicatorPotentialsStep> postKeyIndicatorPotentialsProvider,
      Provider<GetKeyIndicatorsStep> getKeyIndicatorsProvider,
      Provider<GetUncontactedReferralsStep> getUncontactedReferralsProvider,
      Provider<GetCommandsStep> getCommandsProvider, Provider<EraseStep> eraseProvider,
      Provider<ChurchUnitsStep> churchUnitsProvider, Provider<MembersStep> membersProvider,
      Provider<TriggerGeocodingHouseholdsStep> triggerGeocodingHouseholdsProvider,
      Provider<TriggerReferralFeedbackSyncStep> triggerReferralFeedbackSyncStepProvider,
      Provider<LookupsStep> lookupsStepProvider, Provider<FeaturesStep> featuresStepProvider,
      Provider<CoreTeachingItemsStep> coreTeachingItemsStepProvider,
      Provider<MissionStep> missionStepProvider, Provider<CountriesStep> countriesStepProvider,
      Provider<CleanUpStep> cleanUpProvider, Provider<BoundariesStep> getBoundariesProvider,
      Provider<TemplesStep> templesStepProvider,
      Provider<TriggerGetRecentOfferQuestionsStep> triggerGetRecentOfferQuestionsStepProvider,
      Provider<NotifyOfNewReferralsSyncStep> notifyOfNewReferralsSyncStepProvider,
      Provider<UpdateUserDataStep> updateUserDataStepProvider,
      Provider<TriggerCleanSuccessfulBaptismFormsSyncStep> triggerCleanSuccessfulBaptismFormsSyncStepProvider) {
    // Each parameter is passed on unchanged, in its own position, to the constructor.
    return new SyncWorkFlow_Factory(postCommandsProvider, autoUpdateProvider, autoReadProvider,
        postKeyIndicatorsProvider, postKeyIndicatorPotentialsProvider, getKeyIndicatorsProvider,
        getUncontactedReferralsProvider, getCommandsProvider, eraseProvider, churchUnitsProvider,
        membersProvider, triggerGeocodingHouseholdsProvider, triggerReferralFeedbackSyncStepProvider,
        lookupsStepProvider, featuresStepProvider, coreTeachingItemsStepProvider, missionStepProvider,
        countriesStepProvider, cleanUpProvider, getBoundariesProvider, templesStepProvider,
        triggerGetRecentOfferQuestionsStepProvider, notifyOfNewReferralsSyncStepProvider,
        updateUserDataStepProvider, triggerCleanSuccessfulBaptismFormsSyncStepProvider);
  }

  public static SyncWorkFlow newInstance(PostCommandsStep postCommandsStep,
      AutoUpdateStep autoUpdateStep, AutoReadStep autoReadStep,
      PostKeyIndicatorsStep postKeyIndicatorsStep,
      PostKeyIndicatorPotentialsStep postKeyIndicatorPotentialsStep,
      GetKeyIndicatorsStep getKeyIndicatorsStep,
      GetUncontactedReferralsStep getUncontactedReferralsStep, GetCommandsStep getCommandsStep,
      EraseStep eraseStep, ChurchUnitsStep churchUnitsStep, MembersStep membersStep,
      TriggerGeocodingHouseholdsStep triggerGeocodingHouseholdsStep,
      TriggerReferralFeedbackSyncStep triggerReferralFeedbackSyncStep, LookupsStep lookupsStep,
      FeaturesStep featuresStep, CoreTeachingItemsStep coreTeachingItemsStep,
      MissionStep missionStep, CountriesStep countriesStep, CleanUpStep cleanUpStep,
      BoundariesStep boundariesStep, TemplesStep templesStep,
      TriggerGetRecentOfferQuestionsStep triggerGetRecentOfferQuestionsStep,
      NotifyOfNewReferralsSyncStep notifyOfNewReferralsSyncStep,
      UpdateUserDataStep updateUserDataStep,
      TriggerCleanSuccessfulBaptismFormsSyncStep triggerCleanSuccessfulBaptismFormsSyncStep) {
    // The twenty-five step types are all different, so if two arguments are swapped here or in the
    // SyncWorkFlow constructor, the code does not compile instead of silently wiring the wrong
    // step.
    return new SyncWorkFlow(postCommandsStep, autoUpdateStep, autoReadStep, postKeyIndicatorsStep, postKeyIndicatorPotentialsStep, getKeyIndicatorsStep, getUncontactedReferralsStep, getCommandsStep, eraseStep, churchUnitsStep, membersStep, triggerGeocodingHouseholdsStep, triggerReferralFeedbackSyncStep, lookupsStep, featuresStep, coreTeachingItemsStep, missionStep, countriesStep, cleanUpStep, boundariesStep, templesStep, triggerGetRecentOfferQuestionsStep, notifyOfNewReferralsSyncStep, updateUserDataStep, triggerCleanSuccessfulBaptismFormsSyncStep);
  }
}
