// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting): what LineChart reads to draw one line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();

    boolean isDrawFilledEnabled();

    int getFillAlpha();

    boolean isDrawCirclesEnabled();

    boolean isDrawValuesEnabled();

    int getHighLightColor();

    boolean isHorizontalHighlightIndicatorEnabled();
}
