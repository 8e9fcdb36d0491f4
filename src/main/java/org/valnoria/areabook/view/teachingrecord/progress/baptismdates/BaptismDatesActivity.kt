/*
 * Hosts the baptism-dates screen inside the shared EditActivity frame and serves as its router.
 * start() puts the person id into the launch intent, and personId reads it back. createFragment
 * supplies the fragment that does the work, and the two move methods open either an external link
 * or the baptism-form-training screen.
 */
package org.valnoria.areabook.view.teachingrecord.progress.baptismdates

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.baptismformtraining.BaptismFormTrainingActivity
import org.valnoria.areabook.view.edit.EditActivity

private const val INTENT_PERSON_ID = "person_id"

class BaptismDatesActivity : EditActivity<ActivityEditBinding>(), BaptismDatesRouter {

    override val navigationScreen = NavigationScreen.BAPTISM_DATES
    override val toolbarTitleId = R.string.baptism_date_title

    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar

    /**
     * The non-null assertion throws if the activity was launched without this extra, so launch it
     * only through start().
     */
    override val personId: String get() = intent.getStringExtra(INTENT_PERSON_ID)!!

    override fun createFragment(): Fragment = BaptismDatesFragment.newInstance()

    override fun moveToPreachMyGospelInterview() {
        externalIntentUtil.openLink(this, "gospellibrary://content/manual/preach-my-gospel-a-guide-to-missionary-service/how-do-i-prepare-people-for-baptism-and-confirmation#17")
    }

    override fun moveToBaptismFormTraining() {
        BaptismFormTrainingActivity.start(this)
    }

    companion object {
        fun start(context: Context, personId: String) {
            val intent = Intent(context, BaptismDatesActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            context.startActivity(intent)
        }
    }

}
