/*
 * Builds the tree of sync steps that one sync run follows, choosing among several flows by
 * conditions on the current sync. SyncWorkFlow receives every step object through its constructor,
 * and the private builders nest those same objects inside sequence and parallel nodes, so one step
 * instance can sit in several subtrees. Conditions such as isFreshSync or
 * isTransferOrAccessOtherArea pick a child through yes and no branches. defineWorkflow is the only
 * public entry point and combines the builders into a single tree headed by startSyncTimeStep.
 * Each call builds a new tree, and the builders keep no state of their own.
 */
package org.valnoria.areabook.core.sync

import org.valnoria.areabook.core.sync.steps.BaptismReportStep
import org.valnoria.areabook.core.sync.steps.BoundariesStep
import org.valnoria.areabook.core.sync.steps.ChurchUnitsStep
import org.valnoria.areabook.core.sync.steps.CleanUpStep
import org.valnoria.areabook.core.sync.steps.CoreTeachingItemsStep
import org.valnoria.areabook.core.sync.steps.CountriesStep
import org.valnoria.areabook.core.sync.steps.EndSyncTimeStep
import org.valnoria.areabook.core.sync.steps.EraseStep
import org.valnoria.areabook.core.sync.steps.FeaturesByMissionStep
import org.valnoria.areabook.core.sync.steps.FeaturesStep
import org.valnoria.areabook.core.sync.steps.GetCommandsStep
import org.valnoria.areabook.core.sync.steps.GetKeyIndicatorsStep
import org.valnoria.areabook.core.sync.steps.GetPlacesStep
import org.valnoria.areabook.core.sync.steps.LocalUnitActivityStep
import org.valnoria.areabook.core.sync.steps.LookupsStep
import org.valnoria.areabook.core.sync.steps.MembersStep
import org.valnoria.areabook.core.sync.steps.MessagesStep
import org.valnoria.areabook.core.sync.steps.MissionStep
import org.valnoria.areabook.core.sync.steps.NotifyOfReferralsSyncStep
import org.valnoria.areabook.core.sync.steps.NotifyOfReturningMembersSyncStep
import org.valnoria.areabook.core.sync.steps.OffersStep
import org.valnoria.areabook.core.sync.steps.PostCommandsStep
import org.valnoria.areabook.core.sync.steps.PostKeyIndicatorsStep
import org.valnoria.areabook.core.sync.steps.PostPersonPlanningSuggestionLogStep
import org.valnoria.areabook.core.sync.steps.PostPlacesStep
import org.valnoria.areabook.core.sync.steps.PrincipleLessonsStep
import org.valnoria.areabook.core.sync.steps.ReferralAdditionalInfoStep
import org.valnoria.areabook.core.sync.steps.ReferralInsightsStep
import org.valnoria.areabook.core.sync.steps.RegisterDeviceStep
import org.valnoria.areabook.core.sync.steps.SocialInsightsStep
import org.valnoria.areabook.core.sync.steps.StartSyncTimeStep
import org.valnoria.areabook.core.sync.steps.TeachingItemLessonsStep
import org.valnoria.areabook.core.sync.steps.TemplesStep
import org.valnoria.areabook.core.sync.steps.TriggerCleanSuccessfulBaptismFormsSyncStep
import org.valnoria.areabook.core.sync.steps.TriggerGeocodingHouseholdsStep
import org.valnoria.areabook.core.sync.steps.TriggerGetRecentOfferQuestionsStep
import org.valnoria.areabook.core.sync.steps.TriggerMemberPhotosStep
import org.valnoria.areabook.core.sync.steps.TriggerReferralFeedbackSyncStep
import org.valnoria.areabook.core.sync.steps.UpdateUserDataStep
import org.valnoria.areabook.core.sync.workflow.canChooseAreaNotSyncedIntoArea
import org.valnoria.areabook.core.sync.workflow.isAutoUpdateForMissionPresidency
import org.valnoria.areabook.core.sync.workflow.isAutoUpdateIncludesAdditionalData
import org.valnoria.areabook.core.sync.workflow.isAutoUpdateSync
import org.valnoria.areabook.core.sync.workflow.isCanChooseMissionNotSyncedIntoMission
import org.valnoria.areabook.core.sync.workflow.isFreshSync
import org.valnoria.areabook.core.sync.workflow.isTransfer
import org.valnoria.areabook.core.sync.workflow.isTransferOrAccessOtherArea
import org.valnoria.areabook.core.sync.workflow.Parallel
import org.valnoria.areabook.core.sync.workflow.parallel
import org.valnoria.areabook.core.sync.workflow.Sequence
import org.valnoria.areabook.core.sync.workflow.sequence
import org.valnoria.areabook.core.sync.workflow.SyncFlowItem

/**
 * Holds one instance of every step used by the builders below. None of the fields change after
 * construction, and several of them, such as missionStep, getKeyIndicators and
 * coreTeachingItemsStep, are placed in more than one subtree.
 */
class SyncWorkFlow(
    private val postCommands: PostCommandsStep,
    private val postKeyIndicators: PostKeyIndicatorsStep,
    private val getKeyIndicators: GetKeyIndicatorsStep,
    private val getCommands: GetCommandsStep,
    private val erase: EraseStep,
    private val churchUnits: ChurchUnitsStep,
    private val localUnitActivity: LocalUnitActivityStep,
    private val members: MembersStep,
    private val triggerGeocodingHouseholds: TriggerGeocodingHouseholdsStep,
    private val triggerReferralFeedbackSyncStep: TriggerReferralFeedbackSyncStep,
    private val lookupsStep: LookupsStep,
    private val featuresStep: FeaturesStep,
    private val featuresByMissionStep: FeaturesByMissionStep,
    private val coreTeachingItemsStep: CoreTeachingItemsStep,
    private val missionStep: MissionStep,
    private val countriesStep: CountriesStep,
    private val offersStep: OffersStep,
    private val principleLessonsStep: PrincipleLessonsStep,
    private val teachingItemLessonsStep: TeachingItemLessonsStep,
    private val cleanUp: CleanUpStep,
    private val startSyncTimeStep: StartSyncTimeStep,
    private val endSyncTimeStep: EndSyncTimeStep,
    private val getBoundaries: BoundariesStep,
    private val templesStep: TemplesStep,
    private val triggerGetRecentOfferQuestionsStep: TriggerGetRecentOfferQuestionsStep,
    private val notifyOfReferralsSyncStep: NotifyOfReferralsSyncStep,
    private val notifyOfReturningMembersSyncStep: NotifyOfReturningMembersSyncStep,
    private val updateUserDataStep: UpdateUserDataStep,
    private val triggerCleanSuccessfulBaptismFormsSyncStep: TriggerCleanSuccessfulBaptismFormsSyncStep,
    private val triggerMemberPhotosStep: TriggerMemberPhotosStep,
    private val baptismReportStep: BaptismReportStep,
    private val referralInsightsStep: ReferralInsightsStep,
    private val referralAdditionalInfoStep: ReferralAdditionalInfoStep,
    private val getPlaces: GetPlacesStep,
    private val postPlaces: PostPlacesStep,
    private val messagesStep: MessagesStep,
    private val socialInsightsStep: SocialInsightsStep,
    private val postPersonPlanningSuggestionLogStep: PostPersonPlanningSuggestionLogStep,
    private val registerDeviceStep: RegisterDeviceStep,
) {

    //<editor-fold desc="Begin sync workflow logic">

    private fun getAutoUpdateForMissionPresidencyWorkflow(): Parallel =
        parallel(
            sequence(
                missionStep,
                parallel(
                    baptismReportStep,
                    referralInsightsStep,
                    socialInsightsStep,
                ),
            ),
            getKeyIndicators
        )

    // Auto-update path: the post group for commands, places and key indicators is the first child,
    // so it is listed ahead of every get step. The second child lists the get steps in one
    // parallel group. It then adds the mission subtree with its baptism, referral and social
    // insight steps only under isAutoUpdateIncludesAdditionalData, which is given a yes branch and
    // no no branch. Unlike the manual path, no member, boundary or temple step appears here.
    private fun getAutoUpdateWorkflow(): Sequence =
        sequence(
            parallel(
                postCommands,
                postPlaces,
                postKeyIndicators
            ),
            sequence(
                parallel(
                    getKeyIndicators,
                    getCommands,
                    getPlaces,
                    lookupsStep,
                    messagesStep,
                    coreTeachingItemsStep,
                    postPersonPlanningSuggestionLogStep,
                ),
                isAutoUpdateIncludesAdditionalData().yes(
                    sequence(
                        missionStep,
                        parallel(
                            baptismReportStep,
                            referralInsightsStep,
                            socialInsightsStep,
                        ),
                    )
                )
            )
        )

    // Used when an area not yet synced can be chosen. featuresByMissionStep is listed first and on
    // its own, ahead of a parallel group that mixes the teaching reference data with the mission
    // subtree and key indicators. No post step and no member step appear in this flow.
    private fun getCanChooseAreaNotSyncedIntoAreaWorkflow(): Sequence =
        sequence(
            featuresByMissionStep,
            parallel(
                coreTeachingItemsStep,
                sequence(
                    missionStep,
                    parallel(
                        baptismReportStep,
                        referralInsightsStep,
                        socialInsightsStep,
                    )
                ),
                countriesStep,
                offersStep,
                principleLessonsStep,
                teachingItemLessonsStep,
                getKeyIndicators,
            )
        )

    // Wraps a single parallel group in a sequence that lists only reference data for teaching:
    // core teaching items, countries, offers, principle lessons and teaching item lessons. No
    // mission, member or post step appears here.
    private fun getCanChooseMissionNotSyncedWorkflow(): Sequence =
        sequence(
            parallel(
                coreTeachingItemsStep,
                countriesStep,
                offersStep,
                principleLessonsStep,
                teachingItemLessonsStep,
            )
        )

    // Delta path: the post group is listed first, then isTransferOrAccessOtherArea picks the next
    // set. When it is false, the no branch lists mission data, commands, places, key indicators,
    // boundaries, temples and members. When it is true, erase comes before featuresStep, and both
    // come ahead of a wider parallel group that also holds lookups, messages and core teaching
    // items. In that branch updateUserDataStep is added only when isTransfer also holds.
    // defineWorkflow already lists featuresStep before this subtree, so the transfer branch names
    // it a second time, after erase. getMemberSyncWorkflow is called in each branch, and each call
    // builds its own member subtree.
    private fun getDeltaSyncWorkflow(): Sequence =
        sequence(
            parallel(
                postCommands,
                postPlaces,
                postKeyIndicators
            ),
            isTransferOrAccessOtherArea().no(
                parallel(
                    sequence(
                        missionStep,
                        parallel(
                            baptismReportStep,
                            referralInsightsStep,
                            socialInsightsStep,
                        )
                    ),
                    postPersonPlanningSuggestionLogStep,
                    getCommands,
                    getPlaces,
                    getKeyIndicators,
                    getBoundaries,
                    templesStep,
                    getMemberSyncWorkflow(),
                )
            ).yes(
                sequence(
                    erase,
                    featuresStep,
                    parallel(
                        sequence(
                            missionStep,
                            parallel(
                                baptismReportStep,
                                referralInsightsStep,
                                socialInsightsStep,
                                postPersonPlanningSuggestionLogStep
                            ),
                        ),
                        getKeyIndicators,
                        getCommands,
                        getPlaces,
                        getBoundaries,
                        templesStep,
                        getMemberSyncWorkflow(),
                        lookupsStep,
                        messagesStep,
                        coreTeachingItemsStep,
                        isTransfer().yes(
                            updateUserDataStep,
                        )
                    )
                )
            )
        )

    // Fresh path: everything sits in one parallel group, with no post step and no erase, so only
    // retrieval steps are listed. The mission subtree still keeps missionStep ahead of its insight
    // steps.
    private fun getFreshSyncWorkflow(): Parallel =
        parallel(
            sequence(
                missionStep,
                parallel(
                    baptismReportStep,
                    referralInsightsStep,
                    socialInsightsStep,
                ),
            ),
            getKeyIndicators,
            getPlaces,
            getCommands,
            getBoundaries,
            templesStep,
            getMemberSyncWorkflow(),
        )

    // Manual path: isFreshSync picks the fresh or delta subtree, and beside it lookups, messages
    // and core teaching items are added only when isTransferOrAccessOtherArea is false. Example: a
    // fresh sync into another area takes the fresh subtree, and the second child gives no step, so
    // lookupsStep is not listed at all in that case. A delta sync into another area gets those
    // three steps from the delta transfer branch instead. triggerMemberPhotosStep follows the
    // parallel group and also appears inside each member subtree.
    private fun getManualWorkflow(): SyncFlowItem =
        sequence(
            parallel(
                isFreshSync().yes(
                    getFreshSyncWorkflow()
                ).no(
                    getDeltaSyncWorkflow()
                ),
                isTransferOrAccessOtherArea().no(
                    parallel(lookupsStep, messagesStep, coreTeachingItemsStep)
                )
            ),
            triggerMemberPhotosStep,
        )
    // Member subtree: churchUnits is the first child of the sequence, ahead of the parallel pair
    // of members and triggerMemberPhotosStep. Each call returns a new Sequence.
    private fun getMemberSyncWorkflow(): Sequence =
        sequence(
            churchUnits,
            parallel(
                members,
                triggerMemberPhotosStep,
            )
        )

    // Entry point: after startSyncTimeStep, the conditions are nested in a fixed order, with
    // choose-mission first, then choose-area, then the mission presidency auto-update, and the
    // first one that holds decides the flow. Only when all three are false does the tree reach
    // featuresStep and the manual or auto-update branch chosen by isAutoUpdateSync. That same case
    // adds the closing sequence of device registration, clean-up, endSyncTimeStep and the trigger
    // and notify steps. The three earlier branches list none of those closing steps.
    fun defineWorkflow(): SyncFlowItem =
        sequence(
            startSyncTimeStep,
            isCanChooseMissionNotSyncedIntoMission().yes(
                getCanChooseMissionNotSyncedWorkflow()
            ).no(
                canChooseAreaNotSyncedIntoArea().yes(
                    getCanChooseAreaNotSyncedIntoAreaWorkflow()
                ).no(
                    isAutoUpdateForMissionPresidency().yes(
                        getAutoUpdateForMissionPresidencyWorkflow()
                    ).no(
                        sequence(
                            featuresStep,
                            isAutoUpdateSync().no(
                                getManualWorkflow()
                            ).yes(
                                getAutoUpdateWorkflow()
                            ),
                            sequence(
                                registerDeviceStep,
                                referralAdditionalInfoStep,
                                localUnitActivity,
                                cleanUp,
                                endSyncTimeStep,
                                triggerGetRecentOfferQuestionsStep,
                                triggerGeocodingHouseholds,
                                triggerReferralFeedbackSyncStep,
                                triggerCleanSuccessfulBaptismFormsSyncStep,
                                notifyOfReferralsSyncStep,
                                notifyOfReturningMembersSyncStep,
                            ),
                        )
                    )
                )
            )
        )

    //</editor-fold>
}
