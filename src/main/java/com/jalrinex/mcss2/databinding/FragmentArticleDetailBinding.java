/*
 * Binds the article detail layout, the largest view set here, to typed fields. The fields cover
 * the article text, the patient line, a potential card, two action buttons, a status block with
 * its titles, and a toolbar. The inflate methods build the tree from
 * R.layout.fragment_article_detail and pass the root to bind. bind performs eleven child lookups
 * in a fixed order and only then calls the private constructor. A missing child ends binding with
 * a NullPointerException that names it, so callers can rely on every public field being non-null.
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
import com.jalrinex.mcss2.ui.common.ActionButton;
import com.jalrinex.mcss2.ui.common.PotentialView;

public final class FragmentArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleInstruction;

  @NonNull
  public final TextView articleName;

  @NonNull
  public final TextView patientNamePid;

  @NonNull
  public final PotentialView potentialCard;

  /**
   * This and requestRefillAction are separate views with separate ids, so a layout that offered
   * only one of the two actions would fail binding.
   */
  @NonNull
  public final ActionButton refillAction;

  @NonNull
  public final ActionButton requestRefillAction;

  /**
   * Unlike the root, this LinearLayout is found by searching the root's children, so the layout
   * must give it the status_item id.
   */
  @NonNull
  public final LinearLayout statusItem;

  @NonNull
  public final TextView statusSectionTitle;

  @NonNull
  public final TextView statusSubtitle;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final Toolbar toolbar;

  private FragmentArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleInstruction, @NonNull TextView articleName,
      @NonNull TextView patientNamePid, @NonNull PotentialView potentialCard,
      @NonNull ActionButton refillAction, @NonNull ActionButton requestRefillAction,
      @NonNull LinearLayout statusItem, @NonNull TextView statusSectionTitle,
      @NonNull TextView statusSubtitle, @NonNull TextView statusTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.articleInstruction = articleInstruction;
    this.articleName = articleName;
    this.patientNamePid = patientNamePid;
    this.potentialCard = potentialCard;
    this.refillAction = refillAction;
    this.requestRefillAction = requestRefillAction;
    this.statusItem = statusItem;
    this.statusSectionTitle = statusSectionTitle;
    this.statusSubtitle = statusSubtitle;
    this.statusTitle = statusTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams from the root's layout attributes, and
   * the returned view is not attached anywhere. The caller must add it to a container.
   */
  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only so the root gets proper layout parameters. Attachment
   * happens afterwards through addView, and only when attachToParent is true. A true flag with a
   * null parent throws there.
   */
  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. After a break, id
    // holds the last id assigned. For example, if the first four views resolve and refill_action
    // does not, the message names refill_action.
    missingId: {
      id = R.id.article_instruction;
      TextView articleInstruction = ViewBindings.findChildViewById(rootView, id);
      if (articleInstruction == null) {
        break missingId;
      }

      id = R.id.article_name;
      TextView articleName = ViewBindings.findChildViewById(rootView, id);
      if (articleName == null) {
        break missingId;
      }

      id = R.id.patient_name_pid;
      TextView patientNamePid = ViewBindings.findChildViewById(rootView, id);
      if (patientNamePid == null) {
        break missingId;
      }

      id = R.id.potential_card;
      PotentialView potentialCard = ViewBindings.findChildViewById(rootView, id);
      if (potentialCard == null) {
        break missingId;
      }

      id = R.id.refill_action;
      ActionButton refillAction = ViewBindings.findChildViewById(rootView, id);
      if (refillAction == null) {
        break missingId;
      }

      id = R.id.request_refill_action;
      ActionButton requestRefillAction = ViewBindings.findChildViewById(rootView, id);
      if (requestRefillAction == null) {
        break missingId;
      }

      id = R.id.status_item;
      LinearLayout statusItem = ViewBindings.findChildViewById(rootView, id);
      if (statusItem == null) {
        break missingId;
      }

      id = R.id.status_section_title;
      TextView statusSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSectionTitle == null) {
        break missingId;
      }

      id = R.id.status_subtitle;
      TextView statusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSubtitle == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentArticleDetailBinding((LinearLayout) rootView, articleInstruction,
          articleName, patientNamePid, potentialCard, refillAction, requestRefillAction, statusItem,
          statusSectionTitle, statusSubtitle, statusTitle, toolbar);
    }
    // Only a break from the block above reaches this line. getResourceName maps the recorded int
    // id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
