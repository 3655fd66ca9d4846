/*
 * Holds one sample's name together with three relevance scores for a search query (title, readme
 * and code) and combines them into an unweighted mean.
 */
package com.esri.sampleviewer;

/**
 * A class to hold a sample and its ranking based on query search terms.
 */
class SampleRelevanceRanking {

  private static final String TAG = SampleRelevanceRanking.class.getSimpleName();

  private final String mSampleName;
  private final double mTitleRank;
  private final double mReadmeRank;
  private final double mCodeRank;

  public SampleRelevanceRanking(String sampleName, double titleRank, double readmeRank,
      double codeRank) {
    this.mSampleName = sampleName;
    this.mTitleRank = titleRank;
    this.mReadmeRank = readmeRank;
    this.mCodeRank = codeRank;
  }

  String getSampleName() {
    return mSampleName;
  }

  public double getTitleRank() {
    return mTitleRank;
  }

  public double getReadmeRank() {
    return mReadmeRank;
  }

  public double getCodeRank() {
    return mCodeRank;
  }

  /**
   * Each of the three scores counts equally, so title 3, readme 0 and code 0 average to 1.0.
   */
  public double getAverageRank() {
    return (mTitleRank + mReadmeRank + mCodeRank) / 3d;
  }
}
