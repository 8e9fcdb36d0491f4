/*
 * Hosts the referral feedback form as an edit screen and reports its outcome to the caller.
 * startForResult puts the person id and menu flag into the launch intent, and the fragment reads
 * the id back from there. returnResult echoes the menu flag, adds whether feedback was given, and
 * finishes. The companion readers and the two Intent extensions decode that result intent for the
 * caller.
 */
package org.valnoria.areabook.view.feedback

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.edit.EditActivity

const val INTENT_FROM_MENU = "INTENT_FROM_MENU"
const val INTENT_FEEDBACK_GIVEN = "INTENT_FEEDBACK_GIVEN"
const val INTENT_PERSON_ID = "INTENT_PERSON_ID"

class ReferralFeedbackActivity : EditActivity<ActivityEditBinding>(), ReferralFeedbackRouter {

    companion object {
        /**
         * The caller later receives requestCode.code in onActivityResult.
         */
        fun startForResult(activity: Activity, personId: String, isFromMenu: Boolean, requestCode: RequestCode) {
            val intent = Intent(activity, ReferralFeedbackActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            intent.putExtra(INTENT_FROM_MENU, isFromMenu)
            activity.startActivityForResult(intent, requestCode.code)
        }

        fun isFromMenu(intent: Intent?): Boolean {
            // A null intent and a missing extra both read as false.
            return intent?.getBooleanExtra(INTENT_FROM_MENU, false) ?: false
        }

        fun isFeedbackGiven(intent: Intent?): Boolean {
            return intent?.getBooleanExtra(INTENT_FEEDBACK_GIVEN, false) ?: false
        }
    }

    override val navigationScreen: NavigationScreen get() {
        return NavigationScreen.REFERRAL_FEEDBACK
    }

    override val toolbarTitleId: Int
        get() = R.string.referred_person_feedback

    override val toolbar: Toolbar
        get() = binding.toolbarEdit.editToolbar

    override fun createFragment(): Fragment {
        return ReferralFeedbackFragment.newInstance()
    }

    override fun returnResult(isFeedbackGiven: Boolean) {
        val returnIntent = Intent()
        // Copies the flag from the launching intent, so the caller can tell which entry point
        // produced this result without keeping its own state.
        returnIntent.putExtra(INTENT_FROM_MENU, intent.getBooleanExtra(INTENT_FROM_MENU, false))
        returnIntent.putExtra(INTENT_FEEDBACK_GIVEN, isFeedbackGiven)
        // RESULT_OK is set even when isFeedbackGiven is false, so callers must read the extra
        // rather than rely on the result code.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}

/**
 * Callable on a null intent, which yields false.
 */
fun Intent?.isFromFeedbackReferralMenu(): Boolean {
    return ReferralFeedbackActivity.isFromMenu(this)
}

fun Intent?.isReferralFeedbackGiven(): Boolean {
    return ReferralFeedbackActivity.isFeedbackGiven(this)
}
