/*
 * Binds a reason section consisting of a title TextView and a MaterialButton under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind finds section_title, then
 * skip_reason_button, and returns a holder only when both exist.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutReasonComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final MaterialButton skipReasonButton;

  private LayoutReasonComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectionTitle, @NonNull MaterialButton skipReasonButton) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
    this.skipReasonButton = skipReasonButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReasonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReasonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reason_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReasonComponentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, using whichever id was
    // assigned last.
    missingId: {
      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.skip_reason_button;
      MaterialButton skipReasonButton = ViewBindings.findChildViewById(rootView, id);
      if (skipReasonButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even after both
      // children were found.
      return new LayoutReasonComponentBinding((LinearLayout) rootView, sectionTitle,
          skipReasonButton);
    }
    // Throwing NullPointerException with the resource name makes a layout mismatch fail at binding
    // time rather than at a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
