/*
 * Maps integer codes to geometric effect kinds, with fromValue scanning the constants for a
 * matching code.
 */
package com.esri.arcgisruntime.internal.jni;

public enum GeometricEffectType
{
	UNKNOWN(-1),
	DASHGEOMETRICEFFECT(0);

	private final int mValue;

	GeometricEffectType(int value) { mValue = value; }

	public static GeometricEffectType fromValue(int value)
	{
		GeometricEffectType result = null;
		for (GeometricEffectType type : GeometricEffectType.values()) {
			if (value == type.mValue) {
				result = type;
				break;
			}
		}

		// An unmatched code such as 5 throws here; it does not fall back to UNKNOWN, which matches
		// only -1.
		if (result == null) {
			throw new UnsupportedOperationException("Value " + value + " not found in CoreGeometricEffectType.values()");
		}

		return result;
	}
}
