/*
 * Base fragment for editing a person. It gives EditFragment a FragmentEditPersonBinding inflated
 * with attachToParent false, leaving the fragment framework to attach the root view.
 */
package org.valnoria.areabook.view.people.person.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import org.valnoria.areabook.databinding.FragmentEditPersonBinding
import org.valnoria.areabook.view.edit.EditFragment

abstract class EditPersonFragment: EditFragment<FragmentEditPersonBinding>(), EditPersonView {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditPersonBinding
            = FragmentEditPersonBinding.inflate(inflater, container, false)

}
