/*
 * Inflates a tabbed view pager whose two referral pages come from UncontactedPagerAdapter. The
 * binding is held only between onCreateView and onDestroyView.
 */
package org.valnoria.areabook.view.uncontacted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.valnoria.areabook.databinding.FragmentUncontactedBinding

class UncontactedFragment : Fragment() {
    companion object {
        fun newInstance() = UncontactedFragment()
    }

    private var binding: FragmentUncontactedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.binding = FragmentUncontactedBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            // Pages are added through this fragment's child manager.
            uncontactedViewPager.adapter = UncontactedPagerAdapter(childFragmentManager)
            // The tab layout takes its tab labels from the adapter's getPageTitle.
            uncontactedTabLayout.setupWithViewPager(binding!!.uncontactedViewPager)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view; any binding access after this would
        // throw.
        binding = null
    }
}
