/*
 * Shows the home screen page of MainScreenBaseFragment, titled from R.string.welcome_back and
 * built from R.layout.fragment_home. Once the view exists, it binds FragmentHomeBinding to it and
 * sets a click listener on each card. Most cards look up an entry in mainActivity's drawer by a
 * DrawerItemIndex position, while the chat card starts ChatsListFragment through
 * mainActivity.startFragment.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen

import android.os.Bundle
import android.view.View

import gov.lanvotro.apps.android.USAlumniJO.R
import gov.lanvotro.apps.android.USAlumniJO.databinding.FragmentHomeBinding
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat.ChatsListFragment
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.drawer.CustomDrawerItem

class HomeFragment : MainScreenBaseFragment() {
    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Null until onViewCreated binds the view, so reading binding before then throws a
     * NullPointerException.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    override fun pageTitle(): String = getString(R.string.welcome_back)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind attaches to the view that already exists rather than inflating a new layout.
        _binding = FragmentHomeBinding.bind(view)
        // Must run after _binding is set, because initViews reads binding.
        initViews()
    }

    private fun initViews() {
        // Each card reads the drawer item at its DrawerItemIndex value, so the drawer's item order
        // has to match those values.
        binding.eventsCardView.setOnClickListener { (mainActivity.drawer.drawerItems[DrawerItemIndex.Events.value] as CustomDrawerItem).onDrawerItemClickListener }
        binding.blogsCardView.setOnClickListener { (mainActivity.drawer.drawerItems[DrawerItemIndex.Blogs.value] as CustomDrawerItem).onDrawerItemClickListener }
        binding.fundingOpportunitiesCardView.setOnClickListener { (mainActivity.drawer.drawerItems[DrawerItemIndex.FundingOpportunities.value] as CustomDrawerItem).onDrawerItemClickListener }
        binding.mentorshipCardView.setOnClickListener { (mainActivity.drawer.drawerItems[DrawerItemIndex.Mentorship.value] as CustomDrawerItem).onDrawerItemClickListener }
        binding.alumniTalksCardView.setOnClickListener { (mainActivity.drawer.drawerItems[DrawerItemIndex.AlumniTalks.value] as CustomDrawerItem).onDrawerItemClickListener }
        binding.aboutCardView.setOnClickListener { (mainActivity.drawer.drawerItems[DrawerItemIndex.AboutUs.value] as CustomDrawerItem).onDrawerItemClickListener }
        binding.newsLetterCardView.setOnClickListener { (mainActivity.drawer.drawerItems[DrawerItemIndex.NewsLetter.value] as CustomDrawerItem).onDrawerItemClickListener }
        // Each tap builds a new ChatsListFragment instance.
        binding.chatCardView.setOnClickListener { mainActivity.startFragment(ChatsListFragment.newInstance()) }
    }

    override fun getPageLayout(): Int {
        return R.layout.fragment_home
    }
}
