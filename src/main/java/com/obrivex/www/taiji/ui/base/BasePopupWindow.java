/*
 * Empty PopupWindow subclass that adds no behaviour of its own.
 */
package com.obrivex.www.taiji.ui.base;

import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {
}
