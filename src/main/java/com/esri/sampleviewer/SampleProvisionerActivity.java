package com.esri.sampleviewer;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.esri.arcgisruntime.security.AuthenticationManager;

import java.io.File;

public abstract class SampleProvisionerActivity extends AppCompatActivity implements ProvisionChallengeDialogFragment
    .OnProvisionClickListener {

  private Sample mSample;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Returns true only if every storage location exists under the external files directory; an
   * empty list gives true. Each path is appended to the directory as a plain string, so it should
   * begin with a separator.
   */
  private boolean allLocalFilesPresent(Sample sample) {
    for (String path : sample.getProvisionDetails().getStorageLocations()) {
      File file = new File(getExternalFilesDir(null) + path);
      if (!file.exists()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Shows provisioning challenge dialog with an appropriate message based on whether the device is
   * provisioned already.
   */
  void createProvisionDialog(Sample sample) {

    // keep the sample
    mSample = sample;

    String message;
    boolean deviceProvisioned = allLocalFilesPresent(sample);

    if (deviceProvisioned) {
      message = getString(R.string.already_provisioned);
    } else {
      message = getString(R.string.requires_provisioning);
    }

    // create a dialog
    ProvisionChallengeDialogFragment
        .newInstance("Device provisioning", message, "OK", "Cancel", deviceProvisioned)
        .show(getSupportFragmentManager(), "ProvisionChallengeDialogFragment");
  }

  /**
   * Callback for positive button click on the provisioning challenge dialog to launch provisioning
   * progress dialog.
   *
   * @param deviceProvisioned a boolean to determine whether the device is already provisioned or
   *                          not.
   */
  @Override public void onPositiveClick(boolean deviceProvisioned) {

    // The files are checked again at click time, so the choice follows their current state, not
    // their state when the dialog was built.
    boolean isProvisioned = allLocalFilesPresent(mSample);

    // if the device is already provisioned AND
    // the user did NOT initiate the provisioning via the dialog
    if (isProvisioned && !deviceProvisioned) {

      // clear credentials if any
      AuthenticationManager.CredentialCache.clear();
      // Cached credentials and OAuth configurations are cleared before the launch, so the sample
      // starts with none left over from an earlier one.
      AuthenticationManager.clearOAuthConfigurations();

      // start sample activity
      startActivity(new Intent(this, mSample.getActivityClass()));

    }
    // if the device is not (or not fully) provisioned OR
    // the user initiated the provisioning via the dialog
    else {

      // show a cancel-able dialog that shows the progress of the provisioning
      ProvisionProgressDialogFragment
          .newInstance("Provisioning device", "Preparing download...", "Cancel", mSample)
          .show(getSupportFragmentManager(), "ProvisionProgressDialogFragment");
    }
  }
}
