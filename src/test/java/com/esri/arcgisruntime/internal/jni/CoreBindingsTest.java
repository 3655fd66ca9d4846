/*
 * Checks by reflection that each enum in the list turns its mValue code into its constant and
 * back, and rejects a code that no constant declares. It also pins a few single codes and checks
 * four classes' b methods on zero and non-zero input.
 */
package com.esri.arcgisruntime.internal.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.junit.Test;

public class CoreBindingsTest {

  /**
   * Every class here must declare an mValue field, or getDeclaredField throws and the test fails;
   * either converter may be absent.
   */
  private static final Class<?>[] CODE_ENUMS = { qc.class, r0.class, r1.class, r3.class, r4.class,
      r5.class, r6.class, r9.class, ra.class, rb.class, rc.class, s2.class, s3.class, s5.class,
      s6.class, s7.class, s8.class, s9.class, sa.class, sc.class, t.class, t2.class, t4.class,
      t6.class, t7.class, GeometricEffectType.class, ErrorCode.class };

  /**
   * Gives null instead of throwing when no public method has that signature, so the caller can try
   * another name or skip that check.
   */
  private static Method method(Class<?> type, String name, Class<?>... parameters) {
    try {
      return type.getMethod(name, parameters);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  @Test public void eachCodeMapsToItsConstantAndBackAndAnUndeclaredCodeThrows() throws Exception {
    for (Class<?> type : CODE_ENUMS) {
      Field code = type.getDeclaredField("mValue");
      code.setAccessible(true);
      // Tries the short names first and falls back to fromValue and getValue; a class that has
      // neither skips that direction.
      Method decode = method(type, "a", int.class);
      decode = decode != null ? decode : method(type, "fromValue", int.class);
      Method encode = method(type, "a");
      encode = encode != null ? encode : method(type, "getValue");
      for (Object constant : type.getEnumConstants()) {
        if (decode != null) {
          // Decoding is static, hence the null receiver, and assertSame demands the very constant
          // rather than an equal one.
          assertSame(constant, decode.invoke(null, code.get(constant)));
        }
        if (encode != null) {
          assertEquals(code.get(constant), encode.invoke(constant));
        }
      }
      if (decode != null) {
        try {
          // Reflection wraps what the decoder throws, so the cause is checked, and its message
          // must carry the rejected code.
          decode.invoke(null, 99999);
          fail(type.getSimpleName() + " decoded an undeclared code");
        } catch (InvocationTargetException e) {
          assertTrue(e.getCause() instanceof UnsupportedOperationException);
          assertTrue(e.getCause().getMessage().contains("99999"));
        }
      }
    }
    assertSame(r4.UNKNOWN, r4.a(-1));
    assertSame(t6.JPG, t6.a(5));
    assertEquals(17002, ErrorCode.MOTIONSENSORMAGNETOMETERNOTSUPPORTED.getValue());
  }

  /**
   * Expects null for zero and otherwise an object whose a_3 holds the number passed.
   */
  @Test public void handlesWrapANonZeroPointerAndGiveNullForZero() {
    assertEquals(42L, r7.b(42).a_3);
    assertEquals(43L, s4.b(43).a_3);
    assertEquals(44L, sb.b(44).a_3);
    assertEquals(45L, t3.b(45).a_3);
    assertNull(r7.b(0));
    assertNull(s4.b(0));
    assertNull(sb.b(0));
    assertNull(t3.b(0));
  }
}
