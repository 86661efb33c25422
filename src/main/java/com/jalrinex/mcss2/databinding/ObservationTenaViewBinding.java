/*
 * Wraps the observation_tena_view layout, whose root is itself a RecyclerView, so callers reach
 * the list without any lookup by ID. Both inflate methods end in bind, which null-checks and casts
 * the root, then stores that one object twice: as the private root and as tenaRecycler.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;

public final class ObservationTenaViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Always the same instance as rootView, because bind takes both from the one root view.
   */
  @NonNull
  public final RecyclerView tenaRecycler;

  private ObservationTenaViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView tenaRecycler) {
    this.rootView = rootView;
    this.tenaRecycler = tenaRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ObservationTenaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObservationTenaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches; attaching is done
    // below. So when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.observation_tena_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObservationTenaViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView; the second cast below
    // then always succeeds on the same object.
    RecyclerView tenaRecycler = (RecyclerView) rootView;

    return new ObservationTenaViewBinding((RecyclerView) rootView, tenaRecycler);
  }
}
