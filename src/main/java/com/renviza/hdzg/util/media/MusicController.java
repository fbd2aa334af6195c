package com.renviza.hdzg.util.media;

import android.content.Context;
import android.content.Intent;

import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.service.MusicService;

/**
 * Sends the play commands to MusicService as ACTION_STOP_SELF broadcasts whose TYPE extra names
 * the command. The screens listen to the same broadcast to follow pause and continue.
 */
public class MusicController {

    private static final String TYPE_PREFIX = "com.renviza.hdzg.service.MusicService.";

    private static void send(Context context, String type, Long value) {
        Intent intent = new Intent(MusicService.ACTION_STOP_SELF);
        intent.setPackage(context.getPackageName());
        intent.putExtra(MusicService.KEY_TYPE, type);
        if (value != null) {
            intent.putExtra("value", value.longValue());
        }
        context.sendBroadcast(intent);
    }

    public static void playPause(Context context) {
        send(context, TYPE_PREFIX + "pause", null);
    }

    public static void playContinue(Context context) {
        send(context, TYPE_PREFIX + "continue", null);
    }

    public static void playSeekTo(Context context, long msec) {
        send(context, TYPE_PREFIX + "seek", msec);
    }

    public static void playNext(Context context) {
        send(context, TYPE_PREFIX + "next", null);
    }

    public static void playPrevious(Context context) {
        send(context, TYPE_PREFIX + "previous", null);
    }

    /**
     * Pauses and removes the notification; the service stops fully only after an app exit.
     */
    public static void playClose(Context context) {
        send(context, MusicService.ACTION_STOP_CLOSE, null);
    }

    /**
     * The queue now holds another album, so the service drops its random-mode history.
     */
    public static void playChangePlayList(Context context) {
        send(context, TYPE_PREFIX + "playlist", null);
    }

    /**
     * A track has started: the screens refresh their floating window state, and a stop.self
     * without a TYPE has their music buttons load the saved track.
     */
    public static void changeMusicButton(Context context) {
        Intent intent = new Intent(GlobalConfig.getChangeAction());
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        context.sendBroadcast(new Intent(MusicService.ACTION_STOP_SELF).setPackage(context.getPackageName()));
    }
}
