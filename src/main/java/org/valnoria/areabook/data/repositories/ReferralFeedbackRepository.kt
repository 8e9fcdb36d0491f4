/*
 * Repository for referral feedback built on the id-entity base, with getDao supplying the
 * database's feedback DAO.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ReferralFeedback

class ReferralFeedbackRepository @Inject constructor()
    : BaseAreaBookIdEntityRepository<ReferralFeedback>
        (ReferralFeedback::class.java) {
    override fun getDao(): ReferralFeedbackDao =
        AreaBookDatabaseService.database.referralFeedbackDao
}
