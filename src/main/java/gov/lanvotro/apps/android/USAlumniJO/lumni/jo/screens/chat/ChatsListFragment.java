/*
 * Lists the chat rooms of the logged-in user and opens ChatFragment for a room's other user when a
 * row is tapped. The request runs in onResume, so the list reloads each time the screen returns,
 * for example after leaving a chat. The result, already filtered in ChatsListViewModel, is
 * filtered again here against the logged-in id. The fragment keeps the last request's Disposable
 * so that onDestroy can stop it.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericRecyclerAdapter;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics.GenericViewHolder;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChatsListFragment extends BaseFragment
{

    private RecyclerView rvEvents;
    private TextView emptyView;
    /**
     * Subscription from the latest callListApi call. Each new request replaces it.
     */
    private Disposable disposable;

    public static ChatsListFragment newInstance () {
        return new ChatsListFragment();
    }

    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater , @Nullable ViewGroup container , @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_main, container, false);
    }

    @Override
    public void onViewCreated (@NonNull View view , @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.empty_view);
        rvEvents = view.findViewById(R.id.rv_events);

        // Builds an adapter now. No request is made until onResume.
        getAdapter();

    }

    private void callListApi ()
    {
        // The view model is scoped to this fragment, so each resume reuses one instance and issues
        // a new request.
        new ViewModelProvider(this).get(ChatsListViewModel.class)
                .callGetRooms(getUserLoginData().id, new SingleObserver<List<GetRoomsRes>>()
                {
                    @Override
                    public void onSubscribe (Disposable d) {
                        disposable = d;
                        showLoadingToolBar(true);
                    }

                    @Override
                    public void onSuccess (List<GetRoomsRes> rooms)
                    {
                        // An empty list shows the empty view and empties the list. The list is not
                        // filtered further in that case.
                        if (rooms.size() == 0)
                        {
                            emptyView.setVisibility(View.VISIBLE);
                            getAdapter().clear().refresh();
                        }
                        else
                        {
                            emptyView.setVisibility(View.GONE);
                            List<GetRoomsRes> filtered = new ArrayList<>();
                            for (GetRoomsRes room : rooms)
                            {
                                // Rooms whose user_id equals the logged-in id are dropped,
                                // ignoring case. For example, for user "5", rooms for users 5 and
                                // 9 leave only 9.
                                if (!room.getUser_id().equalsIgnoreCase(getUserLoginData().id))
                                    filtered.add(room);
                            }

                            getAdapter().clear().add(filtered).refresh();
                            rvEvents.setVisibility(View.VISIBLE);

                        }
                        showLoadingToolBar(false);
                    }

                    @Override
                    public void onError (Throwable e) {
                        showLoadingToolBar(false);
                        Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                        showError("error");
                    }
                });
    }

    private GenericRecyclerAdapter<GetRoomsRes, GenericViewHolder> rAdapter;
    /**
     * Each call builds a new adapter on rvEvents instead of reusing rAdapter, so onSuccess clears
     * and fills a freshly built adapter.
     */
    private GenericRecyclerAdapter<GetRoomsRes, GenericViewHolder> getAdapter ()
    {
        rAdapter = new GenericRecyclerAdapter<GetRoomsRes, GenericViewHolder>(rvEvents) {
            @Override
            public GenericViewHolder createViewHolder (ViewGroup parent , int viewType , LayoutInflater inflater) {
                return new GenericViewHolder(parent , R.layout.sectors_cell);
            }

            @Override
            public void bindViewHolder (GenericViewHolder holder , int position , GetRoomsRes data) {
                ((TextView) holder.itemView.findViewById(R.id.tv_sector)).setText(data.getName());

                holder.itemView.setOnClickListener(v->
                {
                    // The room's user_id becomes the other participant's id, from which
                    // ChatFragment builds the shared channel id. The room name becomes the chat
                    // title.
                    setFragment(ChatFragment.newInstance( data.getUser_id() , data.getName()));
                });

            }
        };

        return rAdapter;
    }


    @Override
    public void onResume ()
    {
        super.onResume();
        // Restores top-level navigation and the chat title, which ChatFragment replaces with the
        // other user's name.
        setBackButtonVisibility(View.GONE);
        setDrawerButtonVisibility(View.VISIBLE);
        toolBarTitle(getString(R.string.chat));
        getMainActivity().hideAddButton();
        callListApi();
    }

    @Override
    public void onDestroy ()
    {
        super.onDestroy();
        // Only the last request can still be running; its callbacks need the fragment attached.
        if (disposable != null)
            disposable.dispose();
    }
}
