/*
 * Copies twelve SendPresenter fields into a Bundle and assigns them back on restore, so the send
 * form's selections survive recreation. Serializable puts cover the address coordinates,
 * households, missionary and pros area, so each of those types has to be Serializable. Boxed puts
 * keep nullable values, letting an unset country or flag stay null instead of turning into 0 or
 * false. save and restore must use the same key per field.
 */
package org.valnoria.areabook.view.send

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import org.valnoria.areabook.data.dto.MissionaryInfo
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.data.dto.map.LatLong

open class `SendPresenter$$StateSaver`<T : SendPresenter> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "AddressLatLong", target.addressLatLong)
        // Boxed, so a null country id stays null rather than becoming 0.
        HELPER.putBoxedLong(state, "CountryId", target.countryId)
        HELPER.putBoolean(state, "DroppedPinFromSend", target.droppedPinFromSend)
        HELPER.putBoolean(state, "EditingAddress", target.editingAddress)
        // Boxed booleans keep three states: null, false and true; follow, online and referral all
        // use this.
        HELPER.putBoxedBoolean(state, "FollowAfterSend", target.followAfterSend)
        HELPER.putSerializable(state, "Households", target.households)
        // Plain booleans always come back as false or true.
        HELPER.putBoolean(state, "Loaded", target.loaded)
        HELPER.putSerializable(state, "Missionary", target.missionary)
        HELPER.putBoxedBoolean(state, "Online", target.online)
        HELPER.putSerializable(state, "ProsArea", target.prosArea)
        HELPER.putBoxedBoolean(state, "Referral", target.referral)
        HELPER.putBoolean(state, "SelectArea", target.selectArea)
    }

    /**
     * Every field is assigned here, mirroring save key for key; renaming a key on one side only
     * loses that field.
     */
    override fun restore(target: T, state: Bundle) {
        target.addressLatLong = HELPER.getSerializable<LatLong>(state, "AddressLatLong")
        target.countryId = HELPER.getBoxedLong(state, "CountryId")
        target.droppedPinFromSend = HELPER.getBoolean(state, "DroppedPinFromSend")
        target.editingAddress = HELPER.getBoolean(state, "EditingAddress")
        target.followAfterSend = HELPER.getBoxedBoolean(state, "FollowAfterSend")
        // No type argument here; the type is taken from the households field being assigned.
        target.households = HELPER.getSerializable(state, "Households")
        target.loaded = HELPER.getBoolean(state, "Loaded")
        target.missionary = HELPER.getSerializable<MissionaryInfo>(state, "Missionary")
        target.online = HELPER.getBoxedBoolean(state, "Online")
        target.prosArea = HELPER.getSerializable<ProsAreaInfo>(state, "ProsArea")
        target.referral = HELPER.getBoxedBoolean(state, "Referral")
        target.selectArea = HELPER.getBoolean(state, "SelectArea")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        /**
         * Same pattern as the activity saver: keyed by class name, no custom bundlers.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.send.SendPresenter\$\$StateSaver", BUNDLERS)
    }
}
