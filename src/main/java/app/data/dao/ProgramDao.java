/*
 * Declares program data operations as Kotlin suspend functions seen from Java: observe one site's
 * programs as a Flow, insert in bulk, delete by site or delete all, and fetch all.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.Program;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

public interface ProgramDao {
   Flow observeProgramsBySite(int siteId);

   Object insertPrograms(ArrayList programs,
      Continuation continuation);

   Object deleteProgramsBySite(int siteId,
      Continuation<? super Unit> continuation);

   Object deleteAllPrograms(Continuation<? super Unit> continuation);

   Object getAllPrograms(Continuation<? super List<Program>> continuation);
}
