package com.fenrolin.mobile.client.score

import editscore.EditScoreItemModel

/** The edit-score list's state, written from its callers (EditScoreViewModel, EditScoreFragment). */
sealed class EditScoreUIState {
    object Loading : EditScoreUIState()
    object Empty : EditScoreUIState()
    class Loaded(val items: List<EditScoreItemModel>) : EditScoreUIState()
}
