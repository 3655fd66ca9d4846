package com.esri.sampleviewer;

import java.util.List;

/**
 * A sample of the viewer: its name, screenshot, README and code, the data it needs on the device
 * (null when it needs none) and the activity that runs it.
 */
class Sample {

  private final String mName;
  private final int mScreenshotId;
  private final String mReadme;
  private final List<CodeFile> mCodeFiles;
  private final ProvisionDetails mProvisionDetails;
  private final Class<?> mActivityClass;

  Sample(String name, int screenshotId, String readme, List<CodeFile> codeFiles,
      ProvisionDetails provisionDetails, Class<?> activityClass) {
    mName = name;
    mScreenshotId = screenshotId;
    mReadme = readme;
    mCodeFiles = codeFiles;
    mProvisionDetails = provisionDetails;
    mActivityClass = activityClass;
  }

  String getName() {
    return mName;
  }

  int getScreenshotId() {
    return mScreenshotId;
  }

  String getReadme() {
    return mReadme;
  }

  List<CodeFile> getCodeFiles() {
    return mCodeFiles;
  }

  ProvisionDetails getProvisionDetails() {
    return mProvisionDetails;
  }

  Class<?> getActivityClass() {
    return mActivityClass;
  }
}
