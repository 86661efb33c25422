/*
 * Wraps the observation_feces_component resource, a RecyclerView root that is also exposed as
 * recyclerGrid. inflate builds and optionally attaches it; bind checks the root for null and casts
 * it.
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

public final class ObservationFecesComponentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerGrid;

  private ObservationFecesComponentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerGrid) {
    this.rootView = rootView;
    this.recyclerGrid = recyclerGrid;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ObservationFecesComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObservationFecesComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.observation_feces_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObservationFecesComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerGrid and rootView refer to one object; a root of another type throws a
    // ClassCastException.
    RecyclerView recyclerGrid = (RecyclerView) rootView;

    return new ObservationFecesComponentBinding((RecyclerView) rootView, recyclerGrid);
  }
}
