/*
 * Draws a seven-year balance forecast for an investment or a fund on a line chart inside a
 * compound view, with an interest-rate caption above it. Either show overload stores the currency
 * and the combined rate, builds seven yearly points and configures the chart, axes and data set.
 * For a product that is not active, it hides the graph area instead. Tapping a point calls
 * onValueSelected, which moves a dot icon to that entry and attaches a marker whose refreshContent
 * prints the balance and year. The axis formatter and the marker both map an entry index to a
 * calendar year that starts at the current year.
 */
package com.garvira.gazoo.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.binding.setVisibleOrGone
import com.garvira.gazoo.data.models.Funds
import com.garvira.gazoo.data.models.Investment
import com.garvira.gazoo.databinding.MarkerBinding
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal
import java.util.Calendar
import kotlin.math.pow

class GraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), OnChartValueSelectedListener {
    /**
     * Sum of the base rate and the bonus, in percent, as set by the last show call; for example, 2
     * plus 0.5 gives 2.5.
     */
    private var interestRateToCalculate: Double = 0.0
    /**
     * Index of the entry that currently carries the dot icon; it starts at 0, the first entry.
     */
    private var mSelection: Int = 0
    private lateinit var binding: com.garvira.gazoo.databinding.ViewGraphBinding
    private lateinit var dataSet: LineDataSet
    /**
     * Currency code of the last shown product, read by the marker when it formats the balance.
     */
    private lateinit var mUserCurrency: String

    init {
        val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot set to true adds the layout's views as children of this
        // ConstraintLayout.
        binding = com.garvira.gazoo.databinding.ViewGraphBinding.inflate(layoutInflater, this, true)
        // An empty no-data text keeps the chart blank until show supplies data.
        binding.vForecastChart.setNoDataText("")
    }

    companion object {
        /**
         * Read once when the class is initialised, so the year labels keep that year from then on.
         */
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val firstYear = currentYear.toString()
        val secondYear = (currentYear + 1).toString()
        val thirdYear = (currentYear + 2).toString()
        val fourthYear = (currentYear + 3).toString()
        val fifthYear = (currentYear + 4).toString()
        val sixthYear = (currentYear + 5).toString()
        val seventhYear = (currentYear + 6).toString()
    }

    /**
     * Must run before the chart can be tapped, because the selection listener is registered only
     * after dataSet has been assigned.
     */
    fun show(investment: Investment) {
        mUserCurrency = investment.currencyAlpha3Code
        interestRateToCalculate = investment.interestRate.toDouble() + investment.interestRateBonus.toDouble()
        // The bonus part appears only when interestRateBonus is not exactly the string "0";
        // otherwise the caption shows only the base rate, followed by the annual-rate label.
        binding.vAccountInterestRate.text = "${if (investment.interestRateBonus != "0") "${investment.interestRate.toPercent()} + ${investment.interestRateBonus.toPercent()}" else investment.interestRate.toPercent()} ${context.getStringCustom(R.string.global_annual_equivalent_rate)}"
        // Only an ACTIVE product gets a chart; any other status hides the graph area, while the
        // rate caption above is still set.
        when (investment.profileProductStatus) {
            Investment.ProductStatus.ACTIVE -> {
                val yValues = ArrayList<Entry>()
                val dataSets = ArrayList<ILineDataSet>()
                // Balance compounded yearly at the combined interest rate
                yValues.add(Entry(0f, investment.balance.toFloat()))
                // Point n is balance × (1 + rate/100)^n. With a balance of 1000 and a rate of 2.5,
                // year 1 is 1025, year 2 is 1050.625 and year 6 is about 1159.69.
                yValues.add(Entry(1f, (investment.balance.toDouble() * (1 + (interestRateToCalculate / 100)).pow(1.0)).toFloat()))
                yValues.add(Entry(2f, (investment.balance.toDouble() * (1 + (interestRateToCalculate / 100)).pow(2.0)).toFloat()))
                yValues.add(Entry(3f, (investment.balance.toDouble() * (1 + (interestRateToCalculate / 100)).pow(3.0)).toFloat()))
                yValues.add(Entry(4f, (investment.balance.toDouble() * (1 + (interestRateToCalculate / 100)).pow(4.0)).toFloat()))
                yValues.add(Entry(5f, (investment.balance.toDouble() * (1 + (interestRateToCalculate / 100)).pow(5.0)).toFloat()))
                yValues.add(Entry(6f, (investment.balance.toDouble() * (1 + (interestRateToCalculate / 100)).pow(6.0)).toFloat()))

                // The label is empty because the legend is disabled below.
                dataSet = LineDataSet(yValues, "")
                dataSet.fillAlpha = 110
                dataSets.add(dataSet)
                binding.vForecastChart.setOnChartValueSelectedListener(this)
                val data = LineData(dataSets)

                binding.vForecastChart.data = data
                // Seven labels, one per entry, so x value n reads as the current year plus n.
                val xValues = arrayOf(firstYear, secondYear, thirdYear, fourthYear, fifthYear, sixthYear, seventhYear)
                val xAxis = binding.vForecastChart.xAxis
                // Granularity 1 keeps axis labels on whole x values, which the formatter turns
                // into label indexes.
                xAxis.granularity = 1f
                xAxis.valueFormatter = MyAxisValueFormatter(xValues)
                xAxis.setDrawGridLines(false)
                xAxis.axisLineColor = Color.TRANSPARENT
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                // Both y axes are hidden, so only the x-axis years and the line are drawn.
                binding.vForecastChart.axisLeft.isEnabled = false
                binding.vForecastChart.axisLeft.setDrawGridLines(false)
                binding.vForecastChart.axisLeft.setDrawLabels(false)
                binding.vForecastChart.axisRight.isEnabled = false
                binding.vForecastChart.axisRight.setDrawGridLines(false)
                binding.vForecastChart.axisRight.setDrawLabels(false)
                binding.vForecastChart.setHighlightPerTapEnabled(true)
                binding.vForecastChart.legend.isEnabled = false
                binding.vForecastChart.description.text = ""
                binding.vForecastChart.isDragEnabled = true
                binding.vForecastChart.isScaleEnabled = true
                binding.vForecastChart.isScaleEnabled = false
                binding.vForecastChart.setPinchZoom(false)
                dataSet.setDrawFilled(false)
                // Only the vertical highlight line is shown at a tapped point.
                dataSet.setDrawHorizontalHighlightIndicator(false)
                dataSet.highLightColor = ContextCompat.getColor(context, R.color.colorGreyishBrown)
                dataSet.lineWidth = 2f
                dataSet.color = ContextCompat.getColor(context, R.color.colorDenimBlue)
                dataSet.setDrawCircles(false)
                dataSet.setDrawValues(false)
                // notifyDataSetChanged makes the chart recompute its ranges from the new data
                // before invalidate schedules a redraw.
                binding.vForecastChart.notifyDataSetChanged()
                binding.vForecastChart.invalidate()

            }
            else -> binding.vGraphArea.setVisibleOrGone(false)
        }
    }

    /**
     * Follows the same steps as the Investment overload, reading the same fields from Funds and
     * checking Funds.ProductStatus.
     */
    fun show(investment: Funds) {
        mUserCurrency = investment.currencyAlpha3Code
        interestRateToCalculate = investment.interestRate.toDouble() + investment.interestRateBonus.toDouble()
        binding.vAccountInterestRate.text = "${if (investment.interestRateBonus != "0") "${investment.interestRate.toPercent()} + ${investment.interestRateBonus.toPercent()}" else investment.interestRate.toPercent()} ${context.getStringCustom(R.string.global_annual_equivalent_rate)}"
        when (investment.profileProductStatus) {
            Funds.ProductStatus.ACTIVE -> {
                val yValues = ArrayList<Entry>()
                val dataSets = ArrayList<ILineDataSet>()

                // Balance compounded yearly at the combined interest rate
                yValues.add(Entry(0f, investment.balance.toFloat()))
                yValues.add(Entry(1f, (investment.balance.toDouble() * (1 + (interestRateToCalculate / 100)).pow(1.0)).toFloat()))
                yValues.add(Entry(2f, (investment.balance.toDouble() * (1 + (interestRateToCalculate / 100)).pow(2.0)).toFloat()))
                yValues.add(Entry(3f, (investment.balance.toDouble() * (1 + (interestRateToCalculate / 100)).pow(3.0)).toFloat()))
                yValues.add(Entry(4f, (investment.balance.toDouble() * (1 + (interestRateToCalculate / 100)).pow(4.0)).toFloat()))
                yValues.add(Entry(5f, (investment.balance.toDouble() * (1 + (interestRateToCalculate / 100)).pow(5.0)).toFloat()))
                yValues.add(Entry(6f, (investment.balance.toDouble() * (1 + (interestRateToCalculate / 100)).pow(6.0)).toFloat()))
                dataSet = LineDataSet(yValues, "")
                dataSet.fillAlpha = 110
                dataSets.add(dataSet)
                // The listener is set after dataSet is assigned, so onValueSelected finds dataSet
                // initialised when a point is tapped.
                binding.vForecastChart.setOnChartValueSelectedListener(this)
                val data = LineData(dataSets)

                binding.vForecastChart.data = data
                val xValues = arrayOf(firstYear, secondYear, thirdYear, fourthYear, fifthYear, sixthYear, seventhYear)

                val xAxis = binding.vForecastChart.xAxis
                xAxis.granularity = 1f
                xAxis.valueFormatter = MyAxisValueFormatter(xValues)
                xAxis.setDrawGridLines(false)
                xAxis.axisLineColor = Color.TRANSPARENT
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                binding.vForecastChart.axisLeft.isEnabled = false
                binding.vForecastChart.axisLeft.setDrawGridLines(false)
                binding.vForecastChart.axisLeft.setDrawLabels(false)
                binding.vForecastChart.axisRight.isEnabled = false
                binding.vForecastChart.axisRight.setDrawGridLines(false)
                binding.vForecastChart.axisRight.setDrawLabels(false)
                binding.vForecastChart.setHighlightPerTapEnabled(true)
                binding.vForecastChart.legend.isEnabled = false
                binding.vForecastChart.description.text = ""
                binding.vForecastChart.isDragEnabled = true
                binding.vForecastChart.isScaleEnabled = true
                binding.vForecastChart.isScaleEnabled = false
                binding.vForecastChart.setPinchZoom(false)
                dataSet.setDrawFilled(false)
                dataSet.setDrawHorizontalHighlightIndicator(false)
                dataSet.highLightColor = ContextCompat.getColor(context, R.color.colorGreyishBrown)
                dataSet.lineWidth = 2f
                dataSet.color = ContextCompat.getColor(context, R.color.colorDenimBlue)
                dataSet.setDrawCircles(false)
                dataSet.setDrawValues(false)
                binding.vForecastChart.notifyDataSetChanged()
                binding.vForecastChart.invalidate()
            }
            else -> binding.vGraphArea.setVisibleOrGone(false)
        }
    }

    /**
     * Moves the dot icon from the previous selection to the tapped entry, then installs a fresh
     * marker that the chart draws at the highlight.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

        if (mSelection >= 0) {
            dataSet.getEntryForIndex(mSelection).icon = null
        }
        // The tapped entry is looked up in dataSet to get its index, which is stored so the next
        // tap can clear that entry's icon.
        mSelection = dataSet.getEntryIndex(e)
        val currDataSetIndex: Entry = dataSet.getEntryForIndex(mSelection)
        currDataSetIndex.icon = AppCompatResources.getDrawable(context, R.drawable.ic_graph_dot)
        // A new marker is built on every tap and replaces the previous one.
        val mv = MyMarkerView(context, R.layout.marker)
        binding.vForecastChart.setDrawMarkers(true)
        binding.vForecastChart.marker = mv
    }

    override fun onNothingSelected() {}

    /**
     * Maps x value n to the nth year label; only x values 0 to 6 have a label.
     */
    inner class MyAxisValueFormatter(private val mValues: Array<String>) : IAxisValueFormatter {

        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            // toInt truncates, so 3.0 gives index 3, which is the current year plus three.
            return mValues[value.toInt()]
        }
    }

    /**
     * Popup shown at a tapped point with its balance and year; as an inner class it reads the
     * outer dataSet and mUserCurrency.
     */
    inner class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
        private lateinit var binding: MarkerBinding

        init {
            // MarkerView's constructor has already inflated the layout; the binding takes that copy.
            binding = MarkerBinding.bind(getChildAt(0))
        }

        override fun draw(canvas: Canvas, posX: Float, posY: Float) {
            // Places the marker at the point when it fits, and otherwise shifts it left by its own
            // width. For example, with a canvas 1080 wide, a marker 300 wide and posX 900, the sum
            // is 1200, so the marker moves to 600. The y offset is fixed at 1, which keeps it at
            // the top.
            if (width + posX < canvas.width) {
                canvas.translate(posX, 1f)
            } else {
                canvas.translate(posX -  width, 1f)
            }
            // This single-argument call is View.draw, which paints the marker's layout at the
            // translated origin.
            draw(canvas)
        }

        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            if (e != null) {
                // The balance is the entry's y value, formatted in the currency of the last shown
                // product.
                binding.balance.text = ("${BigDecimal(e.y.toDouble()).toMoney(mUserCurrency)}")
                // The year comes from the entry's index, so index 2 shows the current year plus
                // two, matching the axis label.
                binding.year.text = (GraphView.currentYear + dataSet.getEntryIndex(e)).toString()
            }
            // super.refreshContent lets MarkerView measure and lay out the updated texts.
            super.refreshContent(e, highlight)
        }
    }
}
