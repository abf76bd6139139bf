/*
 * Holds the suspended state of UserDao.DefaultImpls.getOrInsertFamilyForUsers, keeping dao and the
 * userKeys list across suspension while label records the resume point.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(
   c = "com.fenrolin.mobile.data.dao.UserDao$DefaultImpls",
   f = "UserDao.kt",
   l = {239, 243},
   m = "getOrInsertFamilyForUsers"
)
public final class GetOrInsertFamilyForUsersContinuation extends ContinuationImpl {
   public UserDao dao;
   public List userKeys;
   public Object result;
   public int label;

   public GetOrInsertFamilyForUsersContinuation(Continuation<? super GetOrInsertFamilyForUsersContinuation> completion) {
      super((Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resume before the function is re-entered with null arguments, relying
      // on this continuation's saved fields and result.
      this.label |= Integer.MIN_VALUE;
      return UserDao.DefaultImpls.getOrInsertFamilyForUsers(null, null, this);
   }
}
