/*
 * Serves core principle and commitment data from the database. Four counts and two full lists sit
 * in RefreshableLazy holders, which are read through getLazyValue and reset together by
 * clearCaches. The Flow getters pass the DAO's flows straight through without holding anything.
 */
package org.valnoria.areabook.core.domain.teaching

import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.RefreshableLazy
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper

class CoreTeachingItemsService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * Custom getters read areaBookDatabaseWrapper.database again on every access, so each call
     * uses whatever database instance the wrapper holds at that moment.
     */
    private val commitmentDao get() = areaBookDatabaseWrapper.database.commitmentDao
    private val principleDao get() = areaBookDatabaseWrapper.database.principleDao

    private val totalCorePrinciplesLazy by RefreshableLazy { principleDao.countCorePrinciples() }
    private val totalCoreCommitmentsPreBaptismLazy by RefreshableLazy { commitmentDao.countCoreCommitmentsPreBaptism() }
    private val totalCoreCommitmentsLazy by RefreshableLazy { commitmentDao.countCoreCommitments() }
    private val totalCoreCommitmentsRequiredForBaptismLazy by RefreshableLazy { commitmentDao.countCoreCommitmentsRequiredForBaptism() }
    /**
     * first() keeps only the first list the flow emits, so this value is a snapshot that later
     * database changes don't reach until refresh; getCoreCommitmentsFlow gives the live stream
     * instead.
     */
    private val coreCommitmentInfosLazy by RefreshableLazy { commitmentDao.findAllCoreCommitmentsFlow().first() }
    private val corePrincipleInfosLazy by RefreshableLazy { principleDao.findAllCorePrinciplesFlow().first() }

    /**
     * Refreshes all six holders; a holder added above but not listed here would keep its old value
     * after this call.
     */
    suspend fun clearCaches() {
        totalCorePrinciplesLazy.refresh()
        totalCoreCommitmentsPreBaptismLazy.refresh()
        totalCoreCommitmentsLazy.refresh()
        totalCoreCommitmentsRequiredForBaptismLazy.refresh()
        coreCommitmentInfosLazy.refresh()
        corePrincipleInfosLazy.refresh()
    }

    suspend fun getCoreCommitmentInfos() = coreCommitmentInfosLazy.getLazyValue()

    fun getCoreCommitmentsBeforeBaptismFlow() = commitmentDao.findAllCoreCommitmentsBeforeBaptismFlow()

    fun getCoreCommitmentsFlow() = commitmentDao.findAllCoreCommitmentsFlow()

    fun getCoreCommitmentsForLessonBeforeBaptismFlow(lessonId: Long) =
        commitmentDao.findAllCoreCommitmentsForLessonBeforeBaptismFlow(lessonId)

    suspend fun getCorePrincipleInfos() = corePrincipleInfosLazy.getLazyValue()

    suspend fun getCountOfTotalCoreCommitmentsPreBaptism() =
        totalCoreCommitmentsPreBaptismLazy.getLazyValue()

    suspend fun getCountOfTotalCoreCommitmentsRequiredForBaptism() =
        totalCoreCommitmentsRequiredForBaptismLazy.getLazyValue()

    suspend fun getCountOfTotalCorePrinciples() =
        totalCorePrinciplesLazy.getLazyValue()
}
