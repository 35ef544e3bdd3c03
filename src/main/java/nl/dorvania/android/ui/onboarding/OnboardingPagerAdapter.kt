/*
 * Supplies the onboarding pager with two pages, welcome then alerts, and creates each page's
 * fragment when the pager asks for it.
 */
package nl.dorvania.android.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val screens: List<OnBoardingFragment> = listOf(Welcome, Alerts)

    override fun getItemCount(): Int = screens.size

    /**
     * The position indexes screens, so 0 gives the welcome page and 1 the alerts page.
     */
    override fun createFragment(position: Int): Fragment = when (screens[position]) {
        Welcome -> OnBoardingWelcomeFragment()
        Alerts -> OnBoardingAlertFragment()
    }
}
