package org.valnoria.areabook.core.database

import org.valnoria.areabook.database.dao.FindingSourceDao
import org.valnoria.areabook.database.dao.FindingSourceDao_Impl
import org.valnoria.areabook.database.dao.FollowPersonDao
import org.valnoria.areabook.database.dao.FollowPersonDao_Impl
import org.valnoria.areabook.database.dao.GroupDao
import org.valnoria.areabook.database.dao.GroupDao_Impl
import org.valnoria.areabook.database.dao.GroupSortOrderDao
import org.valnoria.areabook.database.dao.GroupSortOrderDao_Impl
import org.valnoria.areabook.database.dao.HouseholdDao
import org.valnoria.areabook.database.dao.HouseholdDao_Impl
import org.valnoria.areabook.database.dao.KeyIndicatorDao
import org.valnoria.areabook.database.dao.KeyIndicatorDao_Impl
import org.valnoria.areabook.database.dao.KeyIndicatorGoalDao
import org.valnoria.areabook.database.dao.KeyIndicatorGoalDao_Impl
import org.valnoria.areabook.database.dao.KeyIndicatorRecordDao
import org.valnoria.areabook.database.dao.KeyIndicatorRecordDao_Impl
import org.valnoria.areabook.database.dao.KeyIndicatorValueDao
import org.valnoria.areabook.database.dao.KeyIndicatorValueDao_Impl
import org.valnoria.areabook.database.dao.LanguageDao
import org.valnoria.areabook.database.dao.LanguageDao_Impl
import org.valnoria.areabook.database.dao.LessonTopicDao
import org.valnoria.areabook.database.dao.LessonTopicDao_Impl
import org.valnoria.areabook.database.dao.ListChurchUnitDao
import org.valnoria.areabook.database.dao.ListChurchUnitDao_Impl
import org.valnoria.areabook.database.dao.ListPersonDao
import org.valnoria.areabook.database.dao.ListPersonDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoAreaDao
import org.valnoria.areabook.database.dao.LocalInfoAreaDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoAreaDetailDao
import org.valnoria.areabook.database.dao.LocalInfoAreaDetailDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoAreaOrgDao
import org.valnoria.areabook.database.dao.LocalInfoAreaOrgDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoAreaPhoneDao
import org.valnoria.areabook.database.dao.LocalInfoAreaPhoneDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoMissionDao
import org.valnoria.areabook.database.dao.LocalInfoMissionDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoMissionaryDao
import org.valnoria.areabook.database.dao.LocalInfoMissionaryDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoOrgDao
import org.valnoria.areabook.database.dao.LocalInfoOrgDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoPersonAreaDao
import org.valnoria.areabook.database.dao.LocalInfoPersonAreaDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoPersonMissionDao
import org.valnoria.areabook.database.dao.LocalInfoPersonMissionDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoPersonOrgDao
import org.valnoria.areabook.database.dao.LocalInfoPersonOrgDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoPersonToDateUpdatedDao
import org.valnoria.areabook.database.dao.LocalInfoPersonToDateUpdatedDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoStewardDao
import org.valnoria.areabook.database.dao.LocalInfoStewardDao_Impl
import org.valnoria.areabook.database.dao.LocalUnitActivityDao
import org.valnoria.areabook.database.dao.LocalUnitActivityDao_Impl
import org.valnoria.areabook.database.dao.MapHouseholdDao
import org.valnoria.areabook.database.dao.MapHouseholdDao_Impl
import org.valnoria.areabook.database.dao.MemberPhotoDao
import org.valnoria.areabook.database.dao.MemberPhotoDao_Impl
import org.valnoria.areabook.database.dao.MergePeopleDao
import org.valnoria.areabook.database.dao.MergePeopleDao_Impl

// Generated database implementation; each DAO accessor lazily creates
// and caches its DAO implementation on first use.
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
class AreaBookDatabase_Impl : AreaBookDatabase() {
  /**
   * lazy with no mode argument is synchronized, so several threads reading the same accessor for
   * the first time still build exactly one DAO per database object. Once built, reads return the
   * stored instance without taking the lock.
   */
  private val _findingSourceDao: Lazy<FindingSourceDao> = lazy {
    // The DAO receives this database. Because the block runs only on first access, after the
    // constructor has returned, the DAO never sees a partly constructed instance, even though the
    // field is declared during construction.
    FindingSourceDao_Impl(this)
  }

  private val _followPersonDao: Lazy<FollowPersonDao> = lazy {
    FollowPersonDao_Impl(this)
  }

  private val _groupDao: Lazy<GroupDao> = lazy {
    GroupDao_Impl(this)
  }

  private val _groupSortOrderDao: Lazy<GroupSortOrderDao> = lazy {
    GroupSortOrderDao_Impl(this)
  }

  private val _householdDao: Lazy<HouseholdDao> = lazy {
    HouseholdDao_Impl(this)
  }

  private val _keyIndicatorDao: Lazy<KeyIndicatorDao> = lazy {
    KeyIndicatorDao_Impl(this)
  }

  private val _keyIndicatorGoalDao: Lazy<KeyIndicatorGoalDao> = lazy {
    KeyIndicatorGoalDao_Impl(this)
  }

  private val _keyIndicatorRecordDao: Lazy<KeyIndicatorRecordDao> = lazy {
    KeyIndicatorRecordDao_Impl(this)
  }

  private val _keyIndicatorValueDao: Lazy<KeyIndicatorValueDao> = lazy {
    KeyIndicatorValueDao_Impl(this)
  }

  private val _languageDao: Lazy<LanguageDao> = lazy {
    LanguageDao_Impl(this)
  }

  private val _lessonTopicDao: Lazy<LessonTopicDao> = lazy {
    LessonTopicDao_Impl(this)
  }

  private val _listChurchUnitDao: Lazy<ListChurchUnitDao> = lazy {
    ListChurchUnitDao_Impl(this)
  }

  private val _listPersonDao: Lazy<ListPersonDao> = lazy {
    ListPersonDao_Impl(this)
  }

  private val _localInfoAreaDao: Lazy<LocalInfoAreaDao> = lazy {
    LocalInfoAreaDao_Impl(this)
  }

  private val _localInfoAreaDetailDao: Lazy<LocalInfoAreaDetailDao> = lazy {
    LocalInfoAreaDetailDao_Impl(this)
  }

  private val _localInfoAreaOrgDao: Lazy<LocalInfoAreaOrgDao> = lazy {
    LocalInfoAreaOrgDao_Impl(this)
  }

  private val _localInfoAreaPhoneDao: Lazy<LocalInfoAreaPhoneDao> = lazy {
    LocalInfoAreaPhoneDao_Impl(this)
  }

  private val _localInfoMissionDao: Lazy<LocalInfoMissionDao> = lazy {
    LocalInfoMissionDao_Impl(this)
  }

  private val _localInfoMissionaryDao: Lazy<LocalInfoMissionaryDao> = lazy {
    LocalInfoMissionaryDao_Impl(this)
  }

  private val _localInfoOrgDao: Lazy<LocalInfoOrgDao> = lazy {
    LocalInfoOrgDao_Impl(this)
  }

  private val _localInfoPersonAreaDao: Lazy<LocalInfoPersonAreaDao> = lazy {
    LocalInfoPersonAreaDao_Impl(this)
  }

  private val _localInfoPersonMissionDao: Lazy<LocalInfoPersonMissionDao> = lazy {
    LocalInfoPersonMissionDao_Impl(this)
  }

  private val _localInfoPersonOrgDao: Lazy<LocalInfoPersonOrgDao> = lazy {
    LocalInfoPersonOrgDao_Impl(this)
  }

  /**
   * If a DAO constructor throws, lazy stores nothing and leaves the field uninitialized, so the
   * next read of the accessor runs the block again instead of rethrowing a cached failure.
   */
  private val _localInfoPersonToDateUpdatedDao: Lazy<LocalInfoPersonToDateUpdatedDao> = lazy {
    LocalInfoPersonToDateUpdatedDao_Impl(this)
  }

  private val _localInfoStewardDao: Lazy<LocalInfoStewardDao> = lazy {
    LocalInfoStewardDao_Impl(this)
  }

  private val _localUnitActivityDao: Lazy<LocalUnitActivityDao> = lazy {
    LocalUnitActivityDao_Impl(this)
  }

  private val _mapHouseholdDao: Lazy<MapHouseholdDao> = lazy {
    MapHouseholdDao_Impl(this)
  }

  private val _memberPhotoDao: Lazy<MemberPhotoDao> = lazy {
    MemberPhotoDao_Impl(this)
  }

  /**
   * A new DAO needs both a lazy field here and a matching override below. The override must read
   * this field's value rather than construct its own instance; otherwise callers would get a fresh
   * DAO on every read and lose the one-per-database rule.
   */
  private val _mergePeopleDao: Lazy<MergePeopleDao> = lazy {
    MergePeopleDao_Impl(this)
  }

  /**
   * Every override reads the cached value, so repeated calls return the same object, and a DAO
   * that is never read is never allocated.
   */
  override val findingSourceDao: FindingSourceDao
    get() = _findingSourceDao.value

  override val followPersonDao: FollowPersonDao
    get() = _followPersonDao.value

  override val groupDao: GroupDao
    get() = _groupDao.value

  override val groupSortOrderDao: GroupSortOrderDao
    get() = _groupSortOrderDao.value

  override val householdDao: HouseholdDao
    get() = _householdDao.value

  override val keyIndicatorDao: KeyIndicatorDao
    get() = _keyIndicatorDao.value

  override val keyIndicatorGoalDao: KeyIndicatorGoalDao
    get() = _keyIndicatorGoalDao.value

  override val keyIndicatorRecordDao: KeyIndicatorRecordDao
    get() = _keyIndicatorRecordDao.value

  override val keyIndicatorValueDao: KeyIndicatorValueDao
    get() = _keyIndicatorValueDao.value

  override val languageDao: LanguageDao
    get() = _languageDao.value

  override val lessonTopicDao: LessonTopicDao
    get() = _lessonTopicDao.value

  override val listChurchUnitDao: ListChurchUnitDao
    get() = _listChurchUnitDao.value

  override val listPersonDao: ListPersonDao
    get() = _listPersonDao.value

  override val localInfoAreaDao: LocalInfoAreaDao
    get() = _localInfoAreaDao.value

  override val localInfoAreaDetailDao: LocalInfoAreaDetailDao
    get() = _localInfoAreaDetailDao.value

  override val localInfoAreaOrgDao: LocalInfoAreaOrgDao
    get() = _localInfoAreaOrgDao.value

  override val localInfoAreaPhoneDao: LocalInfoAreaPhoneDao
    get() = _localInfoAreaPhoneDao.value

  override val localInfoMissionDao: LocalInfoMissionDao
    get() = _localInfoMissionDao.value

  override val localInfoMissionaryDao: LocalInfoMissionaryDao
    get() = _localInfoMissionaryDao.value

  override val localInfoOrgDao: LocalInfoOrgDao
    get() = _localInfoOrgDao.value

  override val localInfoPersonAreaDao: LocalInfoPersonAreaDao
    get() = _localInfoPersonAreaDao.value

  override val localInfoPersonMissionDao: LocalInfoPersonMissionDao
    get() = _localInfoPersonMissionDao.value

  override val localInfoPersonOrgDao: LocalInfoPersonOrgDao
    get() = _localInfoPersonOrgDao.value

  override val localInfoPersonToDateUpdatedDao: LocalInfoPersonToDateUpdatedDao
    get() = _localInfoPersonToDateUpdatedDao.value

  override val localInfoStewardDao: LocalInfoStewardDao
    get() = _localInfoStewardDao.value

  override val localUnitActivityDao: LocalUnitActivityDao
    get() = _localUnitActivityDao.value

  override val mapHouseholdDao: MapHouseholdDao
    get() = _mapHouseholdDao.value

  override val memberPhotoDao: MemberPhotoDao
    get() = _memberPhotoDao.value

  override val mergePeopleDao: MergePeopleDao
    get() = _mergePeopleDao.value
}
