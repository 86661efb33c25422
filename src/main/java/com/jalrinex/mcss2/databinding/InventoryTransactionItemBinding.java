/*
 * Gives typed access to the views of the inventory_transaction_item layout: three text views under
 * a LinearLayout root. inflate builds the tree and passes it to bind. bind finds detail, sub_title
 * and title in that order and returns a binding holding them, or throws naming the first id it
 * could not find. The object keeps only these references.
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

public final class InventoryTransactionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields are TextView, so type checks cannot tell them apart; each is matched only by
   * its id.
   */
  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private InventoryTransactionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detail, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true then calls addView on it, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.inventory_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryTransactionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // If both detail and title are absent, detail is checked first and is the one reported.
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor order detail, subTitle, title; since all three are
      // TextView, a swapped pair would compile and bind the wrong views.
      return new InventoryTransactionItemBinding((LinearLayout) rootView, detail, subTitle, title);
    }
    // id holds the failing lookup's id, e.g. R.id.sub_title when detail was found; getResourceName
    // turns it into the text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
