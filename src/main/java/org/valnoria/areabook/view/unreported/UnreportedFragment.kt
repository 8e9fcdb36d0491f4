/*
 * Shows a tab layout over a three-page pager of unreported items, and can jump to a starting page
 * chosen by two flags that newInstance sets. The flags are fields marked with the State annotation
 * rather than arguments, and each is cleared right after it is applied.
 */
package org.valnoria.areabook.view.unreported

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.evernote.android.state.State

import org.valnoria.areabook.databinding.FragmentUnreportedBinding

class UnreportedFragment: Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentUnreportedBinding? = null

    @State var startOnCommitmentsTab = false
    @State var startOnContactsTab = false

    companion object {
        fun newInstance(startOnCommitmentsTab: Boolean, startOnContactsTab: Boolean): UnreportedFragment {
            val unreportedFragment = UnreportedFragment()
            unreportedFragment.startOnCommitmentsTab = startOnCommitmentsTab
            unreportedFragment.startOnContactsTab = startOnContactsTab
            return unreportedFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUnreportedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses childFragmentManager so the page fragments are owned by this fragment.
        binding!!.unreportedViewPager.adapter = UnreportedPagerAdapter(childFragmentManager)

        // Index 1 is commitments and index 2 is contacts in the adapter's order; clearing each
        // flag keeps the jump to one time per instance.
        if (startOnCommitmentsTab) {
            binding!!.unreportedViewPager.currentItem = 1
            startOnCommitmentsTab = false
        }

        if (startOnContactsTab) {
            binding!!.unreportedViewPager.currentItem = 2
            startOnContactsTab = false
        }

        // Linked after the page is chosen, so the tabs take their titles from getPageTitle and
        // show the selected page.
        binding!!.unreportedTabLayout.setupWithViewPager(binding!!.unreportedViewPager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
