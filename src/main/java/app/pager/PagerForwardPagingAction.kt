/*
 * Scrolls the pager one page forward with animation, and does nothing when the pager is already on
 * its last page.
 */
package app.pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
class PagerForwardPagingAction(val pagerState: PagerState) {

    @OptIn(ExperimentalFoundationApi::class)
    suspend fun performForwardPaging() {
        val currentPosition = pagerState.currentPage
        // With 5 pages and current page 4, the check 5 < 5 fails, so no scroll happens.
        if (currentPosition + 1 < pagerState.pageCount) {
            pagerState.animateScrollToPage(currentPosition + 1)
        }
    }
}
