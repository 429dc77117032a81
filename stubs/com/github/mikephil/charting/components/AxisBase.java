// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting): the settings LineChart draws an axis with.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float granularity = 1f;
    private IAxisValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int axisLineColor = Color.GRAY;

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /**
     * This gives null until a formatter is set, unlike MPAndroidChart, which then hands back a
     * default formatter.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /** The label for a value: the formatter's text, else the value itself. */
    public String getFormattedLabel(float value) {
        // MPAndroidChart's version of this method takes the index of a computed axis entry, not a
        // value.
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, this);
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
