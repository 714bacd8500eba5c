/*
 * Gives typed access to the home toolbar's pieces: an add icon, a loading bar, a search field,
 * back and hamburger icons, and the title text, plus the toolbar root. Inflating runs through
 * bind, which resolves each child by id in turn and throws a NullPointerException carrying the
 * name of the first one not found. The toolbar field and the private root are the same view,
 * obtained by casting the root rather than by an id search.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ContentLoadingProgressBar loadingToolBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView toolBarItemBack;

  @NonNull
  public final ImageView toolBarItemHamburger;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarHomeBinding(@NonNull Toolbar rootView, @NonNull ImageView ivAdd,
      @NonNull ContentLoadingProgressBar loadingToolBar, @NonNull SearchView searchView,
      @NonNull ImageView toolBarItemBack, @NonNull ImageView toolBarItemHamburger,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.loadingToolBar = loadingToolBar;
    this.searchView = searchView;
    this.toolBarItemBack = toolBarItemBack;
    this.toolBarItemHamburger = toolBarItemHamburger;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is left to the explicit
    // addView so that it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.loading_tool_bar;
      ContentLoadingProgressBar loadingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingToolBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolBarItem_back;
      ImageView toolBarItemBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarItemBack == null) {
        break missingId;
      }

      id = R.id.toolBarItem_hamburger;
      ImageView toolBarItemHamburger = ViewBindings.findChildViewById(rootView, id);
      if (toolBarItemHamburger == null) {
        break missingId;
      }

      // The root itself is the toolbar, so it is taken by cast instead of a child search; this
      // step sets no id, so a missing title below is still reported under toolbar_title.
      Toolbar toolbar = (Toolbar) rootView;
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Both root arguments come from the same cast, so rootView and toolbar refer to one object;
      // a root of another type fails at the earlier cast with a ClassCastException.
      return new ToolbarHomeBinding((Toolbar) rootView, ivAdd, loadingToolBar, searchView,
          toolBarItemBack, toolBarItemHamburger, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
