/*
 * Screen for composing a post made of text, an optional topic, and either several images (type 0)
 * or one video (type 1). On start it restores the draft stored in CacheManager under a key chosen
 * by type, and picker results come back through onActivityResult into imageList or videoList.
 * Publishing runs in a chain: release starts sendQiNiu, each onUploaded starts the next upload,
 * then postMessage sends a FabuRequest whose response is handled by MyHandler for msg.what 1. The
 * back key and the back action go through drafts, which either discards the input or saves it as a
 * draft before finishing.
 */
package com.fenroro.smilingwarrior.ui.activity.release

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView

import androidx.core.content.ContextCompat

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenroro.smilingwarrior.R
import com.fenroro.smilingwarrior.adapter.PicPickerAdapter
import com.fenroro.smilingwarrior.base.TitleBarActivity
import com.fenroro.smilingwarrior.bean.DraftsBean
import com.fenroro.smilingwarrior.cache.CacheManager
import com.fenroro.smilingwarrior.constants.EventNames
import com.fenroro.smilingwarrior.listener.OnUploadListener
import com.fenroro.smilingwarrior.listener.OnConfirmListener
import com.fenroro.smilingwarrior.emoji.bean.EmojiHandler
import com.fenroro.smilingwarrior.eventbus.EventBusHelper
import com.fenroro.smilingwarrior.eventbus.EventMsg
import com.fenroro.smilingwarrior.manager.EmojiInputManager
import com.fenroro.smilingwarrior.manager.FileCacheManager
import com.fenroro.smilingwarrior.manager.PermissionManager
import com.fenroro.smilingwarrior.manager.VideoPlayManager
import com.fenroro.smilingwarrior.network.HttpManager
import com.fenroro.smilingwarrior.okhttp.request.FabuRequest
import com.fenroro.smilingwarrior.okhttp.request.HtInfoBean
import com.fenroro.smilingwarrior.okhttp.response.FabuResponse
import com.fenroro.smilingwarrior.share2.LoadingDialog
import com.fenroro.smilingwarrior.ui.activity.TopicListActivity
import com.fenroro.smilingwarrior.util.AnalyticsHelper
import com.fenroro.smilingwarrior.util.AnimationUtil
import com.fenroro.smilingwarrior.util.BottomSheetHelper
import com.fenroro.smilingwarrior.util.CommonUtils
import com.fenroro.smilingwarrior.util.MediaFileHelper
import com.fenroro.smilingwarrior.util.MediaPicker
import com.fenroro.smilingwarrior.util.PopupDialogManager
import com.fenroro.smilingwarrior.util.SoftKeyboardHelper
import com.fenroro.smilingwarrior.util.StatusBarHelper
import com.fenroro.smilingwarrior.util.ToastHelper
import com.fenroro.smilingwarrior.image.ImageLoader
import com.guoxiaoxing.phoenix.core.model.MediaEntity
import com.guoxiaoxing.phoenix.picker.Phoenix

import kotlinx.android.synthetic.main.activity_release.*

import java.io.File
import java.io.Serializable

class ReleaseActivity : TitleBarActivity(), OnUploadListener, SoftKeyboardHelper.KeyboardVisibilityCallback {

    /**
     * Kept so that onDestroy can pass the same listener back to SoftKeyboardHelper for removal.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Mode read from the "first_param" extra: 0 means an image post, and any other value means a
     * video post. Every draft key, event name and request kind below branches on it.
     */
    private var type: Int = 0
    private lateinit var adapter: PicPickerAdapter
    private val imageList = ArrayList<MediaEntity>()
    /**
     * In video mode this holds at most one entry, because setVideoPlay clears it before adding.
     */
    private val videoList = ArrayList<MediaEntity>()
    /**
     * Chosen topic. A null or empty htId means no topic, which hides imgDelTopic and is sent as is
     * in FabuRequest.
     */
    private var htId: String? = null
    private var htName: String? = null
    /**
     * When true, a successful post is announced with event 1011 and the topic id rather than event
     * 1010.
     */
    private var topicRelease: Boolean = false
    /**
     * Server-side names collected in upload order. For video, index 0 is the video and index 1 is
     * the thumbnail if one was uploaded.
     */
    private val uploadFilePaths = ArrayList<String>()

    override fun initView() {
        StatusBarHelper.setupStatusBar(this, R.color.white, true)
    }

    override fun initData() {
        super.initData()
        setDraftsData()
        topicRelease = intent.getBooleanExtra("third_param", false)
        topicViewShow(intent.getSerializableExtra("second_param"))
    }

    override fun initListener() {
        super.initListener()
        titleBarLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        leftIcon.setBackgroundResource(R.drawable.back_hui)
    }

    override fun initParams() {
        super.initParams()
        btn.setOnClickListener(this)
        imgVideoDelete.setOnClickListener(this)
        imgSmile.setOnClickListener(this)
        viewEmpty.setOnClickListener(this)
        tvDes.setOnClickListener(this)
        imgDelTopic.setOnClickListener(this)

        // The mode has to be set before any of the type checks run. setDraftsData also reads it to
        // pick its cache key.
        type = intent.getIntExtra("first_param", 0)
        adapter = PicPickerAdapter(
            this,
            imageList,
            object : PicPickerAdapter.OnDeleteListener {
                override fun onDelete(position: Int) {
                    // Removes by value, so the first entry equal to the tapped item is the one
                    // dropped.
                    imageList.remove(imageList[position])
                    adapter.notifyDataSetChanged()
                }
            })
        gridView.adapter = adapter
        gridView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                gridItem(position)
            }
        }

        // Connects the emoji menu to the text field ed. The last argument is passed through
        // unchanged.
        EmojiInputManager.getInstance()
            .bindEmojiMenu(
                this,
                ed,
                emoj, 0
            )

    }

    private fun setDraftsData() {
        try {
            // Draft keys differ by mode, so image and video drafts are stored apart. Any failure
            // here, including a failed cast to DraftsBean, is only printed.
            val obj = CacheManager.getInstance().get(if (type == 0) "hawk_drafi_image" else "hawk_drafi_video")
            obj?.let {
                val entity = it as DraftsBean
                ed.setText(EmojiHandler.toSpannable(context, ed, entity.content))
                ed.setSelection(entity.content.length)
                htName = entity.htName
                htId = entity.htId
                tvDes.text =
                    EmojiHandler.toSpannable(context, tvDes, if (htId == null) resources.getString(R.string.txt_change_topic) else htName)
                if (type == 0) {
                    entity.list?.forEach { path ->
                        imageList.add(path)
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    entity.list?.let {
                        if (it.size > 0) {
                            // Only the first saved entry is restored as the video.
                            setVideoPlay(it[0])
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 100 is the request code used when tvDes opens TopicListActivity.
        if (requestCode == 100) {
            data?.let {
                topicViewShow(data.getSerializableExtra("first_param"))
            }
        } else if (requestCode == MediaPicker.REQUEST_CODE_PICK_MIXED) {
            val result = Phoenix.result(data)
            // A mixed pick passes 0, so in image mode the new selection replaces the current
            // images.
            activityResultShow(result, 0)
        } else if (requestCode == MediaPicker.REQUEST_CODE_PICK_FILE) {
            val result = Phoenix.result(data)
            // Only the first picked entry's MIME type is checked, even when several files were
            // picked.
            val value = result[0]
            //图集判断图片
            if (type == 0) {
                // Image mode rejects a pick whose first file is not an image.
                if (!value.mimeType.contains("image")) {
                    ToastHelper.showToast(R.string.toast_ip_pic)
                    return
                }
            }
            if (type == 1) {
                // Video mode accepts only a video. Image mode passes 1, which appends to the
                // current images.
                if (value.mimeType.contains("video")) {
                    activityResultShow(result, 1)
                } else {
                    ToastHelper.showToast(R.string.toast_ip_video)
                }
            } else {
                activityResultShow(result, 1)
            }
        }
    }

    private fun topicViewShow(serializableExtra: Serializable?) {
        if (serializableExtra != null) {
            val value = serializableExtra as HtInfoBean
            htId = value.htid
            htName = value.name
            if (!TextUtils.isEmpty(htName)) {
                tvDes.text = EmojiHandler.toSpannable(context, tvDes, htName)
            }
        }
        // The delete icon follows htId even when no extra was given, so it also reflects a topic
        // restored from a draft.
        imgDelTopic.visibility = if (TextUtils.isEmpty(htId)) View.GONE else View.VISIBLE
    }

    /**
     * The parameter type shadows the field. this.type picks image or video mode, while the
     * parameter, in image mode only, picks replace (0) or append (1).
     */
    private fun activityResultShow(arrayList: List<MediaEntity>, type: Int) {
        if (this.type == 0) {
            if (type == 0) {
                imageList.clear()
            }
            imageList.addAll(arrayList)
            adapter.notifyDataSetChanged()
        } else {
            // Stops any playing video before the player is set up with a new source.
            Jzvd.releaseAllVideos()
            val mediaEntity = arrayList[0]
            // When the picker gave no thumbnail, the first frame is taken with
            // MediaMetadataRetriever and saved as a JPEG in the cache directory, named by the
            // current time in milliseconds.
            if (TextUtils.isEmpty(mediaEntity.localThumbnailPath)) {
                try {
                    val media = MediaMetadataRetriever()
                    media.setDataSource(arrayList[0].finalPath)
                    val frameAtTime = media.frameAtTime
                    media.release()
                    val path = MediaFileHelper.getCachePath(this) + File.separator + System.currentTimeMillis() + ".jpeg"
                    // The path is recorded only if the save succeeds. If anything fails, the video
                    // is still shown, just without a generated thumbnail.
                    if (ImageUtils.save(frameAtTime, path, Bitmap.CompressFormat.JPEG)) {
                        mediaEntity.localThumbnailPath = path
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            setVideoPlay(mediaEntity)
        }
    }

    private fun setVideoPlay(mediaEntity: MediaEntity) {
        videoList.clear()
        videoList.add(mediaEntity)
        VideoPlayManager.getInstance().setUpVideoWithClass(videoPlayer, mediaEntity.finalPath, mediaEntity.mediaName)
        ImageLoader.getInstance().loadImage(
            context,
            if (mediaEntity.localThumbnailPath == null) mediaEntity.finalPath else mediaEntity.localThumbnailPath,
            R.drawable.placeholder_new_item,
            R.drawable.placeholder_new_item,
            videoPlayer.thumbImageView
        )
        rltVideo.visibility = View.VISIBLE
        // Showing the video panel hides the image grid. imgVideoDelete reverses this.
        gridView.visibility = View.GONE
    }

    /**
     * 九宫格点击回调
     */
    private fun gridItem(position: Int) {
        // In image mode, a tap on an existing image opens the preview. A tap at position
        // imageList.size, just past the last image, opens the picker unless 9 images are already
        // chosen. For example, with 3 images positions 0 to 2 preview and position 3 picks, while
        // with 9 images every position previews. Video mode always opens the picker.
        if (type == 0 && (imageList.size == 9 || position != imageList.size)) {
            MediaPicker.getInstance().previewMediaAt(this, imageList, position)
        } else {
            initPermission()
        }
    }

    /** 发布到服务器*/
    private fun postMessage() {
        // This response object is handed to HttpManager. MyHandler later reads msg.obj as a
        // FabuResponse.
        var response = FabuResponse()
        if (type == 0) {
            // Image posts send kind "1" with every uploaded name encoded as a JSON list. The 1
            // passed here matches the msg.what that MyHandler handles.
            HttpManager.getInstance().upload(
                this,
                FabuRequest(ed.text!!.toString().trim { it <= ' ' }, "1", CommonUtils.encodeJsonList(uploadFilePaths), null, htId),
                response,
                1,
                false,
                "image_release", handler
            )
        } else {
            // Video posts send kind "2" with the video name as a separate field. The thumbnail
            // name is encoded only when a second upload happened, otherwise null is sent.
            val jsonString = if (uploadFilePaths.size > 1) CommonUtils.encodeJsonString(uploadFilePaths[1]) else null
            HttpManager.getInstance().upload(
                this,
                FabuRequest(ed.text!!.toString().trim { it <= ' ' }, "2", jsonString, uploadFilePaths[0], htId),
                response,
                1,
                false,
                "video-release", handler
            )
        }
    }

    private fun release() {
        // Cleared on every attempt, so names from an earlier failed run don't end up in the new
        // request.
        uploadFilePaths.clear()
        val content = ed.text!!.toString().trim { it <= ' ' }
        // Publishing needs trimmed text that is not empty and at least one image or a video.
        // Otherwise only a hint toast is shown.
        if (!TextUtils.isEmpty(content) && (imageList.size > 0 || videoList.size > 0)) {
            LoadingDialog.showLoading(this)
            sendQiNiu(0)
        } else {
            ToastHelper.showToast(R.string.toast_ip_send)
        }
    }

    /**
     * Uploads one file through FileCacheManager; completion comes back in onUploaded with the
     * same position, which then starts the next file. For video the position is only passed
     * through, and the file is always videoList[0].
     */
    private fun sendQiNiu(position: Int) {
        // In video mode the position is only passed through, and the file is always videoList[0].
        val mediaEntity: MediaEntity = if (type == 0) {
            imageList[position]
        } else {
            videoList[0]
        }
        val path = mediaEntity.finalPath
        FileCacheManager.getInstance().loadImage(
            path, position, this
        )
    }

    override fun onUploaded(name: String, position: Int) {
        uploadFilePaths.add(name)
        // Each callback moves to the next position. With 3 images, uploads run at positions 0, 1
        // and 2, and after position 2 the index reaches 3, equal to the list size, so postMessage
        // runs.
        val index = position + 1
        if (type == 0) {
            if (index < imageList.size) {
                sendQiNiu(index)
                return
            }
        } else {
            // For video, the callback for position 0 starts the thumbnail upload at position 1.
            // That callback gives index 2, which falls through to postMessage. Without a
            // thumbnail, postMessage runs right after the video.
            if (index == 1) {
                val mediaEntity = videoList[0]
                if (!TextUtils.isEmpty(mediaEntity.localThumbnailPath)) {
                    FileCacheManager.getInstance().loadImage(mediaEntity.localThumbnailPath, index, this)
                    return
                }
            }
        }
        postMessage()
    }

    override fun onUploadFailed(messageId: Int) {
        // Any failure stops the whole chain. Nothing already uploaded is retried, and the next
        // release starts again from position 0.
        LoadingDialog.dismissLoading()
        try {
            // Looper.prepare throws if the calling thread already has a Looper, for example the
            // main thread. In that case the catch shows the toast directly.
            Looper.prepare()
            ToastHelper.showToast(messageId)
            Looper.loop()
        } catch (e: Exception ) {
            e.printStackTrace()
            ToastHelper.showToast(messageId)
        }
    }

    private fun saveDrafts() {
        // Removes the old draft for this mode before storing the current text, media list and
        // topic under the same key.
        clearHawk()
        val content = ed.text!!.toString().trim { it <= ' ' }
        val list: List<MediaEntity> = if (type == 0) imageList else videoList
        val entity = DraftsBean(content, list, htId, htName)
        val key = if (type == 0) "hawk_drafi_image" else "hawk_drafi_video"
        CacheManager.getInstance().put(key, entity)
        finish()
    }

    /**
     * Created in onCreate and passed to every upload request, so the response is handled on the
     * thread whose Looper the Handler was bound to.
     */
    private inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                LoadingDialog.dismissLoading()
                val obj = msg.obj as FabuResponse
                // Only code 200 counts as success. The server's msg is shown as a toast in both
                // cases.
                if (obj.code == 200) {
                    AnalyticsHelper.logEvent(context, if (type == 0) EventNames.CLICK_APP_ISSUE_JOKE_CONFIRM else EventNames.CLICK_APP_ISSUE_VIDEO_CONFIRM)
                    //复制缓存数据
                    if (type == 0) {
                        for (i in 0 until imageList.size) {
                            val mediaEntity = imageList[i]
                            // Local files are copied into the cache under the server's thumb names
                            // only when the number of thumbs equals the number of images, so index
                            // i pairs image i with thumb i. For example, 3 images with 2 thumbs
                            // copy nothing.
                            if (obj.data?.dz_info?.thumbs?.size == imageList.size) {
                                FileCacheManager.getInstance().copyToCache(
                                    context, mediaEntity.finalPath,
                                    obj.data?.dz_info!!.thumbs[i]
                                )
                            }
                        }
                    } else {
                        val mediaEntity = videoList[0]
                        // The local thumbnail is paired with the first server thumb, and the video
                        // file with v_url.
                        FileCacheManager.getInstance().copyToCache(
                            context,
                            mediaEntity.localThumbnailPath,
                            obj.data?.dz_info?.thumbs?.firstOrNull()
                        )
                        FileCacheManager.getInstance().copyToCache(
                            context,
                            mediaEntity.finalPath,
                            obj.data?.dz_info?.v_url
                        )

                    }
                    // After a successful post the saved draft for this mode is dropped.
                    clearHawk()
                    val entityDzinfo = obj.data?.dz_info
                    if (topicRelease) {
                        val bundle = Bundle()
                        bundle.putString("first_param", htId)
                        bundle.putSerializable("second_param", entityDzinfo)
                        // Topic posts send the topic id and the post info in a Bundle under the
                        // same keys used for intent extras.
                        EventBusHelper.post(EventMsg(1011, bundle))
                    } else {
                        EventBusHelper.post(EventMsg(1010, entityDzinfo))
                    }
                    finish()
                }
                ToastHelper.showToast(obj.msg)
            }
        }
    }

    /** 清除缓存*/
    private fun clearHawk() {
        CacheManager.getInstance().remove(if (type == 0) "hawk_drafi_image" else "hawk_drafi_video")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_release)
        handler = MyHandler()
        // The returned listener is stored so it can be removed in onDestroy.
        globalLayoutListener = SoftKeyboardHelper.addKeyboardListener(this, this)
    }

    override fun onKeyboardVisibilityChanged(softKeyboardHeight: Int, visible: Boolean) {
        // When the keyboard appears, the emoji panel is hidden and the icon row is shown. When the
        // keyboard hides, only the icon row is hidden.
        if (visible) {
            lltIcon.visibility = View.VISIBLE
            rlvEmoj.visibility = View.GONE
        } else {
            lltIcon.visibility = View.GONE
        }
    }

    private fun drafts() {
        AnalyticsHelper.logEvent(context, if (type == 0) EventNames.CLICK_APP_ISSUE_JOKE_BACK else EventNames.CLICK_APP_ISSUE_VIDEO_BACK)
        KeyboardUtils.hideSoftInput(this)
        val content = ed.text!!.toString().trim { it <= ' ' }
        // With no text, no media and no topic, the screen finishes at once and any stale draft is
        // removed.
        if (TextUtils.isEmpty(content) && imageList.size == 0 && videoList.size == 0 && TextUtils.isEmpty(htId)) {
            clearHawk()
            finish()
        } else {
            //弹出草稿
            PopupDialogManager.getInstance().showConfirmDialog(
                this,
                resources.getString(R.string.txt_drafts), object : OnConfirmListener {
                    // Confirming keeps the current input as the draft; cancelling discards it.
                    override fun onConfirm() {
                        saveDrafts()
                    }

                    override fun onCancel() {
                        clearHawk()
                        finish()
                    }
                },
                btn
            )
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn -> {
                release()
            }
            R.id.he_le -> {
                drafts()
            }
            R.id.imgSmile -> {//开启表情录入
                // The enter animation plays only when the panel was hidden, so repeated taps don't
                // replay it.
                if (rlvEmoj.visibility == View.GONE) {
                    rlvEmoj.visibility = View.VISIBLE
                    rlvEmoj.startAnimation(AnimationUtil.getInAnimation())
                }
                //隐藏键盘
                KeyboardUtils.hideSoftInput(this)
            }
            R.id.viewEmpty -> {//编辑录入
                // Closing the emoji panel before showing the keyboard keeps the two from being
                // visible together.
                if (rlvEmoj.visibility == View.VISIBLE) {
                    rlvEmoj.visibility = View.GONE
                    rlvEmoj.startAnimation(AnimationUtil.getOutAnimation())
                }
                KeyboardUtils.showSoftInput(ed)
            }
            R.id.imgVideoDelete -> {//删除视频
                // Deleting the video stops playback, empties videoList and brings the image grid
                // back.
                Jzvd.releaseAllVideos()
                videoList.clear()
                rltVideo.visibility = View.GONE
                gridView.visibility = View.VISIBLE
            }
            R.id.tvDes -> {
                val intent = Intent(this, TopicListActivity::class.java)
                // The current topic id is passed along, and the chosen topic returns through
                // onActivityResult with request code 100.
                intent.putExtra("first_param", htId)
                startActivityForResult(intent, 100)
            }
            R.id.imgDelTopic -> {
                // Clearing the topic resets both fields, so neither a later publish nor a saved
                // draft carries it.
                htId = null
                htName = null
                imgDelTopic.visibility = View.GONE
                tvDes.text = EmojiHandler.toSpannable(this, tvDes, resources.getString(R.string.txt_change_topic))
            }
        }
    }

    private fun initPermission() {
        // Storage and camera permissions are requested together. On grant, the pick sheet gets the
        // current list for this mode.
        PermissionManager.getInstance().requestPermissions(this, object : PermissionManager.PermissionCallback {
            override fun result(code: Int) {
                //选择照片
                BottomSheetHelper.getInstance().showMediaPickSheet(this@ReleaseActivity, type, if (type == 0) imageList else videoList)
            }

            override fun faild(code: Int) {
                ToastHelper.showToast(R.string.toast_permissions_wr_camera)
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Back is routed to drafts, which decides whether to finish. False is returned for every
        // key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            drafts()
        }
        return false
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Releases the player and removes the keyboard listener registered in onCreate.
        Jzvd.releaseAllVideos()
        SoftKeyboardHelper.removeKeyboardListener(this, globalLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused while the screen is not in the foreground.
        Jzvd.goOnPlayOnPause()
    }
}
