/*
 * Abstracts a reflective member that can be invoked with an argument array and reports its return
 * and parameter types. The nested checkArgCount rejects an array whose length differs from the
 * count the callable expects, before any invocation takes place.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MemberCallable<M extends Member> {
    
    Object call(@NotNull Object[] args)
            throws IllegalAccessException, InstantiationException, InvocationTargetException;

    @NotNull
    Type getReturnType();
    
    @NotNull
    List<Type> getParameterTypes();
    
    @Nullable
    M getMember();
    
    final class ArgumentChecks {
        public static <M extends Member> void checkArgCount(@NotNull MemberCallable<? extends M> callable,
                                                            @NotNull Object[] args) {
            vi.i_2.f(args, "args");
            final int expected = m9.a_2.a0(callable), provided = args.length;
            // A mismatch throws IllegalArgumentException naming both counts, for example "Callable
            // expects 2 arguments, but 3 were provided."
            if (expected != provided) {
                throw new IllegalArgumentException("Callable expects " + expected + " arguments, but " + provided + " "
                        + "were provided.");
            }
        }
    }
}
