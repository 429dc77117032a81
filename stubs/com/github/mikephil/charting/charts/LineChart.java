// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting): a View that draws its LineData as lines on
// a Canvas, with axes, a tapped point's highlight and its marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private static final int Y_LABELS = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float density;

    private LineData data;
    /**
     * MPAndroidChart's default for this text is "No chart data available." rather than this
     * shorter one.
     */
    private String noDataText = "No chart data";
    private OnChartValueSelectedListener listener;
    private boolean highlightPerTap = true;
    private boolean dragEnabled = true;
    // The chart always shows all of its data, so it has no zoom: this is only kept for callers that read it back.
    private boolean scaleEnabled = true;
    private boolean drawMarkers = true;
    private MarkerView marker;
    private Highlight highlight;
    private Entry highlighted;
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(12 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlighted = null;
        notifyDataSetChanged();
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** The chart always shows all of its data, so there is no zoom to set up. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        invalidate();
    }

    /** Recomputes the value ranges from the data sets, after entries or their styles changed. */
    public void notifyDataSetChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float margin = yMax > yMin ? (yMax - yMin) * 0.1f : 1f;
        yMin -= margin;
        yMax += margin;
    }

    private boolean hasEntries() {
        return data != null && xMax >= xMin;
    }

    private float px(float x) {
        return xMax > xMin ? content.left + (x - xMin) / (xMax - xMin) * content.width() : content.centerX();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private boolean showsLabels(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float yLabelWidth(YAxis axis) {
        float width = 0;
        for (int i = 0; i < Y_LABELS; i++) {
            width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(yValue(i))));
        }
        return width;
    }

    /**
     * Labels fall at five even steps from the padded minimum to the padded maximum, unlike
     * MPAndroidChart, which picks rounded label values, six by default.
     */
    private float yValue(int i) {
        return yMin + i * (yMax - yMin) / (Y_LABELS - 1);
    }

    private boolean showsLegend() {
        if (!legend.isEnabled()) return false;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) return true;
        }
        return false;
    }

    private void layoutContent() {
        float margin = 8 * density;
        float line = textPaint.getTextSize() + margin;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        content.set(getPaddingLeft() + margin, getPaddingTop() + margin,
                getWidth() - getPaddingRight() - margin, getHeight() - getPaddingBottom() - margin);
        if (showsLabels(axisLeft)) content.left += yLabelWidth(axisLeft) + margin;
        if (showsLabels(axisRight)) content.right -= yLabelWidth(axisRight) + margin;
        if (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.TOP) content.top += line;
        if (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) content.bottom -= line;
        if (showsLegend()) content.bottom -= line;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        layoutContent();
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        for (ILineDataSet set : data.getDataSets()) drawDataSet(canvas, set);
        drawHighlight(canvas);
        drawLegendAndDescription(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = left ? content.left - 8 * density : content.right + 8 * density;
        for (int i = 0; i < Y_LABELS; i++) {
            float y = py(yValue(i));
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(yValue(i)), labelX, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
        paint.setColor(axis.getAxisLineColor());
        float x = left ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, paint);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? content.bottom : content.top;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // A label goes at every granularity step, doubled until no more than 50 fit, unlike
        // MPAndroidChart, which aims at a label count and treats granularity only as the least
        // spacing between labels.
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        while ((xMax - xMin) / step > 50) step *= 2;
        for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
            float px = px(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float labelY = bottom ? axisY + 8 * density + textPaint.getTextSize() : axisY - 8 * density;
                canvas.drawText(xAxis.getFormattedLabel(x), px, labelY, textPaint);
            }
        }
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(content.left, axisY, content.right, axisY, paint);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        if (set.getEntryCount() == 0) return;
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) path.moveTo(px(e.getX()), py(e.getY()));
            else path.lineTo(px(e.getX()), py(e.getY()));
        }
        // The fill takes the line's colour, where MPAndroidChart has a separate fill colour for
        // each data set.
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(set.getEntryForIndex(set.getEntryCount() - 1).getX()), content.bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            // The circles are solid and in the line's colour, unlike MPAndroidChart, which has its
            // own circle colour and by default leaves a hole in each circle.
            if (set.isDrawCirclesEnabled()) canvas.drawCircle(x, y, 4 * density, paint);
            if (set.isDrawValuesEnabled()) canvas.drawText(valueLabel(e.getY()), x, y - 6 * density, textPaint);
            Drawable icon = e.getIcon();
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (8 * density);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (8 * density);
                icon.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w / 2, (int) y + h / 2);
                icon.draw(canvas);
            }
        }
    }

    private static String valueLabel(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) return;
        float x = px(highlighted.getX());
        float y = py(highlighted.getY());
        ILineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(set.getHighLightColor());
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
        if (drawMarkers && marker != null) {
            marker.refreshContent(highlighted, highlight);
            int save = canvas.save();
            marker.draw(canvas, x, y);
            canvas.restoreToCount(save);
        }
    }

    private void drawLegendAndDescription(Canvas canvas) {
        float baseline = getHeight() - getPaddingBottom() - 8 * density;
        if (showsLegend()) {
            float x = content.left;
            float size = textPaint.getTextSize();
            textPaint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            for (ILineDataSet set : data.getDataSets()) {
                if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
                paint.setColor(set.getColor());
                canvas.drawRect(x, baseline - size * 0.8f, x + size * 0.8f, baseline, paint);
                x += size;
                canvas.drawText(set.getLabel(), x, baseline, textPaint);
                x += textPaint.measureText(set.getLabel()) + size;
            }
        }
        String text = description.getText();
        if (description.isEnabled() && text != null && !text.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - getPaddingRight() - 8 * density, baseline, textPaint);
        }
    }

    /** Selects the entry nearest to the touch: a tap on the selected one clears it, a drag moves it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries() || (!highlightPerTap && !dragEnabled)) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled) selectNearest(event.getX(), false);
                break;
            case MotionEvent.ACTION_UP:
                if (highlightPerTap) selectNearest(event.getX(), true);
                performClick();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectNearest(float touchX, boolean toggle) {
        if (content.isEmpty()) layoutContent();
        Entry nearest = null;
        int nearestSet = -1;
        float distance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            ILineDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only the horizontal distance counts, and on a tie the earlier data set keeps the
                // selection, unlike MPAndroidChart, which also weighs the touch's height when it
                // chooses between data sets.
                float d = Math.abs(px(e.getX()) - touchX);
                if (d < distance) {
                    distance = d;
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (nearest == null || (nearest == highlighted && !toggle)) return;
        if (nearest == highlighted) {
            highlight = null;
            highlighted = null;
            if (listener != null) listener.onNothingSelected();
        } else {
            highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            highlighted = nearest;
            if (listener != null) listener.onValueSelected(nearest, highlight);
        }
        invalidate();
    }
}
