/*
 * Login callback reporting success, cancellation, or bind-register with three strings.
 */
package com.renviza.hdzg.interfaces;

public interface OnLoginListener {
    void onSuccess();
    void onCancel();
    void onBindRegister(String plat, String openId,String authInfo);
}
