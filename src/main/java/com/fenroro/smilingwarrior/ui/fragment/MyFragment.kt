/*
 * Shows a user's profile page: a header filled from a page request, a follow toggle, and a list of
 * jokes or videos that does not scroll by itself. Each request goes through HttpManager with a
 * code (0 page, 1 attention, 2 list), and MyHandler routes each reply by that code to
 * showUserView, setAttentionStatus or setDuanZiShow. Jokes and videos are cached in separate
 * lists, and mList, the list the adapter shows, is refilled from whichever cache matches indexNum.
 * Pull-to-refresh and load-more set isDown first, which decides whether the next reply replaces or
 * extends the cache. The arguments type and userId are read in onCreate and decide which header
 * controls appear.
 */
package com.fenroro.smilingwarrior.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.SizeUtils
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.fenroro.smilingwarrior.R
import com.fenroro.smilingwarrior.adapter.DuanZiListAdapter
import com.fenroro.smilingwarrior.base.BaseMultiStateFragment
import com.fenroro.smilingwarrior.bean.DuanZiFrom
import com.fenroro.smilingwarrior.listener.OnLoggedInListener
import com.fenroro.smilingwarrior.video.VideoViewHolderListener
import com.fenroro.smilingwarrior.eventbus.EventMsg
import com.fenroro.smilingwarrior.image.ImageLoader
import com.fenroro.smilingwarrior.manager.AttentionButtonStyler
import com.fenroro.smilingwarrior.manager.JokeActionManager
import com.fenroro.smilingwarrior.network.HttpManager
import com.fenroro.smilingwarrior.okhttp.request.AttentionRequest
import com.fenroro.smilingwarrior.okhttp.request.JokesListRequest
import com.fenroro.smilingwarrior.okhttp.request.MyPageRequest
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse
import com.fenroro.smilingwarrior.okhttp.response.MyPageResponse
import com.fenroro.smilingwarrior.scroll.FadeOnScrollListener
import com.fenroro.smilingwarrior.ui.activity.AttentionListActivity
import com.fenroro.smilingwarrior.ui.activity.EditInformationActivity
import com.fenroro.smilingwarrior.ui.activity.user.SetActivity
import com.fenroro.smilingwarrior.util.CommonUtils
import com.fenroro.smilingwarrior.util.EventDispatcher
import com.fenroro.smilingwarrior.util.LoginChecker
import com.fenroro.smilingwarrior.util.MediaPicker
import com.fenroro.smilingwarrior.util.PopupDialogManager
import com.fenroro.smilingwarrior.util.ToastHelper
import com.fenroro.smilingwarrior.view.recycler.ListDividerDecoration
import com.guoxiaoxing.phoenix.core.model.MediaEntity

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_my.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment : BaseMultiStateFragment(), View.OnClickListener {
    /**
     * Last page data from a code-200 reply; it stays null until then, and the attention, fans,
     * like, edit and head clicks do nothing while it is null.
     */
    private var dataBean: MyPageResponse.DataBean? = null

    /**
     * Defaults to 0 when no arguments are given; 0 shows the set and edit entries, 1 shows back,
     * the follow buttons and the fading header.
     */
    private var type: Int? = 0
    private var userId: String? = null

    private var adapter: DuanZiListAdapter? = null
    private var homeManager: JokeActionManager? = null

    /**
     * Handed to the adapter and JokeActionManager in initData; it is only refilled with clear and
     * addAll, never reassigned.
     */
    private var mList = ArrayList<JokesListResponse.DataBean.ListBean>()
    /**
     * 笑话列表
     */
    private val mJokeList = ArrayList<JokesListResponse.DataBean.ListBean>()

    /**
     * 视频列表
     */
    private val mVideoList = ArrayList<JokesListResponse.DataBean.ListBean>()

    /**
     * True makes the next list reply replace the current cache and request from id "0"; false
     * appends and pages from the id of the last shown item.
     */
    private var isDown = true//是否是下拉

    /**
     * 	3：只看段子，4：只看视频
     */
    private var indexNum: Int = 3

    override fun initViews() {
        super.initViews()
        inflateContent(R.layout.fragment_my)
    }

    /**
     * Registers this fragment on EventBus, which onDetach undoes, then wires every clickable
     * header view to onClick.
     */
    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        lltJoke.setOnClickListener(this)
        lltVideo.setOnClickListener(this)
        lltBack.setOnClickListener(this)
        lltSet.setOnClickListener(this)
        btnAttention.setOnClickListener(this)
        lltAttention.setOnClickListener(this)
        lltFans.setOnClickListener(this)
        lltLike.setOnClickListener(this)
        lltLeft.setOnClickListener(this)
        btnAttention1.setOnClickListener(this)
        cvHead.setOnClickListener(this)
        lltEdit.setOnClickListener(this)

        lltSet.visibility = if (type != null && type == 0) View.VISIBLE else View.GONE
        lltBack.visibility = if (type != null && type == 1) View.VISIBLE else View.GONE
        lltEdit.visibility = if (type != null && type == 0) View.VISIBLE else View.GONE
        // The adapter and homeManager are built over the same mList and RecyclerView, so list
        // actions and EventBus events act on the shown items.
        adapter = DuanZiListAdapter(context, mList, DuanZiFrom.MY)
        homeManager = JokeActionManager(context, mList, adapter, rlv, DuanZiFrom.MY)
        adapter!!.setFeedListener(homeManager)

        // Vertical scrolling is turned off for the list; the page moves through the scroll view
        // instead, which lets the fading header follow the scroll.
        rlv.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rlv.addItemDecoration(ListDividerDecoration(context, LinearLayout.VERTICAL, SizeUtils.dp2px(10f), resources.getColor(R.color.line)))
        rlv.adapter = adapter
        rlv.addOnChildAttachStateChangeListener(VideoViewHolderListener())

        refresh.setIsOverLay(true)
        refresh.setWaveShow(false)
        refresh.setMaterialRefreshListener(MaterialRefreshLis())

        // The fading header is attached only when viewing another user (type 1).
        if (type != null && type == 1) {
            scroll.setOnScrollChangeListener(FadeOnScrollListener(rltHead))
        }
        // Starts on the jokes tab, matching the initial indexNum of 3.
        lltJoke.isSelected = true
        lltVideo.isSelected = false
        // getPage and getJokesList post their replies to handler, so it must be set before either
        // request is sent.
        this.handler = MyHandler()
    }

    /**
     * Runs on the main thread and passes each event to EventDispatcher together with homeManager,
     * so the shared list can be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(message: EventMsg) {
        EventDispatcher.dispatchEvent(message, DuanZiFrom.MY, homeManager)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
        if (homeManager != null) {
            homeManager!!.close()
        }
    }

    /**
     * Reloads the page header on every resume, so counts changed on other screens are shown when
     * the user returns.
     */
    override fun onResume() {
        super.onResume()
        getPage()
    }

    /**
     * Loads the first list once; indexNum is 3 and isDown is true here, so it asks for jokes from
     * id "0".
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getJokesList(false)
    }

    private fun getPage() {
        val myPageRequest = MyPageRequest(userId)
        // The reply is delivered to handler with code 0.
        HttpManager.getInstance().upload(context, myPageRequest, MyPageResponse(), 0, false, "infomation", handler)
    }


    override fun onClick(v: View?) {
        var intent: Intent?
        when (v?.id) {
            // The tab clicks return early when that tab is already shown, so no cache copy or
            // request happens.
            R.id.lltJoke -> {
                if (indexNum == 3) {
                    //当前就是段子视图,则不切换
                    return
                }
                indexNum = 3
                selectState()
            }
            R.id.lltVideo -> {
                if (indexNum == 4) {
                    //当前就是视频视图,则不切换
                    return
                }
                indexNum = 4
                selectState()
            }
            R.id.lltBack, R.id.lltLeft -> activity?.finish()
            R.id.lltSet ->
                LoginChecker.getInstance().checkLogin(activity, object : OnLoggedInListener {
                    override fun onLoggedIn() {
                        openActivity(SetActivity::class.java)
                    }
                })
            // Both follow buttons toggle the same attention state.
            R.id.btnAttention, R.id.btnAttention1 -> {
                setAttention()
            }
            R.id.lltAttention -> {
                if (dataBean == null) {
                    return
                }
                // AttentionListActivity gets first_param 0 for the followed list and 1 for fans,
                // with userId as second_param.
                intent = Intent(this.activity, AttentionListActivity::class.java)
                intent.putExtra("first_param", 0)
                intent.putExtra("second_param", userId)
                if (activity != null) {
                    activity!!.startActivity(intent)
                }
            }
            R.id.lltFans -> {
                if (dataBean == null) {
                    return
                }
                intent = Intent(this.activity, AttentionListActivity::class.java)
                intent.putExtra("first_param", 1)
                intent.putExtra("second_param", userId)
                if (activity != null) {
                    activity!!.startActivity(intent)
                }
            }
            R.id.lltLike -> {
                if (dataBean != null) {
                    // Passes the nick name (null without base_info) and belike_c, anchored to
                    // lltLike.
                    PopupDialogManager.getInstance().showLikeDialog(activity, if (dataBean?.base_info == null) null else dataBean?.base_info?.nick_name, dataBean!!.belike_c, lltLike)
                }
            }
            R.id.lltEdit ->
                if (dataBean != null) {
                    intent = Intent(context, EditInformationActivity::class.java)
                    intent.putExtra("first_param", dataBean)
                    startActivity(intent)
                }
            R.id.cvHead -> {
                // Previews the avatar as a single MediaEntity whose localPath is the picture URL;
                // it returns early when there is no base_info.
                val baseInfo = dataBean?.base_info ?: return
                val viewEntityList = ArrayList<MediaEntity>()
                val entity = MediaEntity()
                entity.localPath = baseInfo.user_picture
                viewEntityList.add(entity)
                MediaPicker.getInstance().previewMedia(activity, viewEntityList)
            }
        }
    }

    /**
     * Builds the list request from the current tab and paging state. Example: with isDown false
     * and 20 shown items, lastId becomes mList[19].id; with isDown true or an empty list it stays
     * "0". The reply comes back to handler with code 2, and isLoading is passed through to upload.
     */
    private fun getJokesList(isLoading: Boolean) {
        /**
         * 最后一条数据的id
         */
        var lastId: String? = "0"
        if (!isDown && mList.size > 0) {
            val bean = mList[mList.size - 1]
            lastId = bean.id
        }
        // This local shadows the type field; jokes send null and videos send "2", and indexNum is
        // sent as well.
        val type = if (indexNum == 3) null else "2"
        val jokesListRequest = JokesListRequest(lastId, type, userId, indexNum)
        HttpManager.getInstance().upload(this.activity, jokesListRequest, JokesListResponse(), 2, isLoading, "joke-list", handler)
    }

    private fun setDuanZiShow(jokesListResponse: JokesListResponse) {
        // The cache is chosen by indexNum when the reply is handled.
        setDuanZiShow(jokesListResponse, if (indexNum == 3) mJokeList else mVideoList)
    }

    /**
     * The mList parameter is the tab cache and this.mList is the shown list. The cache is cleared
     * only on a refresh and then gets the reply's items, if any; the whole cache is copied into
     * the shown list. Example: a load-more that returns 10 items onto 20 cached ones shows 30.
     */
    private fun setDuanZiShow(data: JokesListResponse, mList: ArrayList<JokesListResponse.DataBean.ListBean>) {
        if (isDown) {
            mList.clear()
        }
        if (data.data != null && data.data!!.list != null) {
            mList.addAll(data.data!!.list!!)
        }
        this.mList.clear()
        this.mList.addAll(mList)
        // Image URLs are fixed on the shown list after the copy.
        CommonUtils.fixImageUrls(this.mList)
        adapter!!.notifyDataSetChanged()
        // An empty result hides the list and shows the tab's no-data text instead; an indexNum
        // other than 3 or 4 leaves the text unchanged.
        if (this.mList.size > 0) {
            //展示列表
            showContent()
            rlv.visibility = View.VISIBLE
            tvDataNo.visibility = View.GONE
        } else {
            //展示笑话或者视频为空的提示
            rlv.visibility = View.GONE
            tvDataNo.visibility = View.VISIBLE
            when (indexNum) {
                3 -> tvDataNo.setText(R.string.txt_no_joke)
                4 -> tvDataNo.setText(R.string.txt_no_video)
            }
        }
    }

    /**
     * Shows an already filled cache without a request.
     */
    private fun setDuanZiViewData(mList: ArrayList<JokesListResponse.DataBean.ListBean>) {
        //显示已存在的视图
        rlv.visibility = View.VISIBLE
        tvDataNo.visibility = View.GONE
        this.mList.clear()
        this.mList.addAll(mList)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Built with the no-argument Handler constructor, so it runs messages on the looper of the
     * thread that created it. msg.what is the code given to upload, and msg.obj is cast to the
     * matching response type.
     */
    private inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A reply that arrives after the layout is gone has no views to show it in.
            if (view == null) return
            when (msg.what) {
            //主页信息
                0 -> {
                    val response = msg.obj as MyPageResponse
                    if (response.code == 200) {
                        dataBean = response.data
                        showUserView()
                    } else {
                        ToastHelper.showToast(response.msg)
                    }
                }
                1 -> {
                    val attentionResponse = msg.obj as CommonResponse
                    if (attentionResponse.code == 200) {
                        // On success the local flag is flipped rather than fetched again: 0
                        // becomes 1 and 1 becomes 0, and both buttons are restyled.
                        dataBean!!.setAttention(if (dataBean!!.attention == 0) 1 else 0) //"1"为关注    --"0"为没有关注
                        setAttentionStatus(dataBean!!.attention)
                    } else {
                        ToastHelper.showToast(attentionResponse.msg)
                    }
                }
                2//段子列表
                -> {
                    // Both refresh and load-more are finished before the code is checked, so the
                    // indicator also stops when the request fails.
                    if (refresh != null) {
                        refresh.finishRefresh()
                        refresh.finishRefreshLoadMore()
                    }
                    val jokesListResponse = msg.obj as JokesListResponse
                    if (jokesListResponse.code == 200) {
                        setDuanZiShow(jokesListResponse)
                    } else {
                        ToastHelper.showToast(jokesListResponse.msg)
                    }
                }
            }
        }
    }

    /**
     * 设置关注按钮的状态
     */
    private fun setAttentionStatus(auth: Int) {
        // Both follow buttons always get the same style for the state.
        AttentionButtonStyler.getInstance().applyState(auth, btnAttention)
        AttentionButtonStyler.getInstance().applyState(auth, btnAttention1)
    }

    /**
     * 显示用户信息
     */
    private fun showUserView() {
        if (dataBean == null) {
            return
        }
        // The same picture is loaded into both cvHead and rivHead, with placeholder_head given for
        // both drawable arguments.
        ImageLoader.getInstance().loadImage(activity, if (dataBean?.base_info == null) null else dataBean?.base_info?.user_picture, R.drawable.placeholder_head, R.drawable.placeholder_head, cvHead)

        ImageLoader.getInstance().loadImage(getActivity(), if (dataBean?.base_info == null) null else dataBean?.base_info?.user_picture, R.drawable.placeholder_head, R.drawable.placeholder_head, rivHead)
        tvName.text = if (dataBean?.base_info == null) null else dataBean?.base_info?.nick_name
        tvHead.text = if (dataBean?.base_info == null) null else dataBean?.base_info?.nick_name
        tvWonPraise.text = dataBean!!.belike_c
        tvFansNum.text = dataBean!!.fensi_c
        tvAttentionNum.text = dataBean!!.atten_c
        //不是当前用户时显示关注按钮
        if (!CommonUtils.isCurrentUser(activity, userId)) {
            if (type != null && type == 1) {
                btnAttention.visibility = View.VISIBLE
                btnAttention1.visibility = View.VISIBLE
                setAttentionStatus(dataBean!!.attention)
            }
        }
    }

    /**
     * 切换笑话或者视频视图
     */
    private fun selectState() {
        // When the chosen tab's cache already has items, it is shown and the method returns
        // without a request. Otherwise isDown is reset and a fresh list is requested with
        // isLoading true. Any other indexNum returns at once.
        when (indexNum) {
            3 -> {
                lltJoke.isSelected = true
                lltVideo.isSelected = false
                if (mJokeList.size > 0) {
                    setDuanZiViewData(mJokeList)
                    return
                }
            }

            4 -> {
                lltJoke.isSelected = false
                lltVideo.isSelected = true
                if (mVideoList.size > 0) {
                    setDuanZiViewData(mVideoList)
                    return
                }
            }

            else -> return
        }
        isDown = true
        getJokesList(true)
    }

    /**
     * 增加关注取消关注
     */
    private fun setAttention() {
        // Requests the opposite of the current state: attention 0 sends "1", and any other value
        // sends "0". It needs dataBean and its base_info to be non-null.
        val attention = if (dataBean!!.attention == 0) "1" else "0"
        val attentionRequest = AttentionRequest(dataBean!!.base_info!!.uid, attention)
        // Uses the upload overload without the isLoading flag; the reply arrives with code 1.
        HttpManager.getInstance().upload(activity, attentionRequest, CommonResponse(), 1, "attention", handler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, type stays 0 and userId stays null.
        val bundle = arguments
        if (bundle != null) {
            type = bundle.getInt(ARG_PARAM1)
            userId = bundle.getString(ARG_PARAM2)
        }
    }

    /**
     * Both callbacks release all playing videos before reloading. Refresh sets isDown to true and
     * load-more sets it to false, which picks between replacing and appending in setDuanZiShow.
     */
    private inner class MaterialRefreshLis : MaterialRefreshListener() {
        override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout?) {
            Jzvd.releaseAllVideos()
            isDown = true
            getJokesList(false)
        }

        override fun onRefreshLoadMore(materialRefreshLayout: MaterialRefreshLayout?) {
            super.onRefreshLoadMore(materialRefreshLayout)
            Jzvd.releaseAllVideos()
            isDown = false
            getJokesList(false)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * @param type 0：只看自己  1：看别的用户
         * @return A new instance of fragment MyFragment.
         */
        @JvmStatic
        fun newInstance(type: Int, userId: String?): MyFragment {
            val fragment = MyFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, type)
            args.putString(ARG_PARAM2, userId)
            fragment.arguments = args
            return fragment
        }
    }
}
