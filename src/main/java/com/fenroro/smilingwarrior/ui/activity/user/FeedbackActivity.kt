/*
 * Collects written feedback plus up to three picked images and submits them. On submit with
 * images, each image is uploaded one at a time under result code 0. FeedbackHandler stores each
 * returned URL in filePath and then uploads the next image. After the last upload it sends
 * FeedbackRequest under code 1, with the URLs as a JSON list. With no images the request is sent
 * directly. selectList is shared by the grid adapter, the picker and the upload chain, and
 * fileNumber and filePath are reset on every submit.
 */
package com.fenroro.smilingwarrior.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView

import com.android.huangl.myokhttp.BaseRequest
import com.blankj.utilcode.util.KeyboardUtils
import com.fenroro.smilingwarrior.R
import com.fenroro.smilingwarrior.adapter.PicPickerAdapter
import com.fenroro.smilingwarrior.base.TitleBarActivity
import com.fenroro.smilingwarrior.network.HttpManager
import com.fenroro.smilingwarrior.share2.LoadingDialog
import com.fenroro.smilingwarrior.util.CommonUtils
import com.fenroro.smilingwarrior.util.MediaPicker
import com.fenroro.smilingwarrior.util.ToastHelper
import com.fenroro.smilingwarrior.okhttp.request.ApiUrls
import com.fenroro.smilingwarrior.okhttp.request.FeedbackRequest
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse
import com.fenroro.smilingwarrior.okhttp.response.FileResponse
import com.fenroro.smilingwarrior.view.listview.MyGridView
import com.guoxiaoxing.phoenix.core.model.MediaEntity
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix

import kotlinx.android.synthetic.main.activity_feedback.*

import java.io.File
import java.util.ArrayList
import java.util.HashMap

class FeedbackActivity : TitleBarActivity() {
    /**
     * Declared as val and only changed in place, so the object handed to the adapter stays the
     * same.
     */
    private val selectList: ArrayList<MediaEntity> = ArrayList()
    /**
     * Index into selectList of the image currently uploading.
     */
    private var fileNumber: Int = 0
    private val maxNumber = 3

    override fun initTitleBarView() {
        super.initTitleBarView()
        titleView.setText(R.string.txt_feedback)
    }

    override fun initView() {
        super.initView()
        findViewById<View>(R.id.btn).setOnClickListener(this)

        adapter = PicPickerAdapter(this, selectList, object : PicPickerAdapter.OnDeleteListener {
            override fun onDelete(position: Int) {
                // Removes the item at that position, then redraws the grid.
                selectList.remove(selectList[position])
                adapter!!.notifyDataSetChanged()
            }
        })
        adapter!!.setMaxCount(maxNumber)
        val gridView = findViewById<MyGridView>(R.id.gridView)
        gridView.adapter = adapter
        gridView.onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The grid shows an extra add cell only below the maximum. With 2 images,
                // lastNumber is 1, so position 2 opens the picker and positions 0–1 preview. With
                // 3 images, lastNumber is 0, so every tap previews.
                val lastNumber = if (maxNumber == selectList.size) 0 else 1
                if (position == selectList.size && lastNumber == 1) {
                    MediaPicker.getInstance().pickMedia(this@FeedbackActivity, selectList, maxNumber, MimeType.ofImage())
                } else {
                    MediaPicker.getInstance().previewMediaAt(this@FeedbackActivity, selectList, position)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the current selection unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            MediaPicker.REQUEST_CODE_PICK_MIXED -> {
                // The picker was given the current list, so its result replaces the whole
                // selection instead of being appended.
                val selectList = Phoenix.result(data)
                this.selectList.clear()
                this.selectList.addAll(selectList)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn -> {
                // Resetting here lets a retry after a failed upload start again from the first
                // image with no stale URLs.
                filePath.clear()
                fileNumber = 0
                val content = ed!!.text!!.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.showToast(R.string.toast_input_content)
                    return
                }
                if (selectList.size > 0) {
                    LoadingDialog.showLoading(this)
                    // Only the first upload starts here; the handler chains the rest.
                    upload(selectList[fileNumber])
                } else {
                    // true shows request progress; the chained call passes false because the
                    // loading dialog is already up.
                    submitFeedback(true)
                }
            }
            R.id.he_le -> {
                KeyboardUtils.hideSoftInput(this)
                finish()
            }
        }
    }

    private fun upload(media: MediaEntity) {
        val file = File(media.finalPath)
        val map = HashMap<String, Array<File>>()
        map["file"] = arrayOf(file)
        HttpManager.getInstance().upload(this,
            BaseRequest(ApiUrls.imgUpUrl),
            FileResponse(),
            map, null, 0, false,
            "file-upload", handler)
    }

    private fun submitFeedback(progress: Boolean) {
        // null when no image URLs were collected.
        val filePathStr = if (filePath.size > 0) CommonUtils.encodeJsonList(filePath) else null
        HttpManager.getInstance().upload(this,
            FeedbackRequest(ed!!.text!!.toString().trim(), filePathStr),
            CommonResponse(),
            1, progress, "submit", handler)
    }

    /**
     * Uploaded URLs in selection order; an entry is null when a successful response carries no
     * data.
     */
    private val filePath = ArrayList<String?>()
    private var adapter: PicPickerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        // Assigned before any request, because upload and submitFeedback both pass this handler.
        handler = FeedbackHandler()
    }

    private inner class FeedbackHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    val uploadResponse = msg.obj as FileResponse
                    if (uploadResponse.code == 200) {
                        filePath.add(uploadResponse.data?.get(0)?.requestUrl)
                        // With 3 images, fileNumber goes 0→1→2. At 2 the check 2 < 2 fails, so the
                        // feedback is submitted.
                        if (fileNumber < selectList.size - 1) {
                            upload(selectList[++fileNumber])
                            return
                        } else {
                            submitFeedback(false)
                            return
                        }
                    } else {
                        // A failed upload ends the chain and no feedback is sent. The next submit
                        // clears the partial URLs.
                        LoadingDialog.dismissLoading()
                    }
                    // Reached only on failure, because both success paths return early.
                    ToastHelper.showToast(uploadResponse.msg)
                }
                1 -> {
                    LoadingDialog.dismissLoading()
                    val response = msg.obj as CommonResponse
                    if (response.code == 200) {
                        // Only a 200 closes the screen; the message is shown either way.
                        finish()
                    }
                    ToastHelper.showToast(response.msg)
                }
            }
        }
    }
}
