package app.functions;

/**
 * 函数接口
 *
 * @param <P1>  参数1
 * @param <P2>  参数2
 * @param <P3>  参数3
 * @param <P4>  参数4
 * @param <P5>  参数5
 * @param <P6>  参数6
 * @param <R>  返回值
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {

    /**
     * 调用函数
     *
     * @param arg1  参数1
     * @param arg2  参数2
     * @param arg3  参数3
     * @param arg4  参数4
     * @param arg5  参数5
     * @param arg6  参数6
     * @return  返回值
     */
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Integer arg6);
}
