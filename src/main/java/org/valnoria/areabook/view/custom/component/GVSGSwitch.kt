/*
 * A switch row built on GVSGCompoundButtonItem that supplies its layout id and exposes the
 * layout's item view and SwitchMaterial as the item and the compound button. initView caches both
 * children and gives them this view's id, setId repeats that, and isItemEnabled also toggles the
 * switch.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.ImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import org.valnoria.areabook.R

open class GVSGSwitch : GVSGCompoundButtonItem {

    constructor(context: Context) : super(context) { initView() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initView() }

    private var gvsgItemView: GVSGItemView? = null
    private var switchMaterial: SwitchMaterial? = null

    /**
     * When the cached reference is null, this falls back to a fresh findViewById lookup on every
     * access.
     */
    override val itemView: GVSGItemView?
        get() {
            return gvsgItemView ?: findViewById(R.id.gvsgSwitchItemView)
        }

    override val compoundButton: CompoundButton?
        get() {
            return switchMaterial ?: findViewById(R.id.gvsgSwitchSwitch)
        }

    override val itemLeadingIconImageView: ImageView?
        get() {
            return itemView?.itemLeadingIconImageView
        }

    private fun initView() {
        gvsgItemView = findViewById(R.id.gvsgSwitchItemView)
        switchMaterial = findViewById(R.id.gvsgSwitchSwitch)

        setChildIds()
    }

    /**
     * The children's ids follow the container's, so the item view and the switch end up sharing
     * one id.
     */
    override fun setId(id: Int) {
        super.setId(id)

        setChildIds()
    }

    private fun setChildIds() {
        gvsgItemView?.id = id
        switchMaterial?.id = id
    }

    override var isItemEnabled: Boolean
        get() = super.isItemEnabled
        set(isEnabled) {
            super.isItemEnabled = isEnabled

            switchMaterial?.isEnabled = isEnabled
        }

    override val layoutId: Int
        get() = R.layout.component_gvsg_switch
}
