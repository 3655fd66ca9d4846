package com.esri.sampleviewer;

import java.util.List;

/**
 * The data files that a {@link Sample} needs on the device: for each, its path on the data server
 * and its storage location, a path under the external files directory that begins with a
 * separator.
 */
class ProvisionDetails {

  private final List<String> mDownloadPaths;
  private final List<String> mStorageLocations;

  ProvisionDetails(List<String> downloadPaths, List<String> storageLocations) {
    mDownloadPaths = downloadPaths;
    mStorageLocations = storageLocations;
  }

  List<String> getDownloadPaths() {
    return mDownloadPaths;
  }

  List<String> getStorageLocations() {
    return mStorageLocations;
  }
}
