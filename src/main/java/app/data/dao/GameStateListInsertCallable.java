package app.data.dao;

import ii.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * q() runs only after f accepts the whole list without an exception. The finally makes m() follow
 * every c(), including on failure.
 */
public final class GameStateListInsertCallable implements Callable<s_2> {

    public final GameStateDaoImpl dao;

    public final List gameStateList;

    @Override
    public s_2 call() {
        dao.__db.c();
        try {
            dao.__insertionAdapterOfGameState.f(gameStateList);
            dao.__db.q();
            return s_2.a;
        } finally {
            dao.__db.m();
        }
    }

    public GameStateListInsertCallable(final GameStateDaoImpl gameStateDaoImpl,
            final ArrayList gameStateList) {
        dao = gameStateDaoImpl;
        this.gameStateList = gameStateList;
    }
}
