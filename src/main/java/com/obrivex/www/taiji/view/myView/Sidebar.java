/*
 * A vertical index bar that draws 27 labels, A to Z and then #, in equal-height rows and maps
 * touches to one of them. While a finger is down it shows a grey background and the dialog
 * TextView, enlarges the touched letter, writes it into the dialog and reports it to the
 * LetterChangeListener. Lifting the finger clears the selection and hides both. setTextDialog must
 * be called before touches have any effect, and a listener must be set before letters are
 * reported.
 */
package com.obrivex.www.taiji.view.myView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;

public class Sidebar extends View {

    /**
     * Drawing and hit-testing both take their row count from this array's length.
     */
    public static String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final String  tag       = "Sidebar";
    private       Paint   paint     = new Paint();
    /**
     * -1 means nothing is selected, and onDraw enlarges the row at this index.
     */
    private int     selectedIndex = -1;
    private TextView              textDialog;
    private LetterChangeListener listener;

    public Sidebar(Context context) {
        super(context);
    }

    public Sidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Sidebar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Sidebar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setTextDialog(TextView dialog) {
        this.textDialog = dialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width      = getWidth();
        // item height is based on all entries of LETTERS
        int singleItem = getHeight() / LETTERS.length;
        paint.setAntiAlias(true);
        double letterScale = 0.7;
        paint.setTextSize((float) (letterScale * singleItem));
        for (int i = 0, len = LETTERS.length; i < len; ++i) {
            // Each baseline sits at the bottom of its row, so with 20 px rows "A" is drawn at y =
            // 20 and "#" at y = 540.
            int y = (i + 1) * singleItem;
            if (i == selectedIndex) {
                // Both branches set size and color because one Paint is reused for every letter.
                // The selected letter is drawn at full row height in black, the others at 70% in
                // grey.
                paint.setTextSize((float) (1.0 * singleItem));
                paint.setColor(getResources().getColor(R.color.colorBlack));
            } else {
                paint.setTextSize((float) (letterScale * singleItem));
                paint.setColor(getResources().getColor(R.color.grey));
            }
            // Centers each letter horizontally using its measured width.
            float x = (width - paint.measureText(LETTERS[i])) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a dialog, every touch is consumed and nothing is selected or redrawn.
        if (textDialog == null) {
            Log.e(tag, "please use Sidebar.setTextDialog() first");
            return true;
        }
        setBackground(getResources().getDrawable(R.drawable.bg_butom_comment_bar_grey));
        textDialog.setVisibility(View.VISIBLE);
        float y = event.getY();
        // Touches at or above the top edge keep the previous selection.
        if (y > 0) {
            int singleItem = getHeight() / LETTERS.length;
            // With a height of 540 the rows are 20 px high, so y = 110 maps to index 5, "F".
            selectedIndex = (int) (y / singleItem);
            // A touch exactly on the last row boundary gives LETTERS.length, which is pulled back to "#".
            if (selectedIndex == LETTERS.length) {
                selectedIndex = LETTERS.length - 1;
            }
        }
        // On lift, the selection is reset before invalidate so the next draw shows every letter at
        // normal size, and no letter is reported for the up event itself.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectedIndex = -1;
            textDialog.setVisibility(View.GONE);
            setBackground(null);
            invalidate();
        } else {
            // Both down and move events report the current letter, so the listener can receive the
            // same letter many times in a row.
            notifyLetterChange();
            invalidate();
        }
        return true;
    }

    private void notifyLetterChange() {
        if (listener == null) {
            Log.e(tag, "please use Sidebar.setLetterChangeListener() first");
            return;
        }
        // Skips indices from touches past the last row.
        if (selectedIndex >= LETTERS.length || selectedIndex < 0) {
            return;
        }
        String letter = LETTERS[selectedIndex];
        // textDialog is non-null here, because onTouchEvent returns early when it is missing.
        textDialog.setText(letter);
        listener.onLetterChange(letter);
    }

    public void setLetterChangeListener(LetterChangeListener listener) {
        this.listener = listener;
    }

    public interface LetterChangeListener {
        void onLetterChange(String letter);
    }
}
