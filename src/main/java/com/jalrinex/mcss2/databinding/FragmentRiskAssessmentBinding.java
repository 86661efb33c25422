/*
 * Binds a layout with a LinearLayout root to three children reached by id: a PotentialView, a
 * RecyclerView and a Toolbar. inflate builds the view tree and passes its root to bind, which
 * either returns a binding holding all four views or throws naming the first id it could not find.
 * The binding keeps only these final references.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PotentialView;

public final class FragmentRiskAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PotentialView potentialRiskAssessments;

  @NonNull
  public final RecyclerView rvRiskAssessments;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRiskAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull PotentialView potentialRiskAssessments, @NonNull RecyclerView rvRiskAssessments,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.potentialRiskAssessments = potentialRiskAssessments;
    this.rvRiskAssessments = rvRiskAssessments;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build the root's layout params but
    // returns the layout's root; bind needs that root, since an attached inflate would return the
    // parent itself.
    View root = inflater.inflate(R.layout.fragment_risk_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskAssessmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.potential_risk_assessments;
      PotentialView potentialRiskAssessments = ViewBindings.findChildViewById(rootView, id);
      if (potentialRiskAssessments == null) {
        break missingId;
      }

      id = R.id.rv_risk_assessments;
      RecyclerView rvRiskAssessments = ViewBindings.findChildViewById(rootView, id);
      if (rvRiskAssessments == null) {
        // Example: with potential_risk_assessments present and rv_risk_assessments absent, this
        // break leaves id holding R.id.rv_risk_assessments, so the message names that view.
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentRiskAssessmentBinding((LinearLayout) rootView,
          potentialRiskAssessments, rvRiskAssessments, toolbar);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
