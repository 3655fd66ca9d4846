package com.esri.arcgisruntime.internal.jni;

/** Stand-in for the SDK's native core type m6, used here only as a type. */
public class m6 {}
