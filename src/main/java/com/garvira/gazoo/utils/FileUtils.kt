/*
 * Helpers that move images and documents between content Uris, cache files, uploads and viewer
 * apps. Images are decoded, stretched to a fixed size and saved again as JPEG temp files in the
 * cache directory. Content Uris are either resolved to file Uris through the media store or copied
 * into cache files. Files become OkHttp multipart parts, with a MIME type guessed from their
 * extension. Stream copying always closes both streams, and clearFromCache deletes the top-level
 * entries of the cache directory these helpers write into.
 */
package com.garvira.gazoo.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object FileUtils {

    const val TAG = "FileUtils"

    /**
     * File.createTempFile inserts random digits between filename and .jpg, so each call makes a
     * new file; it throws IllegalArgumentException if filename is shorter than three characters.
     * The result is a file scheme Uri.
     */
    fun getNewTempImageFile(
        context: Context,
        filename: String
    ): Uri {
        val file = File.createTempFile(
            filename,
            ".jpg",
            context.cacheDir
        )
        return Uri.fromFile(file)
    }

    fun createPartFromFile(uri: Uri, name: String): MultipartBody.Part {

        // toFile accepts only file scheme Uris and throws on any other, so content Uris must first
        // be resolved or copied.
        val file = uri.toFile()
        // The type comes from the second dot-separated piece of the lowercased last segment:
        // scan.PNG gives [scan, png] and image/png, and a name without a dot falls back to
        // image/jpeg.
        val ext = (uri.lastPathSegment ?: "").lowercase(Locale.ROOT).split(".")

        val requestFile: RequestBody = if (ext.size > 1) {
            if (ext[1] == "pdf")
                file.asRequestBody("application/pdf".toMediaTypeOrNull()) else
            {
                if (ext[1] == "jpg" || ext[1] == "jpeg") {
                    file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                } else {
                    file.asRequestBody("image/${ext[1]}".toMediaTypeOrNull())
                }
            }

        } else {
            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        }

        // The part carries the form field name and the file's own name as the upload filename.
        return MultipartBody.Part.createFormData(
            name, file.name,
            requestFile
        )
    }

    fun resizeImage(
        context: Context,
        uri: Uri,
        fileName: String
    ): Uri? {
        try {
        // The image is decoded and scaled before the cache file is made, then written as JPEG at
        // quality 100 whatever its source format was.
        val bitmap = decodeSampledBitmapFromUri(context, uri)
            val file = File.createTempFile(
                fileName,
                ".jpg",
                context.cacheDir
            )
            val fOut: OutputStream = FileOutputStream(file)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush()
            fOut.close()
            return Uri.fromFile(file)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    private fun decodeSampledBitmapFromUri(
        context: Context,
        uri: Uri
    ): Bitmap? {
        // Default options decode the full-size image into memory before it is scaled.
        val options = BitmapFactory.Options()
        val iStream: InputStream? = context.contentResolver?.openInputStream(uri)
        val decodeStream = BitmapFactory.decodeStream(iStream, null, options)
        iStream?.close()
        // The result is always 768 by 1024 pixels, so an image of another aspect ratio is
        // stretched; false turns off bilinear filtering.
        return if (null == decodeStream) {
            null
        } else Bitmap.createScaledBitmap(decodeStream, 768, 1024, false)
            // createScaledBitmap may hand back the source itself when no scaling is needed
            .apply { if (this !== decodeStream) decodeStream.recycle() }
    }

    /**
     * Content Uris are resolved through the media store to a file Uri, with any failure giving
     * null; file Uris pass through unchanged, and any other scheme gives null.
     */
    fun getPathOfFile(ctx: Context,uri: Uri): Uri?{
        return when {
            uri.isContentUri -> return runCatching { getUriFromPath(ctx,uri) }.getOrNull()
            uri.isFileUri -> return uri
            else -> null
        }
    }

    /**
     * Resolves the Uri the same way as getPathOfFile; no file is created or copied.
     */
    fun createTempFile(ctx: Context,uri: Uri): Uri? {
        return when {
            uri.isContentUri -> return runCatching { getUriFromPath(ctx,uri) }.getOrNull()
            uri.isFileUri -> return uri
            else -> null
        }
    }

    /**
     * JvmStatic exposes these extension getters to Java as static methods on FileUtils; the scheme
     * comparison ignores case, and a null Uri matches neither.
     */
    @JvmStatic
    val Uri?.isContentUri: Boolean get() = this != null && "content".equals(this.scheme, true)

    @JvmStatic
    val Uri?.isFileUri: Boolean get() = this != null && "file".equals(this.scheme, true)

    private fun getUriFromPath(ctx: Context,uri: Uri): Uri {
       // Reads the DATA column, which holds a file system path for media store rows.
       val cursor = ctx.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        cursor?.moveToFirst()
       // With a null cursor or no row this throws, and callers turn that into null through
       // runCatching.
       val uri = Uri.fromFile(File(cursor?.getString(0)))
        cursor?.close()
        return uri

    }

    fun createTempFileFromUri(ctx: Context, uri: Uri): File? {
        return try {
            val contentResolver = ctx.contentResolver
            // A provider that yields no stream gives null before any file is created.
            val inputStream = contentResolver.openInputStream(uri) ?: return null

            val mimeType = contentResolver.getType(uri)
            // The extension follows the provider's MIME type, so image/png gives upload_ plus
            // digits plus .png; an unknown or missing type gives .tmp.
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "tmp"

            val tempFile = File.createTempFile("upload_", ".$extension", ctx.cacheDir)

            // use closes both streams even when the copy fails part way.
            inputStream.use { input ->
                FileOutputStream(tempFile).use { output ->
                    input.copyTo(output)
                }
            }

            tempFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    private const val DEFAULT_FILE_NAME = "Iban document.pdf"

    /**
     * Uses the same extension rule as createPartFromFile, but only pdf, jpg, jpeg and png are
     * recognised; any other extension, or a name with no dot, gives null.
     */
    fun getContentType(uri: Uri): String? {
        val ext = (uri.lastPathSegment ?: "").lowercase(Locale.ROOT).split(".")

        return if (ext.size > 1 &&(ext.isNotEmpty())) {
            when {
                ext[1] == "pdf" -> "application/pdf"
                ext[1] == "jpg" || ext[1] == "jpeg" -> "image/jpeg"
                ext[1] == "png" -> "image/png"
                else -> null
            }
        } else {
            null
        }
    }


    /**
     * With an output stream, the bytes go there and outputStreamFile is returned as given. Without
     * one, they are written to documentName in the cache directory, replacing any file of that
     * name. A null input gives null, and an IOException from the copy is logged and turned into
     * null.
     */
    fun savePdfStreamToStream(
        context: Context,
        byteStream: InputStream?,
        outputStream: OutputStream?,
        fileSize: Long = 10L,
        outputStreamFile: Uri,
        documentName: String = DEFAULT_FILE_NAME
    ): Uri? {
        return try {
            if (byteStream != null) {
                if(outputStream != null) {
                    saveStreamToStream(byteStream as InputStream, outputStream, fileSize)
                    outputStreamFile
                }
               else {
                    val path = "${context.cacheDir}/$documentName"
                    val file = File(path)
                    saveStreamToStream(byteStream as InputStream, FileOutputStream(file), fileSize)
                    // Uri.parse on a bare path gives a Uri with no scheme, unlike Uri.fromFile, so
                    // isFileUri is false for it.
                    Uri.parse(path)
                }
                } else null
        } catch (e: IOException) {
            Log.e("FileU.saveStreamToFile", e.message, e)
            null
        }
    }

    /**
     * fileSize is only used for progress logging. Both streams are always closed here, so callers
     * must not reuse them, and a read or write IOException is logged and rethrown.
     */
    private fun saveStreamToStream(inputStream: InputStream, outputStream: OutputStream,fileSize: Long=10L) {
        try {
            // Copies in chunks of 4096 bytes until read returns -1, logging the running total
            // after each chunk.
            val fileReader = ByteArray(4096)
            var fileSizeDownloaded = 0
            while (true) {
                val read = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
                fileSizeDownloaded += read
                Log.d("FileU.saveStrmToStrm", "downloaded $fileSizeDownloaded of $fileSize")
            }
        } catch (e: IOException) {
            Log.e("FileU.saveStrmToStrm", e.message, e)
            throw e
        } finally {
            inputStream.close()
            outputStream.close()
        }
    }

    fun getViewIntent(context: Context, file: File): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        // The whole path string is searched, so the first branch whose extension appears anywhere
        // in it wins.
        val fileUrl = file.toString()
        // Another app is given a content Uri from the app's FileProvider, as a file Uri is refused.
        val uri = FileProvider.getUriForFile(context, "com.oragconsulting.safecompany.file.provider", file)

        val mimeType = when {
            // Order matters: report.docx contains .doc and is matched here.
            fileUrl.contains(".doc") || fileUrl.contains(".docx") -> {
                // Word document
                "application/msword"
            }
            fileUrl.contains(".pdf") -> {
                // PDF file
                "application/pdf"
            }
            fileUrl.contains(".ppt") || fileUrl.contains(".pptx") -> {
                // Powerpoint file
                "application/vnd.ms-powerpoint"
            }
            fileUrl.contains(".xls") || fileUrl.contains(".xlsx") -> {
                // Excel file
                "application/vnd.ms-excel"
            }
            fileUrl.contains(".zip") || fileUrl.contains(".rar") -> {
                // ZIP or RAR archive
                "application/x-wav"
            }
            fileUrl.contains(".rtf") -> {
                // RTF file
                "application/rtf"
            }
            fileUrl.contains(".wav") || fileUrl.contains(".mp3") -> {
                // WAV or MP3 audio file
                "audio/x-wav"
            }
            fileUrl.contains(".gif") -> {
                // GIF file
                "image/gif"
            }
            fileUrl.contains(".jpg") || fileUrl.contains(".jpeg") || fileUrl.contains(".png") -> {
                // JPG or PNG file
                "image/jpeg"
            }
            fileUrl.contains(".txt") -> {
                // Text file
                "text/plain"
            }
            fileUrl.contains(".3gp") || fileUrl.contains(".mpg") || fileUrl.contains(".mpeg") ||
                    fileUrl.contains(".mpe") || fileUrl.contains(".mp4") || fileUrl.contains(".avi") -> {
                // Video files
                "video/*"
            }
            else -> {
                "*/*"
            }
        }
        intent.setDataAndType(uri, mimeType)
        // NEW_TASK lets the intent start from a context that is not an Activity, and the grant
        // flags let the receiving app open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return intent
    }

    fun createGetContentIntent(): Intent {
        val intent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        return intent
    }

    fun clearFromCache(context: Context) {
        // listFiles gives null when the cache directory cannot be listed, and then nothing is
        // deleted.
        val files = context.cacheDir.listFiles() ?: return
        for (file in files) {
            // Only direct children are removed, and File.delete leaves any non-empty subdirectory
            // in place.
            file.delete()
        }
    }



}
