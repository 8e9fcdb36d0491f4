/*
 * Hosts the custom principle editor as an edit screen and reports the created principle back to
 * the caller. Callers start it through startForResult. When the fragment's presenter saves,
 * returnCustomPrinciple puts the new id and name into the result intent under
 * CUSTOM_PRINCIPLE_INTENT_ID_NAME, sets the result and leaves.
 */
package org.valnoria.areabook.view.principles.custom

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

/**
 * Extra key callers read to get the IdName back from the returned intent.
 */
const val CUSTOM_PRINCIPLE_INTENT_ID_NAME = "custom_principle_id_name"

class CustomPrincipleActivity : EditActivity<ActivityEditBinding>(), CustomPrincipleRouter {

    override val navigationScreen = NavigationScreen.CUSTOM_PRINCIPLE

    override val toolbarTitleId = R.string.new_principle

    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar

    override fun createFragment(): Fragment =
        CustomPrincipleFragment.newInstance()

    override fun returnCustomPrinciple(customPrinciple: IdName) {
        val intent = Intent()
        intent.putExtra(CUSTOM_PRINCIPLE_INTENT_ID_NAME, customPrinciple)
        setResult(intent)
        leave()
    }

    companion object {
        fun startForResult(activity: Activity, requestCode: RequestCode) {
            activity.startActivityForResult(Intent(activity, CustomPrincipleActivity::class.java), requestCode.code)
        }
    }

}
