package com.esri.arcgisruntime.internal.jni;

/** Stand-in for the SDK's native core type k9, used here only as a type. */
public class k9 {}
