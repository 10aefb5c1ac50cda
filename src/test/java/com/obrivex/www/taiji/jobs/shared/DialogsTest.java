/*
 * Opens each of the app's dialogs, and its popup, over a bare AppCompatActivity and checks what
 * each passes back to its listener. Every listener appends to the got buffer and the test compares
 * the buffer's text, so the order of appends matters where two callbacks fire. Dialog fragments
 * are shown through the host's support fragment manager and followed by idle before their views
 * are read.
 */
package com.obrivex.www.taiji.jobs.shared;

import static com.obrivex.www.taiji.Drive.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.jobs.account.Accounts;
import com.obrivex.www.taiji.presenter.base.dialog.PickerDialog;
import com.obrivex.www.taiji.presenter.base.dialog.TextProgressDialog;
import com.obrivex.www.taiji.ui.dialog.BottomDialog;
import com.obrivex.www.taiji.ui.dialog.CommonDialog;
import com.obrivex.www.taiji.ui.dialog.InputDialog;
import com.obrivex.www.taiji.ui.popup.CustomPopup;
import com.obrivex.www.taiji.ui.util.PayDialog;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's dialogs and popup: each opens, takes its input and hands it back. */
public class DialogsTest extends AppTest {

    /**
     * openHost builds a new host before each test. JUnit also creates a new test instance per
     * test, so got starts empty every time.
     */
    private AppCompatActivity host;
    private final StringBuilder got = new StringBuilder();

    @Before
    public void openHost() throws Exception {
        // setup drives the activity through create, start and resume, so dialogs and fragments can
        // attach to it.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void commonDialogAnswersEitherButton() {
        CommonDialog dialog = new CommonDialog(host).setTitle("温馨提示").setMessage("Go on?")
                .setPositiveText("同意").setNegativeText("不同意");
        dialog.setListener(new CommonDialog.ButtonListener() {
            public void onPositive() {
                got.append("yes ");
            }

            public void onNegative() {
                got.append("no");
            }
        });
        dialog.show();
        assertEquals("Go on?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Both buttons are clicked in turn on the same dialog. got reads "yes no" only if the
        // positive callback ran first and each ran exactly once.
        dialog.findViewById(R.id.positive).performClick();
        dialog.findViewById(R.id.negtive).performClick();
        assertEquals("yes no", got.toString());
    }

    @Test
    public void bottomDialogReportsItsBoundViews() {
        BottomDialog dialog = new BottomDialog(host, R.layout.dialog_pay_dialog);
        // bindClick returns the dialog, so bindings chain. Only ll_wechat's click is then
        // reported, and findView returns null for tv_progress even though it was bound.
        dialog.bindClick(R.id.ll_wechat).bindClick(R.id.tv_progress);
        dialog.setOnViewClickListener((d, v) -> got.append(v.getId() == R.id.ll_wechat ? "wechat" : "?"));
        dialog.show();
        dialog.findView(R.id.ll_wechat).performClick();
        assertEquals("wechat", got.toString());
        assertNull(dialog.findView(R.id.tv_progress));
    }

    @Test
    public void inputDialogSendsTypedTextAndRefusesAnEmptyOne() {
        InputDialog dialog = new InputDialog(host);
        dialog.setOnSendListener(text -> got.append(text));
        dialog.show();
        EditText field = dialog.findViewById(R.id.et_message);
        // Whitespace-only text is refused and the dialog stays open.
        field.setText("   ");
        dialog.findViewById(R.id.bt_send).performClick();
        assertTrue(dialog.isShowing());
        // Surrounding spaces are trimmed before the text is sent, and a successful send closes the
        // dialog.
        field.setText("  Well played  ");
        dialog.findViewById(R.id.bt_send).performClick();
        assertEquals("Well played", got.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pickerDialogHandsBackTheChosenRowOfEachColumnAndCannotBeSwipedAway() throws Exception {
        // The picker has two columns. Column 0 is filled before showing, and column 1 only after
        // idle has let the shown dialog build its views.
        PickerDialog picker = PickerDialog.newInstance("选择板块", 2);
        picker.setColumnItems(0, Arrays.asList("新闻头条", "赛事", "拳馆"));
        picker.setOnSelectedCompletedListener((p, rows) -> got.append(rows[0]).append(',').append(rows[1]));
        picker.show(host.getSupportFragmentManager(), "picker");
        idle();
        picker.setColumnItems(1, Arrays.asList("a", "b"));
        Dialog sheet = picker.getDialog();
        assertEquals("选择板块", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        NumberPicker wheel = picker.loopViews[0];
        // setValue does not fire the change listener, so the listener is called by hand with old
        // value 0 and new value 2. Column 1 is left untouched at row 0, which gives "2,0".
        wheel.setValue(2);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 2);
        // BottomSheetDialog keeps its behavior in a private field. It is read by reflection to
        // check that the sheet cannot be hidden by swiping.
        Field behavior = BottomSheetDialog.class.getDeclaredField("behavior");
        behavior.setAccessible(true);
        assertFalse(((BottomSheetBehavior<?>) behavior.get(sheet)).isHideable());
        sheet.findViewById(R.id.bt_complete).performClick();
        assertEquals("2,0", got.toString());
    }

    @Test
    public void textProgressDialogShowsPercentAndCannotBeCancelled() {
        TextProgressDialog progress = new TextProgressDialog();
        // The fragment appears once idle runs the pending transaction, and setProgress is likewise
        // followed by idle before the label is read.
        progress.show(host.getSupportFragmentManager(), "progress");
        idle();
        progress.setProgress(42);
        idle();
        assertEquals("42%", ((TextView) progress.getView().findViewById(R.id.tv_progress)).getText().toString());
        // isCancelable being false means back presses and outside taps do not dismiss the dialog.
        assertFalse(progress.isCancelable());
    }

    @Test
    public void customPopupPassesTheTappedEntry() {
        // The menu is inflated without a parent. The same view becomes the popup's content, so
        // clicks on it reach the registered listener.
        View menu = LayoutInflater.from(host).inflate(R.layout.item_send_news_select, null);
        View anchor = host.findViewById(android.R.id.content);
        PopupWindow popup = new CustomPopup.Builder().setContentView(menu).setWidth(240)
                .setOnClickListener(R.id.tv_send_videos, v -> got.append("videos")).build();
        popup.showAsDropDown(anchor, 0, 0);
        // The shadow application records the last popup shown, which confirms that showAsDropDown
        // displayed this one.
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(240, popup.getWidth());
        menu.findViewById(R.id.tv_send_videos).performClick();
        assertEquals("videos", got.toString());
    }

    @Test
    public void payDialogHandsBackTheChosenChannel() {
        // create shows the dialog itself, so no show call comes before the isShowing check.
        PayDialog pay = PayDialog.create(host);
        pay.setOnPayChannelClickListener(v -> got.append(v.getId() == R.id.ll_alipay ? "alipay" : "wechat"));
        assertTrue(pay.isShowing());
        // The pay dialog is reached through ShadowDialog's latest dialog. Choosing a channel
        // reports it and dismisses the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_alipay).performClick();
        assertEquals("alipay", got.toString());
        assertFalse(pay.isShowing());

        // A plain Dialog using the app's MyDialog style must also show.
        Dialog styled = new Dialog(host, R.style.MyDialog);
        styled.show();
        assertTrue(styled.isShowing());
    }
}
