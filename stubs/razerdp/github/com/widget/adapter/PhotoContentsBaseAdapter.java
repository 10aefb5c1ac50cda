/*
 * Stand-in for the razerdp PhotoContents widget (razerdp.github.com.widget), which no registry
 * serves: supplies the pictures of a PhotoContents grid.
 */
package razerdp.github.com.widget.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class PhotoContentsBaseAdapter {

    /** How many pictures the grid shows. */
    public abstract int getCount();

    /** The view of picture position: convertView reused when not null, else a new one. */
    public abstract ImageView onCreateView(ImageView convertView, ViewGroup parent, int position);

    /** Puts picture position into its view. */
    public abstract void onBindData(int position, ImageView convertView);
}
