// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting): the data sets one LineChart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        // A copy: later changes to the caller's list are not seen, unlike MPAndroidChart's
        // ChartData, which keeps that list.
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }
}
