package com.teltavo.smarty.jacket.editor.smarty_revamp.common

import android.content.Context
import com.teltavo.smarty.jacket.editor.utils.Utils

/** Whether the device is online (the same check as Utils.isNetworkAvailable). */
fun isInternetAvailable(context: Context): Boolean = Utils.isNetworkAvailable(context)
