/*
 * Callback for a picked team, passed along with its sport name.
 */
package com.fenrolin.mobile.client.event

import com.fenrolin.mobile.data.entity.Team

interface TeamClickListener {
    fun onClickTeam(team: Team, sportName: String)
}
