package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import gov.lanvotro.apps.android.USAlumniJO.R
import gov.lanvotro.apps.android.USAlumniJO.databinding.ScreenMentorshipFormBinding
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.APIConstants
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.GsonUtils
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers.DialogsTools
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.constants.ManagerBundleKeys
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.constants.getMenteesQuestions
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.constants.getMentorQuestions

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import retrofit2.Response

// The app's mentorship form dialog; "TYPE" is "mentor" or "mentees". One question a page; each
// page posts "QUESTION_SOLVED" on the activity's fragment manager, and after the last page the
// answers go to be-mentor or be-mentee.
class MentorshipFragmentDialog : DialogFragment() {
    private var _binding: ScreenMentorshipFormBinding? = null
    private val binding get() = _binding!!
    var type: String = ""
    private var pagesCount = 0

    /**
     * Each page's answer by page position; answering a page again replaces its answer.
     */
    private val answers = sortedMapOf<Int, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString(ManagerBundleKeys.TYPE).orEmpty()
    }

    override fun onStart() {
        super.onStart()
        // Full-screen window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ScreenMentorshipFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTextView.setText(R.string.mentorship_program)
        binding.dismissImageView.setOnClickListener { dismiss() }
        binding.toolBarItemBack.setOnClickListener {
            val page = binding.mentorshipFormViewPager.currentItem
            if (page > 0) binding.mentorshipFormViewPager.currentItem = page - 1 else dismiss()
        }

        pagesCount = questions().size
        // Pages move only when their question is solved, so swiping is off.
        binding.mentorshipFormViewPager.isUserInputEnabled = false
        binding.mentorshipFormViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pagesCount

            // The question builders make new pages on every call.
            override fun createFragment(position: Int): Fragment = questions()[position]
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            ManagerBundleKeys.QUESTION_SOLVED, viewLifecycleOwner) { _, result -> onQuestionSolved(result) }
    }

    private fun questions() =
        if (type == "mentor") getMentorQuestions(requireContext()) else getMenteesQuestions(requireContext())

    /**
     * A picked sector is kept as the page's answer and the page stays; an answer or "go-next"
     * moves to the next page, or after the last page sends the answers.
     */
    private fun onQuestionSolved(result: Bundle) {
        val page = binding.mentorshipFormViewPager.currentItem
        result.getString(ManagerBundleKeys.SELECTED_SECTOR)?.let {
            answers[page] = it
            return
        }
        result.getString(ManagerBundleKeys.ANSWER)?.let { answers[page] = it }
        if (page < pagesCount - 1) binding.mentorshipFormViewPager.currentItem = page + 1
        else sendAnswers()
    }

    /**
     * Sends the answers, in page order, as a JSON list in the "body" header.
     */
    private fun sendAnswers() {
        val url = LocaleManager.getBaseUrlByLang() +
                if (type == "mentor") APIConstants.URLS.BE_MENTOR else APIConstants.URLS.BE_MENTEE
        val mainActivity = requireActivity() as MainActivity

        ConnectionFactory.getInstance()
            .becomeMentor(url, GsonUtils.getGson().toJson(answers.values.toList()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ApiResponseBase>> {
                override fun onSubscribe(d: Disposable) {
                    mainActivity.showLoadingDialog()
                }

                override fun onSuccess(response: Response<ApiResponseBase>) {
                    mainActivity.hideLoadingDialog()
                    val body = response.body()
                    // Shows the server's message; closing it closes the form.
                    DialogsTools.showDialog(mainActivity, if (body?.status == 1) R.drawable.vector_success_icon else null)
                        .title(body?.message ?: getString(R.string.error))
                        .dismissListener { dismissAllowingStateLoss() }
                        .show()
                }

                override fun onError(e: Throwable) {
                    mainActivity.hideLoadingDialog()
                    mainActivity.onError("error")
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
