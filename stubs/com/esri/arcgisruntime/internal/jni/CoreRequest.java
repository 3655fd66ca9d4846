package com.esri.arcgisruntime.internal.jni;

/** Stand-in for the SDK's native core type CoreRequest, used here only as a type. */
public class CoreRequest {}
