/*
 * Gson TypeToken that keeps the List<? extends Standings> type at runtime.
 */
package app.data.dao;

import com.google.gson.reflect.TypeToken;
import com.fenrolin.mobile.data.entity.Standings;

import java.util.List;

public final class StandingsListTypeToken extends TypeToken<List<? extends Standings>> {
}
