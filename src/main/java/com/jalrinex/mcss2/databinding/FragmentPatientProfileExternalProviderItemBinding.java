/*
 * Binds the external-provider item layout, whose LinearLayout root holds a name TextView, an image
 * and a title TextView. inflate builds the tree from
 * R.layout.fragment_patient_profile_external_provider_item and passes its root to bind, which
 * finds the three children by id and builds the binding through the private constructor. A missing
 * child ends in a NullPointerException naming its id, so a returned binding always has all three
 * views.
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

public final class FragmentPatientProfileExternalProviderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView externalProviderName;

  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final TextView title;

  private FragmentPatientProfileExternalProviderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView externalProviderName, @NonNull ImageView providerImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.externalProviderName = externalProviderName;
    this.providerImage = providerImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientProfileExternalProviderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientProfileExternalProviderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done separately so the returned
    // view is the item root that bind expects.
    View root = inflater.inflate(R.layout.fragment_patient_profile_external_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientProfileExternalProviderItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Three lookups in field order; id keeps the one that failed, e.g. R.id.title when only the
    // title is absent.
    missingId: {
      id = R.id.external_provider_name;
      TextView externalProviderName = ViewBindings.findChildViewById(rootView, id);
      if (externalProviderName == null) {
        break missingId;
      }

      id = R.id.provider_image;
      ImageView providerImage = ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all three children are found.
      return new FragmentPatientProfileExternalProviderItemBinding((LinearLayout) rootView,
          externalProviderName, providerImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
