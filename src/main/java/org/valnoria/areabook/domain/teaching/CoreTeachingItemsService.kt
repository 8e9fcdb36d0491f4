/*
 * Serves counts and lists of core principles and core commitments, each taken from
 * PrincipleRepository or CommitmentRepository through its own RefreshableLazy holder. Callers read
 * through the suspend getters, which go only through getLazyValue, and clearCaches calls refresh
 * on all six holders in one pass.
 */
package org.valnoria.areabook.domain.teaching

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.dto.PrincipleInfo
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.repositories.CommitmentRepository
import org.valnoria.areabook.data.repositories.PrincipleRepository
import org.valnoria.areabook.view.util.RefreshableLazy

/**
 * As a Singleton, every injected caller shares these same holders, so one clearCaches call affects
 * all of them.
 */
@Singleton
class CoreTeachingItemsService @Inject constructor(
    private val principleRepository: PrincipleRepository,
    private val commitmentRepository: CommitmentRepository,
) {
    /**
     * The repository query sits in the lambda handed to the holder, and the getter below never
     * calls the repository itself.
     */
    private val totalCorePrinciplesLazy by RefreshableLazy {
        principleRepository.countCorePrinciples()
    }
    suspend fun getCountOfTotalCorePrinciples(): Int = totalCorePrinciplesLazy.getLazyValue()

    private val totalCoreCommitmentsPreBaptismLazy by RefreshableLazy {
        commitmentRepository.countCoreCommitmentsPreBaptism()
    }
    suspend fun getCountOfTotalCoreCommitmentsPreBaptism(): Int = totalCoreCommitmentsPreBaptismLazy.getLazyValue()

    private val totalCoreCommitmentsLazy by RefreshableLazy {
        commitmentRepository.countCoreCommitments()
    }
    suspend fun getCountOfTotalCoreCommitments(): Int = totalCoreCommitmentsLazy.getLazyValue()

    /**
     * This count comes from its own query, not from the pre-baptism count above.
     */
    private val totalCoreCommitmentsRequiredForBaptismLazy by RefreshableLazy {
        commitmentRepository.countCoreCommitmentsRequiredForBaptism()
    }
    suspend fun getCountOfTotalCoreCommitmentsRequiredForBaptism(): Int = totalCoreCommitmentsRequiredForBaptismLazy.getLazyValue()

    private val coreCommitmentInfosLazy by RefreshableLazy {
        commitmentRepository.findAllCoreCommitments()
    }
    suspend fun getCoreCommitmentInfos(): List<CommitmentInfo> = coreCommitmentInfosLazy.getLazyValue()

    private val corePrincipleInfosLazy by RefreshableLazy {
        principleRepository.findAllCorePrinciples()
    }
    suspend fun getCorePrincipleInfos(): List<PrincipleInfo> = corePrincipleInfosLazy.getLazyValue()

    /**
     * Any holder added to this class needs its refresh call here, or it is left out of
     * clearCaches.
     */
    suspend fun clearCaches() {
        totalCorePrinciplesLazy.refresh()
        totalCoreCommitmentsPreBaptismLazy.refresh()
        totalCoreCommitmentsLazy.refresh()
        totalCoreCommitmentsRequiredForBaptismLazy.refresh()
        coreCommitmentInfosLazy.refresh()
        corePrincipleInfosLazy.refresh()
    }
}
