/*
 * Lazily yields one h_2 per piece of input.a: the piece before each match that input.c reports,
 * then a final piece running from the last match end to the text's last index. hasNext and next
 * share state and nextRange, so each step is computed once by computeNext, and next consumes that
 * step and resets state to -1.
 */
package app.text

import Lf.h_2
import Of.c_2

class RegexMatchIterator(
    private val input: c_2
) : Iterator<h_2> {
    private var nextRange: h_2? = null
    // -1: next range not computed yet, 0: no more ranges, 1: next range ready
    private var state = -1
    /**
     * Index where the next call to input.c starts searching; it is -1 once the final range has
     * been produced.
     */
    private var nextSearchIndex: Int
    /**
     * Start of the range being built, which is 0 at first and then the end of the latest match.
     */
    private var searchStart: Int
    private var matchCount = 0

    init {
        val length = input.a.length
        searchStart = O3.l_2.g(0, 0, length)
        nextSearchIndex = searchStart
    }

    private fun computeNext() {
        val searchIndex = nextSearchIndex
        if (searchIndex < 0) {
            state = 0
            nextRange = null
            return
        }
        val sequence = input
        val limit = sequence.b
        val text = sequence.a
        // matchCount only counts when input.b is positive; with b = 2, the first call searches and
        // the second returns the rest of the text, so at most b ranges appear.
        if (limit > 0 && ++matchCount >= limit || searchIndex > text.length) {
            // Limit reached or input exhausted: the rest of the text is the last range
            nextRange = h_2(searchStart, kotlin.text.StringsKt.getLastIndex(text), 1)
            nextSearchIndex = -1
        } else {
            // input.c is read as returning a Pair of match index and length, or null when nothing
            // more matches.
            val match = (sequence.c as Function2<Any?, Any?, Any?>).invoke(text, searchIndex) as Pair<*, *>?
            if (match == null) {
                nextRange = h_2(searchStart, kotlin.text.StringsKt.getLastIndex(text), 1)
                nextSearchIndex = -1
            } else {
                val index = (match.first as Number).toInt()
                val matchLength = (match.second as Number).toInt()
                nextRange = O3.l_2.u(searchStart, index)
                // For a match at 5 of length 2, the range is built from searchStart and 5 and the
                // next one starts at 7; a zero-length match at 5 resumes searching at 6.
                searchStart = index + matchLength
                // An empty match must still move the search forward
                nextSearchIndex = searchStart + (if (matchLength == 0) 1 else 0)
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): h_2 {
        if (state == -1) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        // state becomes 1 only after nextRange is assigned, so it is non-null here, and resetting
        // state makes the following call compute afresh.
        val range = nextRange!!
        nextRange = null
        state = -1
        return range
    }
}
