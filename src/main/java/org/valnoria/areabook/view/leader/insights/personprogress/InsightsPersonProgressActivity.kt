/*
 * Hosts the insights person-progress fragment inside a child drawer screen and implements the
 * router interface for it. Callers launch it through start, which puts the person's id, gender,
 * status, full name and optional area id into intent extras. The overridden properties read those
 * extras back, with fallbacks where a value may be missing. The move methods pass the same person
 * to commitments, principles or sacrament-attendance screens as a FOLLOWER, or open tracking
 * progress.
 */
package org.valnoria.areabook.view.leader.insights.personprogress

import android.content.Context
import android.content.Intent
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.teachingrecord.progress.church.PersonSacramentAttendanceActivity
import org.valnoria.areabook.view.teachingrecord.progress.commitments.CommitmentsActivity
import org.valnoria.areabook.view.teachingrecord.progress.principles.PrinciplesActivity
import org.valnoria.areabook.view.teachingrecord.trackingprogress.TrackingProgressActivity

private const val INTENT_PERSON_ID = "person_id"
private const val INTENT_PERSON_GENDER = "person_gender"
private const val INTENT_PERSON_STATUS = "person_status"
private const val INTENT_PERSON_FULL_NAME = "person_full_name"
private const val INTENT_PROS_AREA_ID = "pros_area_id"

class InsightsPersonProgressActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), InsightsPersonProgressRouter {

    companion object {
        /**
         * Gender, status and prosAreaId may be null. Each is stored as a null extra, and the
         * getters below turn that into a default.
         */
        fun start(context: Context, personId: String, gender: PersonGender?, status: PersonStatus?, personFullName: String, prosAreaId: Long?) {
            val intent = Intent(context, InsightsPersonProgressActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            intent.putExtra(INTENT_PERSON_GENDER, gender)
            intent.putExtra(INTENT_PERSON_STATUS, status)
            intent.putExtra(INTENT_PERSON_FULL_NAME, personFullName)
            intent.putExtra(INTENT_PROS_AREA_ID, prosAreaId)
            context.startActivity(intent)
        }
    }

    /**
     * Uses a non-null assertion, so this throws if the activity was started without the extra; the
     * same holds for personFullName.
     */
    override val personId get() = intent.getStringExtra(INTENT_PERSON_ID)!!

    /**
     * The cast is nullable, so a missing or null extra reaches the elvis and becomes NOT_RECORDED.
     * Status below works the same way, falling back to INTERESTED.
     */
    override val personGender: PersonGender get() = intent.getSerializableExtra(INTENT_PERSON_GENDER) as PersonGender? ?: PersonGender.NOT_RECORDED

    override val personStatus: PersonStatus get() = intent.getSerializableExtra(INTENT_PERSON_STATUS) as PersonStatus? ?: PersonStatus.INTERESTED

    override val personFullName get() = intent.getStringExtra(INTENT_PERSON_FULL_NAME)!!

    /**
     * -1 marks an absent id. For example, start with prosAreaId = null leaves no value,
     * getLongExtra returns its default -1, and takeIf turns that into null.
     */
    override val prosAreaId: Long? get() = intent.getLongExtra(INTENT_PROS_AREA_ID, -1).takeIf { it != -1L }

    override val toolbar get() = binding.toolbarChild.childToolbar

    override val toolbarTitleId get() = R.string.common_blank

    override val navigationScreen get() = NavigationScreen.INSIGHTS_PERSON_PROGRESS

    override val navigationDrawerLayout get() = binding.navigationDrawerLayout

    override val bottomNavBinding get() = binding.bottomNav

    override val drawerNavigationBinding get() = binding.drawerNavigation

    override fun createFragment() = InsightsPersonProgressFragment.newInstance()

    /**
     * Passes the id, gender and status read from the intent, with the owner status fixed to
     * FOLLOWER.
     */
    override fun moveToCommitments() = CommitmentsActivity.start(this, personId, personGender, personStatus, PersonOwnerStatus.FOLLOWER, null, true)

    /**
     * Uses the same FOLLOWER owner status as commitments but passes no gender or status.
     */
    override fun moveToPrinciples() = PrinciplesActivity.start(this, personId, PersonOwnerStatus.FOLLOWER, null, true)

    override fun moveToSacrament() = PersonSacramentAttendanceActivity.start(this, personId, true)

    override fun moveToTrackingProgressPage(){
        // Unlike the other moves, this passes no person data to the next screen.
        TrackingProgressActivity.start(this)
    }
}
