// Replacement of a library not served here: ConvenientBanner 2.x (com.bigkoo.convenientbanner), written from
// this app's callers, with only the members they use.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Makes the holder of a banner page inflated from getLayoutId(). */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
