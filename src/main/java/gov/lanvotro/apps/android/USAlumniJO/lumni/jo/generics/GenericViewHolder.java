/*
 * View holder that inflates its own row layout using the parent's layout parameters without
 * attaching it, and offers a typed view lookup on that row.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.generics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public class GenericViewHolder extends RecyclerView.ViewHolder {
    public GenericViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    public final <T extends View> T findViewById(int viewId) {
        // -1 is the value of View.NO_ID, so no lookup is made for it.
        if (viewId == -1)
            return null;
        else return itemView.findViewById(viewId);
    }
}
