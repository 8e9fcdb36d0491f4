package org.valnoria.areabook.core.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import org.valnoria.areabook.database.dao.AdCampaignDetailsDao
import org.valnoria.areabook.database.dao.AdCampaignDetailsDao_Impl
import org.valnoria.areabook.database.dao.AreaBookEntityDao
import org.valnoria.areabook.database.dao.AreaBookEntityDao_Impl
import org.valnoria.areabook.database.dao.AreaNoteDao
import org.valnoria.areabook.database.dao.AreaNoteDao_Impl
import org.valnoria.areabook.database.dao.AreaNoteSortOrderDao
import org.valnoria.areabook.database.dao.AreaNoteSortOrderDao_Impl
import org.valnoria.areabook.database.dao.BaptismConsentDisclaimerDao
import org.valnoria.areabook.database.dao.BaptismConsentDisclaimerDao_Impl
import org.valnoria.areabook.database.dao.BaptismReportPersonDao
import org.valnoria.areabook.database.dao.BaptismReportPersonDao_Impl
import org.valnoria.areabook.database.dao.BishopDao
import org.valnoria.areabook.database.dao.BishopDao_Impl
import org.valnoria.areabook.database.dao.CDESignatureDao
import org.valnoria.areabook.database.dao.CDESignatureDao_Impl
import org.valnoria.areabook.database.dao.CallingDao
import org.valnoria.areabook.database.dao.CallingDao_Impl
import org.valnoria.areabook.database.dao.CampaignSubscriptionCategoryDao
import org.valnoria.areabook.database.dao.CampaignSubscriptionCategoryDao_Impl
import org.valnoria.areabook.database.dao.CampaignSubscriptionDao
import org.valnoria.areabook.database.dao.CampaignSubscriptionDao_Impl
import org.valnoria.areabook.database.dao.ChurchUnitBoundaryDao
import org.valnoria.areabook.database.dao.ChurchUnitBoundaryDao_Impl
import org.valnoria.areabook.database.dao.ChurchUnitDao
import org.valnoria.areabook.database.dao.ChurchUnitDao_Impl
import org.valnoria.areabook.database.dao.ChurchUnitDetailDao
import org.valnoria.areabook.database.dao.ChurchUnitDetailDao_Impl
import org.valnoria.areabook.database.dao.CommitmentDao
import org.valnoria.areabook.database.dao.CommitmentDao_Impl
import org.valnoria.areabook.database.dao.CommitmentFollowupDao
import org.valnoria.areabook.database.dao.CommitmentFollowupDao_Impl
import org.valnoria.areabook.database.dao.ConvertDataEntryChildDao
import org.valnoria.areabook.database.dao.ConvertDataEntryChildDao_Impl
import org.valnoria.areabook.database.dao.ConvertDataEntryDao
import org.valnoria.areabook.database.dao.ConvertDataEntryDao_Impl
import org.valnoria.areabook.database.dao.CountryDao
import org.valnoria.areabook.database.dao.CountryDao_Impl
import org.valnoria.areabook.database.dao.DataPrivacyDao
import org.valnoria.areabook.database.dao.DataPrivacyDao_Impl
import org.valnoria.areabook.database.dao.DataPrivacyNotificationSentDao
import org.valnoria.areabook.database.dao.DataPrivacyNotificationSentDao_Impl
import org.valnoria.areabook.database.dao.EventDao
import org.valnoria.areabook.database.dao.EventDao_Impl
import org.valnoria.areabook.database.dao.EventSnoozeDao
import org.valnoria.areabook.database.dao.EventSnoozeDao_Impl
import org.valnoria.areabook.database.dao.FellowshipperDao
import org.valnoria.areabook.database.dao.FellowshipperDao_Impl

// Generated database implementation: DAOs are created lazily on first access and cached.
public class AreaBookDatabase_Impl : AreaBookDatabase() {
  /**
   * Kotlin's default `lazy` is synchronized. Concurrent first calls build only one DAO, and every
   * later call returns that same cached instance. The lambda runs after construction, so the DAO
   * receives a fully initialised database.
   */
  private val _adCampaignDetailsDao: Lazy<AdCampaignDetailsDao> = lazy {
    AdCampaignDetailsDao_Impl(this)
  }

  /**
   * Overrides the abstract getter in AreaBookDatabase. The first call builds the DAO, and later
   * calls return the cached one.
   */
  public override fun getAdCampaignDetailsDao(): AdCampaignDetailsDao = _adCampaignDetailsDao.value

  private val _areaBookEntityDao: Lazy<AreaBookEntityDao> = lazy {
    AreaBookEntityDao_Impl(this)
  }

  public override fun getAreaBookEntityDao(): AreaBookEntityDao = _areaBookEntityDao.value

  private val _areaNoteDao: Lazy<AreaNoteDao> = lazy {
    AreaNoteDao_Impl(this)
  }

  public override fun getAreaNoteDao(): AreaNoteDao = _areaNoteDao.value

  private val _areaNoteSortOrderDao: Lazy<AreaNoteSortOrderDao> = lazy {
    AreaNoteSortOrderDao_Impl(this)
  }

  public override fun getAreaNoteSortOrderDao(): AreaNoteSortOrderDao = _areaNoteSortOrderDao.value

  /**
   * Returns the schema upgrade steps that Room applies one after another, from version 44 up to
   * 84. Each step's target version must equal the next step's source version. A gap in the chain
   * would leave older installs with no upgrade path, and Room then fails to open the database
   * unless a destructive fallback is configured.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // A new list is built on every call, so callers never share or modify one instance.
    val migrations = mutableListOf<Migration>()
    // Version 44 is the oldest schema covered here. Databases older than 44 need some other
    // migration path to be opened.
    migrations.add(AreaBookDatabase_AutoMigration_44_45_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_45_46_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_46_47_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_47_48_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_48_49_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_49_50_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_50_51_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_51_52_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_52_53_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_53_54_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_54_55_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_55_56_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_56_57_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_57_58_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_58_59_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_59_60_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_60_61_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_61_62_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_62_63_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_63_64_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_64_65_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_65_66_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_66_67_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_67_68_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_68_69_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_69_70_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_70_71_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_71_72_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_72_73_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_73_74_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_74_75_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_75_76_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_76_77_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_77_78_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_78_79_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_79_80_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_80_81_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_81_82_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_82_83_Impl())
    // The last step must end at the schema version the database is declared with. Adding version
    // 85 means appending a 84_85 step after this one, not replacing it.
    migrations.add(AreaBookDatabase_AutoMigration_83_84_Impl())
    return migrations
  }

  /**
   * Every DAO below follows the same pattern: a private lazy holder passed this database, plus a
   * public getter that reads `.value`. A new DAO needs both parts, and the getter must override a
   * member of AreaBookDatabase.
   */
  private val _baptismConsentDisclaimerDao: Lazy<BaptismConsentDisclaimerDao> = lazy {
    BaptismConsentDisclaimerDao_Impl(this)
  }

  public override fun getBaptismConsentDisclaimerDao(): BaptismConsentDisclaimerDao = _baptismConsentDisclaimerDao.value

  private val _baptismReportPersonDao: Lazy<BaptismReportPersonDao> = lazy {
    BaptismReportPersonDao_Impl(this)
  }

  public override fun getBaptismReportPersonDao(): BaptismReportPersonDao = _baptismReportPersonDao.value

  private val _bishopDao: Lazy<BishopDao> = lazy {
    BishopDao_Impl(this)
  }

  public override fun getBishopDao(): BishopDao = _bishopDao.value

  private val _callingDao: Lazy<CallingDao> = lazy {
    CallingDao_Impl(this)
  }

  public override fun getCallingDao(): CallingDao = _callingDao.value

  private val _campaignSubscriptionCategoryDao: Lazy<CampaignSubscriptionCategoryDao> = lazy {
    CampaignSubscriptionCategoryDao_Impl(this)
  }

  public override fun getCampaignSubscriptionCategoryDao(): CampaignSubscriptionCategoryDao = _campaignSubscriptionCategoryDao.value

  private val _campaignSubscriptionDao: Lazy<CampaignSubscriptionDao> = lazy {
    CampaignSubscriptionDao_Impl(this)
  }

  public override fun getCampaignSubscriptionDao(): CampaignSubscriptionDao = _campaignSubscriptionDao.value

  private val _cDESignatureDao: Lazy<CDESignatureDao> = lazy {
    CDESignatureDao_Impl(this)
  }

  /**
   * The override is named getCdeSignatureDao to match the abstract declaration, while the backing
   * field keeps the CDESignatureDao type name. Renaming one side alone breaks the override.
   */
  public override fun getCdeSignatureDao(): CDESignatureDao = _cDESignatureDao.value

  private val _churchUnitBoundaryDao: Lazy<ChurchUnitBoundaryDao> = lazy {
    ChurchUnitBoundaryDao_Impl(this)
  }

  public override fun getChurchUnitBoundaryDao(): ChurchUnitBoundaryDao = _churchUnitBoundaryDao.value

  private val _churchUnitDao: Lazy<ChurchUnitDao> = lazy {
    ChurchUnitDao_Impl(this)
  }

  public override fun getChurchUnitDao(): ChurchUnitDao = _churchUnitDao.value

  private val _churchUnitDetailDao: Lazy<ChurchUnitDetailDao> = lazy {
    ChurchUnitDetailDao_Impl(this)
  }

  public override fun getChurchUnitDetailDao(): ChurchUnitDetailDao = _churchUnitDetailDao.value

  private val _commitmentDao: Lazy<CommitmentDao> = lazy {
    CommitmentDao_Impl(this)
  }

  public override fun getCommitmentDao(): CommitmentDao = _commitmentDao.value

  private val _commitmentFollowupDao: Lazy<CommitmentFollowupDao> = lazy {
    CommitmentFollowupDao_Impl(this)
  }

  public override fun getCommitmentFollowupDao(): CommitmentFollowupDao = _commitmentFollowupDao.value

  private val _convertDataEntryChildDao: Lazy<ConvertDataEntryChildDao> = lazy {
    ConvertDataEntryChildDao_Impl(this)
  }

  public override fun getConvertDataEntryChildDao(): ConvertDataEntryChildDao = _convertDataEntryChildDao.value

  private val _convertDataEntryDao: Lazy<ConvertDataEntryDao> = lazy {
    ConvertDataEntryDao_Impl(this)
  }

  public override fun getConvertDataEntryDao(): ConvertDataEntryDao = _convertDataEntryDao.value

  private val _countryDao: Lazy<CountryDao> = lazy {
    CountryDao_Impl(this)
  }

  public override fun getCountryDao(): CountryDao = _countryDao.value

  private val _dataPrivacyDao: Lazy<DataPrivacyDao> = lazy {
    DataPrivacyDao_Impl(this)
  }

  public override fun getDataPrivacyDao(): DataPrivacyDao = _dataPrivacyDao.value

  private val _dataPrivacyNotificationSentDao: Lazy<DataPrivacyNotificationSentDao> = lazy {
    DataPrivacyNotificationSentDao_Impl(this)
  }

  public override fun getDataPrivacyNotificationSentDao(): DataPrivacyNotificationSentDao = _dataPrivacyNotificationSentDao.value

  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  public override fun getEventDao(): EventDao = _eventDao.value

  private val _eventSnoozeDao: Lazy<EventSnoozeDao> = lazy {
    EventSnoozeDao_Impl(this)
  }

  public override fun getEventSnoozeDao(): EventSnoozeDao = _eventSnoozeDao.value

  /**
   * Each DAO shares this database instance and its connections. Creating a DAO separately instead
   * of using the getter would skip the cached instance.
   */
  private val _fellowshipperDao: Lazy<FellowshipperDao> = lazy {
    FellowshipperDao_Impl(this)
  }

  public override fun getFellowshipperDao(): FellowshipperDao = _fellowshipperDao.value
}
