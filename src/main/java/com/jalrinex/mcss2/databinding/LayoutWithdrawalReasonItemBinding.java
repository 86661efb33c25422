/*
 * Binds the layout_withdrawal_reason_item resource, a LinearLayout root with an ImageView chevron
 * and a TextView title. inflate creates the tree, and bind looks up chevron and then title by id.
 * A layout lacking either fails with a NullPointerException naming the first missing id.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class LayoutWithdrawalReasonItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final TextView title;

    private LayoutWithdrawalReasonItemBinding(@NonNull LinearLayout rootView,
                                              @NonNull ImageView chevron, @NonNull TextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWithdrawalReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root has no parent and gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWithdrawalReasonItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_withdrawal_reason_item, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWithdrawalReasonItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a break jumps past the return to the throw, carrying the last id
        // assigned.
        missingId: {
            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LayoutWithdrawalReasonItemBinding((LinearLayout) rootView, chevron, title);
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
