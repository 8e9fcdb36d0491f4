/*
 * Hosts the place editor, with the intent choosing the mode. Add mode passes a position, edit mode
 * passes a place id, and both pass the map provider. A PlaceFragment does the editing and this
 * activity carries out its routing requests. Boundary drawing runs in a MapActivity started for a
 * result, and the drawn coordinates come back through onActivityResult to the fragment. Finishing
 * returns the edited Place to the caller under RESULT_INTENT_PLACE.
 */
package org.valnoria.areabook.view.map.places

import android.app.Activity
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.MapProviderType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.edit.EditActivity
import org.valnoria.areabook.view.map.MapActivity

class PlaceActivity : EditActivity<ActivityEditBinding>(), PlaceRouter {

    override val navigationScreen = NavigationScreen.PLACE

    /**
     * The title depends on whether a place id was passed, so it shows edit versus add mode.
     */
    override val toolbarTitleId get() = if (getPlaceId() != null) R.string.edit_place else R.string.add_place

    override val toolbar: Toolbar get() {
        return binding.toolbarEdit.editToolbar
    }

    /**
     * This is null in edit mode, because startEditPlaceForResult puts no position in the intent.
     */
    override fun getSelectedLatLong() = intent.getSerializableExtra(INTENT_PLACE_LAT_LONG) as LatLong?

    override fun getPlaceId() = intent.getStringExtra(INTENT_PLACE_ID)

    /**
     * Both start helpers set this extra, so the non-null cast expects it to be present.
     */
    override fun getMapProviderType() = intent.getSerializableExtra(INTENT_MAP_PROVIDER_TYPE) as MapProviderType

    override fun createFragment(): Fragment = PlaceFragment.newInstance()

    override fun leaveWithPlaceResult(place: Place) {
        val resultIntent = Intent()
        resultIntent.putExtra(RESULT_INTENT_PLACE, place)

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun moveToDefinePlaceBoundary(info: DefinePlaceBoundaryInfo) {
        MapActivity.startForResultToDefinePlaceBoundary(
            this,
            RequestCode.DEFINE_PLACE_BOUNDARY,
            info
        )
    }

    /**
     * Only the boundary request is handled here; every other request code goes to the base class.
     */
    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.DEFINE_PLACE_BOUNDARY -> handleDefinePlaceBoundaryResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleDefinePlaceBoundaryResult(resultCode: Int, data: Intent?) {
        val placeFragment = fragment as? PlaceFragment
        // Cancelled or other non-OK results are ignored, and so is a hosted fragment that is not a
        // PlaceFragment. On RESULT_OK the data intent and its coordinate list are required by the
        // !! operators.
        if (placeFragment != null && resultCode == Activity.RESULT_OK) {
            val defineBoundariesResult = data!!.getSerializableExtra("define_place_boundaries_result") as ArrayList<LatLong>?
            placeFragment.handleDefinePlaceBoundaryResult(defineBoundariesResult!!)
        }
    }

    companion object {
        /**
         * Add mode passes a position and no id, so getPlaceId returns null and the add title is
         * shown.
         */
        fun startAddPlaceForResult(activity: Activity, latLng: LatLong, mapProviderType: MapProviderType, requestCode: RequestCode) {
            val intent = Intent(activity, PlaceActivity::class.java)
            intent.putExtra(INTENT_PLACE_LAT_LONG, latLng)
            intent.putExtra(INTENT_MAP_PROVIDER_TYPE, mapProviderType)

            activity.startActivityForResult(intent, requestCode.code)
        }

        /**
         * Edit mode passes only the id, so getSelectedLatLong returns null.
         */
        fun startEditPlaceForResult(activity: Activity, placeId: String, mapProviderType: MapProviderType, requestCode: RequestCode) {
            val intent = Intent(activity, PlaceActivity::class.java)
            intent.putExtra(INTENT_PLACE_ID, placeId)
            intent.putExtra(INTENT_MAP_PROVIDER_TYPE, mapProviderType)

            activity.startActivityForResult(intent, requestCode.code)
        }
    }

}

/**
 * These keys are shared by the start helpers and the getters above, so renaming only one side
 * breaks the lookup.
 */
internal const val INTENT_PLACE_LAT_LONG = "place_lat_long"

internal const val INTENT_PLACE_ID = "place_id"

internal const val INTENT_MAP_PROVIDER_TYPE = "map_provider_type"

/**
 * This key is public so the calling screen can read the returned Place.
 */
const val RESULT_INTENT_PLACE = "result_intent_place"
