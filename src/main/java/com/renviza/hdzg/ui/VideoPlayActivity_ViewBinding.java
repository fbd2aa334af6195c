/*
 * ButterKnife binding for VideoPlayActivity. It finds thirteen views under a root view, assigns
 * them to the activity's fields with type checks, and wires the collect, download and share icons
 * to the single onViewClicked(View) handler through debouncing listeners. unbind clears the fields
 * and detaches the three listeners, and can run only once.
 */
package com.renviza.hdzg.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.HdVideoPlayer;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also serves as the marker that bindings were already cleared.
   */
  private VideoPlayActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View videoCollectView;

  private View videoDownView;

  private View videoShareView;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Convenience form that searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with the quoted description if the id is missing or the view has a
   * different type, so the layout and the field types must stay in step.
   */
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.videoType = Utils.findRequiredViewAsType(source, R.id.video_type, "field 'videoType'", TextView.class);
    target.videoAuthor = Utils.findRequiredViewAsType(source, R.id.video_author, "field 'videoAuthor'", TextView.class);
    target.videoDate = Utils.findRequiredViewAsType(source, R.id.video_date, "field 'videoDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_collect, "field 'videoCollect' and method 'onViewClicked'");
    target.videoCollect = Utils.castView(view, R.id.video_collect, "field 'videoCollect'", ImageView.class);
    videoCollectView = view;
    // All three clickable icons pass the tapped view, so onViewClicked must tell them apart by
    // that view, for example by its id. DebouncingOnClickListener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoContent = Utils.findRequiredViewAsType(source, R.id.video_content, "field 'videoContent'", TextView.class);
    // The player is the project's HdVideoPlayer type, so the layout's detail_player element must
    // be that class or a subclass of it.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", HdVideoPlayer.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.videoListLayout = Utils.findRequiredViewAsType(source, R.id.video_list_layout, "field 'videoListLayout'", LinearLayout.class);
    target.videoPie = Utils.findRequiredViewAsType(source, R.id.video_pie, "field 'videoPie'", TextView.class);
    target.videoMsgTip = Utils.findRequiredViewAsType(source, R.id.video_msg_tip, "field 'videoMsgTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_down, "field 'videoDown' and method 'onViewClicked'");
    target.videoDown = Utils.castView(view, R.id.video_down, "field 'videoDown'", ImageView.class);
    videoDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_share, "field 'videoShare' and method 'onViewClicked'");
    target.videoShare = Utils.castView(view, R.id.video_share, "field 'videoShare'", ImageView.class);
    videoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.videoType = null;
    target.videoAuthor = null;
    target.videoDate = null;
    target.videoCollect = null;
    target.videoContent = null;
    target.detailPlayer = null;
    target.recyclerView = null;
    target.videoListLayout = null;
    target.videoPie = null;
    target.videoMsgTip = null;
    target.videoDown = null;
    target.videoShare = null;

    // Listeners are removed through the kept views, because the activity's own fields are already
    // null by this point.
    videoCollectView.setOnClickListener(null);
    videoCollectView = null;
    videoDownView.setOnClickListener(null);
    videoDownView = null;
    videoShareView.setOnClickListener(null);
    videoShareView = null;
  }
}
