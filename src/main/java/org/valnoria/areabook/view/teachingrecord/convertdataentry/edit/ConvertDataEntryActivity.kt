/*
 * Hosts the editable baptism form for one person inside the shared edit screen and acts as its
 * ConvertDataEntryRouter. The person id comes from the intent extra written by start.
 * moveToDrawSignature opens the signature screen for that person under RequestCode.SIGNATURE. When
 * that result comes back to onActivityResult, it is unpacked into two flags and handed to the
 * fragment, while every other request code goes to the base EditActivity.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.edit.EditActivity
import org.valnoria.areabook.view.teachingrecord.convertdataentry.signature.SignatureActivity

class ConvertDataEntryActivity : EditActivity<ActivityEditBinding>(), ConvertDataEntryRouter {

    override val navigationScreen: NavigationScreen = NavigationScreen.CONVERT_DATA_ENTRY
    override val toolbarTitleId: Int = R.string.edit
    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar

    /**
     * Throws if the extra is missing; start always sets it.
     */
    override val personId: String
        get() = intent.getStringExtra(INTENT_PERSON_ID)!!

    override fun createFragment(): Fragment {
        return ConvertDataEntryFragment.newInstance()
    }

    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {

        when (requestCode) {
            RequestCode.SIGNATURE -> handleSignaturetResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleSignaturetResult(resultCode: Int, data: Intent?) {
        // Only a successful result that carries data is used, and only while the hosted fragment
        // is a ConvertDataEntryFragment. A cancelled or empty signature result leaves the fragment
        // untouched.
        if (resultCode == RESULT_OK && data != null && fragment is ConvertDataEntryFragment) {
            val result: Pair<Boolean, Boolean> = SignatureActivity.getResult(data)
            (fragment as ConvertDataEntryFragment).handleSignatureResult(result.first, result.second)
        }
    }

    override fun moveToDrawSignature() {
        // The request code sent here is the one onActivityResult matches to route the result back
        // to handleSignaturetResult.
        SignatureActivity.startForResult(this, RequestCode.SIGNATURE, personId)
    }

    companion object {

        const val INTENT_PERSON_ID: String = "INTENT_PERSON_ID"

        fun start(context: Context, personId: String) {
            val intent = Intent(context, ConvertDataEntryActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            context.startActivity(intent)
        }
    }
}
