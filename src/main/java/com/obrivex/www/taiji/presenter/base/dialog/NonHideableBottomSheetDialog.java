/*
 * Bottom sheet dialog that, each time it is shown, reads the parent class's private behavior field
 * by reflection and turns hiding off, so the sheet cannot be swiped away.
 */
package com.obrivex.www.taiji.presenter.base.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;

import java.lang.reflect.Field;

public class NonHideableBottomSheetDialog extends BottomSheetDialog {

    public NonHideableBottomSheetDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        //通过反射取出父类的mBehavior，禁止下滑隐藏
        Class<?> superclass = getClass().getSuperclass();
        try {
            Field field = superclass.getDeclaredField("behavior");
            field.setAccessible(true);
            BottomSheetBehavior behavior = (BottomSheetBehavior) field.get(this);
            behavior.setHideable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
