package org.valnoria.areabook.core.database

import org.valnoria.areabook.database.dao.MessageDao
import org.valnoria.areabook.database.dao.MessageDao_Impl
import org.valnoria.areabook.database.dao.MessageReadDao
import org.valnoria.areabook.database.dao.MessageReadDao_Impl
import org.valnoria.areabook.database.dao.MissionBoundaryDao
import org.valnoria.areabook.database.dao.MissionBoundaryDao_Impl
import org.valnoria.areabook.database.dao.MissionaryDao
import org.valnoria.areabook.database.dao.MissionaryDao_Impl
import org.valnoria.areabook.database.dao.MissionaryPhotoDao
import org.valnoria.areabook.database.dao.MissionaryPhotoDao_Impl
import org.valnoria.areabook.database.dao.NotificationCancelDao
import org.valnoria.areabook.database.dao.NotificationCancelDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageCategoryDao
import org.valnoria.areabook.database.dao.NurtureMessageCategoryDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageTemplateDao
import org.valnoria.areabook.database.dao.NurtureMessageTemplateDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageTemplateOfferDao
import org.valnoria.areabook.database.dao.NurtureMessageTemplateOfferDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageTypeDao
import org.valnoria.areabook.database.dao.NurtureMessageTypeDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageTypeTeachingItemDao
import org.valnoria.areabook.database.dao.NurtureMessageTypeTeachingItemDao_Impl
import org.valnoria.areabook.database.dao.OfferDao
import org.valnoria.areabook.database.dao.OfferDao_Impl
import org.valnoria.areabook.database.dao.PersonAvailabilityDao
import org.valnoria.areabook.database.dao.PersonAvailabilityDao_Impl
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.PersonDao_Impl
import org.valnoria.areabook.database.dao.PersonDropDao
import org.valnoria.areabook.database.dao.PersonDropDao_Impl
import org.valnoria.areabook.database.dao.PersonEventDao
import org.valnoria.areabook.database.dao.PersonEventDao_Impl
import org.valnoria.areabook.database.dao.PersonEventTeachingItemDao
import org.valnoria.areabook.database.dao.PersonEventTeachingItemDao_Impl
import org.valnoria.areabook.database.dao.PersonGroupDao
import org.valnoria.areabook.database.dao.PersonGroupDao_Impl
import org.valnoria.areabook.database.dao.PersonLastViewedDao
import org.valnoria.areabook.database.dao.PersonLastViewedDao_Impl
import org.valnoria.areabook.database.dao.PersonOfferItemDao
import org.valnoria.areabook.database.dao.PersonOfferItemDao_Impl
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionDao
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionDao_Impl
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionOptionDao
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionOptionDao_Impl
import org.valnoria.areabook.database.dao.PersonPlanNoteDao
import org.valnoria.areabook.database.dao.PersonPlanNoteDao_Impl
import org.valnoria.areabook.database.dao.PersonPlanningSuggestionLogDao
import org.valnoria.areabook.database.dao.PersonPlanningSuggestionLogDao_Impl
import org.valnoria.areabook.database.dao.PersonProgressCommitmentDao
import org.valnoria.areabook.database.dao.PersonProgressCommitmentDao_Impl
import org.valnoria.areabook.database.dao.PersonProgressCovenantPathDao
import org.valnoria.areabook.database.dao.PersonProgressCovenantPathDao_Impl
import org.valnoria.areabook.database.dao.PersonProgressPrincipleDao
import org.valnoria.areabook.database.dao.PersonProgressPrincipleDao_Impl
import org.valnoria.areabook.database.dao.PersonProgressSacramentAttendanceDao
import org.valnoria.areabook.database.dao.PersonProgressSacramentAttendanceDao_Impl

@Suppress(
    names = [
        "CAST_NEVER_SUCCEEDS",
        "UNCHECKED_CAST",
    ],
)
/**
 * Holds one DAO per getter that AreaBookDatabase declares. Each DAO implementation is built with
 * this database instance as its only argument.
 */
public class AreaBookDatabase_Impl : AreaBookDatabase() {
    /**
     * Kotlin's lazy uses synchronized initialisation by default. Each DAO is therefore constructed
     * at most once per database instance, on first use, even when several threads call its getter
     * at the same moment. DAOs that are never requested are never built.
     */
    private val _messageDao: Lazy<MessageDao> = lazy {
        MessageDao_Impl(this)
    }

    /**
     * If a DAO constructor throws, lazy stores no value. The exception reaches the caller, and the
     * next call to the same getter tries to construct the DAO again.
     */
    private val _messageReadDao: Lazy<MessageReadDao> = lazy {
        MessageReadDao_Impl(this)
    }

    private val _missionBoundaryDao: Lazy<MissionBoundaryDao> = lazy {
        MissionBoundaryDao_Impl(this)
    }

    private val _missionaryDao: Lazy<MissionaryDao> = lazy {
        MissionaryDao_Impl(this)
    }

    private val _missionaryPhotoDao: Lazy<MissionaryPhotoDao> = lazy {
        MissionaryPhotoDao_Impl(this)
    }

    private val _notificationCancelDao: Lazy<NotificationCancelDao> = lazy {
        NotificationCancelDao_Impl(this)
    }

    private val _nurtureMessageCategoryDao: Lazy<NurtureMessageCategoryDao> = lazy {
        NurtureMessageCategoryDao_Impl(this)
    }

    private val _nurtureMessageTemplateDao: Lazy<NurtureMessageTemplateDao> = lazy {
        NurtureMessageTemplateDao_Impl(this)
    }

    private val _nurtureMessageTemplateOfferDao: Lazy<NurtureMessageTemplateOfferDao> = lazy {
        NurtureMessageTemplateOfferDao_Impl(this)
    }

    private val _nurtureMessageTypeDao: Lazy<NurtureMessageTypeDao> = lazy {
        NurtureMessageTypeDao_Impl(this)
    }

    private val _nurtureMessageTypeTeachingItemDao: Lazy<NurtureMessageTypeTeachingItemDao> =
        lazy {
            NurtureMessageTypeTeachingItemDao_Impl(this)
        }

    private val _offerDao: Lazy<OfferDao> = lazy {
        OfferDao_Impl(this)
    }

    private val _personAvailabilityDao: Lazy<PersonAvailabilityDao> = lazy {
        PersonAvailabilityDao_Impl(this)
    }

    private val _personDao: Lazy<PersonDao> = lazy {
        PersonDao_Impl(this)
    }

    private val _personDropDao: Lazy<PersonDropDao> = lazy {
        PersonDropDao_Impl(this)
    }

    private val _personEventDao: Lazy<PersonEventDao> = lazy {
        PersonEventDao_Impl(this)
    }

    private val _personEventTeachingItemDao: Lazy<PersonEventTeachingItemDao> = lazy {
        PersonEventTeachingItemDao_Impl(this)
    }

    private val _personGroupDao: Lazy<PersonGroupDao> = lazy {
        PersonGroupDao_Impl(this)
    }

    private val _personLastViewedDao: Lazy<PersonLastViewedDao> = lazy {
        PersonLastViewedDao_Impl(this)
    }

    private val _personOfferItemDao: Lazy<PersonOfferItemDao> = lazy {
        PersonOfferItemDao_Impl(this)
    }

    private val _personOfferItemQuestionDao: Lazy<PersonOfferItemQuestionDao> = lazy {
        PersonOfferItemQuestionDao_Impl(this)
    }

    private val _personOfferItemQuestionOptionDao: Lazy<PersonOfferItemQuestionOptionDao> = lazy {
        PersonOfferItemQuestionOptionDao_Impl(this)
    }

    private val _personPlanNoteDao: Lazy<PersonPlanNoteDao> = lazy {
        PersonPlanNoteDao_Impl(this)
    }

    private val _personPlanningSuggestionLogDao: Lazy<PersonPlanningSuggestionLogDao> = lazy {
        PersonPlanningSuggestionLogDao_Impl(this)
    }

    private val _personProgressCommitmentDao: Lazy<PersonProgressCommitmentDao> = lazy {
        PersonProgressCommitmentDao_Impl(this)
    }

    private val _personProgressCovenantPathDao: Lazy<PersonProgressCovenantPathDao> = lazy {
        PersonProgressCovenantPathDao_Impl(this)
    }

    private val _personProgressPrincipleDao: Lazy<PersonProgressPrincipleDao> = lazy {
        PersonProgressPrincipleDao_Impl(this)
    }

    private val _personProgressSacramentAttendanceDao: Lazy<PersonProgressSacramentAttendanceDao>
            = lazy {
        PersonProgressSacramentAttendanceDao_Impl(this)
    }

    /**
     * Getters must not be called from the AreaBookDatabase constructor. Superclass construction
     * runs before these fields are assigned, so the lazy holder would still be null there and the
     * call would fail with a NullPointerException.
     */
    public override fun getMessageDao(): MessageDao = _messageDao.value

    /**
     * Every call after the first returns the same instance. Any state a DAO keeps is therefore
     * shared by all callers for the life of this database object.
     */
    public override fun getMessageReadDao(): MessageReadDao = _messageReadDao.value

    public override fun getMissionBoundaryDao(): MissionBoundaryDao = _missionBoundaryDao.value

    public override fun getMissionaryDao(): MissionaryDao = _missionaryDao.value

    public override fun getMissionaryPhotoDao(): MissionaryPhotoDao = _missionaryPhotoDao.value

    public override fun getNotificationCancelDao(): NotificationCancelDao =
        _notificationCancelDao.value

    public override fun getNurtureMessageCategoryDao(): NurtureMessageCategoryDao =
        _nurtureMessageCategoryDao.value

    public override fun getNurtureMessageTemplateDao(): NurtureMessageTemplateDao =
        _nurtureMessageTemplateDao.value

    public override fun getNurtureMessageTemplateOfferDao(): NurtureMessageTemplateOfferDao =
        _nurtureMessageTemplateOfferDao.value

    public override fun getNurtureMessageTypeDao(): NurtureMessageTypeDao =
        _nurtureMessageTypeDao.value

    public override fun getNurtureMessageTypeTeachingItemDao(): NurtureMessageTypeTeachingItemDao =
        _nurtureMessageTypeTeachingItemDao.value

    /**
     * To add a DAO, add a lazy field above and a getter override here that reads its value,
     * following the pattern of the others.
     */
    public override fun getOfferDao(): OfferDao = _offerDao.value

    public override fun getPersonAvailabilityDao(): PersonAvailabilityDao =
        _personAvailabilityDao.value

    public override fun getPersonDao(): PersonDao = _personDao.value

    public override fun getPersonDropDao(): PersonDropDao = _personDropDao.value

    public override fun getPersonEventDao(): PersonEventDao = _personEventDao.value

    public override fun getPersonEventTeachingItemDao(): PersonEventTeachingItemDao =
        _personEventTeachingItemDao.value

    public override fun getPersonGroupDao(): PersonGroupDao = _personGroupDao.value

    public override fun getPersonLastViewedDao(): PersonLastViewedDao = _personLastViewedDao.value

    public override fun getPersonOfferItemDao(): PersonOfferItemDao = _personOfferItemDao.value

    public override fun getPersonOfferItemQuestionDao(): PersonOfferItemQuestionDao =
        _personOfferItemQuestionDao.value

    public override fun getPersonOfferItemQuestionOptionDao(): PersonOfferItemQuestionOptionDao =
        _personOfferItemQuestionOptionDao.value

    public override fun getPersonPlanNoteDao(): PersonPlanNoteDao = _personPlanNoteDao.value

    public override fun getPersonPlanningSuggestionLogDao(): PersonPlanningSuggestionLogDao =
        _personPlanningSuggestionLogDao.value

    public override fun getPersonProgressCommitmentDao(): PersonProgressCommitmentDao =
        _personProgressCommitmentDao.value

    public override fun getPersonProgressCovenantPathDao(): PersonProgressCovenantPathDao =
        _personProgressCovenantPathDao.value

    public override fun getPersonProgressPrincipleDao(): PersonProgressPrincipleDao =
        _personProgressPrincipleDao.value

    public override fun getPersonProgressSacramentAttendanceDao():
            PersonProgressSacramentAttendanceDao = _personProgressSacramentAttendanceDao.value
}
