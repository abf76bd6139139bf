@file:JvmName("ComposeTexts")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package com.fenrolin.mobile.client.start

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

// The start command's view of Compose content (a ComposeView draws its texts itself): the texts of
// its merged semantics tree, and a tap on the clickable node that shows a text.

private fun SemanticsNode.text(): String =
    (config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        ?: "").trim()

private fun SemanticsNode.walk(into: MutableList<SemanticsNode>) {
    into += this
    children.forEach { it.walk(into) }
}

private fun nodes(view: View): List<SemanticsNode> {
    val root = view as? RootForTest ?: return emptyList()
    return mutableListOf<SemanticsNode>().also { root.semanticsOwner.rootSemanticsNode.walk(it) }
}

/** Lines "text" or "button: text" for the Compose texts a Compose root view shows. */
fun composeTexts(view: View): List<String> = nodes(view).mapNotNull { node ->
    val text = node.text().replace('\n', ' ')
    if (text.isEmpty()) null
    else if (node.config.getOrNull(SemanticsActions.OnClick) != null) "button: $text" else text
}

/** Runs the click action of the first clickable node whose text is (or contains a line equal to) text. */
fun composeTap(view: View, text: String): Boolean {
    for (node in nodes(view)) {
        val click = node.config.getOrNull(SemanticsActions.OnClick) ?: continue
        val shown = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text.trim() }.orEmpty() +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (shown.any { it.equals(text, ignoreCase = true) }) {
            click.action?.invoke()
            return true
        }
    }
    return false
}
