package app.data.dao;

import com.fenrolin.mobile.data.entity.GameState;

import app.util.CommonUtils;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class GameStateDaoImpl implements ListWriter_gamestate {
    public final j4.t_2 __db;

    public final j4.h_2 __insertionAdapterOfGameState;

    public final CommonUtils __converter = new CommonUtils();

    public GameStateDaoImpl(j4.t_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfGameState = new j4.h_2(__db, 1) {
            @Override
            public final String b() {
                // INSERT OR REPLACE replaces a row with a conflicting key instead of failing.
                // nullif(?, 0) binds a gameStateId of 0 as NULL rather than 0.
                return "INSERT OR REPLACE INTO `GameState` (`gameStateId`,`eventKey`,`homeTeamKey`,`awayTeamKey`,`homeTeamResult`,`awayTeamResult`,`officialUserKey`,`homeTeamScore`,`awayTeamScore`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void d(n4.f_2 stmt, Object o) {
                GameState value = (GameState) o;
                // Bind indexes 1 to 9 must follow the column order in the INSERT above. Reordering
                // either side shifts every value into the wrong column.
                stmt.G(1, value.getGameStateId());
                final String _tmp;
                _tmp = __converter.formatEventKey(value.getEventKey());
                // A null converted event key binds SQL NULL instead of a string.
                if (_tmp == null) {
                    stmt.s0(2);
                } else {
                    stmt.n(2, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __converter.formatTeamKey(value.getHomeTeamKey());
                stmt.n(3, _tmp_1);
                final String _tmp_2;
                _tmp_2 = __converter.formatTeamKey(value.getAwayTeamKey());
                stmt.n(4, _tmp_2);
                if (value.getHomeTeamResult() == null) {
                    stmt.s0(5);
                } else {
                    stmt.n(5, value.getHomeTeamResult());
                }
                if (value.getAwayTeamResult() == null) {
                    stmt.s0(6);
                } else {
                    stmt.n(6, value.getAwayTeamResult());
                }
                final String _tmp_3;
                _tmp_3 = __converter.formatUserKey(value.getOfficialUserKey());
                stmt.n(7, _tmp_3);
                // Scores are nullable Integers. Null binds SQL NULL, otherwise the unboxed int is
                // bound.
                if (value.getHomeTeamScore() == null) {
                    stmt.s0(8);
                } else {
                    stmt.G(8, value.getHomeTeamScore().intValue());
                }
                if (value.getAwayTeamScore() == null) {
                    stmt.s0(9);
                } else {
                    stmt.G(9, value.getAwayTeamScore().intValue());
                }
            }
        };
    }

    @Override
    public final Object a(final ArrayList gameStateList,
            final oi.c_2 continuation) {
        // The whole list goes to GameStateListInsertCallable, which writes it with a single f
        // call.
        return com.google.gson.internal.b_2.e(__db, new GameStateListInsertCallable(this, gameStateList),
                continuation);
    }
}
