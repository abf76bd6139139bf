/*
 * Adds one throwable to another's suppressed list by calling Throwable.addSuppressed through
 * reflection. The method is looked up once in a nested holder class. Any failure, including the
 * null checks, is rethrown unchecked through sneakyThrow. If the scan finds no matching method,
 * the holder's field is null and addSuppressedSafely returns without doing anything.
 * createStrategy only builds a new DefaultSuppressStrategy.
 */
package app.exceptions;

import java.lang.reflect.Method;

import runtime.Intrinsics;

import strategy.SuppressStrategy;
import strategy.DefaultSuppressStrategy;

public class ThrowableSupport {
    /**
     * The first read of AddSuppressedHolder.addSuppressedMethod triggers the holder's static scan,
     * so the reflective lookup cost is paid on the first call and not at class load.
     */
    public void addSuppressedSafely(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method addSuppressedMethod = AddSuppressedHolder.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                // Reflection failures escape through the catch below without being wrapped. These
                // include IllegalAccessException and InvocationTargetException, which wraps an
                // exception thrown inside addSuppressed.
                addSuppressedMethod.invoke(throwable, exception);
                return;
            }
            return;
        }
        catch (Throwable throwable1) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis while the original throwable propagates unchanged.
            throw ThrowableSupport.sneakyThrow(throwable1);
        }
    }

    public SuppressStrategy createStrategy() {
        return new DefaultSuppressStrategy();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the checked
        // exception leaves undeclared.
        throw (T) thrown;
    }

    /**
     * As a nested holder, its static initializer runs only when addSuppressedMethod is first read,
     * and the JVM runs it once.
     */
    public static final class AddSuppressedHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int count = throwableMethods.length;
            int getterIndex = 0;
            int index = 0;
            Method method;
            while (true) {
                // Resetting method at the top of each pass means an exhausted scan leaves method
                // null, which becomes the field's value.
                method = null;
                Object parameterType = null;
                if (index >= count) break;
                method = throwableMethods[index];
                boolean matches;
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only single-parameter overloads get a parameter type; for any other arity
                    // parameterType stays null and the comparison below fails.
                    if (parameterTypes.length == 1) {
                        parameterType = parameterTypes[0];
                    }
                    matches = Intrinsics.areEqual(parameterType, Throwable.class);
                } else {
                    matches = false;
                }
                if (matches) {
                    break;
                }
                ++index;
            }
            addSuppressedMethod = method;
            // getSuppressed is looked up, but the result is not kept.
            int getterCount = throwableMethods.length;
            for (; getterIndex < getterCount && !Intrinsics.areEqual(throwableMethods[getterIndex].getName(), "getSuppressed"); getterIndex++) {}
        }
    }
}
