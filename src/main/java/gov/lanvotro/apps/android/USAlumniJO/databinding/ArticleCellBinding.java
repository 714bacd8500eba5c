/*
 * Binds the article_cell layout, rooted at a CardView, to a date text view, an article image and
 * two text views. inflate creates the card and hands it to bind, which requires all four children
 * by id. bind returns them in a new binding or throws NullPointerException naming the first
 * missing one.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.lanvotro.apps.android.USAlumniJO.R;

public final class ArticleCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatTextView, so the view found at event_date must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView eventDate;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final TextView tvArticleKey;

  @NonNull
  public final TextView tvArticleValue;

  private ArticleCellBinding(@NonNull CardView rootView, @NonNull AppCompatTextView eventDate,
      @NonNull ImageView ivArticle, @NonNull TextView tvArticleKey,
      @NonNull TextView tvArticleValue) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.ivArticle = ivArticle;
    this.tvArticleKey = tvArticleKey;
    this.tvArticleValue = tvArticleValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the return value the card itself, which
    // bind casts to CardView.
    View root = inflater.inflate(R.layout.article_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Breaking out leaves id on the failed lookup; for example, if iv_article is absent,
    // event_date has already passed and id equals R.id.iv_article when the throw runs.
    missingId: {
      id = R.id.event_date;
      AppCompatTextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.iv_article;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.tv_article_key;
      TextView tvArticleKey = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleKey == null) {
        break missingId;
      }

      id = R.id.tv_article_value;
      TextView tvArticleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleValue == null) {
        break missingId;
      }

      return new ArticleCellBinding((CardView) rootView, eventDate, ivArticle, tvArticleKey,
          tvArticleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
