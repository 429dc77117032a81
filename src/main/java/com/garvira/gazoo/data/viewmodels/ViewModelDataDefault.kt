/*
 * Empty ViewModel; its Context is a plain constructor parameter, so nothing is kept.
 */
package com.garvira.gazoo.data.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel

class ViewModelDataDefault (context: Context) : ViewModel(){
}
