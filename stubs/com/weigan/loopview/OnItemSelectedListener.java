/*
 * Stand-in for LoopView (com.weigan.loopview), which no registry serves: told the index a wheel
 * settled on.
 */
package com.weigan.loopview;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
