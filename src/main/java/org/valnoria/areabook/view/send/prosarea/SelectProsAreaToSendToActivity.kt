/*
 * Opens the area picker for a calling activity and returns the area the user picks. startForResult
 * puts an optional LatLong in the launch intent, which getLatLong reads back. When a row is
 * tapped, returnResult stores the area, sets RESULT_OK and finishes. The caller then reads the
 * area with getIntentResult.
 */
package org.valnoria.areabook.view.send.prosarea

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.drawer.ChildDrawerActivity

/**
 * The put and get sides share these keys, so renaming one breaks the round trip.
 */
private const val INTENT_LAT_LONG = "lat_long"
private const val INTENT_AREA_INFO = "area_info"

class SelectProsAreaToSendToActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(),
    SelectProsAreaRouter {

    override val navigationScreen: NavigationScreen = NavigationScreen.SELECT_PROS_AREA_FOR_SEND
    override val toolbarTitleId: Int = R.string.where
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    /**
     * Returns null when the caller passed no location.
     */
    override fun getLatLong(): LatLong? = intent.getSerializableExtra(INTENT_LAT_LONG) as LatLong?

    override fun returnResult(areaInfo: ProsAreaInfo) {
        val intent = Intent()
        intent.putExtra(INTENT_AREA_INFO, areaInfo)
        // RESULT_OK marks the intent as carrying an area; getIntentResult depends on that extra
        // being present.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun createFragment(): Fragment {
        return SelectProsAreaFragment.newInstance()
    }

    companion object {
        /**
         * Throws if the extra is absent, since null cannot be cast to the non-null ProsAreaInfo.
         * Call it only for RESULT_OK results.
         */
        fun getIntentResult(intent: Intent): ProsAreaInfo = intent.getSerializableExtra(INTENT_AREA_INFO) as ProsAreaInfo

        fun startForResult(activity: Activity, requestCode: RequestCode, latLong: LatLong?) {
            val intent = Intent(activity, SelectProsAreaToSendToActivity::class.java)
            // Stored as a Serializable extra, which is what getLatLong expects to read back.
            intent.putExtra(INTENT_LAT_LONG, latLong)
            // The caller matches requestCode.code in its result callback to recognise this
            // picker's reply.
            activity.startActivityForResult(intent, requestCode.code)
        }
    }
}
