/*
 * Groups program summaries into three separate lists: upcoming, current and open.
 */
package com.fenrolin.mobile.data.api.response

data class ProgramLinks(
        val upcomingPrograms: List<ProgramBasic>,
        val currentPrograms: List<ProgramBasic>,
        val openPrograms: List<ProgramBasic>
)
