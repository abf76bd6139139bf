/*
 * Empty final class that only declares it implements n4.d_2.
 */
package app.db;

public final class QueryInterceptorHelper implements n4.d_2 {
}
