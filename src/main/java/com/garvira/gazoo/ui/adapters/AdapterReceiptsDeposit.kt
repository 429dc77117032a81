/*
 * Lists pending deposit receipts, showing each receipt's file name with delete and view buttons.
 * Both buttons only report the receipt's data id, as a string, to the callback given at
 * construction. Deleting or opening the document happens outside the adapter.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R
import com.garvira.gazoo.data.net.responses.profile.product.ResponseListPendingDeposit

class AdapterReceiptsDeposit(
    private var context: Context,
    private var listContractsTC: ArrayList<ResponseListPendingDeposit.Value>,
    private var callback: CallBackReceiptsDepositItem
) : RecyclerView.Adapter<AdapterReceiptsDeposit.ViewHolder>() {

    /**
     * Both methods receive movementReceiptDataId converted to a string, not the file name.
     */
    interface CallBackReceiptsDepositItem {

        fun onClickViewDocument(movementReceiptId: String)
        fun onclickDeleteDocument(movementReceiptId: String)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mLayoutInflater = LayoutInflater.from(parent.context!!)
        val view: View = mLayoutInflater.inflate(R.layout.row_deposit_receipts, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Because toString is used, a null file name is shown as the text "null".
        holder.tvName.text = listContractsTC[position].movementReceiptDataFileName.toString()
        // The adapter does not remove the row itself, so any change to the list and its
        // notification must come from outside. Both listeners look up the entry at the bound
        // position when clicked.
        holder.btnDelete.setOnClickListener {
            callback.onclickDeleteDocument(
                listContractsTC[position].movementReceiptDataId.toString()
            )
        }
        holder.btnViewDocument.setOnClickListener {
            callback.onClickViewDocument(
                listContractsTC[position].movementReceiptDataId.toString()
            )
        }
    }

    override fun getItemCount(): Int {
        return listContractsTC.size
    }

    class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvName  = itemView.findViewById(R.id.tvNameDocument) as TextView
        var btnDelete =  itemView.findViewById(R.id.btnDelete) as ImageView
        var btnViewDocument =  itemView.findViewById(R.id.btnViewDocument) as ImageView
    }


}
