/*
 * Helpers that turn media picked by the picture library into something Glide can load or into
 * multipart upload parts, and that show images in an ImageView. getPath chooses which of a
 * LocalMedia's paths to use, and loadByGlide, prepareFilePart and prepareFilePartVideo all depend
 * on it. Each treats a content URI that is neither cut nor compressed as a Uri, and any other path
 * as a file path. The upload functions build parts, call the API and return its data only on
 * success, otherwise null. displayImg first resolves a media library id to a URL, while
 * displayImg2 loads a URL and can resize the view to the bitmap's aspect ratio.
 */
package com.dev.maskdating.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.remote.RemoteUploadImg
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class CommonUtils {
    /**
     * Every member sits in the companion, so it is used without an instance, and the mutable
     * fields hold one value for the whole process. isAndroid11 is recomputed on each read and is
     * true from API level 30 (R) upward.
     */
    companion object {
        val isAndroid11
            get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        fun dp2Px(context: Context, dp: Float): Int {
            val metrics = context.resources.displayMetrics
            // Adding 0.5 before truncating rounds positive results to the nearest pixel; for
            // example 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
            return (dp * metrics.density + 0.5f).toInt()
        }

        /**
         * The default is 0, and the value persists until some caller changes it, shared by
         * everyone reading it.
         */
        var typeForPay = 0

        var vipTypeForPay = ""

        var state = ""

        fun loadByGlide(context: Context, localMedia: LocalMedia): RequestBuilder<Drawable>? {
            val path = getPath(localMedia)
            // Callers get a null builder rather than a request when getPath finds nothing, so they
            // must handle null before calling into().
            if (TextUtils.isEmpty(path)) {
                return null
            }
            // An untouched content URI must go to Glide as a Uri. Cut or compressed output is
            // loaded as a plain path string, because getPath then returns cutPath or compressPath
            // instead.
            return Glide.with(context).load(
                if (PictureMimeType.isContent(path)
                    && !localMedia.isCut && !localMedia.isCompressed
                ) Uri.parse(path)
                else path
            )
        }

        fun getPath(localMedia: LocalMedia): String? {
            // If the original path is empty, the result is null even when cutPath or compressPath
            // is set.
            if (TextUtils.isEmpty(localMedia.path)) {
                return null
            }
            return if (localMedia.isCut && !localMedia.isCompressed) {
                // 裁剪过
                localMedia.cutPath
            } else if (localMedia.isCompressed || localMedia.isCut && localMedia.isCompressed) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                localMedia.compressPath
            } else {
                // 原图
                localMedia.path
            }
        }

        suspend fun prepareFilePart(
            partName: String,
            localMedia: LocalMedia,
            fileName: String = "file.jpg"
        ): MultipartBody.Part? {
            val path = getPath(localMedia)
            if (TextUtils.isEmpty(path)) {
                return null
            }
            return if (PictureMimeType.isContent(path)
                && !localMedia.isCut && !localMedia.isCompressed) {
                val uri = Uri.parse(path)
                val byteArray = getByteArray(uri) ?: return null
                MultipartBody.Part.createFormData(
                    partName,
                    fileName,
                    byteArray.toRequestBody("image/*".toMediaTypeOrNull())
                )
            } else {
                // path cannot be null here, because TextUtils.isEmpty returns true for null and
                // the method returned earlier.
                val file = getByteArray(File(path!!)) ?: return null
                MultipartBody.Part.createFormData(
                    partName,
                    fileName,
                    file.toRequestBody("image/*".toMediaTypeOrNull())
                )
            }
        }

        /**
         * On success this returns two parts: the video under partName and a thumbnail under the
         * fixed field name "screenshot". If the thumbnail cannot be made, the result is null, so
         * the video is never sent alone.
         */
        suspend fun prepareFilePartVideo(
            partName: String,
            localMedia: LocalMedia,
            videoName: String = "file.mp4",
            screenshotName: String = "screenshot.jpg"
        ): List<MultipartBody.Part>? {
            val path = getPath(localMedia)
            if (TextUtils.isEmpty(path)) {
                return null
            }
            return if (PictureMimeType.isContent(path)
                && !localMedia.isCut && !localMedia.isCompressed) {
                val uri = Uri.parse(path)
                val byteArray = getByteArray(uri) ?: return null
                val videoPart = MultipartBody.Part.createFormData(
                    partName,
                    videoName,
                    byteArray.toRequestBody("video/*".toMediaTypeOrNull())
                )
                // If uri.toFile() yields null, the video bytes already read are discarded and the
                // function returns null.
                val file = uri.toFile() ?: return null
                val byteArray2 = ThumbnailUtils.createVideoThumbnail(file.absolutePath,
                    MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)?.toByteArray()
                val screenshotPart = byteArray2?.let {
                    MultipartBody.Part.createFormData(
                        "screenshot",
                        screenshotName,
                        it.toRequestBody("image/*".toMediaTypeOrNull())
                    )
                }
                // A null screenshotPart means createVideoThumbnail returned no bitmap or the
                // conversion to bytes failed.
                if (screenshotPart != null) listOf(videoPart, screenshotPart) else null
            } else {
                val file = path!!
                // In the file branch the same path string is used both to read the video bytes
                // and, below, to extract the thumbnail.
                val videoPart = getByteArray(File(path))?.let {
                    MultipartBody.Part.createFormData(
                        partName,
                        videoName,
                        it.toRequestBody("video/*".toMediaTypeOrNull())
                    )
                } ?: return null
                val byteArray2 = ThumbnailUtils.createVideoThumbnail(file,
                    MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)?.toByteArray()
                val screenshotPart = byteArray2?.let {
                    MultipartBody.Part.createFormData(
                        "screenshot",
                        screenshotName,
                        it.toRequestBody("image/*".toMediaTypeOrNull())
                    )
                }
                if (screenshotPart != null)
                    listOf(videoPart, screenshotPart) else null
            }
        }

        suspend fun uploadImg(localMedia: LocalMedia): RemoteUploadImg? {
            // Returns null both when the part cannot be prepared and when the response is not
            // successful. Even on success, response.data itself may be null.
            val part = prepareFilePart("file", localMedia) ?: return null
            val api = MyApplication.context.getApi()
            val response = api.uploadLibraryImage(part)
            return if (response.isSuccess) {
                response.data
            } else null
        }

        suspend fun uploadImgs(localMedias: List<LocalMedia>): List<RemoteUploadImg>? {
            // mapNotNull silently drops media that cannot be prepared, so a partial batch is still
            // uploaded. For example, three items where one has an empty path send two parts, and
            // null is returned only when none succeed.
            val parts = localMedias.mapNotNull { prepareFilePart("file", it) }
            if (parts.isEmpty()) {
                return null
            }
            val api = MyApplication.context.getApi()
            val response = api.uploadLibraryImages(parts)
            return if (response.isSuccess) {
                response.data
            } else null
        }

        suspend fun uploadVideo(localMedia: LocalMedia): RemoteUploadImg? {
            // The whole list from prepareFilePartVideo, video plus screenshot, is sent in a single
            // call.
            val part = prepareFilePartVideo("file", localMedia) ?: return null
            val api = MyApplication.context.getApi()
            val response = api.uploadLibraryVideo(part)
            return if (response.isSuccess) {
                response.data
            } else null
        }

        // Only pictures whose audit type is in [accept] are shown; others get the placeholder
        suspend fun displayImg(mediaLibraryId: String?,
                               imageView: ImageView,
                               accept: List<Int> = listOf(0, 1),
                               placeHolder: Int = R.mipmap.ic_input_user_info_holder) {
            if (TextUtils.isEmpty(mediaLibraryId)) {
                // post runs the Glide call on the view's UI thread, whatever dispatcher the
                // coroutine is running on.
                imageView.post {
                    Glide.with(imageView).asBitmap().load(placeHolder).into(imageView)
                }
                return
            }
            val api = imageView.context.getApi()
            // Only one id is requested and only the first returned entry is used. If the response
            // fails or data is null, nothing is loaded and the view keeps its previous content.
            val response = api.getMediaLibraryUrl(listOf(mediaLibraryId!!))
            if (response.isSuccess) {
                response.data?.let {
                    imageView.post {
                        val url = it[0].pictureUrl
                        if (accept.contains(it[0].pictureAuditType)) {
                            Glide.with(imageView).asBitmap().placeholder(placeHolder)
                                .load(url).into(imageView)
                        } else {
                            Glide.with(imageView).asBitmap().load(placeHolder)
                                .into(imageView)
                        }
                    }
                }
            }
        }

        fun displayImg2(
            url: String?,
            imageView: ImageView,
            placeHolder: Int = R.mipmap.ic_input_user_info_holder,
            watermark: Boolean = false
        ) {
            // This is not a suspend function and calls Glide directly, so it must be invoked on
            // the main thread, as Glide's into() requires.
            Glide.with(imageView).asBitmap().placeholder(placeHolder)
                .load(url)
                .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                    // Shows whatever drawable Glide passes for the failure, replacing any bitmap
                    // already in the view.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        imageView.setImageDrawable(errorDrawable)
                    }

                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        // The watermark flag only turns on this resizing; when it is false the
                        // view keeps its layout size.
                        if (watermark) {
                            Log.d("CommonUtils", "size w: ${resource.width} h: ${resource.height}")
                            // Resize the view to keep the bitmap's aspect ratio
                            val ratioImageView = imageView.width * 1f / imageView.height
                            val ratioBitmap = resource.width * 1f / resource.height
                            // The bitmap is fitted inside the view's current bounds. A 1000x500
                            // view (ratio 2.0) with an 800x200 bitmap (ratio 4.0) becomes
                            // 1000x250. With a 400x400 bitmap (ratio 1.0) it becomes 500x500.
                            val (w, h) = if (ratioBitmap > ratioImageView) {
                                imageView.width to (imageView.width / ratioBitmap).toInt()
                            } else {
                                (imageView.height * ratioBitmap).toInt() to imageView.height
                            }
                            // Assigning layoutParams back through the setter makes the view
                            // request a new layout, so the new width and height take effect.
                            imageView.layoutParams = imageView.layoutParams.apply {
                                width = w
                                height = h
                            }
                        }
                        imageView.setImageBitmap(resource)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        // Called when Glide clears the request, for example when the view is
                        // reused, so the placeholder replaces the stale bitmap.
                        imageView.setImageDrawable(placeholder)
                    }

                })
        }
    }
}
