/*
 * Holds a synced group record that can be shown as a filter item, using its name as the filter
 * text and describing itself for analytics by whether it points to a predefined group.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.view.filter.item.FilterItemValue

class CustomGroup: BaseSyncEntity(), FilterItemValue {

    @Expose
    var areaId: Long? = null

    @Expose
    var cmisId: Long? = null

    @Expose
    var createdDate: Long? = null

    @Expose
    var lastUpdated: Long? = null

    @Expose
    var name: String? = null

    /**
     * Read from and written to the JSON key standardGroupId.
     */
    @SerializedName("standardGroupId")
    @Expose
    var predefinedGroupId: Long? = null

    /**
     * Requires name to be set, because a null name makes the !! throw NullPointerException.
     */
    override val filterItemText: String get() {
        return name!!
    }

    /**
     * Copying the value into a local lets the null check smart-cast it; for example 7 gives
     * "Standard Group 7", and null gives "Custom".
     */
    override val analyticDescription: String get() {
        val closedDatePredefinedGroupId = predefinedGroupId
        return if (closedDatePredefinedGroupId != null) ("Standard Group $closedDatePredefinedGroupId") else "Custom"
    }
}
