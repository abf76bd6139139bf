package app.inject;

public final class DelegateProvider<T> implements hi.a_2<T> {
    /**
     * This must be set before the first get(), or get() throws IllegalStateException.
     */
    public hi.a_2<T> delegate;

    @Override
    public final T get() {
        hi.a_2<T> provider = delegate;
        // 尚未设置委托时抛出
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            return provider.get();
        }
    }
}
