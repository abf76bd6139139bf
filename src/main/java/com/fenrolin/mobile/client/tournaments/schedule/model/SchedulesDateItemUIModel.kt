/*
 * Holds one selectable date entry, with isSelected defaulting to false.
 */
package com.fenrolin.mobile.client.tournaments.schedule.model

import java.time.LocalDate

data class SchedulesDateItemUIModel(
  val id: String,
  val title: String,
  val date: LocalDate,
  val isSelected: Boolean = false
)
