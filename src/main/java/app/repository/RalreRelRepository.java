/*
 * Contract exposing one Store that maps a SiteKey to a list of RalreRel entities; it also extends
 * UiActionSource.
 */
package app.repository;

import app.editevent.messages.UiActionSource;
import com.dropbox.android.external.store4.Store;
import com.fenrolin.mobile.data.entity.RalreRel;
import com.fenrolin.mobile.data.model.SiteKey;
import java.util.List;

public interface RalreRelRepository extends UiActionSource {
    Store<SiteKey, List<RalreRel>> observeRalreRel();
}
