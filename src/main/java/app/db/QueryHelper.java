/*
 * Empty final class that only declares it implements n4.b_2.
 */
package app.db;

public final class QueryHelper implements n4.b_2 {
}
