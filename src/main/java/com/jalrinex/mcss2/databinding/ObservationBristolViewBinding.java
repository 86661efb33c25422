/*
 * Wraps the observation_bristol_view resource, whose root is a RecyclerView exposed both through
 * getRoot and as bristolRecycler. bind null-checks and casts the root; it makes no child lookup.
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

public final class ObservationBristolViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView bristolRecycler;

  private ObservationBristolViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bristolRecycler) {
    this.rootView = rootView;
    this.bristolRecycler = bristolRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ObservationBristolViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObservationBristolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the RecyclerView itself. Attaching, if asked for, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.observation_bristol_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObservationBristolViewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is not a lookup: bristolRecycler is the root, and a root of another type throws a
    // ClassCastException.
    RecyclerView bristolRecycler = (RecyclerView) rootView;

    return new ObservationBristolViewBinding((RecyclerView) rootView, bristolRecycler);
  }
}
