/*
 * Binds AudioPlayActivity's views with Butter Knife: the constructor looks up each layout view,
 * stores it in the activity's fields and attaches click listeners that all call
 * target.onViewClicked, and unbind later reverses this. The two-argument constructor does the
 * work, while the one-argument form searches the window's decor view. Views that receive a
 * listener are also kept in this object's own fields so that unbind can detach them. unbind may
 * run only once; a second call throws.
 */
package com.renviza.hdzg.ui;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renviza.hdzg.R;

public class AudioPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private AudioPlayActivity target;

  /**
   * Each view field below holds one clickable view until unbind clears its listener and the
   * reference.
   */
  private View view2131558522;

  private View view2131558523;

  private View view2131558524;

  private View view2131558528;

  private View view2131558534;

  private View view2131558535;

  private View view2131558536;

  private View view2131558537;

  private View view2131558538;

  private View view2131558505;

  private View view2131558543;

  /**
   * Uses the activity's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public AudioPlayActivity_ViewBinding(AudioPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. The source must contain every id listed, since each required
   * lookup throws when a view is absent or of another type instead of leaving a field null.
   */
  public AudioPlayActivity_ViewBinding(final AudioPlayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that its reference can be saved and given a listener after
    // the cast.
    View view;
    target.audioPlayBg = Utils.findRequiredViewAsType(source, R.id.audio_play_bg, "field 'audioPlayBg'", ImageView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.audioPlayTextType = Utils.findRequiredViewAsType(source, R.id.audio_play_text_type, "field 'audioPlayTextType'", TextView.class);
    target.audioPlayTextTitle = Utils.findRequiredViewAsType(source, R.id.audio_play_text_title, "field 'audioPlayTextTitle'", TextView.class);
    target.audioPlayTextAlbumType = Utils.findRequiredViewAsType(source, R.id.audio_play_text_album_type, "field 'audioPlayTextAlbumType'", TextView.class);
    target.audioPlayTextAuthor = Utils.findRequiredViewAsType(source, R.id.audio_play_text_author, "field 'audioPlayTextAuthor'", TextView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // mSeekBar and mTextViewTimePlay are typed SeekBar and Chronometer, so the layout views must
    // be of these classes or the cast check throws.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.audio_play_seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mTextViewTimePlay = Utils.findRequiredViewAsType(source, R.id.audio_play_txt_time_play, "field 'mTextViewTimePlay'", Chronometer.class);
    target.audioPlayTxtWait = Utils.findRequiredViewAsType(source, R.id.audio_play_txt_wait, "field 'audioPlayTxtWait'", TextView.class);
    target.mTextViewTimeAll = Utils.findRequiredViewAsType(source, R.id.audio_play_txt_time_all, "field 'mTextViewTimeAll'", TextView.class);
    // Clickable views are found untyped first, so the same reference serves both the typed field
    // and the listener; the description string names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.audio_play_txt_audio_list, "field 'audioPlayTxtAudioList' and method 'onViewClicked'");
    target.audioPlayTxtAudioList = Utils.castView(view, R.id.audio_play_txt_audio_list, "field 'audioPlayTxtAudioList'", TextView.class);
    view2131558522 = view;
    // DebouncingOnClickListener forwards a click only when no other debounced click is pending, so
    // a fast double tap triggers onViewClicked once. onViewClicked must tell the buttons apart by
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_play_txt_audio_collect, "field 'infoCollect' and method 'onViewClicked'");
    target.infoCollect = Utils.castView(view, R.id.audio_play_txt_audio_collect, "field 'infoCollect'", ImageView.class);
    view2131558523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_play_txt_audio_down, "field 'audioPlayTxtAudioDown' and method 'onViewClicked'");
    target.audioPlayTxtAudioDown = Utils.castView(view, R.id.audio_play_txt_audio_down, "field 'audioPlayTxtAudioDown'", TextView.class);
    view2131558524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is bound as a field only and gets no listener, so unbind just nulls it.
    target.audioPlayLayoutIcon = Utils.findRequiredViewAsType(source, R.id.audio_play_layout_icon, "field 'audioPlayLayoutIcon'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.audio_play_btn_previous, "field 'mButtonPrevious' and method 'onViewClicked'");
    target.mButtonPrevious = Utils.castView(view, R.id.audio_play_btn_previous, "field 'mButtonPrevious'", ImageView.class);
    view2131558528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_play_btn_play, "field 'mButtonPlay' and method 'onViewClicked'");
    target.mButtonPlay = Utils.castView(view, R.id.audio_play_btn_play, "field 'mButtonPlay'", ImageView.class);
    view2131558534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Play and pause are separate views, each with its own listener and saved reference.
    view = Utils.findRequiredView(source, R.id.audio_play_btn_pause, "field 'mButtonPause' and method 'onViewClicked'");
    target.mButtonPause = Utils.castView(view, R.id.audio_play_btn_pause, "field 'mButtonPause'", ImageView.class);
    view2131558535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_play_btn_next, "field 'mButtonNext' and method 'onViewClicked'");
    target.mButtonNext = Utils.castView(view, R.id.audio_play_btn_next, "field 'mButtonNext'", ImageView.class);
    view2131558536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two follow the same find, cast, save and listen pattern as the buttons above.
    view = Utils.findRequiredView(source, R.id.audio_play_btn_previous_15s, "field 'audioPlayBtnPrevious15s' and method 'onViewClicked'");
    target.audioPlayBtnPrevious15s = Utils.castView(view, R.id.audio_play_btn_previous_15s, "field 'audioPlayBtnPrevious15s'", ImageView.class);
    view2131558537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_play_btn_next_15s, "field 'audioPlayBtnNext15s' and method 'onViewClicked'");
    target.audioPlayBtnNext15s = Utils.castView(view, R.id.audio_play_btn_next_15s, "field 'audioPlayBtnNext15s'", ImageView.class);
    view2131558538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow-down and share views get a click handler but no activity field, so only this
    // binder holds them.
    view = Utils.findRequiredView(source, R.id.audio_play_icon_arrow_down, "method 'onViewClicked'");
    view2131558505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_play_btn_share, "method 'onViewClicked'");
    view2131558543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target reference first so that a repeated call hits the null check. It then nulls
   * the activity's fields and detaches each listener, letting the activity and views be released.
   */
  @Override
  public void unbind() {
    AudioPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a view field added to the binding
    // must also be cleared here.
    target.audioPlayBg = null;
    target.layoutTop = null;
    target.audioPlayTextType = null;
    target.audioPlayTextTitle = null;
    target.audioPlayTextAlbumType = null;
    target.audioPlayTextAuthor = null;
    target.convenientBanner = null;
    target.mSeekBar = null;
    target.mTextViewTimePlay = null;
    target.audioPlayTxtWait = null;
    target.mTextViewTimeAll = null;
    target.audioPlayTxtAudioList = null;
    target.infoCollect = null;
    target.audioPlayTxtAudioDown = null;
    target.audioPlayLayoutIcon = null;
    target.mButtonPrevious = null;
    target.mButtonPlay = null;
    target.mButtonPause = null;
    target.mButtonNext = null;
    target.audioPlayBtnPrevious15s = null;
    target.audioPlayBtnNext15s = null;

    // Listeners are removed before the saved views are dropped, since each anonymous listener
    // keeps a reference to the activity.
    view2131558522.setOnClickListener(null);
    view2131558522 = null;
    view2131558523.setOnClickListener(null);
    view2131558523 = null;
    view2131558524.setOnClickListener(null);
    view2131558524 = null;
    view2131558528.setOnClickListener(null);
    view2131558528 = null;
    view2131558534.setOnClickListener(null);
    view2131558534 = null;
    view2131558535.setOnClickListener(null);
    view2131558535 = null;
    view2131558536.setOnClickListener(null);
    view2131558536 = null;
    view2131558537.setOnClickListener(null);
    view2131558537 = null;
    view2131558538.setOnClickListener(null);
    view2131558538 = null;
    view2131558505.setOnClickListener(null);
    view2131558505 = null;
    view2131558543.setOnClickListener(null);
    view2131558543 = null;
  }
}
