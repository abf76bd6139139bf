package app.repository;

import com.fenrolin.mobile.data.entity.Official;
import com.fenrolin.mobile.data.entity.Program;
import com.fenrolin.mobile.data.entity.Site;
import com.fenrolin.mobile.data.model.ProgramKey;
import com.fenrolin.mobile.data.model.SiteSocialWithProgramLinks;

import java.util.List;

import app.editevent.messages.UiActionSource;

import kotlin.coroutines.Continuation;

/**
 * Site data access. Methods taking a Continuation are suspending and deliver their result through
 * it. siteId selects one site.
 */
public interface SiteRepository extends UiActionSource {
    ql.q_2 observeSite(int siteId);

    e8.j_2<Integer, SiteSocialWithProgramLinks> observeSiteSocials();

    Object getSite(int siteId, Continuation<? super Site> $completion);

    Object getAllSites(Continuation<? super List<Site>> $completion);

    e8.j_2<ProgramKey, List<Official>> observeProgramOfficials();

    Object getSitePrograms(Continuation<? super List<Program>> $completion);
}
