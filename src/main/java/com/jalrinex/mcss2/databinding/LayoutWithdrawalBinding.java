/*
 * Wraps the layout_withdrawal resource, whose root is a single TextView exposed both as the root
 * and as withdrawalText. bind makes no child lookups; it only checks for null and casts.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;

public final class LayoutWithdrawalBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView withdrawalText;

    private LayoutWithdrawalBinding(@NonNull TextView rootView, @NonNull TextView withdrawalText) {
        this.rootView = rootView;
        this.withdrawalText = withdrawalText;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent, when given, only lends layout params. Attaching happens below when
        // attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWithdrawalBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // withdrawalText is the root itself, so a root that is not a TextView throws a
        // ClassCastException.
        TextView withdrawalText = (TextView) rootView;
        return new LayoutWithdrawalBinding((TextView) rootView, withdrawalText);
    }
}
