/*
 * Keeps at most one CompoundButton checked among its descendants, including buttons inside nested
 * ViewGroups, and reports the checked button's id. addView records buttons that arrive already
 * checked. The hierarchy listener gives each added button an id and the shared
 * CheckedStateTracker, and the tracker unchecks the previous button whenever another becomes
 * checked. mProtectFromCheckedChange is raised while the group toggles buttons itself, so the
 * tracker ignores those changes.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

class GVSGRadioGroup : LinearLayout {

    private var mProtectFromCheckedChange = false
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var childOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private var mPassThroughListener: PassThroughHierarchyChangeListener? = null

    var checkedItem: CompoundButton? = null
        private set

    /**
     * Needs a checked item; with none, the !! throws NullPointerException.
     */
    fun getCheckedItemId(): Int {
        return checkedItem!!.id
    }

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        childOnCheckedChangeListener = CheckedStateTracker()
        mPassThroughListener = PassThroughHierarchyChangeListener()
        // Calls super so the internal listener is installed directly, bypassing the override
        // below, which would only store it.
        super.setOnHierarchyChangeListener(mPassThroughListener)
    }

    /**
     * Stores the caller's listener inside the pass-through one, so id assignment and tracker
     * wiring stay active and the caller still gets forwarded events.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        mPassThroughListener!!.mOnHierarchyChangeListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // checking one of the radio buttons
        if (checkedItem != null) {
            // Re-applies the checked state without triggering the tracker, then notifies the
            // listener of the checked id.
            mProtectFromCheckedChange = true
            setCheckedStateForView(checkedItem, true)
            mProtectFromCheckedChange = false
            setCheckedView(checkedItem)
        }
    }

    /**
     * parseChild runs before super.addView, so a pre-checked button is recorded before the
     * hierarchy listener wires its tracker.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        parseChild(child)
        super.addView(child, index, params)
    }

    private fun parseChild(child: View) {
        if (child is CompoundButton) {
            val button = child
            // Example: buttons A and B are both inflated as checked. When B is added, A is
            // unchecked under protection and B becomes checkedItem.
            if (button.isChecked) {
                mProtectFromCheckedChange = true
                if (checkedItem != null) {
                    setCheckedStateForView(checkedItem, false)
                }
                mProtectFromCheckedChange = false
                setCheckedView(child)
            }
        } else if (child is ViewGroup) {
            parseChildren(child)
        }
    }

    private fun parseChildren(child: ViewGroup) {
        val count = child.childCount
        for (i in 0 until count) {
            val grandChild = child.getChildAt(i)
            parseChild(grandChild)
        }
    }

    /**
     * The protection flag is not raised here, so for wired buttons the tracker reacts too.
     * Unchecking the current item reports NO_ID, checking view reports its id, and the final
     * setCheckedView reports again.
     */
    fun check(view: CompoundButton?) {
        // passing null clears the check
        if (checkedItem != null) {
            setCheckedStateForView(checkedItem, false)
        }
        if (view != null) {
            setCheckedStateForView(view, true)
        }
        setCheckedView(view)
    }

    private fun setCheckedView(view: CompoundButton?) {
        checkedItem = view
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener!!.onCheckedChanged(this, checkedItem?.id ?: View.NO_ID)
        }
    }

    private fun setCheckedStateForView(checkedView: View?, checked: Boolean) {
        if (checkedView != null && checkedView is CompoundButton) {
            val button = checkedView
            button.isChecked = checked
        }
    }

    fun clearCheck() {
        check(null)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        onCheckedChangeListener = listener
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: GVSGRadioGroup, checkedId: Int)
    }

    /**
     * Shared by every wired button; reacts only to state changes the group did not make itself.
     */
    private inner class CheckedStateTracker : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
            // prevents from infinite recursion
            if (mProtectFromCheckedChange) {
                return
            }
            // A button unchecking itself clears checkedItem only if it was the recorded one;
            // unchecking any other button changes nothing.
            if (!isChecked) {
                if (view == checkedItem) {
                    setCheckedView(null)
                }
                return
            }
            mProtectFromCheckedChange = true
            if (checkedItem != null) {
                setCheckedStateForView(checkedItem, false)
            }
            mProtectFromCheckedChange = false
            setCheckedView(view)
        }
    }

    private inner class PassThroughHierarchyChangeListener : OnHierarchyChangeListener {
        internal var mOnHierarchyChangeListener: OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {
            if (child is CompoundButton) {
                val button = child
                // Buttons without an id get a generated one, so the id passed to the listener
                // identifies them.
                if (button.id == View.NO_ID) {
                    button.id = View.generateViewId()
                }
                button.setOnCheckedChangeListener(childOnCheckedChangeListener)
                if (mOnHierarchyChangeListener != null) {
                    mOnHierarchyChangeListener!!.onChildViewAdded(parent, child)
                }

            } else if (child is ViewGroup) {
                // Wires the buttons already inside a nested group when it is added, forwarding
                // them with that group as parent; buttons added to the nested group later are not
                // wired.
                val count = child.childCount
                for (i in 0 until count) {
                    onChildViewAdded(child, child.getChildAt(i))
                }
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            // Only RadioButton instances lose the tracker here; every removal, of any view type,
            // is forwarded.
            if (child is RadioButton) {
                child.setOnCheckedChangeListener(null)
            }
            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener!!.onChildViewRemoved(parent, child)
            }
        }
    }
}
