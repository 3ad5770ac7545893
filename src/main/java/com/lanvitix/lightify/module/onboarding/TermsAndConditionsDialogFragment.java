/*
 * Shows a terms-and-conditions popup that can be closed only by accepting or by a successful
 * review. Accept starts background tasks that record acceptance for the current gateway, then
 * dismisses. Review opens TermsAndConditionsActivity with acceptance required, and a RESULT_OK
 * reply to this fragment dismisses the popup. Each dismissal is passed to the DismissListener when
 * one is set.
 */
package com.lanvitix.lightify.module.onboarding;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.os.AsyncTaskCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.TermsAndConditionsActivity;
import com.lanvitix.lightify.base.BaseDialogFragment;
import com.lanvitix.lightify.gateway.task.SeteTrackerEnabledTask;
import com.lanvitix.lightify.gateway.task.UpdateTermsAndConditionAcceptedTask;
import com.lanvitix.lightify.model.impl.Devices;

public class TermsAndConditionsDialogFragment extends BaseDialogFragment {

    public static final int termsReviewRequestCode = 1;
    private DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches cannot close the dialog, so one of the two buttons must
        // be used.
        setCancelable(false);
        // The same fragment instance survives activity re-creation, which keeps dismissListener
        // set across a rotation.
        setRetainInstance(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismissed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_terms_and_conditions, container, false);
        view.findViewById(R.id.tv_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracker task runs only when the gateway's all-lights-on value is null, and
                // its onEnabledChanged result is ignored.
                if (Devices.getInstance().getGateway().getAllLightsOn() == null) {
                    AsyncTaskCompat.executeParallel(new SeteTrackerEnabledTask(getActivity(), Devices.getInstance().getGateway(), true) {
                        @Override
                        public void onEnabledChanged(boolean enabled) {}
                    });
                }

                // Both tasks start in parallel, and dismiss follows at once without waiting for
                // either to finish.
                AsyncTaskCompat.executeParallel(new UpdateTermsAndConditionAcceptedTask(getActivity(), Devices.getInstance().getGateway()));
                dismiss();
            }
        });
        view.findViewById(R.id.tv_review).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
                // Started through the fragment, so the result returns to this fragment's
                // onActivityResult with termsReviewRequestCode.
                intent.putExtra("_is_accept_required", true);
                startActivityForResult(intent, termsReviewRequestCode);
            }
        });
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // requestFeature must run before the dialog window gets content, which is why it is called
        // here, before onCreateView's view is attached.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the review dismisses the popup;
        // UpdateTermsAndConditionAcceptedTask is not started on this path.
        if (requestCode == termsReviewRequestCode && resultCode == Activity.RESULT_OK) {
            dismiss();
        }
    }

    @Override
    public String getTrackingName() {
        return "Terms and Conditions Popup";
    }

    public interface DismissListener {
        void onDismissed();
    }
}
