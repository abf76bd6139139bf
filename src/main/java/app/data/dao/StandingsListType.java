/*
 * Gson TypeToken capturing List<? extends Standings> for serializing the standings column.
 */
package app.data.dao;

import com.google.gson.reflect.TypeToken;
import com.fenrolin.mobile.data.entity.Standings;

import java.util.List;

public final class StandingsListType extends TypeToken<List<? extends Standings>> {
}
