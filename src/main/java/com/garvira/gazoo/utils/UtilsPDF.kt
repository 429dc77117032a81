/*
 * Turns a PDF into one bitmap per page. openFilePdf copies a named asset to the given path when no
 * file exists there, then passes the file to pdfToBitmap, which draws each page with PdfRenderer
 * at a reduced scale. Failures are logged, not thrown.
 */
package com.garvira.gazoo.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import org.jetbrains.anko.runOnUiThread

class UtilsPDF(cont: Context)  {
    private var context: Context

    init {
        context = cont
    }


    // Open a pdf file in your application
    fun openFilePdf(path:String, name: String): ArrayList<Bitmap>? {

        try {
            val fileNamePath = File(path)

            // An existing file is reused, so the asset is copied only once.
            if (!fileNamePath.exists())
            {
                val asset =  context.assets.open(name)
                val outputStream = FileOutputStream(fileNamePath)
                try {
                    val buffer = ByteArray(2048)
                    var size =  asset.read(buffer)
                    while (size != -1) {
                        outputStream.write(buffer, 0, size);
                        size =  asset.read(buffer);
                    }
                     asset.close();
                    outputStream.close();
                } catch (e: Exception) {
                    // A failed copy closes both streams and deletes the partial file, so a later
                    // call copies again rather than reading a truncated PDF.
                    runCatching { asset.close() }
                    runCatching { outputStream.close() }
                    fileNamePath.delete()
                    throw e
                }
            }


            return pdfToBitmap(fileNamePath)

        } catch (e: Exception) {
            // Any failure, such as a missing asset, gives null.
            Log.e("error","error pdf: "+e)

            return null

        }

    }

    // Method for converting a pdf file to a list of bitmaps.
    fun pdfToBitmap(pdfFile: File): ArrayList<Bitmap> {
        val bitmaps: ArrayList<Bitmap> = ArrayList()

        var realWidthPage: Int = 0;
        var realHeightPage: Int = 0;
        
        // Anko runs this block at once on the main thread but posts it from any other thread, in
        // which case the list is returned before it is filled.
        context.runOnUiThread {
            try
            {
                val renderer = PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY))

                var bitmap: Bitmap
                val pageCount = renderer.pageCount
                for (i in 0 until pageCount) {
                    // PdfRenderer allows one open page at a time, so each page is closed before
                    // the next opens.
                    val page: PdfRenderer.Page = renderer.openPage(i)
                    realWidthPage = page.width;
                    realHeightPage = page.height;

                    // densityDpi / 72 truncates first: at 420 dpi it is 5, so a 612-point-wide
                    // page gives 5 * 612 / 4 = 765 pixels.
                    val widthPage = (resources.displayMetrics.densityDpi / 72 * page.width) / 4
                    val heightPage= (resources.displayMetrics.densityDpi / 72 * page.height) / 4

                    if(page.width < page.height) {
                        bitmap = Bitmap.createBitmap(widthPage, heightPage, Bitmap.Config.ARGB_8888)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmaps.add(bitmap)
                    }else{
                        bitmap = Bitmap.createBitmap(widthPage, heightPage, Bitmap.Config.ARGB_8888);
                        bitmap  = Bitmap.createBitmap(bitmap)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmaps.add(bitmap)
                    }
                    // close the page
                    page.close()
                }
                // close the renderer
                renderer.close()
            } catch (e: Exception) {
                // Pages rendered before an error stay in the list.
                Log.e("read","read error: "+e)
                e.printStackTrace()
            }

        }
        

        return bitmaps
    }

}
