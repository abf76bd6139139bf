package app.functions;

/**
 * 函数接口
 *
 * @param <P1>  参数1
 * @param <P2>  参数2
 * @param <P3>  参数3
 * @param <P4>  参数4
 * @param <R>  返回值
 */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.Function<R> {

    /**
     * 调用函数
     *
     * @param arg1  参数1
     * @param arg2  参数2
     * @param arg3  参数3
     * @param arg4  参数4
     * @return  返回值
     */
    R invoke(P1 arg1, P2 arg2, P3 arg3, P4 arg4);
}
