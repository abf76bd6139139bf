package app.data.dao;

import com.fenrolin.mobile.data.entity.SiteSocialInfo;

/**
 * Writes one site's logo and social URLs. A row that conflicts on a key replaces the stored one.
 */
public final class SiteSocialInfoInsertAdapter extends j4.h_2 {

    public SiteSocialInfoInsertAdapter(j4.t_2 database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `SiteSocialInfo` (`siteId`,`logoUrl`,`facebookUrl`,`twitterUrl`,`youtubeUrl`,`instagramUrl`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void d(n4.f_2 statement, Object o) {
        SiteSocialInfo entity = (SiteSocialInfo) o;
        // Bind indexes follow the column order in b(). Each missing URL is stored as SQL NULL, not
        // as an empty string.
        statement.G(1, entity.getSiteId());
        if (entity.getLogoUrl() == null) {
            statement.s0(2);
        } else {
            statement.n(2, entity.getLogoUrl());
        }
        if (entity.getFacebookUrl() == null) {
            statement.s0(3);
        } else {
            statement.n(3, entity.getFacebookUrl());
        }
        if (entity.getTwitterUrl() == null) {
            statement.s0(4);
        } else {
            statement.n(4, entity.getTwitterUrl());
        }
        if (entity.getYoutubeUrl() == null) {
            statement.s0(5);
        } else {
            statement.n(5, entity.getYoutubeUrl());
        }
        if (entity.getInstagramUrl() == null) {
            statement.s0(6);
        } else {
            statement.n(6, entity.getInstagramUrl());
        }
    }
}
