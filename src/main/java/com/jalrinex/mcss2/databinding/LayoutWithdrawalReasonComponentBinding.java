/*
 * Wraps the layout_withdrawal_reason_component resource, whose root is a RecyclerView returned
 * both by getRoot and as reasonsRecyclerView. inflate builds it and optionally adds it to a
 * parent; bind just null-checks and casts the root.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;

public final class LayoutWithdrawalReasonComponentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView reasonsRecyclerView;

    private LayoutWithdrawalReasonComponentBinding(@NonNull RecyclerView rootView,
                                                   @NonNull RecyclerView reasonsRecyclerView) {
        this.rootView = rootView;
        this.reasonsRecyclerView = reasonsRecyclerView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWithdrawalReasonComponentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWithdrawalReasonComponentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout params only; passing true here would return the parent
        // instead of the RecyclerView.
        View root =
                inflater.inflate(R.layout.layout_withdrawal_reason_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWithdrawalReasonComponentBinding bind(@NonNull View rootView) {
        // Without this check, a null root would cast without error and yield a binding holding
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same reference as rootView; a root that is not a RecyclerView throws a
        // ClassCastException.
        RecyclerView reasonsRecyclerView = (RecyclerView) rootView;

        return new LayoutWithdrawalReasonComponentBinding((RecyclerView) rootView,
                reasonsRecyclerView);
    }
}
