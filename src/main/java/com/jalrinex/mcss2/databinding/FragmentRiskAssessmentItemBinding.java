/*
 * Binds a layout with a LinearLayout root to one ImageView and two TextViews found by id. A caller
 * either inflates the layout or hands bind a view tree it already has, and gets back a binding
 * whose fields point at those children. bind checks the icon, then the subtitle, then the title,
 * and the first one missing stops the search with an exception naming it.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class FragmentRiskAssessmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView riskAssessmentIcon;

  @NonNull
  public final TextView riskAssessmentSubtitle;

  @NonNull
  public final TextView riskAssessmentTitle;

  private FragmentRiskAssessmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView riskAssessmentIcon, @NonNull TextView riskAssessmentSubtitle,
      @NonNull TextView riskAssessmentTitle) {
    this.rootView = rootView;
    this.riskAssessmentIcon = riskAssessmentIcon;
    this.riskAssessmentSubtitle = riskAssessmentSubtitle;
    this.riskAssessmentTitle = riskAssessmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskAssessmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskAssessmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches here with a null parent, so the root is inflated
    // without layout params taken from a parent.
    View root = inflater.inflate(R.layout.fragment_risk_assessment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskAssessmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.riskAssessmentIcon;
      // The result is cast to ImageView on assignment, so a view that has this id but another
      // class throws ClassCastException here rather than the missing-view error.
      ImageView riskAssessmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (riskAssessmentIcon == null) {
        break missingId;
      }

      id = R.id.riskAssessmentSubtitle;
      TextView riskAssessmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (riskAssessmentSubtitle == null) {
        break missingId;
      }

      id = R.id.riskAssessmentTitle;
      TextView riskAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (riskAssessmentTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentRiskAssessmentItemBinding((LinearLayout) rootView, riskAssessmentIcon,
          riskAssessmentSubtitle, riskAssessmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
