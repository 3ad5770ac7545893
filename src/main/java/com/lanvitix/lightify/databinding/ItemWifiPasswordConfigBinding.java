/*
 * Gives typed access to the item_wifi_password_config layout: a RelativeLayout root and thirteen
 * child views, among them two Buttons, a checkbox and two EditText fields. The inflate overloads
 * build the tree and pass its root to bind. bind looks each child up by ID in a fixed order and
 * constructs the binding only once all thirteen are found; otherwise it throws a
 * NullPointerException naming the first missing ID. All fields are final, so a binding keeps
 * pointing at the views it was built over.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ItemWifiPasswordConfigBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConnect;

    /**
     * Typed as AppCompatCheckBox; bind's assignment casts to that class, so a view with this ID of
     * another class throws ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox checkShowPassword;

    @NonNull
    public final EditText etWifiPassword;

    @NonNull
    public final EditText etWifiSSID;

    /**
     * Same field name as in ItemWifiListHeaderBinding, but findViewById searches only this
     * binding's root and its descendants, so each binding gets the view from its own layout.
     */
    @NonNull
    public final ImageView ivWifiIcon;

    @NonNull
    public final LinearLayout layoutWifiConnectAction;

    @NonNull
    public final RelativeLayout relativeLayoutEnterPassword;

    @NonNull
    public final RelativeLayout relativeLayoutHiddenSSID;

    @NonNull
    public final TextView tvLblPassword;

    @NonNull
    public final TextView tvLblSsid;

    @NonNull
    public final TextView tvOpenWifiNetwork;

    @NonNull
    public final TextView tvWifiName;

    /**
     * Private, so bind is the only way in; the constructor stores each view as given without
     * further checks.
     */
    private ItemWifiPasswordConfigBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnConnect,
            @NonNull AppCompatCheckBox checkShowPassword, @NonNull EditText etWifiPassword,
            @NonNull EditText etWifiSSID, @NonNull ImageView ivWifiIcon,
            @NonNull LinearLayout layoutWifiConnectAction,
            @NonNull RelativeLayout relativeLayoutEnterPassword,
            @NonNull RelativeLayout relativeLayoutHiddenSSID, @NonNull TextView tvLblPassword,
            @NonNull TextView tvLblSsid, @NonNull TextView tvOpenWifiNetwork,
            @NonNull TextView tvWifiName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConnect = btnConnect;
        this.checkShowPassword = checkShowPassword;
        this.etWifiPassword = etWifiPassword;
        this.etWifiSSID = etWifiSSID;
        this.ivWifiIcon = ivWifiIcon;
        this.layoutWifiConnectAction = layoutWifiConnectAction;
        this.relativeLayoutEnterPassword = relativeLayoutEnterPassword;
        this.relativeLayoutHiddenSSID = relativeLayoutHiddenSSID;
        this.tvLblPassword = tvLblPassword;
        this.tvLblSsid = tvLblSsid;
        this.tvOpenWifiNetwork = tvOpenWifiNetwork;
        this.tvWifiName = tvWifiName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWifiPasswordConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWifiPasswordConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root for bind, and parent only
        // supplies layout params. When attachToParent is true the root is appended to parent,
        // which must then be non-null, and bind runs after that addition.
        View root = inflater.inflate(R.layout.item_wifi_password_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWifiPasswordConfigBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id variable holds the lookup in progress; any null result breaks out of the
            // block with it unchanged, so the throw below names exactly that view.
            id = R.id.btnCancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConnect;
            Button btnConnect = rootView.findViewById(id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.checkShowPassword;
            AppCompatCheckBox checkShowPassword = rootView.findViewById(id);
            if (checkShowPassword == null) {
                break missingId;
            }

            id = R.id.etWifiPassword;
            EditText etWifiPassword = rootView.findViewById(id);
            if (etWifiPassword == null) {
                break missingId;
            }

            id = R.id.etWifiSSID;
            EditText etWifiSSID = rootView.findViewById(id);
            if (etWifiSSID == null) {
                break missingId;
            }

            id = R.id.ivWifiIcon;
            ImageView ivWifiIcon = rootView.findViewById(id);
            if (ivWifiIcon == null) {
                break missingId;
            }

            id = R.id.layoutWifiConnectAction;
            LinearLayout layoutWifiConnectAction = rootView.findViewById(id);
            if (layoutWifiConnectAction == null) {
                break missingId;
            }

            id = R.id.relativeLayoutEnterPassword;
            RelativeLayout relativeLayoutEnterPassword = rootView.findViewById(id);
            if (relativeLayoutEnterPassword == null) {
                break missingId;
            }

            id = R.id.relativeLayoutHiddenSSID;
            RelativeLayout relativeLayoutHiddenSSID = rootView.findViewById(id);
            if (relativeLayoutHiddenSSID == null) {
                break missingId;
            }

            // The resource name uses underscores, so an error here names tv_lbl_password while the
            // field is tvLblPassword; tv_lbl_ssid below works the same way.
            id = R.id.tv_lbl_password;
            TextView tvLblPassword = rootView.findViewById(id);
            if (tvLblPassword == null) {
                break missingId;
            }

            id = R.id.tv_lbl_ssid;
            TextView tvLblSsid = rootView.findViewById(id);
            if (tvLblSsid == null) {
                break missingId;
            }

            id = R.id.tvOpenWifiNetwork;
            TextView tvOpenWifiNetwork = rootView.findViewById(id);
            if (tvOpenWifiNetwork == null) {
                break missingId;
            }

            id = R.id.tvWifiName;
            // Checked last, so tvWifiName is reported only when the twelve earlier views were all
            // found.
            TextView tvWifiName = rootView.findViewById(id);
            if (tvWifiName == null) {
                break missingId;
            }

            // The RelativeLayout cast is the only check on the root's type and runs after all
            // lookups, throwing ClassCastException for another root type.
            return new ItemWifiPasswordConfigBinding((RelativeLayout) rootView, btnCancel,
                    btnConnect, checkShowPassword, etWifiPassword, etWifiSSID, ivWifiIcon,
                    layoutWifiConnectAction, relativeLayoutEnterPassword, relativeLayoutHiddenSSID,
                    tvLblPassword, tvLblSsid, tvOpenWifiNetwork, tvWifiName);
        }
        // A missing etWifiSSID, for example, is reported as "com.lanvitix.lightify:id/etWifiSSID".
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception rather than returning null means callers never receive a
        // binding with missing fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
