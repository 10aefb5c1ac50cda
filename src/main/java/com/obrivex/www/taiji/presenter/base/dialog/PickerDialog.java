/*
 * Multi-column wheel picker shown in a non-hideable bottom sheet. newInstance sizes the per-column
 * arrays and also stores the column count and title in the arguments, so onCreate can rebuild them
 * after the system recreates the fragment. Items arrive through setColumnItems and are kept in
 * itemsByColumn until the wheels are built. Each wheel scroll writes its column's index into
 * selectedIndices, and confirm hands that array to the listener and then dismisses.
 */
package com.obrivex.www.taiji.presenter.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.core.BaseDialogFragment;
import com.weigan.loopview.LoopView;

import java.util.List;

public class PickerDialog extends BaseDialogFragment {

    /**
     * Holds one index per column, which stays 0 until that column's wheel is scrolled. The array
     * itself is passed to the listener on confirm.
     */
    private int[] selectedIndices;
    private String title;//弹窗标题
    public LoopView[] loopViews;
    /**
     * This array is only allocated, never filled, so every wheel starts at position 0.
     */
    private int[] initPositions;

    public static PickerDialog newInstance(String title) {
        return newInstance(title, 1);
    }

    public static PickerDialog newInstance(String title, int columns) {
        PickerDialog dialog = new PickerDialog();
        dialog.selectedIndices = new int[columns];
        dialog.loopViews = new LoopView[columns];
        dialog.initPositions = new int[columns];
        dialog.itemsByColumn = new SparseArray<>();
        dialog.title = title;
        Bundle args = new Bundle();
        args.putInt("columns", columns);
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These fields are null only for an instance built by the framework rather than by
        // newInstance. Items and the listener are not in the arguments and are not restored. With
        // no arguments the column count is 0, and no wheels are built.
        if (selectedIndices == null) {
            Bundle args = getArguments();
            int columns = args != null ? args.getInt("columns") : 0;
            selectedIndices = new int[columns];
            loopViews = new LoopView[columns];
            initPositions = new int[columns];
            itemsByColumn = new SparseArray<>();
            title = args != null ? args.getString("title") : null;
        }
    }

    private PickerDialog.OnSelectedCompletedListener listener;

    public void setOnSelectedCompletedListener(PickerDialog.OnSelectedCompletedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NonHideableBottomSheetDialog dialog = new NonHideableBottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.dialog_picker);
        setupViews(dialog);
        return dialog;
    }

    private View cancelButton;
    private View confirmButton;
    private TextView titleView;

    private void setupViews(Dialog dialog) {
        cancelButton = dialog.findViewById(R.id.bt_cancel);
        confirmButton = dialog.findViewById(R.id.bt_complete);
        titleView = (TextView) dialog.findViewById(R.id.tv_title);
        initLoopViews(dialog);
        if (title != null) {
            titleView.setText(title);
        }
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onSelectedCompleted(this, selectedIndices);
        }
        dismiss();
    }

    private SparseArray<List<String>> itemsByColumn;

    /**
     * This works before or after the sheet is built: the list is always stored, and a live wheel
     * for that column is updated too. A column at or past the column count is stored but shown
     * nowhere. itemsByColumn must already exist, which means after newInstance or onCreate.
     */
    public void setColumnItems(int column, List<String> itemsForColumn) {
        itemsByColumn.put(column, itemsForColumn);
        if (loopViews.length > column) {
            LoopView loopView = loopViews[column];
            if (loopView != null) {
                loopView.setItems(itemsForColumn);
            }
        }
    }

    private void initLoopViews(Dialog dialog) {
        LinearLayout contentLayout = (LinearLayout) dialog.findViewById(R.id.content_view);
        // The wheel count comes from selectedIndices; for example, newInstance("x", 3) gives three
        // wheels.
        int columns = selectedIndices.length;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < columns; i++) {
            LoopView loopView = (LoopView) inflater.inflate(R.layout.part_picker_view, null, true);
            loopView.setNotLoop();
            // The index is copied into an effectively final local so that each lambda keeps its
            // own column.
            int column = i;
            loopView.setListener(selectedIndex -> onColumnSelected(column, selectedIndex));
            List<String> items = itemsByColumn.get(i);
            if (items != null) {
                loopView.setItems(items);
            }
            loopViews[i] = loopView;
            loopView.setInitPosition(initPositions[i]);
            contentLayout.addView(loopView);
            // A zero width with weight 1 splits the row evenly; for example, three wheels each
            // take a third.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            loopView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Indices are recorded only while a listener is set. Example: with two columns and the second
     * wheel moved to 3, confirm delivers [0, 3].
     */
    private void onColumnSelected(int column, int selectedIndex) {
        if (listener != null) {
            selectedIndices[column] = selectedIndex;
        }
    }

    public interface OnSelectedCompletedListener {
        void onSelectedCompleted(PickerDialog pickerDialog, int[] selectedIndices);
    }
}
