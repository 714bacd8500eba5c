/*
 * Base RecyclerView adapter that attaches itself, with a vertical LinearLayoutManager, to the view
 * passed in and keeps its items in a list. Subclasses only build and bind view holders, while the
 * final Android callbacks supply an inflater and the item at each position. add, clear and remove
 * change the list without notifying, so callers chain them and then call refresh; reverseAllItems
 * and sort notify at once. The with... methods add item decorations to the same RecyclerView.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class GenericRecyclerAdapter<ITEM_TYPE, ViewHolder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * This fixed vertical orientation is used by the layout manager and by both divider helpers.
     */
    private final int orientation = LinearLayoutManager.VERTICAL;
    private ITEM_TYPE removedItem = null;
    private RecyclerView recyclerView;
    private ArrayList<ITEM_TYPE> itemsList = new ArrayList<>();


    /**
     * Being private, this keeps subclasses from skipping the constructor that binds the
     * RecyclerView.
     */
    private GenericRecyclerAdapter() {
    }

    public GenericRecyclerAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getRecyclerView().getContext(), this.orientation, false));
        getRecyclerView().setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void reverseAllItems() {
        Collections.reverse(itemsList);
        notifyDataSetChanged();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return createViewHolder(parent, viewType, inflater);
    }

    public abstract ViewHolder createViewHolder(ViewGroup parent, int viewType, LayoutInflater layoutInflater);

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        bindViewHolder(holder, position, itemsList.get(position));
    }

    public abstract void bindViewHolder(ViewHolder holder, int position, ITEM_TYPE item);

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public ITEM_TYPE getItem(int position) {
        return itemsList.get(position);
    }

    public GenericRecyclerAdapter<ITEM_TYPE, ViewHolder> add(ITEM_TYPE obj) {
        itemsList.add(obj);
        return this;
    }

    public GenericRecyclerAdapter<ITEM_TYPE, ViewHolder> add(List<ITEM_TYPE> objectsList) {
        // Null or empty input is ignored, so newList(null) leaves the adapter empty.
        if (objectsList == null || (objectsList.size() == 0))
            return this;

        itemsList.addAll(objectsList);
        return this;
    }

    public GenericRecyclerAdapter<ITEM_TYPE, ViewHolder> newList(List<ITEM_TYPE> objectsList) {
        clear();
        add(objectsList);
        return this;
    }

    public GenericRecyclerAdapter refresh() {
        // The notification is posted to the RecyclerView's queue, so it runs later on the UI
        // thread rather than inside the caller, for example during a layout pass.
        getRecyclerView().post(new Runnable() {
            @Override
            public void run() {
                GenericRecyclerAdapter.this.notifyDataSetChanged();
            }
        });
        return this;
    }

    public GenericRecyclerAdapter<ITEM_TYPE, ViewHolder> clear() {
        itemsList.clear();
        return this;
    }

    public GenericRecyclerAdapter<ITEM_TYPE, ViewHolder> remove(int index) {
        itemsList.remove(index);
        return this;
    }

    public void sort(Comparator<ITEM_TYPE> c) {
        Collections.sort(itemsList, c);
        notifyDataSetChanged();
    }

    public List<ITEM_TYPE> getValues() {
        // Returns the backing list itself, so changes made through it affect the adapter without
        // any notification.
        return itemsList;
    }


    public boolean contain(Object o) {
        // Matching uses the items' equals method.
        return itemsList.contains(o);
    }

    public GenericRecyclerAdapter<ITEM_TYPE, ViewHolder> withDividers(int res) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getRecyclerView().getContext(), this.orientation);
        dividerItemDecoration.setDrawable(getRecyclerView().getContext().getDrawable(res));
        getRecyclerView().addItemDecoration(dividerItemDecoration);
        return this;
    }

    public GenericRecyclerAdapter<ITEM_TYPE, ViewHolder> withDividerAt(int res, int position) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getRecyclerView().getContext(), this.orientation);
        dividerItemDecoration.setDrawable(getRecyclerView().getContext().getDrawable(res));
        // position is an index in the RecyclerView's list of decorations, not an item position.
        getRecyclerView().addItemDecoration(dividerItemDecoration, position);
        return this;
    }

    public GenericRecyclerAdapter<ITEM_TYPE, ViewHolder> withFooterDivider(final int space) {
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                // With space = 16, item 0 gets 16 on top and bottom and later items get 16 only at
                // the bottom. Each gap between rows is then 16, and both ends of the list also
                // have 16.
                outRect.left = space;
                outRect.right = space;
                outRect.bottom = space;

                // Add top margin only for the first item to avoid double space between items
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = space;
                }
            }
        });
        return this;
    }


}
