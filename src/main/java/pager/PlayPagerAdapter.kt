/*
 * Holds the fragments of a ViewPager2 and returns the same instance for a position instead of
 * creating a new one.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the main screen, in the order they are given.
 */
class PlayPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()

    fun setFragments(list: ArrayList<Fragment>) {
        fragments.clear()
        fragments.addAll(list)
        // Notifying after the replacement lets the pager redraw. Positions past the new size are
        // never requested, since getItemCount follows the list.
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
