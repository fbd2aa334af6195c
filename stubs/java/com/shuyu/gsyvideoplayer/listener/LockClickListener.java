// Stand-in for GSYVideoPlayer's LockClickListener (the library is not served here): told when the
// fullscreen lock button is tapped. Only the member the app calls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
