/*
 * Binds a layout whose root is a single ImageView, which is also the only view it exposes, so
 * getRoot and riskAssessmentIcon return the same object. Both inflate overloads end in bind, which
 * can also wrap an ImageView the caller already has.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;

public final class FragmentRiskAssesmentIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView riskAssessmentIcon;

  private FragmentRiskAssesmentIconBinding(@NonNull ImageView rootView,
      @NonNull ImageView riskAssessmentIcon) {
    this.rootView = rootView;
    this.riskAssessmentIcon = riskAssessmentIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskAssesmentIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskAssesmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own ImageView rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_risk_assesment_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskAssesmentIconBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null and build a binding whose views are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView riskAssessmentIcon = (ImageView) rootView;

    return new FragmentRiskAssesmentIconBinding((ImageView) rootView, riskAssessmentIcon);
  }
}
