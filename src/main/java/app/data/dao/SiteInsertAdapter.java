package app.data.dao;

import com.fenrolin.mobile.data.entity.Site;

/**
 * Writes Site rows. A row that conflicts on a key replaces the stored one.
 */
public final class SiteInsertAdapter extends j4.h_2 {

    public SiteInsertAdapter(j4.t_2 database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `Site` (`siteId`,`siteName`,`orgAccountId`,`isMobileChatEnabled`,`siteUrl`,`externalTeamsEnabled`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void d(n4.f_2 statement, Object o) {
        Site entity = (Site) o;
        // Bind indexes follow the column order in b(). Only siteName and siteUrl may be NULL.
        statement.G(1, entity.getSiteId());
        if (entity.getSiteName() == null) {
            statement.s0(2);
        } else {
            statement.n(2, entity.getSiteName());
        }
        statement.G(3, entity.getOrgAccountId());
        // true is stored as 1 and false as 0. Readers treat any nonzero value as true.
        final int _tmp = entity.isMobileChatEnabled() ? 1 : 0;
        statement.G(4, _tmp);
        if (entity.getSiteUrl() == null) {
            statement.s0(5);
        } else {
            statement.n(5, entity.getSiteUrl());
        }
        final int _tmp_1 = entity.getExternalTeamsEnabled() ? 1 : 0;
        statement.G(6, _tmp_1);
    }
}
