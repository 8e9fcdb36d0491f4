/*
 * Repository for referral feedback answers built on the id-entity base, with getDao supplying the
 * database's answer DAO.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ReferralFeedbackAnswer

class ReferralFeedbackAnswerRepository @Inject constructor()
    : BaseAreaBookIdEntityRepository<ReferralFeedbackAnswer>
        (ReferralFeedbackAnswer::class.java) {
    override fun getDao(): ReferralFeedbackAnswerDao =
        AreaBookDatabaseService.database.referralFeedbackAnswerDao
}
