package com.esri.sampleviewer;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks whether to provision the device with a sample's data. The positive button hands the
 * provisioned state that the dialog was given to the hosting activity's
 * {@link OnProvisionClickListener}; the negative button dismisses the dialog.
 */
public class ProvisionChallengeDialogFragment extends DialogFragment {

  static ProvisionChallengeDialogFragment newInstance(String title, String message,
      String positive, String negative, boolean deviceProvisioned) {
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("message", message);
    args.putString("positive", positive);
    args.putString("negative", negative);
    args.putBoolean("deviceProvisioned", deviceProvisioned);
    ProvisionChallengeDialogFragment fragment = new ProvisionChallengeDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle args = requireArguments();
    return new AlertDialog.Builder(requireActivity())
        .setTitle(args.getString("title"))
        .setMessage(args.getString("message"))
        .setPositiveButton(args.getString("positive"), (dialog, which) ->
            ((OnProvisionClickListener) requireActivity())
                .onPositiveClick(args.getBoolean("deviceProvisioned")))
        .setNegativeButton(args.getString("negative"), null)
        .create();
  }

  /**
   * Implemented by the activity that shows the dialog, to hear of a click on its positive button.
   */
  public interface OnProvisionClickListener {
    void onPositiveClick(boolean deviceProvisioned);
  }
}
