/*
 * Hosts the signature screen as a single fragment and returns its outcome to whichever activity
 * launched it. A caller starts it through startForResult with a person id, and the fragment's
 * presenter reaches returnResults through the SignatureRouter interface. The caller then reads two
 * flags from the result intent with getResult: whether a signature was captured and the
 * contact-information consent answer.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.signature

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import org.valnoria.areabook.databinding.ActivityBaseBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.BaseViewBindingActivity

/**
 * These extra keys are shared by the launch intent, the result intent and getResult, so a change
 * must stay the same in all three.
 */
private const val INTENT_PERSON_ID = "person_id"
private const val INTENT_HAS_SIGNATURE = "has_signature"
private const val INTENT_HAS_CONTACT_INFORMATION_CONSENT = "INTENT_HAS_CONTACT_INFORMATION_CONSENT"

class SignatureActivity : BaseViewBindingActivity<ActivityBaseBinding>(), SignatureRouter {

    companion object {

        fun startForResult(activity: Activity, requestCode: RequestCode, personId: String) {
            val intent = Intent(activity, SignatureActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            activity.startActivityForResult(intent, requestCode.code)
        }

        /**
         * When an extra is missing, the reads fall back to false for the signature and true for
         * consent, so a bare intent yields (false, true).
         */
        fun getResult(data: Intent): Pair<Boolean, Boolean> =
            Pair(
                data.getBooleanExtra(INTENT_HAS_SIGNATURE, false),
                data.getBooleanExtra(INTENT_HAS_CONTACT_INFORMATION_CONSENT, true)
            )
    }

    override val navigationScreen = NavigationScreen.SIGNATURE

    /**
     * The non-null assertion throws if the activity was launched without this extra, so it must be
     * started through startForResult.
     */
    override val personId: String
        get() = intent.getStringExtra(INTENT_PERSON_ID)!!

    override fun createFragment(): Fragment = SignatureFragment.newInstance()

    /**
     * Sets RESULT_OK with both flags and finishes immediately, so the caller receives them in its
     * result callback and reads them with getResult.
     */
    override fun returnResults(hasSignature: Boolean, record: Boolean?) {
        Intent().apply {
            putExtra(INTENT_HAS_SIGNATURE, hasSignature)
            putExtra(INTENT_HAS_CONTACT_INFORMATION_CONSENT, record)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }
}
