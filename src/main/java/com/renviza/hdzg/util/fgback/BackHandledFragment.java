package com.renviza.hdzg.util.fgback;

import androidx.fragment.app.Fragment;

/**
 * A fragment that gets the back press first: it may keep it itself (interceptBackPressed) or pass
 * it to its own visible child fragments.
 */
public abstract class BackHandledFragment extends Fragment implements FragmentBackHandler {

    @Override
    public boolean onBackPressed() {
        return interceptBackPressed() || BackHandlerHelper.handleBackPress(this);
    }

    /** True when this fragment handled the back press itself. */
    public boolean interceptBackPressed() {
        return false;
    }
}
