/*
 * Adds no queries; ReferralFeedbackAnswer access comes entirely from BaseAreaBookIdEntityDao.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import org.valnoria.areabook.database.entities.ReferralFeedbackAnswer

@Dao
interface ReferralFeedbackAnswerDao : BaseAreaBookIdEntityDao<ReferralFeedbackAnswer>
