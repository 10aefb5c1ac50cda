/*
 * Keeps the grade field to a number with at most one decimal digit by rewriting the activity's
 * etGrade text as it changes and moving the cursor to match.
 */
package com.obrivex.www.taiji.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class GradeInputWatcher implements TextWatcher {
    final SettingMatchGradeActivity activity;

    GradeInputWatcher(SettingMatchGradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 首先判断是否包含 .  如果包含了  则最多一位小数
        if (s.toString().contains(".")) {
            //如果小数位数超过一位，需要截掉.
            if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                //截取小数点位数
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                // Example: "12.345" has its dot at index 2 and three digits after it, so it is cut
                // to "12.3", and the later checks use this shortened value.
                activity.etGrade.setText(s);
                activity.etGrade.setSelection(s.length());
            }
        }
        //判断是否为.
        if (s.toString().trim().substring(0).equals(".")) {
            //只有.,则在.前面自动补0
            s = "0" + s;
            activity.etGrade.setText(s);
            // Typing only "." becomes "0." with the cursor placed after the dot.
            activity.etGrade.setSelection(2);
        }

        if (s.toString().startsWith("0")) {
            if (s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    //如果是0,但是第二位不是小数点.则只保留0
                    activity.etGrade.setText(s.subSequence(0, 1));
                    // Example: "05" is cut back to "0", while "0.5" is kept.
                    activity.etGrade.setSelection(1);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
