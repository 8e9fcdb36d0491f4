/*
 * Room DAO for referral feedback answers with only the inherited id-entity operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao

import org.valnoria.areabook.data.entities.ReferralFeedbackAnswer

@Dao
interface ReferralFeedbackAnswerDao: BaseAreaBookIdEntityDao<ReferralFeedbackAnswer>
