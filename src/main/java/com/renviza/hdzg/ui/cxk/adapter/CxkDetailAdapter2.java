package com.renviza.hdzg.ui.cxk.adapter;

import com.renviza.hdzg.ui.book.adapter.BookDetailAdapter;

/**
 * The chapters of a meditation course's book: the same rows as a book's entry list, with the
 * "more" button raising item-child clicks.
 */
public class CxkDetailAdapter2 extends BookDetailAdapter {
}
