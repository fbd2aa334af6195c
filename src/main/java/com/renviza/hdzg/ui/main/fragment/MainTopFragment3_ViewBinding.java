/*
 * Fills MainTopFragment3's view fields from the inflated layout through required-view lookups by
 * id and type, and sends taps on the refresh and play buttons to its onViewClicked. The two
 * clickable views are kept in the binding's own fields so that unbind can detach their listeners
 * after it nulls every view field of the fragment. unbind throws IllegalStateException if it runs
 * a second time.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renviza.hdzg.R;
import com.renviza.hdzg.view.LiveVideoPlayer;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public class MainTopFragment3_ViewBinding implements Unbinder {
  private MainTopFragment3 target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor.
   */
  private View liveBtnRefreshView;

  /**
   * Kept for the same reason as liveBtnRefreshView, for the play button.
   */
  private View liveBtnPlayView;

  public MainTopFragment3_ViewBinding(final MainTopFragment3 target, View source) {
    this.target = target;

    View view;
    target.radioBtnLive1 = Utils.findRequiredViewAsType(source, R.id.radio_btn_live_1, "field 'radioBtnLive1'", RadioButton.class);
    target.radioBtnLive2 = Utils.findRequiredViewAsType(source, R.id.radio_btn_live_2, "field 'radioBtnLive2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The same View is cast into the fragment field and also given a click listener; the
    // description string names both uses for lookup errors.
    view = Utils.findRequiredView(source, R.id.live_btn_refresh, "field 'liveBtnRefresh' and method 'onViewClicked'");
    target.liveBtnRefresh = Utils.castView(view, R.id.live_btn_refresh, "field 'liveBtnRefresh'", ImageView.class);
    liveBtnRefreshView = view;
    // DebouncingOnClickListener passes a tap on to doClick only if no other tap was just handled,
    // so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", LiveVideoPlayer.class);
    target.liveImgBg = Utils.findRequiredViewAsType(source, R.id.live_img_bg, "field 'liveImgBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_btn_play, "field 'liveBtnPlay' and method 'onViewClicked'");
    target.liveBtnPlay = Utils.castView(view, R.id.live_btn_play, "field 'liveBtnPlay'", ENPlayView.class);
    liveBtnPlayView = view;
    // Play shares onViewClicked with refresh and receives the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveLoading = Utils.findRequiredViewAsType(source, R.id.live_loading, "field 'liveLoading'", ENDownloadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainTopFragment3 target = this.target;
    // A null target means unbind already ran. Because the target is cleared here, any repeat call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioBtnLive1 = null;
    target.radioBtnLive2 = null;
    target.radioGroup = null;
    target.liveBtnRefresh = null;
    target.detailPlayer = null;
    target.liveImgBg = null;
    target.liveBtnPlay = null;
    target.liveLoading = null;
    target.recyclerView = null;

    // Listeners are removed through the binding's own references, since the fragment's fields were
    // already nulled above.
    liveBtnRefreshView.setOnClickListener(null);
    liveBtnRefreshView = null;
    liveBtnPlayView.setOnClickListener(null);
    liveBtnPlayView = null;
  }
}
