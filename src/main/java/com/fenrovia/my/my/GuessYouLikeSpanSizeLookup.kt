package com.fenrovia.my.my

import androidx.recyclerview.widget.GridLayoutManager

/** The header at position 0 spans the whole row; each product takes one column. */
class GuessYouLikeSpanSizeLookup(private val layoutManager: GridLayoutManager) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) layoutManager.spanCount else 1
    }
}
