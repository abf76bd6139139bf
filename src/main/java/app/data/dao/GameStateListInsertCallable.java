/*
 * Inserts a list of GameState rows through the DAO's insertion adapter in one transaction.
 * setTransactionSuccessful is reached only after every row is written, so if any insert throws,
 * the finally block ends the transaction and none of the rows are committed.
 */
package app.data.dao;

import kotlin.Unit;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GameStateListInsertCallable implements Callable<Unit> {

    public final GameStateDaoImpl dao;

    public final List gameStateList;

    @Override
    public Unit call() {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfGameState.insert(gameStateList);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }

    public GameStateListInsertCallable(final GameStateDaoImpl gameStateDaoImpl,
            final ArrayList gameStateList) {
        dao = gameStateDaoImpl;
        this.gameStateList = gameStateList;
    }
}
