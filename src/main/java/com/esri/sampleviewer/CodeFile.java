package com.esri.sampleviewer;

/**
 * One code file of a {@link Sample}.
 */
class CodeFile {

  private final String mCode;

  CodeFile(String code) {
    mCode = code;
  }

  String getCode() {
    return mCode;
  }
}
