/*
 * Supplies a two-page pager in which both pages are RestrictionListFragment instances that differ
 * only in their argument and tab title. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page is resumed.
 */
package com.pelsanix.appofftimer.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.ui.rl.RestrictionListFragment
import com.pelsanix.appofftimer.ui.rl.RestrictionListFragmentArgs

class MainFragmentPagerAdapter(private val activity: FragmentActivity) : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getItem(position: Int): Fragment {
    // Position 1 gets argument 2. Any other position, in practice 0, gets argument 1.
    val fragment = if (position == 1) {
      RestrictionListFragment().apply {
        arguments = RestrictionListFragmentArgs(2).toBundle()
      }
    } else {
      RestrictionListFragment().apply {
        arguments = RestrictionListFragmentArgs(1).toBundle()
      }
    }
    return fragment
  }

  override fun getCount(): Int {
    return 2
  }

  override fun getPageTitle(position: Int): CharSequence? {
    return if (position == 1) {
      activity.getString(R.string.tab_title_2)
    } else {
      activity.getString(R.string.tab_title_1)
    }
  }

}
