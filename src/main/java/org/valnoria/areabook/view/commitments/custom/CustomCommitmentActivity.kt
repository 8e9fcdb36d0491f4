/*
 * Hosts the custom commitment form and returns its result to the screen that opened it.
 * startForResult launches the activity with the request code's numeric value, and createFragment
 * supplies the form where the user enters a name. When saving succeeds, returnCustomCommitment
 * puts the new id and name into a result Intent under CUSTOM_COMMITMENT_INTENT_ID_NAME, sets that
 * Intent as the result and leaves.
 */
package org.valnoria.areabook.view.commitments.custom

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.edit.EditActivity

class CustomCommitmentActivity : EditActivity<ActivityEditBinding>(), CustomCommitmentRouter {

    override val toolbar: Toolbar
        get() = binding.toolbarEdit.editToolbar
    override val navigationScreen = NavigationScreen.CUSTOM_COMMITMENT
    override val toolbarTitleId = R.string.new_commitment

    override fun createFragment(): Fragment {
        return CustomCommitmentFragment.newInstance()
    }

    override fun returnCustomCommitment(customCommitment: IdName) {
        val intent = Intent()
        intent.putExtra(CUSTOM_COMMITMENT_INTENT_ID_NAME, customCommitment)
        setResult(intent)
        leave()
    }

    companion object {
        fun startForResult(activity: Activity, requestCode: RequestCode) {
            val intent = Intent(activity, CustomCommitmentActivity::class.java)
            activity.startActivityForResult(intent, requestCode.code)
        }
    }
}

/**
 * Callers read the returned IdName from the result Intent with this key.
 */
const val CUSTOM_COMMITMENT_INTENT_ID_NAME = "custom_commitment_id_name"
