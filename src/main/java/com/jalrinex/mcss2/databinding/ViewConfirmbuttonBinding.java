/*
 * Gives typed access to the confirm-button layout: a ConstraintLayout root plus a label, a
 * progress frame, a thumb image, a thumb container frame and two guidelines. Both inflate
 * overloads end in bind, which can also be called on a root that is already inflated. bind looks
 * up the six children in a fixed order and builds the object only when all of them are found, so
 * every public field is non-null.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class ViewConfirmbuttonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final FrameLayout thumbContainer;

  @NonNull
  public final Guideline trackBegin;

  @NonNull
  public final Guideline trackEnd;

  /**
   * Private: instances come only from bind, after every child has been found.
   */
  private ViewConfirmbuttonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull FrameLayout progressBar, @NonNull ImageView thumb,
      @NonNull FrameLayout thumbContainer, @NonNull Guideline trackBegin,
      @NonNull Guideline trackEnd) {
    this.rootView = rootView;
    this.label = label;
    this.progressBar = progressBar;
    this.thumb = thumb;
    this.thumbContainer = thumbContainer;
    this.trackBegin = trackBegin;
    this.trackEnd = trackEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so the root gets layout params
   * from it and is then added by hand; attachToParent true with a null parent fails at addView
   * with a NullPointerException.
   */
  @NonNull
  public static ViewConfirmbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_confirmbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmbuttonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_container;
      FrameLayout thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      id = R.id.track_begin;
      Guideline trackBegin = ViewBindings.findChildViewById(rootView, id);
      if (trackBegin == null) {
        break missingId;
      }

      id = R.id.track_end;
      Guideline trackEnd = ViewBindings.findChildViewById(rootView, id);
      if (trackEnd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new ViewConfirmbuttonBinding((ConstraintLayout) rootView, label, progressBar, thumb,
          thumbContainer, trackBegin, trackEnd);
    }
    // id holds the first failed lookup: if thumb is absent, label and progress_bar have passed and
    // the message names the thumb resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
