/*
 * Wraps the NFC patients dialog layout: a LinearLayout root containing a potential view, a
 * fast-scroll recycler list, a search view and a toolbar. bind looks up these four children in
 * order and throws on the first absent one. The fifth field, fragmentAddWithdrawalDialog, is not
 * looked up; it is the root itself, so it and getRoot return the same object.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class FragmentNfcPatientsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. It is assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout fragmentAddWithdrawalDialog;

  @NonNull
  public final PotentialView potentialView;

  @NonNull
  public final FastScrollRecyclerView rvContactlist;

  @NonNull
  public final SearchView textSearch;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNfcPatientsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentAddWithdrawalDialog, @NonNull PotentialView potentialView,
      @NonNull FastScrollRecyclerView rvContactlist, @NonNull SearchView textSearch,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentAddWithdrawalDialog = fragmentAddWithdrawalDialog;
    this.potentialView = potentialView;
    this.rvContactlist = rvContactlist;
    this.textSearch = textSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcPatientsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcPatientsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root. A parent still supplies layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nfc_patients_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcPatientsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. With both rv_contactlist and toolbar absent,
      // rv_contactlist is the one named.
      id = R.id.potential_view;
      PotentialView potentialView = ViewBindings.findChildViewById(rootView, id);
      if (potentialView == null) {
        break missingId;
      }

      id = R.id.rv_contactlist;
      FastScrollRecyclerView rvContactlist = ViewBindings.findChildViewById(rootView, id);
      if (rvContactlist == null) {
        break missingId;
      }

      id = R.id.text_search;
      SearchView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No lookup is needed for this field because the root fills it. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout fragmentAddWithdrawalDialog = (LinearLayout) rootView;

      return new FragmentNfcPatientsDialogBinding((LinearLayout) rootView,
          fragmentAddWithdrawalDialog, potentialView, rvContactlist, textSearch, toolbar);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
