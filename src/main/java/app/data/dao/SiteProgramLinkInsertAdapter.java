package app.data.dao;

import com.fenrolin.mobile.data.entity.SiteProgramLink;

/**
 * Writes program links. A row that conflicts on a key replaces the stored one.
 * fetchSiteProgramLinks reads these rows back by siteId.
 */
public final class SiteProgramLinkInsertAdapter extends j4.h_2 {

    public SiteProgramLinkInsertAdapter(j4.t_2 database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `SiteProgramLink` (`siteId`,`programName`,`programUrl`) VALUES (?,?,?)";
    }

    @Override
    public final void d(n4.f_2 statement, Object o) {
        SiteProgramLink entity = (SiteProgramLink) o;
        // Index 1 is siteId, the column used to group links by site. Name and URL may be NULL.
        statement.G(1, entity.getSiteId());
        if (entity.getProgramName() == null) {
            statement.s0(2);
        } else {
            statement.n(2, entity.getProgramName());
        }
        if (entity.getProgramUrl() == null) {
            statement.s0(3);
        } else {
            statement.n(3, entity.getProgramUrl());
        }
    }
}
