/*
 * Turns the add-reason dialog layout into one object that holds a typed reference to each of its
 * views. The inflate methods build the view tree from R.layout.fragment_add_reason_dialog and pass
 * its root to bind. bind finds the character-count footer, the text input, the input's layout
 * wrapper and the toolbar, and stores them with the root in final fields. If any of those views is
 * absent, bind throws and returns nothing, so every field of a returned object is set.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddReasonDialogBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, and getRoot returns it. bind casts the root to
   * LinearLayout, so a layout whose root is another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView charactersLeftFooter;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * only views it has already null-checked.
   */
  private FragmentAddReasonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView charactersLeftFooter, @NonNull TextInputEditText input,
      @NonNull TextInputLayout inputLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.charactersLeftFooter = charactersLeftFooter;
    this.input = input;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so the parent only supplies
   * layout parameters. The view is then attached by hand when asked. Passing attachToParent true
   * with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentAddReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReasonDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // absent. For example, if the footer is found but the input is not, id holds R.id.input and
    // the exception message ends with that view's resource name.
    missingId: {
      id = R.id.characters_left_footer;
      TextView charactersLeftFooter = ViewBindings.findChildViewById(rootView, id);
      if (charactersLeftFooter == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAddReasonDialogBinding((LinearLayout) rootView, charactersLeftFooter,
          input, inputLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
