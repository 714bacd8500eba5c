package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import gov.lanvotro.apps.android.USAlumniJO.databinding.ScreenMentorshipFormBinding

// The app's mentorship form dialog; "TYPE" is "mentor" or "mentees".
class MentorshipFragmentDialog : DialogFragment() {
    private var _binding: ScreenMentorshipFormBinding? = null
    private val binding get() = _binding!!
    var type: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString("TYPE").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ScreenMentorshipFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dismissImageView.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
