/*
 * Gives typed access to the views of the layout_abbey_pain_scale_component layout: a
 * NestedScrollView root holding one RecyclerView. inflate builds the tree and passes it to bind.
 * bind returns a binding with that RecyclerView, or throws when it cannot be found below the root.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class LayoutAbbeyPainScaleComponentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView abbeyPainScaleRecycler;

  /**
   * Takes the root and the single required child; only bind calls this constructor.
   */
  private LayoutAbbeyPainScaleComponentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView abbeyPainScaleRecycler) {
    this.rootView = rootView;
    this.abbeyPainScaleRecycler = abbeyPainScaleRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbbeyPainScaleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbbeyPainScaleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_abbey_pain_scale_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbbeyPainScaleComponentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    missingId: {
      // The lookup searches below the root, so the RecyclerView must be a descendant of the
      // NestedScrollView, not the root itself.
      id = R.id.abbey_pain_scale_recycler;
      RecyclerView abbeyPainScaleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (abbeyPainScaleRecycler == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, even though the
      // RecyclerView was found.
      return new LayoutAbbeyPainScaleComponentBinding((NestedScrollView) rootView,
          abbeyPainScaleRecycler);
    }
    // With a single lookup, id can only be R.id.abbey_pain_scale_recycler at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
