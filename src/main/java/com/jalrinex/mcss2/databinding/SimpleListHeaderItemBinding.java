/*
 * Binds simple_list_header_item: a LinearLayout root that has to contain a TextView with ID title.
 * inflate creates the tree, optionally attaches it, and passes it to bind. bind looks title up
 * under the root and throws with the ID's resource name if it is absent, so a returned binding
 * always has both fields set.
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

public final class SimpleListHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a constructed binding, since a missing title makes bind throw.
   */
  @NonNull
  public final TextView title;

  private SimpleListHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.simple_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListHeaderItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's ID to report it.
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the labeled block report exactly which
      // view was absent.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SimpleListHeaderItemBinding((LinearLayout) rootView, title);
    }
    // If title is missing, the exception text ends with that ID's full resource name, such as
    // com.jalrinex.mcss2:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
