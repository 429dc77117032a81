// Stand-in for MPAndroidChart's MarkerView (com.github.mikephil.charting): a layout drawn over the selected point.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends FrameLayout {
    /** Inflates the layout into the marker, so a subclass finds it as its child. */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        inflate(context, layoutResource, this);
    }

    /** Called before drawing; fills nothing itself, but lays the marker out at its wrapped size. */
    public void refreshContent(Entry e, Highlight highlight) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker with its top-left corner at the point. */
    public void draw(Canvas canvas, float posX, float posY) {
        canvas.translate(posX, posY);
        draw(canvas);
    }
}
