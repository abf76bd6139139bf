/*
 * Empty final class that only declares it implements n4.f_2.
 */
package app.db;

public final class StatementHelper implements n4.f_2 {
}
