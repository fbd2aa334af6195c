/*
 * A single-method contract for an implementer to answer a back press with a boolean.
 */
package com.renviza.hdzg.util.fgback;

public interface FragmentBackHandler {
    boolean onBackPressed();
}
