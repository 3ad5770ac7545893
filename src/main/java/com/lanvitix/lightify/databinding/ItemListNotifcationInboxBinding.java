/*
 * Gives typed access to the views of the item_list_notifcation_inbox layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up sixteen child views by ID
 * in a fixed order and passes them, with the root cast to CardView, to the private constructor. A
 * bind call therefore either returns a new object whose fields are all non-null or throws before
 * any object exists, so callers never hold a partly bound item.
 */
package com.lanvitix.lightify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanvitix.lightify.R;

public final class ItemListNotifcationInboxBinding implements ViewBinding {
    /**
     * The same view object that bind received, narrowed to CardView by the cast in bind; the root
     * is exposed only through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView iconArraow;

    @NonNull
    public final ImageView imagereadArraow;

    @NonNull
    public final LinearLayout linerUnRead;

    @NonNull
    public final TextView readCircle;

    @NonNull
    public final RelativeLayout relativeRead;

    @NonNull
    public final RelativeLayout relativeUnRead;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateRead;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvFromRead;

    @NonNull
    public final TextView tvNotificationDetails;

    @NonNull
    public final TextView tvNotificationDetailsRead;

    @NonNull
    public final TextView tvNotificationFrom;

    @NonNull
    public final TextView tvNotificationFromRead;

    @NonNull
    public final TextView tvNotificationTitle;

    @NonNull
    public final TextView tvNotificationTitleRead;

    /**
     * Private, so bind is the only way to create an instance; it stores each argument as given and
     * leaves null checking to bind.
     */
    private ItemListNotifcationInboxBinding(@NonNull CardView rootView, @NonNull ImageView iconArraow,
            @NonNull ImageView imagereadArraow, @NonNull LinearLayout linerUnRead,
            @NonNull TextView readCircle, @NonNull RelativeLayout relativeRead,
            @NonNull RelativeLayout relativeUnRead, @NonNull TextView tvDate,
            @NonNull TextView tvDateRead, @NonNull TextView tvFrom,
            @NonNull TextView tvFromRead, @NonNull TextView tvNotificationDetails,
            @NonNull TextView tvNotificationDetailsRead, @NonNull TextView tvNotificationFrom,
            @NonNull TextView tvNotificationFromRead, @NonNull TextView tvNotificationTitle,
            @NonNull TextView tvNotificationTitleRead) {
        this.rootView = rootView;
        this.iconArraow = iconArraow;
        this.imagereadArraow = imagereadArraow;
        this.linerUnRead = linerUnRead;
        this.readCircle = readCircle;
        this.relativeRead = relativeRead;
        this.relativeUnRead = relativeUnRead;
        this.tvDate = tvDate;
        this.tvDateRead = tvDateRead;
        this.tvFrom = tvFrom;
        this.tvFromRead = tvFromRead;
        this.tvNotificationDetails = tvNotificationDetails;
        this.tvNotificationDetailsRead = tvNotificationDetailsRead;
        this.tvNotificationFrom = tvNotificationFrom;
        this.tvNotificationFromRead = tvNotificationFromRead;
        this.tvNotificationTitle = tvNotificationTitle;
        this.tvNotificationTitleRead = tvNotificationTitleRead;
    }

    /**
     * Returns the CardView type rather than View, so callers can use card methods without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListNotifcationInboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListNotifcationInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, which is what bind needs; parent is still passed so the root's layout params
        // are built for it. With attachToParent true, parent must be non-null, since
        // parent.addView is then called directly.
        View root = inflater.inflate(R.layout.item_list_notifcation_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing view throws while the root is already a
        // child of parent.
        return bind(root);
    }

    @NonNull
    public static ItemListNotifcationInboxBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; when a lookup fails the block is left with id
        // still set, and that ID is what the error names.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the throw
        // below. Lookups run in a fixed order, so if several views are missing only the first one
        // checked is reported, e.g. iconArraow before tvDate.
        missingId: {
            id = R.id.iconArraow;
            // findViewById searches rootView and its descendants. The assignment casts the result
            // to ImageView, so a view with this ID but of another type fails with
            // ClassCastException instead of the missing-view error.
            ImageView iconArraow = rootView.findViewById(id);
            if (iconArraow == null) {
                break missingId;
            }

            id = R.id.imagereadArraow;
            ImageView imagereadArraow = rootView.findViewById(id);
            if (imagereadArraow == null) {
                break missingId;
            }

            id = R.id.linerUnRead;
            LinearLayout linerUnRead = rootView.findViewById(id);
            if (linerUnRead == null) {
                break missingId;
            }

            id = R.id.readCircle;
            TextView readCircle = rootView.findViewById(id);
            if (readCircle == null) {
                break missingId;
            }

            id = R.id.relativeRead;
            RelativeLayout relativeRead = rootView.findViewById(id);
            if (relativeRead == null) {
                break missingId;
            }

            id = R.id.relativeUnRead;
            RelativeLayout relativeUnRead = rootView.findViewById(id);
            if (relativeUnRead == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDateRead;
            TextView tvDateRead = rootView.findViewById(id);
            if (tvDateRead == null) {
                break missingId;
            }

            id = R.id.tvFrom;
            TextView tvFrom = rootView.findViewById(id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tvFromRead;
            TextView tvFromRead = rootView.findViewById(id);
            if (tvFromRead == null) {
                break missingId;
            }

            id = R.id.tvNotificationDetails;
            TextView tvNotificationDetails = rootView.findViewById(id);
            if (tvNotificationDetails == null) {
                break missingId;
            }

            id = R.id.tvNotificationDetailsRead;
            TextView tvNotificationDetailsRead = rootView.findViewById(id);
            if (tvNotificationDetailsRead == null) {
                break missingId;
            }

            id = R.id.tvNotificationFrom;
            TextView tvNotificationFrom = rootView.findViewById(id);
            if (tvNotificationFrom == null) {
                break missingId;
            }

            id = R.id.tvNotificationFromRead;
            TextView tvNotificationFromRead = rootView.findViewById(id);
            if (tvNotificationFromRead == null) {
                break missingId;
            }

            id = R.id.tvNotificationTitle;
            TextView tvNotificationTitle = rootView.findViewById(id);
            if (tvNotificationTitle == null) {
                break missingId;
            }

            id = R.id.tvNotificationTitleRead;
            TextView tvNotificationTitleRead = rootView.findViewById(id);
            if (tvNotificationTitleRead == null) {
                break missingId;
            }

            // This cast is the only check on the root's type: a root other than CardView throws
            // ClassCastException, and only after every child was found.
            return new ItemListNotifcationInboxBinding((CardView) rootView, iconArraow,
                    imagereadArraow, linerUnRead, readCircle, relativeRead, relativeUnRead,
                    tvDate, tvDateRead, tvFrom, tvFromRead, tvNotificationDetails,
                    tvNotificationDetailsRead, tvNotificationFrom, tvNotificationFromRead,
                    tvNotificationTitle, tvNotificationTitleRead);
        }
        // getResourceName returns the "package:type/entry" form. If tvDate is absent, this gives
        // "com.lanvitix.lightify:id/tvDate".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
