/*
 * Checks and sets the accessible flag of the Java members behind a callable, found through
 * ReflectUtils. isAccessible looks at the field and the getter, plus the method from l() when the
 * callable is an h_2, and counts a missing member as accessible. makeAccessible sets the flag on
 * each member it finds, choosing the members by the callable's type, and throws for a type it does
 * not handle.
 */
package reflection;

import cj.c_2;
import cj.g_2;
import cj.h_2;
import cj.k_2;

import fj.e0_2;
import fj.x0_2;

import reflect.f_2;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

public final class CallableAccess {

    /**
     * Returns true if all of the entities associated with this callable are accessible:
     * the field and the getter, and for a mutable property also the setter.
     */
    public static final boolean isAccessible(e0_2 callableDescriptor) {
        // For an h_2, all three members must pass; the first one found inaccessible makes the
        // result false.
        if (callableDescriptor instanceof h_2) {
            boolean javaFieldIsNullOrAccessible;
            AccessibleObject javaField = ReflectUtils.getJavaField(callableDescriptor);
            boolean allAccessible = true;
            if (javaField != null) {
                javaFieldIsNullOrAccessible = javaField.isAccessible();
            } else {
                javaFieldIsNullOrAccessible = true;
            }
            if (javaFieldIsNullOrAccessible) {
                boolean javaGetterIsNullOrAccessible;
                AccessibleObject javaGetter = ReflectUtils.getJavaGetter(callableDescriptor);
                if (javaGetter != null) {
                    javaGetterIsNullOrAccessible = javaGetter.isAccessible();
                } else {
                    javaGetterIsNullOrAccessible = true;
                }
                if (javaGetterIsNullOrAccessible) {
                    boolean javaSetterIsNullOrAccessible;
                    // The third member is the method resolved from l(), not from the callable
                    // itself.
                    AccessibleObject javaSetter = ReflectUtils.getJavaMethod(((h_2) callableDescriptor).l());
                    if (javaSetter != null) {
                        javaSetterIsNullOrAccessible = javaSetter.isAccessible();
                    } else {
                        javaSetterIsNullOrAccessible = true;
                    }
                    if (javaSetterIsNullOrAccessible) {
                        return allAccessible;
                    }
                }
            }
            // Also reached as soon as one member is inaccessible, which skips the remaining
            // checks.
            return false;
        }

        // Any other callable is judged on its field and getter only, so a true result here says
        // nothing about other members.
        boolean javaFieldIsNullOrAccessible;
        AccessibleObject javaField = ReflectUtils.getJavaField(callableDescriptor);
        boolean allAccessible = true;
        if (javaField != null) {
            javaFieldIsNullOrAccessible = javaField.isAccessible();
        } else {
            javaFieldIsNullOrAccessible = true;
        }
        if (javaFieldIsNullOrAccessible) {
            boolean javaGetterIsNullOrAccessible;
            AccessibleObject javaGetter = ReflectUtils.getJavaGetter(callableDescriptor);
            if (javaGetter != null) {
                javaGetterIsNullOrAccessible = javaGetter.isAccessible();
            } else {
                javaGetterIsNullOrAccessible = allAccessible;
            }
            if (javaGetterIsNullOrAccessible) {
                return allAccessible;
            }
        }
        return false;
    }

    /**
     * Types are tested in order and the first match wins. Each branch sets the flag directly on
     * all but its last member and leaves that last one in m. m is set after the chain, or skipped
     * by an early return when it is null.
     */
    public static final void makeAccessible(c_2 c) {
        AccessibleObject m;
        if (c instanceof h_2) {
            k_2 property = (k_2) c;
            AccessibleObject javaField = ReflectUtils.getJavaField(property);
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            AccessibleObject javaGetter = ReflectUtils.getJavaGetter(property);
            if (javaGetter != null) {
                javaGetter.setAccessible(true);
            }
            // Besides the field and getter, an h_2 also gets the method resolved from l().
            m = ReflectUtils.getJavaMethod(((h_2) c).l());
            if (m == null) {
                return;
            }
        } else if (c instanceof k_2) {
            k_2 property = (k_2) c;
            AccessibleObject javaField = ReflectUtils.getJavaField(property);
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            m = ReflectUtils.getJavaGetter(property);
            if (m == null) {
                return;
            }
        } else if (c instanceof k_2.b_2) {
            // For k_2.b_2 and h_2.a_2, the field comes from g() while the method comes from the
            // callable itself.
            AccessibleObject javaField = ReflectUtils.getJavaField(((k_2.b_2) c).g());
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            m = ReflectUtils.getJavaMethod((g_2) c);
            if (m == null) {
                return;
            }
        } else if (c instanceof h_2.a_2) {
            AccessibleObject javaField = ReflectUtils.getJavaField(((h_2.a_2) c).g());
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            m = ReflectUtils.getJavaMethod((g_2) c);
            if (m == null) {
                return;
            }
        } else {
            if (c instanceof g_2) {
                g_2 function = (g_2) c;
                AccessibleObject javaMethod = ReflectUtils.getJavaMethod(function);
                if (javaMethod != null) {
                    javaMethod.setAccessible(true);
                }
                // A g_2 gets its method, then the member from its descriptor's A() caller when
                // that member is an AccessibleObject, then its constructor; any of these may be
                // absent.
                fj.h_2 descriptor = x0_2.a(c);
                f_2 caller;
                Member member;
                if (descriptor != null && (caller = descriptor.A()) != null) {
                    member = caller.b();
                } else {
                    member = null;
                }
                AccessibleObject javaMember = null;
                if (member instanceof AccessibleObject) {
                    javaMember = (AccessibleObject) member;
                }
                if (javaMember != null) {
                    javaMember.setAccessible(true);
                }
                m = ReflectUtils.getJavaConstructor(function);
                if (m == null) {
                    return;
                }
            } else {
                // Reached for a callable that matches none of the tested types.
                throw new UnsupportedOperationException("Unknown callable: " + c + " (" + c.getClass() + ')');
            }
        }
        // Sets the last member chosen by whichever branch ran; a null member has already returned
        // earlier.
        m.setAccessible(true);
    }
}
