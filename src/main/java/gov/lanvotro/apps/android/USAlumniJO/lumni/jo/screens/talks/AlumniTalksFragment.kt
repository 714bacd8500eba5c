/*
 * Shows the user's alumni talks as a vertical list of categories, each holding a horizontal row of
 * talk cards, and opens the player when a card is tapped. onViewCreated binds the view, builds the
 * outer adapter, then asks the view model for the talks of the logged-in user. On success the
 * talks are grouped by category into GroupedAlumniTalk items, each talk turned into an Audio, and
 * the outer adapter is refilled; an empty result shows the empty view and an empty list. The
 * binding exists only between onViewCreated and onDestroyView, and getAdapter reads it, so the
 * adapter must be built after the bind.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gov.lanvotro.apps.android.USAlumniJO.R
import gov.lanvotro.apps.android.USAlumniJO.databinding.ScreenAlumnitTalksBinding
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericViewHolder
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.MainScreenBaseFragment
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talk_audio.PlayerActivity
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.request_and_response.AlumniTalk
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.request_and_response.Audio
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.request_and_response.GroupedAlumniTalk
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.recyclerview.TwoSidesMarginItemDecoration
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class AlumniTalksFragment : MainScreenBaseFragment() {

    override fun pageTitle(): String = getString(R.string.alumni_talks)
    override fun getPageLayout(): Int = R.layout.screen_alumnit_talks
    /**
     * Set in onViewCreated and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: ScreenAlumnitTalksBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ScreenAlumnitTalksBinding.bind(view)


        // Runs before the request so the adapter, built against alumniTalksRecyclerView, exists
        // when results arrive; it reads binding, so it has to follow the bind above.
        getAdapter()
        callListApi()
    }

    private fun callListApi() {
        // ViewModelProvider(this) hands back the same view model for this fragment on every call;
        // the request is keyed on the logged-in user's id and answers through the observer below.
        ViewModelProvider(this)[AlumniTalksViewModel::class.java].call(
            getUserLoginData().id,
            object : SingleObserver<List<AlumniTalk>> {
                override fun onSubscribe(d: Disposable) {
                    // Keeps the subscription in listRequest and shows the loading bar until
                    // success or error hides it.
                    listRequest = d
                    showLoadingToolBar(true)
                }

                override fun onSuccess(alumniTalksResponse: List<AlumniTalk>) {
                    if (alumniTalksResponse.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                        getAdapter()!!.clear().refresh()

                    } else {
                        binding.emptyView.visibility = View.GONE
                        // groupBy keeps the order in which categories first appear: talks in
                        // categories A, B, A become group A with two talks, then group B with one.
                        // Each talk becomes an Audio of its audio, title, subtitle and image for
                        // the inner row.
                        getAdapter()!!.clear().add(alumniTalksResponse.groupBy { it.getCategory() }.map {
                            GroupedAlumniTalk(it.key, it.value.map { talk ->
                                Audio(
                                    talk.getAudio(),
                                    talk.getTalkTitle(),
                                    talk.getTalkSubTitle(),
                                    talk.getImage()
                                )
                            })
                        }).refresh()
                    }
                    // Runs for both the empty and the filled result. An empty result empties the
                    // adapter.
                    showLoadingToolBar(false)

                }

                // Hides the loading bar and shows a generic error; the list keeps whatever it held
                // before the request.
                override fun onError(e: Throwable) {
                    showLoadingToolBar(false)
                    e.printStackTrace()
                    showError("error")

                }
            })
    }


    /**
     * Built once by getAdapter and reused on every later call.
     */
    private var rAdapter: GenericRecyclerAdapter<GroupedAlumniTalk, GenericViewHolder>? = null


    /**
     * Creates the outer adapter on first call, with one item_alumni_talk row per category group,
     * and returns the same instance afterwards.
     */
    private fun getAdapter(): GenericRecyclerAdapter<GroupedAlumniTalk, GenericViewHolder>? {
        if (rAdapter == null) {
            rAdapter = object :
                GenericRecyclerAdapter<GroupedAlumniTalk, GenericViewHolder>(binding.alumniTalksRecyclerView) {
                override fun createViewHolder(
                    container: ViewGroup,
                    viewType: Int,
                    layoutInflater: LayoutInflater
                ): GenericViewHolder {
                    return GenericViewHolder(container, R.layout.item_alumni_talk)
                }

                override fun bindViewHolder(
                    viewHolder: GenericViewHolder,
                    position: Int,
                    item: GroupedAlumniTalk
                ) {
                    val categoryViewText = viewHolder.findViewById<TextView>(R.id.categoryTextView)
                    val talksRecyclerView =
                        viewHolder.findViewById<RecyclerView>(R.id.talksRecyclerView)

                    // Safe calls leave the row as it is when the layout lacks the view.
                    categoryViewText?.text = item.category


                    // Rows are recycled across categories, so each bind gives the inner list a
                    // fresh SingleTalkAdapter over this group's audios.
                    talksRecyclerView?.apply {
                        adapter = SingleTalkAdapter(
                            item.audios,
                            { audio ->
                                Intent(
                                    requireActivity(),
                                    PlayerActivity::class.java
                                ).apply {
                                    // The tapped Audio travels to PlayerActivity under the key
                                    // "alumni-talk".
                                    putExtra("alumni-talk", audio)
                                }.also {
                                    startActivity(it)
                                }
                            }
                        )
                        // Horizontal and not reversed, so the first talk sits at the start of the
                        // row.
                        layoutManager = LinearLayoutManager(
                            requireActivity(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )

                        // A recycled row keeps its decorations, so this check stops a further
                        // margin being added on each rebind.
                        if (itemDecorationCount == 0) {
                            addItemDecoration(
                                TwoSidesMarginItemDecoration(requireActivity(), 13f)
                            )
                        }
                    }
                }
            }
        }

        return rAdapter
    }

    private fun setTalksRecyclerView(
        talksRecyclerView: RecyclerView?,
        talks: List<String>
    ) {
        talksRecyclerView?.run {
            object : GenericRecyclerAdapter<String, GenericViewHolder>(binding.alumniTalksRecyclerView) {
                override fun createViewHolder(
                    container: ViewGroup,
                    viewType: Int,
                    layoutInflater: LayoutInflater
                ): GenericViewHolder {
                    return GenericViewHolder(container, R.layout.item_single_talk)
                }

                override fun bindViewHolder(
                    viewHolder: GenericViewHolder,
                    position: Int,
                    item: String
                ) {
                    val categoryViewText = viewHolder.findViewById<TextView>(R.id.categoryTextView)
                    val talksRecyclerView =
                        viewHolder.findViewById<RecyclerView>(R.id.talksRecyclerView)

                    categoryViewText?.text = item


                    setTalksRecyclerView(talksRecyclerView, talks)
                }
            }
        }
    }

    /**
     * Drops the binding once the views are destroyed so it no longer points at them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
