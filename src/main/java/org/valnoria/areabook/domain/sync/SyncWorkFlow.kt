/*
 * Builds the sync plan as a tree of steps, yes/no conditions and sequence or parallel groupings,
 * and returns it as a SyncFlowItem. defineWorkflow is the entry point and chooses among three
 * paths: a reduced download set for a mission presidency not synced into an area, an auto-update
 * path, or a manual path that then chooses between fresh and delta sync. Each step object is
 * injected once, and the same instance can sit in several branches; missionStep, for example,
 * appears in four.
 */
package org.valnoria.areabook.domain.sync

import javax.inject.Inject
import org.valnoria.areabook.domain.sync.steps.AutoReadStep
import org.valnoria.areabook.domain.sync.steps.AutoUpdateStep
import org.valnoria.areabook.domain.sync.steps.BoundariesStep
import org.valnoria.areabook.domain.sync.steps.ChurchUnitsStep
import org.valnoria.areabook.domain.sync.steps.CleanUpStep
import org.valnoria.areabook.domain.sync.steps.CoreTeachingItemsStep
import org.valnoria.areabook.domain.sync.steps.CountriesStep
import org.valnoria.areabook.domain.sync.steps.EraseStep
import org.valnoria.areabook.domain.sync.steps.FeaturesStep
import org.valnoria.areabook.domain.sync.steps.GetCommandsStep
import org.valnoria.areabook.domain.sync.steps.GetKeyIndicatorsStep
import org.valnoria.areabook.domain.sync.steps.GetUncontactedReferralsStep
import org.valnoria.areabook.domain.sync.steps.LookupsStep
import org.valnoria.areabook.domain.sync.steps.MembersStep
import org.valnoria.areabook.domain.sync.steps.MissionStep
import org.valnoria.areabook.domain.sync.steps.NotifyOfNewReferralsSyncStep
import org.valnoria.areabook.domain.sync.steps.PostCommandsStep
import org.valnoria.areabook.domain.sync.steps.PostKeyIndicatorPotentialsStep
import org.valnoria.areabook.domain.sync.steps.PostKeyIndicatorsStep
import org.valnoria.areabook.domain.sync.steps.TemplesStep
import org.valnoria.areabook.domain.sync.steps.TriggerCleanSuccessfulBaptismFormsSyncStep
import org.valnoria.areabook.domain.sync.steps.TriggerGeocodingHouseholdsStep
import org.valnoria.areabook.domain.sync.steps.TriggerGetRecentOfferQuestionsStep
import org.valnoria.areabook.domain.sync.steps.TriggerReferralFeedbackSyncStep
import org.valnoria.areabook.domain.sync.steps.UpdateUserDataStep
import org.valnoria.areabook.domain.sync.workflow.isAutoUpdateSync
import org.valnoria.areabook.domain.sync.workflow.isFreshSync
import org.valnoria.areabook.domain.sync.workflow.isMissionPresidencyNotSyncedIntoArea
import org.valnoria.areabook.domain.sync.workflow.isTransfer
import org.valnoria.areabook.domain.sync.workflow.isTransferOrAccessOtherArea
import org.valnoria.areabook.domain.sync.workflow.parallel
import org.valnoria.areabook.domain.sync.workflow.sequence
import org.valnoria.areabook.domain.sync.workflow.SyncFlowItem

/**
 * Each step comes in as an injected dependency, and the class keeps no other state, so
 * defineWorkflow builds the tree from the same step instances each time.
 */
class SyncWorkFlow @Inject constructor(
    private val postCommands: PostCommandsStep,
    private val autoUpdate: AutoUpdateStep,
    private val autoRead: AutoReadStep,
    private val postKeyIndicators: PostKeyIndicatorsStep,
    private val postKeyIndicatorPotentials: PostKeyIndicatorPotentialsStep,
    private val getKeyIndicators: GetKeyIndicatorsStep,
    private val getUncontactedReferrals: GetUncontactedReferralsStep,
    private val getCommands: GetCommandsStep,
    private val erase: EraseStep,
    private val churchUnits: ChurchUnitsStep,
    private val members: MembersStep,
    private val triggerGeocodingHouseholds: TriggerGeocodingHouseholdsStep,
    private val triggerReferralFeedbackSyncStep: TriggerReferralFeedbackSyncStep,
    private val lookupsStep: LookupsStep,
    private val featuresStep: FeaturesStep,
    private val coreTeachingItemsStep: CoreTeachingItemsStep,
    private val missionStep: MissionStep,
    private val countriesStep: CountriesStep,
    private val cleanUp: CleanUpStep,
    private val getBoundaries: BoundariesStep,
    private val templesStep: TemplesStep,
    private val triggerGetRecentOfferQuestionsStep: TriggerGetRecentOfferQuestionsStep,
    private val notifyOfNewReferralsSyncStep: NotifyOfNewReferralsSyncStep,
    private val updateUserDataStep: UpdateUserDataStep,
    private val triggerCleanSuccessfulBaptismFormsSyncStep: TriggerCleanSuccessfulBaptismFormsSyncStep,
) {

    /**
     * The mission presidency branch has no featuresStep, no cleanUp and no trigger or notify step.
     * In the other branch, featuresStep is listed before the auto/manual choice, and cleanUp and
     * the trigger steps are listed after it in the same sequence.
     */
    fun defineWorkflow(): SyncFlowItem =
        sequence(
            isMissionPresidencyNotSyncedIntoArea().yes(
                getMissionPresidencyNotSyncedIntoAreaWorkflow()
            ).no(
                sequence(
                    featuresStep,
                    isAutoUpdateSync()
                        .no(getManualWorkflow())
                        .yes(getAutoUpdateWorkflow()),
                    cleanUp,
                    triggerGetRecentOfferQuestionsStep,
                    triggerGeocodingHouseholds,
                    triggerReferralFeedbackSyncStep,
                    triggerCleanSuccessfulBaptismFormsSyncStep,
                    notifyOfNewReferralsSyncStep
                )
            )
        )

    /**
     * The fresh-or-delta choice and the lookups/core teaching group are siblings in one parallel.
     * The second item gives only a no-branch, so on a transfer or other-area access, lookupsStep
     * and coreTeachingItemsStep appear only inside the delta path's own transfer branch, and the
     * fresh sync path lists neither.
     */
    private fun getManualWorkflow() =
        parallel(
            sequence(
                isFreshSync().yes(
                    getFreshSyncWorkflow()
                ).no(
                    getDeltaSyncWorkflow()
                )
            ),
            isTransferOrAccessOtherArea().no(
                parallel(
                    lookupsStep,
                    coreTeachingItemsStep
                )
            )
        )

    /**
     * autoUpdate stands alone first in the sequence, and autoRead, lookupsStep and
     * coreTeachingItemsStep follow it as one parallel group; this path has no post or erase step.
     */
    private fun getAutoUpdateWorkflow() =
        sequence(
            autoUpdate,
            parallel(
                autoRead,
                lookupsStep,
                coreTeachingItemsStep
            )
        )

    /**
     * This is a download-only set with no post steps. churchUnits and members form their own inner
     * sequence, so members is ordered after churchUnits while the other downloads share the
     * parallel group.
     */
    private fun getFreshSyncWorkflow() =
        parallel(
            missionStep,
            getKeyIndicators,
            getUncontactedReferrals,
            getCommands,
            getBoundaries,
            templesStep,
            sequence(
                churchUnits,
                members
            )
        )

    /**
     * This is the only path that includes countriesStep, and it leaves out commands, boundaries,
     * temples, church units and members.
     */
    private fun getMissionPresidencyNotSyncedIntoAreaWorkflow() =
        parallel(
            coreTeachingItemsStep,
            missionStep,
            countriesStep,
            getKeyIndicators,
            getUncontactedReferrals
        )

    /**
     * The three post steps come first in the sequence, so local commands, key indicators and
     * potentials are listed before any download. With no transfer or other-area access, the
     * downloads match the fresh sync set. With one, erase comes before a second featuresStep
     * (featuresStep already appears in defineWorkflow), followed by a wider parallel group that
     * adds lookups and core teaching items and includes updateUserDataStep only when isTransfer
     * also holds.
     */
    private fun getDeltaSyncWorkflow() =
        sequence(
            postCommands,
            postKeyIndicators,
            postKeyIndicatorPotentials,
            isTransferOrAccessOtherArea().no(
                parallel(
                    missionStep,
                    getCommands,
                    getKeyIndicators,
                    getUncontactedReferrals,
                    getBoundaries,
                    templesStep,
                    sequence(
                        churchUnits,
                        members
                    )
                )
            ).yes(
                sequence(
                    erase,
                    featuresStep,
                    parallel(
                        missionStep,
                        getKeyIndicators,
                        getUncontactedReferrals,
                        getCommands,
                        getBoundaries,
                        templesStep,
                        sequence(
                            churchUnits,
                            members
                        ),
                        lookupsStep,
                        coreTeachingItemsStep,
                        isTransfer().yes(
                            updateUserDataStep
                        )
                    )
                )
            )
        )

}
