/*
 * An empty subclass of MeizuPushReceiver, so every callback runs the inherited behaviour.
 */
package com.renviza.hdzg.service;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
