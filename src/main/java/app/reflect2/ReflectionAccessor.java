/*
 * Picks one shared accessor when the class loads: LegacyReflectionAccessor if i_2.a is below 9,
 * and ModernReflectionAccessor otherwise.
 */
package app.reflect2;

import com.google.gson.internal.i_2;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
  public static final ReflectionAccessor INSTANCE = i_2.a < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

  public abstract void makeAccessible(AccessibleObject ao);

}
