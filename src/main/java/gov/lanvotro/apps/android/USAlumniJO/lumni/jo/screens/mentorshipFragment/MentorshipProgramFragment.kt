/*
 * Mentorship landing screen with two cards that open the same dialog, told apart only by a type
 * argument. Once the view exists it binds the layout, turns off the toolbar loading state and
 * wires the card clicks. On every resume it sets the main activity's buttons for a top-level page.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import gov.lanvotro.apps.android.USAlumniJO.R
import gov.lanvotro.apps.android.USAlumniJO.databinding.FragmentMentorshipProgramBinding
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentor.MentorshipFragmentDialog
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.constants.ManagerBundleKeys

class MentorshipProgramFragment : MainScreenBaseFragment() {
    private var _binding: FragmentMentorshipProgramBinding? = null
    /**
     * Non-null accessor over _binding that works only after onViewCreated has set it and throws
     * before then.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance() = MentorshipProgramFragment()
    }

    override fun pageTitle(): String =
        getString(R.string.screens_title_mentorship)

    override fun onResume() {
        super.onResume()
        // Hides the add button through both setAddButton(View.GONE) and hideAddButton, then hides
        // back and shows the drawer button, as for a root screen.
        mainActivity.setAddButton(View.GONE)
        setBackButtonVisibility(View.GONE)
        setDrawerButtonVisibility(View.VISIBLE)
        mainActivity.hideAddButton()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMentorshipProgramBinding.bind(view)
        showLoadingToolBar(false)
        initViews()
    }

    private fun initViews() {
        binding.mentorCardView.setOnClickListener {
            val customDialogFragment = MentorshipFragmentDialog()
            // The TYPE argument, "mentor" here and "mentees" below, is the only difference between
            // the two dialogs, and both are shown under the tag custom_dialog.
            val extras = bundleOf(ManagerBundleKeys.TYPE to "mentor")
            customDialogFragment.arguments = extras
            customDialogFragment.show(requireActivity().supportFragmentManager, "custom_dialog")
        }

        binding.menteesCardView.setOnClickListener {
            val customDialogFragment = MentorshipFragmentDialog()
            val extras = bundleOf(ManagerBundleKeys.TYPE to "mentees")
            customDialogFragment.arguments = extras
            customDialogFragment.show(requireActivity().supportFragmentManager, "custom_dialog")
        }
    }

    override fun getPageLayout() = R.layout.fragment_mentorship_program
}
