/*
 * Holds typed references to the list screen's toolbar, search field, fast-scrolling list, connect
 * button and potential view, looked up once from the inflated layout. inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each child by id in
 * order and throws, naming the first missing one. The root LinearLayout fills two fields: the
 * private rootView returned by getRoot and the public fragmentAddWithdrawalDialog.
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
import com.jalrinex.mcss2.ui.common.ActionButton;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class FragmentExternalIdentifierPatientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionButton connectButton;

  /**
   * Refers to the same object as rootView, giving callers public access to the root under this
   * name.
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

  private FragmentExternalIdentifierPatientListBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButton connectButton, @NonNull LinearLayout fragmentAddWithdrawalDialog,
      @NonNull PotentialView potentialView, @NonNull FastScrollRecyclerView rvContactlist,
      @NonNull SearchView textSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.connectButton = connectButton;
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
  public static FragmentExternalIdentifierPatientListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalIdentifierPatientListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than by the inflater, and parent only supplies layout
    // params here. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_external_identifier_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalIdentifierPatientListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.connect_button;
      ActionButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById looks only
      // among the root's descendants and would not match the root's own id. The cast throws
      // ClassCastException if the root is not a LinearLayout, before any later view is checked.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentExternalIdentifierPatientListBinding((LinearLayout) rootView, connectButton,
          fragmentAddWithdrawalDialog, potentialView, rvContactlist, textSearch, toolbar);
    }
    // Builds the error from the resource name of the last id tried. For example, it ends in
    // id/rv_contactlist when every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
