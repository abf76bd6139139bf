package app.text

import androidx.core.text.HtmlCompat

// Written from its caller (app/chat2/ChatThreadsFlow.kt): an HTML message body as plain text.
fun String.toPlainText(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
