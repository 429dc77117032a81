package com.garvira.gazoo.ui.main.toolbar

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.AppDriver
import com.garvira.gazoo.R

/** Opens the investments tab and taps Invest on the product the list names [productName], scrolling down to it. */
fun AppDriver.investIn(productName: String) {
    // Each call starts from the Marketplace tab, so it can run from any screen.
    click("Marketplace")
    val products = waitForFragment<FProducts>()
    val list = products.requireView().findViewById<RecyclerView>(R.id.vProductsRecyclerView)
    waitUntil("the products") { (list.adapter?.itemCount ?: 0) > 0 }
    // firstNotNullOf throws when no row carries the name, which fails the step.
    val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
        list.scrollToPosition(position)
        // Scrolling only takes effect after a run, so the holder below is laid out before it is
        // read.
        run()
        list.findViewHolderForAdapterPosition(position)!!.itemView
            .takeIf { it.findViewById<TextView>(R.id.productName).text == productName }
    }
    row.findViewById<View>(R.id.invest).performClick()
    run()
}
