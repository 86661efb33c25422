/*
 * Binds one article list page, which holds a potential view above a RecyclerView of categories.
 * The inflate methods build R.layout.fragment_article_list_page and hand the root to bind. bind
 * finds both children, casts the root to LinearLayout and builds the holder. It throws when either
 * child is missing.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PotentialView;

public final class FragmentArticleListPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PotentialView articlePotential;

  @NonNull
  public final RecyclerView categoryRecycler;

  /**
   * This is reachable only from bind, which passes both children after confirming they are
   * non-null.
   */
  private FragmentArticleListPageBinding(@NonNull LinearLayout rootView,
      @NonNull PotentialView articlePotential, @NonNull RecyclerView categoryRecycler) {
    this.rootView = rootView;
    this.articlePotential = articlePotential;
    this.categoryRecycler = categoryRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation. Attachment is a separate addView
   * that runs when attachToParent is true, so that flag must not be combined with a null parent.
   */
  @NonNull
  public static FragmentArticleListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // articlePotential is checked before categoryRecycler. When both are missing, the message
    // names article_potential, because that is the id recorded at the first break.
    missingId: {
      id = R.id.article_potential;
      PotentialView articlePotential = ViewBindings.findChildViewById(rootView, id);
      if (articlePotential == null) {
        break missingId;
      }

      id = R.id.category_recycler;
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      return new FragmentArticleListPageBinding((LinearLayout) rootView, articlePotential,
          categoryRecycler);
    }
    // This resolves the recorded id to its resource name, so the error shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
