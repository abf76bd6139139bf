package app.transitions

import app.statemachine.ChatScope
import app.statemachine.ChatStep

// Runs the transition for this event over the given steps in the given scope.
suspend fun ChatEvents.BeginningStep.transition(
    allSteps: List<ChatStep>,
    scope: ChatScope
) = ChatRepository.runTransition(this, scope, allSteps)
