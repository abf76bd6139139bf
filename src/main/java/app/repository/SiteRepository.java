/*
 * Contract for site data. It offers a Flow of Resource-wrapped programs with settings for one
 * site, and Stores keyed by site id for socials and by ProgramKey for officials. It also has
 * suspending lookups for one site, all sites and site programs.
 */
package app.repository;

import com.fenrolin.mobile.data.entity.Official;
import com.fenrolin.mobile.data.entity.Program;
import com.fenrolin.mobile.data.entity.Site;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.ProgramWithSettings;
import com.fenrolin.mobile.data.model.SiteSocialWithProgramLinks;
import com.dropbox.android.external.store4.Store;
import kotlinx.coroutines.flow.Flow;
import store.Resource;

import java.util.List;

import app.editevent.messages.UiActionSource;

import kotlin.coroutines.Continuation;

public interface SiteRepository extends UiActionSource {
    Flow<Resource<List<ProgramWithSettings>>> observeSite(int siteId);

    Store<Integer, SiteSocialWithProgramLinks> observeSiteSocials();

    Object getSite(int siteId, Continuation<? super Site> $completion);

    Object getAllSites(Continuation<? super List<Site>> $completion);

    Store<ProgramKey, List<Official>> observeProgramOfficials();

    Object getSitePrograms(Continuation<? super List<Program>> $completion);
}
