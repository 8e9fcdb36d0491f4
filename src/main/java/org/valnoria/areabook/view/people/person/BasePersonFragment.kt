package org.valnoria.areabook.view.people.person

import androidx.viewbinding.ViewBinding
import com.evernote.android.state.State
import org.valnoria.areabook.view.BaseViewBindingFragment

/**
 * Base of the person forms (contact info, more info) that the add and edit person screens host.
 * The person's id is null while a new person is being added.
 */
abstract class BasePersonFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>() {
    @State
    open var personId: String? = null
}
