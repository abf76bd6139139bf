package app.tournaments.ui

/** Handed to TournamentDetailsViewModel by the app graph; the view model calls no member of it. */
class FeedbackStore
