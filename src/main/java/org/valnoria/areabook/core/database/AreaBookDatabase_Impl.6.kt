package org.valnoria.areabook.core.database

import androidx.room.migration.AutoMigrationSpec
import org.valnoria.areabook.database.dao.PersonReferralDao
import org.valnoria.areabook.database.dao.PersonReferralDao_Impl
import org.valnoria.areabook.database.dao.PersonResetDao
import org.valnoria.areabook.database.dao.PersonResetDao_Impl
import org.valnoria.areabook.database.dao.PersonRsvpDao
import org.valnoria.areabook.database.dao.PersonRsvpDao_Impl
import org.valnoria.areabook.database.dao.PersonScoreDao
import org.valnoria.areabook.database.dao.PersonScoreDao_Impl
import org.valnoria.areabook.database.dao.PersonSocialMediaDao
import org.valnoria.areabook.database.dao.PersonSocialMediaDao_Impl
import org.valnoria.areabook.database.dao.PersonTagDao
import org.valnoria.areabook.database.dao.PersonTagDao_Impl
import org.valnoria.areabook.database.dao.PersonTaskDao
import org.valnoria.areabook.database.dao.PersonTaskDao_Impl
import org.valnoria.areabook.database.dao.PlaceDao
import org.valnoria.areabook.database.dao.PlaceDao_Impl
import org.valnoria.areabook.database.dao.PredefinedGroupDao
import org.valnoria.areabook.database.dao.PredefinedGroupDao_Impl
import org.valnoria.areabook.database.dao.PrincipleDao
import org.valnoria.areabook.database.dao.PrincipleDao_Impl
import org.valnoria.areabook.database.dao.PrincipleLessonDao
import org.valnoria.areabook.database.dao.PrincipleLessonDao_Impl
import org.valnoria.areabook.database.dao.ProsAreaBoundaryDao
import org.valnoria.areabook.database.dao.ProsAreaBoundaryDao_Impl
import org.valnoria.areabook.database.dao.ProsAreaDao
import org.valnoria.areabook.database.dao.ProsAreaDao_Impl
import org.valnoria.areabook.database.dao.ProsAreaPhoneNumberDao
import org.valnoria.areabook.database.dao.ProsAreaPhoneNumberDao_Impl
import org.valnoria.areabook.database.dao.ProsDistrictBoundaryDao
import org.valnoria.areabook.database.dao.ProsDistrictBoundaryDao_Impl
import org.valnoria.areabook.database.dao.ProsZoneBoundaryDao
import org.valnoria.areabook.database.dao.ProsZoneBoundaryDao_Impl
import org.valnoria.areabook.database.dao.QuickNoteDao
import org.valnoria.areabook.database.dao.QuickNoteDao_Impl
import org.valnoria.areabook.database.dao.RealTimeSyncNotificationDao
import org.valnoria.areabook.database.dao.RealTimeSyncNotificationDao_Impl
import org.valnoria.areabook.database.dao.ReassignDao
import org.valnoria.areabook.database.dao.ReassignDao_Impl
import org.valnoria.areabook.database.dao.ReceivedReferralDao
import org.valnoria.areabook.database.dao.ReceivedReferralDao_Impl
import org.valnoria.areabook.database.dao.RecentLocationDao
import org.valnoria.areabook.database.dao.RecentLocationDao_Impl
import org.valnoria.areabook.database.dao.RecentSearchDao
import org.valnoria.areabook.database.dao.RecentSearchDao_Impl
import org.valnoria.areabook.database.dao.ReferralContactTemplateDao
import org.valnoria.areabook.database.dao.ReferralContactTemplateDao_Impl
import org.valnoria.areabook.database.dao.ReferralFeedbackAnswerDao
import org.valnoria.areabook.database.dao.ReferralFeedbackAnswerDao_Impl
import org.valnoria.areabook.database.dao.ReferralFeedbackDao
import org.valnoria.areabook.database.dao.ReferralFeedbackDao_Impl
import org.valnoria.areabook.database.dao.ReferralInsightsPersonDao
import org.valnoria.areabook.database.dao.ReferralInsightsPersonDao_Impl
import org.valnoria.areabook.database.dao.ReferralViewDao
import org.valnoria.areabook.database.dao.ReferralViewDao_Impl
import org.valnoria.areabook.database.dao.RemovedKeyIndicatorRecordDao
import org.valnoria.areabook.database.dao.RemovedKeyIndicatorRecordDao_Impl
import org.valnoria.areabook.database.dao.RemovedPersonDao
import org.valnoria.areabook.database.dao.RemovedPersonDao_Impl

/**
 * Concrete form of AreaBookDatabase. Each DAO is created only when it is first asked for and is
 * then kept for as long as this object lives. A DAO that is never requested is never constructed.
 */
class AreaBookDatabase_Impl : AreaBookDatabase() {

    /**
     * Kotlin's lazy defaults to synchronized mode, so if several threads ask for this DAO at the
     * same moment, only one instance is built and all of them receive it. The DAO is given this
     * database object, so it works only against this instance and never against another database.
     * The same holds for every field below.
     */
    private val _personReferralDao = lazy { PersonReferralDao_Impl(this) }

    private val _personResetDao = lazy { PersonResetDao_Impl(this) }

    private val _personRsvpDao = lazy { PersonRsvpDao_Impl(this) }

    private val _personScoreDao = lazy { PersonScoreDao_Impl(this) }

    private val _personSocialMediaDao = lazy { PersonSocialMediaDao_Impl(this) }

    private val _personTagDao = lazy { PersonTagDao_Impl(this) }

    private val _personTaskDao = lazy { PersonTaskDao_Impl(this) }

    private val _placeDao = lazy { PlaceDao_Impl(this) }

    private val _predefinedGroupDao = lazy { PredefinedGroupDao_Impl(this) }

    private val _principleDao = lazy { PrincipleDao_Impl(this) }

    private val _principleLessonDao = lazy { PrincipleLessonDao_Impl(this) }

    private val _prosAreaBoundaryDao = lazy { ProsAreaBoundaryDao_Impl(this) }

    private val _prosAreaDao = lazy { ProsAreaDao_Impl(this) }

    private val _prosAreaPhoneNumberDao = lazy { ProsAreaPhoneNumberDao_Impl(this) }

    private val _prosDistrictBoundaryDao = lazy { ProsDistrictBoundaryDao_Impl(this) }

    private val _prosZoneBoundaryDao = lazy { ProsZoneBoundaryDao_Impl(this) }

    private val _quickNoteDao = lazy { QuickNoteDao_Impl(this) }

    private val _realTimeSyncNotificationDao = lazy { RealTimeSyncNotificationDao_Impl(this) }

    private val _reassignDao = lazy { ReassignDao_Impl(this) }

    private val _receivedReferralDao = lazy { ReceivedReferralDao_Impl(this) }

    private val _recentLocationDao = lazy { RecentLocationDao_Impl(this) }

    private val _recentSearchDao = lazy { RecentSearchDao_Impl(this) }

    private val _referralContactTemplateDao = lazy { ReferralContactTemplateDao_Impl(this) }

    private val _referralFeedbackAnswerDao = lazy { ReferralFeedbackAnswerDao_Impl(this) }

    private val _referralFeedbackDao = lazy { ReferralFeedbackDao_Impl(this) }

    private val _referralInsightsPersonDao = lazy { ReferralInsightsPersonDao_Impl(this) }

    private val _referralViewDao = lazy { ReferralViewDao_Impl(this) }

    private val _removedKeyIndicatorRecordDao = lazy { RemovedKeyIndicatorRecordDao_Impl(this) }

    /**
     * To add another DAO, add both a lazy field like these and a matching override that reads its
     * .value. If the override builds a new instance on each call, the one-instance-per-database
     * rule above is broken.
     */
    private val _removedPersonDao = lazy { RemovedPersonDao_Impl(this) }

    /**
     * Reading .value is what builds the DAO on the first call. Every later call returns that same
     * instance, so keeping the result and calling the getter again are equivalent. All getters
     * below follow this rule.
     */
    override fun getPersonReferralDao(): PersonReferralDao = _personReferralDao.value

    override fun getPersonResetDao(): PersonResetDao = _personResetDao.value

    override fun getPersonRsvpDao(): PersonRsvpDao = _personRsvpDao.value

    override fun getPersonScoreDao(): PersonScoreDao = _personScoreDao.value

    override fun getPersonSocialMediaDao(): PersonSocialMediaDao = _personSocialMediaDao.value

    override fun getPersonTagDao(): PersonTagDao = _personTagDao.value

    override fun getPersonTaskDao(): PersonTaskDao = _personTaskDao.value

    override fun getPlaceDao(): PlaceDao = _placeDao.value

    override fun getPredefinedGroupDao(): PredefinedGroupDao = _predefinedGroupDao.value

    override fun getPrincipleDao(): PrincipleDao = _principleDao.value

    override fun getPrincipleLessonDao(): PrincipleLessonDao = _principleLessonDao.value

    override fun getProsAreaBoundaryDao(): ProsAreaBoundaryDao = _prosAreaBoundaryDao.value

    override fun getProsAreaDao(): ProsAreaDao = _prosAreaDao.value

    override fun getProsAreaPhoneNumberDao(): ProsAreaPhoneNumberDao = _prosAreaPhoneNumberDao.value

    override fun getProsDistrictBoundaryDao(): ProsDistrictBoundaryDao = _prosDistrictBoundaryDao.value

    override fun getProsZoneBoundaryDao(): ProsZoneBoundaryDao = _prosZoneBoundaryDao.value

    override fun getQuickNoteDao(): QuickNoteDao = _quickNoteDao.value

    override fun getRealTimeSyncNotificationDao(): RealTimeSyncNotificationDao = _realTimeSyncNotificationDao.value

    override fun getReassignDao(): ReassignDao = _reassignDao.value

    override fun getReceivedReferralDao(): ReceivedReferralDao = _receivedReferralDao.value

    override fun getRecentLocationDao(): RecentLocationDao = _recentLocationDao.value

    override fun getRecentSearchDao(): RecentSearchDao = _recentSearchDao.value

    override fun getReferralContactTemplateDao(): ReferralContactTemplateDao = _referralContactTemplateDao.value

    override fun getReferralFeedbackAnswerDao(): ReferralFeedbackAnswerDao = _referralFeedbackAnswerDao.value

    override fun getReferralFeedbackDao(): ReferralFeedbackDao = _referralFeedbackDao.value

    override fun getReferralInsightsPersonDao(): ReferralInsightsPersonDao = _referralInsightsPersonDao.value

    override fun getReferralViewDao(): ReferralViewDao = _referralViewDao.value

    override fun getRemovedKeyIndicatorRecordDao(): RemovedKeyIndicatorRecordDao = _removedKeyIndicatorRecordDao.value

    override fun getRemovedPersonDao(): RemovedPersonDao = _removedPersonDao.value

    /**
     * Returns an empty set, so no AutoMigrationSpec class has to be supplied when this database is
     * built. hashSetOf() makes a new mutable set on every call, so a caller that adds to the
     * result does not change what later calls return.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = hashSetOf()

}
