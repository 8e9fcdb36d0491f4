/*
 * Serializable set of alert settings that callers fill through chained setters and then hand to a
 * ShowsAlerts through show. Each setter stores its value and returns the same instance. Some
 * inputs also switch on isCustom: a subtitle, the title/subtitle string constructor, a subtitle
 * colour, a custom layout, list strings and bullet points. Button text, colours, size, type and
 * choice items leave it unchanged. Titles come either as resource ids, optionally with format
 * parameters, or as literal strings.
 */
package org.valnoria.areabook.view.alerts

import java.io.Serializable

import org.valnoria.areabook.view.ShowsAlerts

class AlertBuilder : Serializable {
    var titleResourceId: Int? = null
    var rightButtonTextResourceId: Int? = null
    var leftButtonTextResourceId: Int? = null
    var subTitleResourceId: Int? = null
    var subTitleColorResourceId: Int? = null
    var width: Int? = null
    var height: Int? = null
    var isActionDisabled = false
    var isLeftButtonPressed = false
    var isRightButtonPressed = false
    var isCancelOnTapOutside = true
    var isCancelable = true
    var type: AlertType? = null
    var rightButtonColorResourceId: Int? = null
    var leftButtonColorResourceId: Int? = null
    var listTitleResourceId: Int? = null
    var listStrings: List<String>? = null
    var isAddBulletPointsToList: Boolean = false
    var singleChoiceItems: List<String>? = null
    /**
     * This index refers to singleChoiceItems; 0 selects the first item unless singleChoiceItems
     * sets another.
     */
    var selectedChoiceIndex = 0
    var extraSubTitleResourceId: Int? = null
    var customLayoutResourceId: Int? = null
    var isCustom: Boolean = false
    var title: String? = null
    var subTitle: String? = null
    /**
     * Element type is Serializable so the builder as a whole stays serializable.
     */
    var titleResourceParams: Array<Serializable>? = null

    /**
     * Passing only a title id leaves isCustom false; adding a subtitle id makes the alert custom.
     */
    @JvmOverloads
    constructor(titleResourceId: Int, subTitleResourceId: Int? = null) {
        this.titleResourceId = titleResourceId
        if (subTitleResourceId != null) {
            this.subTitleResourceId = subTitleResourceId
            isCustom = true
        }
    }

    /**
     * Literal strings always produce a custom alert, and the resource-id fields stay null.
     */
    constructor(title: String, subTitle: String) {
        this.title = title
        this.subTitle = subTitle
        isCustom = true
    }

    fun rightButtonTextResourceId(rightButtonTextResourceId: Int?): AlertBuilder {
        this.rightButtonTextResourceId = rightButtonTextResourceId
        return this
    }

    fun leftButtonTextResourceId(leftButtonTextResourceId: Int?): AlertBuilder {
        this.leftButtonTextResourceId = leftButtonTextResourceId
        return this
    }

    fun subTitleColorResourceId(subTitleColorResourceId: Int?): AlertBuilder {
        this.subTitleColorResourceId = subTitleColorResourceId
        this.isCustom = true;
        return this
    }

    /**
     * The array replaces any previous parameters and is stored without copying.
     */
    fun titleResourceParams(titleResourceParams: Array<Serializable>): AlertBuilder {
        this.titleResourceParams = titleResourceParams
        return this
    }

    fun width(width: Int?): AlertBuilder {
        this.width = width
        return this
    }

    fun height(height: Int?): AlertBuilder {
        this.height = height
        return this
    }

    fun cancelOnTapOutside(cancelOnTapOutside: Boolean): AlertBuilder {
        this.isCancelOnTapOutside = cancelOnTapOutside
        return this
    }

    fun cancelable(cancelable: Boolean): AlertBuilder {
        this.isCancelable = cancelable
        return this
    }

    fun type(type: AlertType): AlertBuilder {
        this.type = type
        return this
    }

    fun rightButtonColorResourceId(rightButtonColorResourceId: Int?): AlertBuilder {
        this.rightButtonColorResourceId = rightButtonColorResourceId
        return this
    }

    fun leftButtonColorResourceId(leftButtonColorResourceId: Int?): AlertBuilder {
        this.leftButtonColorResourceId = leftButtonColorResourceId
        return this
    }

    /**
     * Returns true if the current type is any of the arguments, e.g. isType(A, B) is true for type
     * B; a null type never matches.
     */
    fun isType(vararg types: AlertType): Boolean {
        return types.toList().contains(type)
    }

    fun customLayoutResourceId(customLayoutResourceId: Int?): AlertBuilder {
        this.customLayoutResourceId = customLayoutResourceId
        this.isCustom = true
        return this
    }

    fun listTitleResourceId(listTitleResourceId: Int?): AlertBuilder {
        this.listTitleResourceId = listTitleResourceId
        return this
    }

    fun listStrings(listStrings: List<String>): AlertBuilder {
        this.listStrings = listStrings
        this.isCustom = true
        return this
    }

    fun addBulletPointsToList(): AlertBuilder {
        isAddBulletPointsToList = true
        this.isCustom = true
        return this
    }

    /**
     * Unlike listStrings, this does not set isCustom.
     */
    fun singleChoiceItems(singleChoiceItems: List<String>, selectedChoiceIndex: Int): AlertBuilder {
        this.singleChoiceItems = singleChoiceItems
        this.selectedChoiceIndex = selectedChoiceIndex
        return this
    }

    /**
     * Returns the builder so the caller can keep a reference to what was shown.
     */
    fun show(alertShower: ShowsAlerts): AlertBuilder {
        alertShower.showAlert(this)
        return this
    }
}
