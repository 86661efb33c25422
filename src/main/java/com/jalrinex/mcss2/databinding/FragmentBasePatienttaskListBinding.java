/*
 * Binds the shared patient-task list layout, a potential view with a RecyclerView under it. The
 * inflate methods build R.layout.fragment_base_patienttask_list and pass the root to bind. bind
 * looks up both children, requires each one, and returns a holder whose root is the cast
 * LinearLayout.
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

/**
 * Each public field is set once by the constructor, and bind guarantees it is non-null.
 */
public final class FragmentBasePatienttaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PotentialView potentialView;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentBasePatienttaskListBinding(@NonNull LinearLayout rootView,
      @NonNull PotentialView potentialView, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.potentialView = potentialView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePatienttaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, and is added through addView only when attachToParent
   * is true. A null parent in that case causes a NullPointerException.
   */
  @NonNull
  public static FragmentBasePatienttaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_patienttask_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePatienttaskListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each search, so after a break it names the view that was not
    // found: potential_view first, then recycle_view.
    missingId: {
      id = R.id.potential_view;
      PotentialView potentialView = ViewBindings.findChildViewById(rootView, id);
      if (potentialView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new FragmentBasePatienttaskListBinding((LinearLayout) rootView, potentialView,
          recycleView);
    }
    // Only the error path reaches this line. It maps the numeric id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
