// Replacement of a library not served here: ConvenientBanner 2.x (com.bigkoo.convenientbanner), written from
// this app's callers, with only the members they use.
package com.bigkoo.convenientbanner.listener;

/** A tap on a banner page; position indexes the list given to setPages. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
