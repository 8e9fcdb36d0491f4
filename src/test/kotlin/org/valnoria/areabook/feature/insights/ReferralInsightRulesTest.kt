/*
 * Checks ReferralInsightsService directly against a real app database under Robolectric, without
 * starting the app. setUp builds the database and the service fresh, the test stores referrals in
 * two areas through the service, and counts and lists are read back for one area. A referral with
 * no dates is uncontacted, one with an attempt date alone is attempted, and one with a contact
 * date is contacted. tearDown closes the database opened in setUp.
 */
package org.valnoria.areabook.feature.insights

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.referrals.ReferralInsightsService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.ReferralInsightsPerson
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/**
 * Referral insights: the referrals stored for the mission are counted as uncontacted,
 * attempted or contacted for the area picked in the mission filter, and a referral moves from
 * uncontacted to contacted once its contact date is recorded.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralInsightRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The wrapper is nullable so tearDown closes it only if setUp got as far as building it.
     */
    private var wrapper: AreaBookDatabaseWrapper? = null
    private lateinit var service: ReferralInsightsService

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // The database file is removed first, so each test starts with no rows.
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("referral_insight_rules_test", Context.MODE_PRIVATE), EncryptUtil())
        val databaseWrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences)).also { wrapper = it }
        // The entity map is filled from this database before the service is created.
        DatabaseEntityService.initEntityMap(databaseWrapper.database.entities)
        service = ReferralInsightsService(databaseWrapper)
    }

    @After
    fun tearDown() {
        wrapper?.closeDatabase()
    }

    /**
     * Only the two dates vary between referrals. referralDate is fixed at 1_000, and a date left
     * out stays null.
     */
    private fun referral(id: String, area: Long, attempted: Long? = null, contacted: Long? = null) = ReferralInsightsPerson().apply {
        this.id = id
        firstName = id
        prosAreaId = area
        referralDate = 1_000L
        contactAttemptDate = attempted
        contactDate = contacted
    }

    @Test
    fun areaReferralsAreCountedByContactStatusAndMoveToContactedOnceContacted() = runBlocking(Dispatchers.IO) {
        val fresh = referral("fresh", AREA)
        service.insertReferralInsightsPersons(listOf(
            fresh,
            referral("tried", AREA, attempted = 2_000L),
            referral("reached", AREA, attempted = 2_000L, contacted = 3_000L),
            referral("elsewhere", OTHER_AREA),
        ))
        // elsewhere is in area 8, so filtering on area 7 leaves three referrals, one of each
        // status.
        val filter = MissionFilterInfo(selectedAreaId = AREA)

        service.getReferralCounts(filter).let {
            assertEquals(listOf(1, 1, 1), listOf(it.uncontacted, it.attemptedContact, it.contacted))
        }
        // The ids are sorted because the list's order is not asserted.
        assertEquals(listOf("fresh", "reached", "tried"), service.getReferrals(filter).map { it.id }.sorted())

        // The same object gets contact date 4_000 with no attempt date and is saved again. fresh
        // moves from uncontacted to contacted, giving counts of 0, 1 and 2.
        service.saveReferralInsightsPerson(fresh.apply { contactDate = 4_000L })

        service.getReferralCounts(filter).let {
            assertEquals(listOf(0, 1, 2), listOf(it.uncontacted, it.attemptedContact, it.contacted))
        }
    }

    private companion object {
        const val AREA = 7L
        const val OTHER_AREA = 8L
    }
}
