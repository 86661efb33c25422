/*
 * Binds the layout_withdrawal_component resource: a LinearLayout root with TextViews
 * addWithdrawalImage, title and withdrawalSectionTitle, a LinearLayout addWithdrawalLayout and the
 * RecyclerView withdrawalRecyclerView. inflate creates the tree and forwards its root to bind.
 * bind resolves the five children by id in a fixed order and stops at the first one it cannot
 * find, reporting its resource name in a NullPointerException. The RecyclerView is exposed as
 * found; no adapter or layout manager is set here.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class LayoutWithdrawalComponentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addWithdrawalImage;

    @NonNull
    public final LinearLayout addWithdrawalLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView withdrawalRecyclerView;

    @NonNull
    public final TextView withdrawalSectionTitle;

    private LayoutWithdrawalComponentBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView addWithdrawalImage, @NonNull LinearLayout addWithdrawalLayout,
                                             @NonNull TextView title, @NonNull RecyclerView withdrawalRecyclerView,
                                             @NonNull TextView withdrawalSectionTitle) {
        this.rootView = rootView;
        this.addWithdrawalImage = addWithdrawalImage;
        this.addWithdrawalLayout = addWithdrawalLayout;
        this.title = title;
        this.withdrawalRecyclerView = withdrawalRecyclerView;
        this.withdrawalSectionTitle = withdrawalSectionTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWithdrawalComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root has no parent and no parent-derived layout params; the
        // caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWithdrawalComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root, never the parent, so bind
        // sees the view it expects.
        View root = inflater.inflate(R.layout.layout_withdrawal_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWithdrawalComponentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order add_withdrawal_image, add_withdrawal_layout, title,
        // withdrawal_recycler_view, withdrawal_section_title. If two are missing, only the earlier
        // one is named; for example, with both title and withdrawal_section_title absent, the
        // message reports title.
        missingId: {
            id = R.id.add_withdrawal_image;
            TextView addWithdrawalImage = ViewBindings.findChildViewById(rootView, id);
            if (addWithdrawalImage == null) {
                break missingId;
            }

            id = R.id.add_withdrawal_layout;
            LinearLayout addWithdrawalLayout = ViewBindings.findChildViewById(rootView, id);
            if (addWithdrawalLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.withdrawal_recycler_view;
            RecyclerView withdrawalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalRecyclerView == null) {
                break missingId;
            }

            id = R.id.withdrawal_section_title;
            TextView withdrawalSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalSectionTitle == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a missing id is reported
            // before a wrong root type could throw a ClassCastException.
            return new LayoutWithdrawalComponentBinding((LinearLayout) rootView, addWithdrawalImage,
                    addWithdrawalLayout, title, withdrawalRecyclerView, withdrawalSectionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
