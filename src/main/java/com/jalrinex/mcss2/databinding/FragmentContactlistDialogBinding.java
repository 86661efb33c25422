/*
 * Gives typed access to the contact list dialog layout: a PotentialView, a fast-scroll
 * RecyclerView, a SearchView and a Toolbar, plus the root under two fields. inflate builds
 * R.layout.fragment_contactlist_dialog and delegates to bind. bind resolves the four children by
 * ID and throws with the resource name of the first one it cannot find.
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

public final class FragmentContactlistDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, not a separate child.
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

  private FragmentContactlistDialogBinding(@NonNull LinearLayout rootView,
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
  public static FragmentContactlistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactlistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, comes back; addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_contactlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactlistDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Taken from the root by cast rather than looked up, since findChildViewById searches the
      // root's children and would not match the root itself. This field can therefore never
      // trigger the missing-view error, but a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout fragmentAddWithdrawalDialog = (LinearLayout) rootView;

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

      // toolbar is checked last, so the error names it only when the three earlier views were all
      // found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as
      // fragmentAddWithdrawalDialog.
      return new FragmentContactlistDialogBinding((LinearLayout) rootView,
          fragmentAddWithdrawalDialog, potentialView, rvContactlist, textSearch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
