/*
 * Binds a confirmation dialog layout with a RelativeLayout root, and exposes a border view, two
 * Buttons, an AppCompatImageView, a LinearLayout and two TextViews as fields. inflate loads
 * R.layout.layout_newsletter_confirmation_dialog and passes the view to bind, which resolves the
 * seven children one after another in nested if-else blocks. Each lookup runs only when the
 * previous ones succeeded, so the exception always names the first missing view in that order. The
 * constructor is reached only when all seven views are present.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

/**
 * The seven child views are public fields, while the root stays private and can be reached only
 * through getRoot.
 */
public final class LayoutNewsletterConfirmationDialogBinding implements ViewBinding {
    /**
     * This field is typed as a plain View, so no particular widget class is required for the
     * element with ID borderUpper.
     */
    @NonNull
    public final View borderUpper;
    @NonNull
    public final Button buttonNegative;
    @NonNull
    public final Button buttonPositive;
    @NonNull
    public final AppCompatImageView dialogImage;
    @NonNull
    public final LinearLayout layoutButtonsConfirmationDialog;
    @NonNull
    public final TextView tvNewsLetterMessage;
    @NonNull
    public final TextView tvNewsLetterTitle;
    @NonNull
    private final RelativeLayout rootView;

    private LayoutNewsletterConfirmationDialogBinding(@NonNull RelativeLayout rootView, @NonNull View borderUpper, @NonNull Button buttonNegative, @NonNull Button buttonPositive, @NonNull AppCompatImageView dialogImage, @NonNull LinearLayout layoutButtonsConfirmationDialog, @NonNull TextView tvNewsLetterMessage, @NonNull TextView tvNewsLetterTitle) {
        this.rootView = rootView;
        this.borderUpper = borderUpper;
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.dialogImage = dialogImage;
        this.layoutButtonsConfirmationDialog = layoutButtonsConfirmationDialog;
        this.tvNewsLetterMessage = tvNewsLetterMessage;
        this.tvNewsLetterTitle = tvNewsLetterTitle;
    }

    @NonNull
    public static LayoutNewsletterConfirmationDialogBinding bind(@NonNull View rootView) {
        // Here var infers View from findViewById, so unlike the lookups below, this one needs no
        // cast and cannot fail with ClassCastException.
        var borderUpper = rootView.findViewById(R.id.borderUpper);
        if (borderUpper == null)
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.borderUpper)));
        else {
            // The cast to Button throws ClassCastException if the view with this ID is of another
            // type; a null result passes the cast and is caught by the check.
            var buttonNegative = ((Button) rootView.findViewById(R.id.buttonNegative));
            if (buttonNegative == null)
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.buttonNegative)));
            else {
                var buttonPositive = ((Button) rootView.findViewById(R.id.buttonPositive));
                if (buttonPositive == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.buttonPositive)));
                else {
                    var dialogImage = ((AppCompatImageView) rootView.findViewById(R.id.dialogImage));
                    if (dialogImage == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dialogImage)));
                    else {
                        var layoutButtonsConfirmationDialog = ((LinearLayout) rootView.findViewById(R.id.layoutButtonsConfirmationDialog));
                        if (layoutButtonsConfirmationDialog == null)
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutButtonsConfirmationDialog)));
                        else {
                            var tvNewsLetterMessage = ((TextView) rootView.findViewById(R.id.tvNewsLetterMessage));
                            if (tvNewsLetterMessage == null)
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvNewsLetterMessage)));
                            else {
                                var tvNewsLetterTitle = ((TextView) rootView.findViewById(R.id.tvNewsLetterTitle));
                                // This is the last check: if tvNewsLetterTitle is the only missing
                                // view, all six earlier lookups have already run before this
                                // throws.
                                if (tvNewsLetterTitle == null)
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvNewsLetterTitle)));
                                else
                                    return new LayoutNewsletterConfirmationDialogBinding((RelativeLayout) rootView, borderUpper, buttonNegative, buttonPositive, dialogImage, layoutButtonsConfirmationDialog, tvNewsLetterMessage, tvNewsLetterTitle);
                            }
                        }
                    }
                }
            }
        }
    }

    @NonNull
    public static LayoutNewsletterConfirmationDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, ((ViewGroup) null), false);
    }

    @NonNull
    public static LayoutNewsletterConfirmationDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses parent for layout params. The separate
        // addView attaches the view, which needs a non-null parent when attachToParent is true.
        var root = layoutInflater.inflate(R.layout.layout_newsletter_confirmation_dialog, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that was passed to bind as the root view.
        return rootView;
    }
}
