/*
 * Wraps a provider so its value is created at most once and then reused by every later get. The
 * static provider method avoids wrapping twice, and get uses double-checked locking on this
 * object.
 */
package app.inject;

public final class DoubleCheckProvider<T> implements javax.inject.Provider<T>, dagger.Lazy<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile javax.inject.Provider<T> provider;
    /**
     * Volatile so a thread reading instance outside the lock sees a fully published value.
     */
    public volatile Object instance;

    public DoubleCheckProvider(javax.inject.Provider<T> delegate) {
        this.instance = UNINITIALIZED;
        this.provider = delegate;
    }

    /**
     * An argument that is already a DoubleCheckProvider is returned as is, so repeated wrapping
     * adds no extra layer.
     */
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> provider(P delegate) {
        return (javax.inject.Provider<T>)(delegate instanceof DoubleCheckProvider ? delegate : new DoubleCheckProvider(delegate));
    }

    @Override
    public final T get() {
        Object local = this.instance;
        // 双重检查锁定，实例只创建一次
        if (local == UNINITIALIZED) {
            synchronized(this) {
                local = this.instance;
                if (local == UNINITIALIZED) {
                    local = this.provider.get();
                    Object current = this.instance;
                    // The delegate may re-enter this get on the same thread because synchronized
                    // is reentrant; if that inner call stored a different instance, the cycle is
                    // reported instead of overwritten.
                    if (current != UNINITIALIZED && current != local) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + local + ". " + "This is likely due to a circular dependency.");
                    }

                    this.instance = local;
                    // After the instance is stored, every get returns at the first check, so the
                    // delegate reference is no longer needed.
                    this.provider = null;
                }
            }
        }

        return (T)local;
    }
}
