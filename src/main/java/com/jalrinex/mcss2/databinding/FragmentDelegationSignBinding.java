/*
 * Holds typed references to the twelve children of the fragment_delegation_sign layout: a toolbar,
 * a ScrollView, a WebView, a check box, a ConfirmButton, a PotentialView, a LinearLayout card and
 * five TextViews, three of which sit on the card. The root is a LinearLayout. The inflate
 * overloads and bind follow one path: inflate without attaching, optionally add the view to a
 * parent, then resolve every child by ID. If any of the twelve lookups fails, no binding is
 * created and a NullPointerException names the first missing resource.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.jalrinex.mcss2.ui.signingtask.ConfirmButton;

public final class FragmentDelegationSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptSection;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Toolbar delegationSignToolbar;

  @NonNull
  public final PotentialView potentialSign;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConfirmButton signButton;

  /**
   * signCard is itself bound as a LinearLayout; the three signCard text fields are separate
   * fields, looked up from the root rather than from the card.
   */
  @NonNull
  public final LinearLayout signCard;

  @NonNull
  public final TextView signCardSignee;

  @NonNull
  public final TextView signCardTitle;

  @NonNull
  public final TextView signCardValidFor;

  @NonNull
  public final TextView signSection;

  /**
   * Bound like every other child; nothing here loads content into it.
   */
  @NonNull
  public final WebView webView;

  private FragmentDelegationSignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptSection, @NonNull CheckBox checkBox,
      @NonNull Toolbar delegationSignToolbar, @NonNull PotentialView potentialSign,
      @NonNull ScrollView scrollView, @NonNull ConfirmButton signButton,
      @NonNull LinearLayout signCard, @NonNull TextView signCardSignee,
      @NonNull TextView signCardTitle, @NonNull TextView signCardValidFor,
      @NonNull TextView signSection, @NonNull WebView webView) {
    this.rootView = rootView;
    this.acceptSection = acceptSection;
    this.checkBox = checkBox;
    this.delegationSignToolbar = delegationSignToolbar;
    this.potentialSign = potentialSign;
    this.scrollView = scrollView;
    this.signButton = signButton;
    this.signCard = signCard;
    this.signCardSignee = signCardSignee;
    this.signCardTitle = signCardTitle;
    this.signCardValidFor = signCardValidFor;
    this.signSection = signSection;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelegationSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelegationSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below attaches only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_delegation_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelegationSignBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error below.
    int id;
    // Each findChildViewById call searches below rootView, so views nested inside the scroll view
    // or the card are found the same way as direct children. The twelve checks run in field order,
    // which decides which ID is reported when several are missing.
    missingId: {
      id = R.id.accept_section;
      TextView acceptSection = ViewBindings.findChildViewById(rootView, id);
      if (acceptSection == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.delegation_sign_toolbar;
      Toolbar delegationSignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (delegationSignToolbar == null) {
        break missingId;
      }

      id = R.id.potential_sign;
      PotentialView potentialSign = ViewBindings.findChildViewById(rootView, id);
      if (potentialSign == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_button;
      ConfirmButton signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.sign_card;
      LinearLayout signCard = ViewBindings.findChildViewById(rootView, id);
      if (signCard == null) {
        break missingId;
      }

      // The three card texts are checked after signCard itself, so a layout missing the card
      // reports sign_card rather than any of its texts.
      id = R.id.sign_card_signee;
      TextView signCardSignee = ViewBindings.findChildViewById(rootView, id);
      if (signCardSignee == null) {
        break missingId;
      }

      id = R.id.sign_card_title;
      TextView signCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (signCardTitle == null) {
        break missingId;
      }

      id = R.id.sign_card_valid_for;
      TextView signCardValidFor = ViewBindings.findChildViewById(rootView, id);
      if (signCardValidFor == null) {
        break missingId;
      }

      id = R.id.sign_section;
      TextView signSection = ViewBindings.findChildViewById(rootView, id);
      if (signSection == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise; all twelve
      // views are known to be non-null at this point.
      return new FragmentDelegationSignBinding((LinearLayout) rootView, acceptSection, checkBox,
          delegationSignToolbar, potentialSign, scrollView, signButton, signCard, signCardSignee,
          signCardTitle, signCardValidFor, signSection, webView);
    }
    // If only web_view is missing, all eleven earlier lookups succeed and are dropped, and id
    // holds R.id.web_view, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
