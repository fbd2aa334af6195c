/*
 * Offers a back press to a FragmentManager's fragments from the last added to the first, and stops
 * at the first visible FragmentBackHandler that consumes it. The Activity overload starts at the
 * support manager and the Fragment overload at the child manager, which lets BackHandledFragment
 * recurse into nested fragments.
 */
package com.renviza.hdzg.util.fgback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Hands a back press to the visible fragments, topmost first; true when one handled it.
 */
public class BackHandlerHelper {

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    public static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            // Null, hidden and user-invisible fragments are skipped, as are fragments that don't
            // implement FragmentBackHandler.
            if (f != null && f.isVisible() && f.getUserVisibleHint() && f instanceof FragmentBackHandler
                    && ((FragmentBackHandler) f).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
