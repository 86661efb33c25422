/*
 * Exposes the three required children of the fragment_patient_finder_dialog layout (a Material
 * Components button, a PotentialView and a TextView) as typed final fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up each child by id and
 * builds the binding only when all three are found. The first absent child ends the search with a
 * NullPointerException naming its id. The root must be a LinearLayout.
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
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPatientFinderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelSearchButton;

  @NonNull
  public final PotentialView findPotential;

  @NonNull
  public final TextView title;

  private FragmentPatientFinderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelSearchButton, @NonNull PotentialView findPotential,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelSearchButton = cancelSearchButton;
    this.findPotential = findPotential;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientFinderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientFinderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back; parent, when given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.fragment_patient_finder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientFinderDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.cancel_search_button;
      // If a plain Button carries cancel_search_button, the assignment to MaterialButton fails
      // with a ClassCastException rather than the missing-view error.
      MaterialButton cancelSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchButton == null) {
        break missingId;
      }

      id = R.id.find_potential;
      PotentialView findPotential = ViewBindings.findChildViewById(rootView, id);
      if (findPotential == null) {
        break missingId;
      }

      // The lookup takes the first view under rootView that carries R.id.title, so any nested view
      // reusing that id could be the one bound here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPatientFinderDialogBinding((LinearLayout) rootView, cancelSearchButton,
          findPotential, title);
    }
    // getResourceName gives the full resource name of the id whose lookup failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
