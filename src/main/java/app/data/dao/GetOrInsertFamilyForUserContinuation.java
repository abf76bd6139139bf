/*
 * Holds the suspended state of UserDao.DefaultImpls.getOrInsertFamilyForUser: the dao and userKey
 * fields keep its locals across suspension, and label records where it resumes.
 */
package app.data.dao;

import com.fenrolin.mobile.data.model.UserKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.fenrolin.mobile.data.dao.UserDao$DefaultImpls",
   f = "UserDao.kt",
   l = {234, 234},
   m = "getOrInsertFamilyForUser"
)
public final class GetOrInsertFamilyForUserContinuation extends ContinuationImpl {
   public UserDao dao;
   public UserKey userKey;
   public Object result;
   public int label;

   public GetOrInsertFamilyForUserContinuation(Continuation<? super GetOrInsertFamilyForUserContinuation> completion) {
      super((Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the call as a resume; the function is re-entered with
      // null arguments while this continuation carries the saved state.
      this.label |= Integer.MIN_VALUE;
      return UserDao.DefaultImpls.getOrInsertFamilyForUser(null, null, this);
   }
}
