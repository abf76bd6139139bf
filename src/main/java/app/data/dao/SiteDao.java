/*
 * Declares the site data operations as Kotlin suspend functions, each taking a Continuation and
 * returning Object, plus two methods that return a Flow for observing sites.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.Site;
import com.fenrolin.mobile.data.entity.SiteSocialInfo;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.UserKey;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public interface SiteDao {

   Object getSite(int siteId, Continuation<? super Site> continuation);

   Object getSitesForUsers(List<UserKey> userKeys, Continuation<? super List<Site>> continuation);

   Object deleteSite(int siteId, Continuation<? super Unit> continuation);

   Object clearSiteData(Continuation<? super Unit> continuation);

   Object deleteAllSites(Continuation<? super Unit> continuation);

   Object removeSite(int siteId, Continuation<? super Unit> continuation);

   /**
    * Flow methods take no Continuation; they return at once and emit values when collected.
    */
   kotlinx.coroutines.flow.Flow observeSiteById(int siteId);

   /**
    * insertSites, updateSites and updateSocialInfo take raw ArrayList and Continuation types, so
    * element and result types are not checked at compile time here.
    */
   Object insertSites(ArrayList sites, Continuation continuation);

   Object updateSites(ArrayList sites, Continuation continuation);

   kotlinx.coroutines.flow.Flow observeProgramSites(ProgramKey programKey);

   Object refreshSites(Continuation<? super Unit> continuation);

   Object insertSocialInfo(SiteSocialInfo socialInfo, Continuation<? super Unit> continuation);

   Object updateSocialInfo(ArrayList socialInfos, Continuation continuation);

   Object deleteProgramSites(ProgramKey programKey, Continuation<? super Unit> continuation);
}
