/*
 * Forwards each get call to a delegate provider that is assigned after construction, so delegate
 * must be set before the first get.
 */
package app.inject;

public final class DelegateProvider<T> implements javax.inject.Provider<T> {
    public javax.inject.Provider<T> delegate;

    @Override
    public final T get() {
        javax.inject.Provider<T> provider = delegate;
        // 尚未设置委托时抛出
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            return provider.get();
        }
    }
}
