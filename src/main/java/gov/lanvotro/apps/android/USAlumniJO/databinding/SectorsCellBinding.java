/*
 * Binds sectors_cell, a card showing one sector name. inflate creates the card from its layout and
 * passes the root to bind. bind looks up tv_sector and throws naming it if absent, otherwise it
 * returns a binding with the CardView root and that text view.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Holds the sector text view of sectors_cell under a CardView root.
 */
public final class SectorsCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * TextView under tv_sector; callers set the sector name on it.
   */
  @NonNull
  public final TextView tvSector;

  private SectorsCellBinding(@NonNull CardView rootView, @NonNull TextView tvSector) {
    this.rootView = rootView;
    this.tvSector = tvSector;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView, not a LinearLayout as in the screen bindings, since the cell's root is
    // a card.
    return rootView;
  }

  @NonNull
  public static SectorsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectorsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the addView below attaches the card when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sectors_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectorsCellBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The single required id; a failure here always names tv_sector in the message.
      id = R.id.tv_sector;
      TextView tvSector = ViewBindings.findChildViewById(rootView, id);
      if (tvSector == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, otherwise ClassCastException is thrown.
      return new SectorsCellBinding((CardView) rootView, tvSector);
    }
    // getResourceName gives the readable form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
