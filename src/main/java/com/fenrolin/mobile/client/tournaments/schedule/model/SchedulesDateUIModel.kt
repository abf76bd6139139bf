/*
 * Three list states, where only Content carries date items and Init and Empty hold nothing.
 */
package com.fenrolin.mobile.client.tournaments.schedule.model

sealed class SchedulesDateUIModel {

  object Init : SchedulesDateUIModel()
  class Content(val items: List<SchedulesDateItemUIModel>): SchedulesDateUIModel()
  object Empty : SchedulesDateUIModel()
}
