package app.functions;

/**
 * 函数接口
 *
 * @param <P1>  单个参数
 * @param <R>  返回值
 */
public interface Function1<P1, R> extends kotlin.Function<R> {

    /**
     * 调用函数
     *
     * @param arg1  参数
     * @return  返回值
     */
    R invoke(P1 arg1);
}
