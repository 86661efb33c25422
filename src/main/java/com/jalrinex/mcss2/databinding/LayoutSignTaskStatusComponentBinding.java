/*
 * Binds a sign task status section: a title TextView and a RecyclerView, both inside a
 * LinearLayout root. inflate builds the tree, and bind resolves the two children, returning a
 * holder or throwing with the missing id's name. The holder sets no adapter or layout manager on
 * the RecyclerView.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class LayoutSignTaskStatusComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signTaskSectionTitle;

  @NonNull
  public final RecyclerView signTaskStatusRecyclerView;

  private LayoutSignTaskStatusComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signTaskSectionTitle,
      @NonNull RecyclerView signTaskStatusRecyclerView) {
    this.rootView = rootView;
    this.signTaskSectionTitle = signTaskSectionTitle;
    this.signTaskStatusRecyclerView = signTaskStatusRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignTaskStatusComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; callers that need the container's layout params should use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignTaskStatusComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false applies its layout params without attaching. The
    // explicit addView then attaches the view and keeps the return value on this section's root.
    View root = inflater.inflate(R.layout.layout_sign_task_status_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignTaskStatusComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sign_task_section_title;
      TextView signTaskSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (signTaskSectionTitle == null) {
        break missingId;
      }

      // Reached only when the title was found, so a layout missing both views reports
      // sign_task_section_title.
      id = R.id.sign_task_status_recycler_view;
      RecyclerView signTaskStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signTaskStatusRecyclerView == null) {
        break missingId;
      }

      return new LayoutSignTaskStatusComponentBinding((LinearLayout) rootView,
          signTaskSectionTitle, signTaskStatusRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
