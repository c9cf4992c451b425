/*
 * Fills a scrolling feed from a list of joke records, picking one of four row layouts per record
 * from its feed type and binding each record's text, images, video, visibility and taps.
 * getItemViewType chooses the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it; the payload overload redraws only the like, comment or share counter
 * of a joke row. Taps go out to listeners set from outside, each given the adapter position
 * captured at bind time, while picture taps open a previewer directly. The constructor keeps the
 * caller's list itself, so the caller changes that list and then notifies the adapter.
 */
package com.fenroro.smilingwarrior.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.bean.IntPair;
import com.fenroro.smilingwarrior.emoji.bean.EmojiHandler;
import com.fenroro.smilingwarrior.listener.UserActionListener;
import com.fenroro.smilingwarrior.listener.OnSelectListener;
import com.fenroro.smilingwarrior.listener.FeedActionListener;
import com.fenroro.smilingwarrior.manager.VideoPlayManager;
import com.fenroro.smilingwarrior.okhttp.request.HtInfoBean;
import com.fenroro.smilingwarrior.okhttp.response.AttenFeedsResponse;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.util.MediaPicker;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.fenroro.smilingwarrior.video.VideoStateHandler;
import com.fenroro.smilingwarrior.view.imageview.CircleImageView;
import com.fenroro.smilingwarrior.view.imageview.ResizableImageView;
import com.fenroro.smilingwarrior.view.recycler.BannerScrollListener;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.GridSpacingItemDecoration;
import com.fenroro.smilingwarrior.view.recycler.MyRecyclerView;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each view type has its own holder class, and onBindViewHolder casts the holder after the same
 * getItemViewType check that chose its layout, so the type test and the layout choice must stay in
 * step.
 */
public class DuanZiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * source decides two things at bind time: the status and delete controls on the current user's
     * own posts appear only for MY, and the time is hidden for RECOMMEND, ALL and VIDEO unless
     * alwaysShowTime is set.
     */
    public DuanZiListAdapter(Context context, ArrayList<JokesListResponse.DataBean.ListBean> dataList, DuanZiFrom source) {
        this.context = context;
        this.dataList = dataList;
        this.source = source;
    }

    /**
     * Used for inflation, resources and image loading; openImagePreview casts it to Activity, so
     * it must be one for picture taps to work.
     */
    private Context context;
    /**
     * The empty list from the initializer is replaced by the constructor argument, which must not
     * be null because getItemCount calls size on it.
     */
    private ArrayList<JokesListResponse.DataBean.ListBean> dataList = new ArrayList<>();
    private DuanZiFrom source;
    /**
     * When true, the time stays visible even for the sources that hide it by default.
     */
    private boolean alwaysShowTime = false;
    /**
     * Turns on the follow button on other authors' joke rows; it is set together with
     * topicListener through setAttentionOptions.
     */
    private boolean showAttention;
    private FeedActionListener feedListener;
    private OnSelectListener topicListener;
    /**
     * Passed on to FansAdapter for the suggested-users row, together with that row's position.
     */
    private UserActionListener attentionListener;

    /**
     * Builds one MediaEntity per image path of the record and opens the previewer at index. The
     * grid shows getThumbs while the preview lists getImgs, so a cell index is used as is in both
     * lists; the single picture always opens at 0.
     */
    private void openImagePreview(JokesListResponse.DataBean.ListBean data, int index) {
        ArrayList<MediaEntity> selectedMediaList = new ArrayList<>();
        for (String path : data.getImgs()) {
            MediaEntity mediaEntity = new MediaEntity();
            mediaEntity.setLocalPath(path);
            selectedMediaList.add(mediaEntity);
        }
        MediaPicker.getInstance().previewMediaAt((Activity) context, selectedMediaList, index);
    }

    public void setAttentionListener(UserActionListener attentionListener) {
        this.attentionListener = attentionListener;
    }

    public void setFeedListener(FeedActionListener listener) {
        feedListener = listener;
    }

    public void setAlwaysShowTime(boolean alwaysShowTime) {
        this.alwaysShowTime = alwaysShowTime;
    }

    /**
     * Both values are read only at bind time, so rows already on screen keep their old state until
     * they are rebound or the adapter is notified.
     */
    public void setAttentionOptions(boolean showAttention, OnSelectListener topicListener) {
        this.showAttention = showAttention;
        this.topicListener = topicListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // 0: joke item, 1: suggested users, 2: topic header, 3: bonus item (feeds type 101)
    @Override
    public int getItemViewType(int position) {
        // A type 1 record with an empty mayList falls through to 0 and is drawn as a joke row, as
        // is any unknown type; for example feeds_type 5 gives 0 and 101 gives 3.
        if (dataList.get(position).getFeeds_type() == 0) {
            return 0;
        } else if (dataList.get(position).getFeeds_type() == 1 && dataList.get(position).getMayList().size() > 0) {
            return 1;
        } else if (dataList.get(position).getFeeds_type() == 2) {
            return 2;
        } else if (dataList.get(position).getFeeds_type() == 101) {
            return 3;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The lambdas below capture this record and position, so a tap acts on what was bound here
        // even if the list shifts before the row is rebound.
        JokesListResponse.DataBean.ListBean data = dataList.get(position);
        if (getItemViewType(position) == 0) {
            HomeListViewHolder viewHolder = (HomeListViewHolder) holder;
            viewHolder.nameText.setText(data.getNick_name());
            viewHolder.timeText.setText(data.getTime());

            ImageLoader.getInstance().loadImage(context, data.getUser_picture(),
                    R.drawable.placeholder_head, R.drawable.placeholder_head, viewHolder.headImage);
            // Only the current user's own posts can show status and delete controls, and only in
            // the MY source; other authors' posts get the more icon instead.
            if (CommonUtils.isCurrentUser(context, data.getUid())) {
                if (source == DuanZiFrom.MY) {
                    viewHolder.rightLayout.setVisibility(View.VISIBLE);
                    viewHolder.downIcon.setVisibility(View.GONE);

                    // For a removed post this is the only wiring of the delete icon, since the
                    // live-post branch below sets it again and the removed branch leaves it alone.
                    viewHolder.deleteIcon.setOnClickListener(v -> feedListener.onDelete(position));

                    // Audit status applies to live posts: fabu "0" shows auditing, "1" released,
                    // and any other value refused in red; a removed post shows no status text.
                    if ("0".equals(data.getIs_delete())) {
                        if ("0".equals(data.getFabu())) {
                            viewHolder.auditText.setText(R.string.txt_auditing);
                            viewHolder.auditText.setTextColor(context.getResources().getColor(R.color.c_666666));
                        } else if ("1".equals(data.getFabu())) {
                            viewHolder.auditText.setText(R.string.txt_released);
                            viewHolder.auditText.setTextColor(context.getResources().getColor(R.color.c_666666));
                        } else {
                            viewHolder.auditText.setText(R.string.txt_refuse);
                            viewHolder.auditText.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    } else {
                        viewHolder.auditText.setText(null);
                    }
                } else {
                    viewHolder.rightLayout.setVisibility(View.GONE);
                    viewHolder.downIcon.setVisibility(View.GONE);
                }
            } else {
                viewHolder.rightLayout.setVisibility(View.GONE);
                viewHolder.downIcon.setVisibility(View.VISIBLE);
            }

            // is_delete "0" marks a live post; any other value shows the removal notice and hides
            // the post's media in the else branch.
            if ("0".equals(data.getIs_delete())) {
                viewHolder.bottomLayout.setVisibility(View.VISIBLE);

                viewHolder.contentText.setText(
                        EmojiHandler.toSpannable(context, viewHolder.contentText, data.getContent()));
                viewHolder.likeText.setText(data.getLike());
                viewHolder.shareText.setText(data.getShare());
                viewHolder.commentText.setText(data.getPl_count());

                // For example source RECOMMEND with alwaysShowTime false hides the time, while
                // source MY, or any source with the flag set, shows it.
                if (!alwaysShowTime && (source == DuanZiFrom.RECOMMEND || source == DuanZiFrom.ALL || source == DuanZiFrom.VIDEO)) {
                    viewHolder.timeText.setVisibility(View.GONE);
                } else {
                    viewHolder.timeText.setVisibility(View.VISIBLE);
                }

                // attention 0 means the author is not followed yet and shows the highlighted
                // follow label; any other value shows the followed label in grey.
                if (showAttention && !CommonUtils.isCurrentUser(context, data.getUid())) {
                    viewHolder.attentionText.setVisibility(View.VISIBLE);
                    if (data.getAttention() == 0) {
                        viewHolder.attentionText.setTextColor(context.getResources().getColor(R.color.c_FF3259));
                        viewHolder.attentionText.setText(R.string.btn_attention);
                    } else {
                        viewHolder.attentionText.setTextColor(context.getResources().getColor(R.color.c_666666));
                        viewHolder.attentionText.setText(R.string.btn_attention_yet);
                    }
                } else {
                    viewHolder.attentionText.setVisibility(View.GONE);
                }

                // getHt_info must be non-null for every live post; a topic id of "0" means no
                // topic, otherwise the name is wrapped in # marks before emoji conversion.
                if ("0".equals(data.getHt_info().getId())) {
                    viewHolder.topicText.setVisibility(View.GONE);
                } else {
                    viewHolder.topicText.setText(EmojiHandler.toSpannable(context, viewHolder.topicText, "#" + data.getHt_info().getName() + "#"));
                    viewHolder.topicText.setVisibility(View.VISIBLE);
                }

                // Once liked, the like area is disabled so it cannot be tapped again; the payload
                // bind repeats the same rule when only the like changes.
                if ("1".equals(data.getIs_like())) {
                    viewHolder.likeLayout.setEnabled(false);
                    viewHolder.likeIcon.setBackgroundResource(R.drawable.like);
                } else {
                    viewHolder.likeLayout.setEnabled(true);
                    viewHolder.likeIcon.setBackgroundResource(R.drawable.like_normal);
                }

                // Type "2" is a video post; every other type is drawn from its thumbnails.
                if (!"2".equals(data.getType())) {
                    // Exactly one thumbnail uses the single resizable image; zero or several use
                    // the three-column grid, so an empty thumbnail list gives an empty grid.
                    if (data.getThumbs().size() == 1) {
                        viewHolder.picImage.setVisibility(View.VISIBLE);
                        viewHolder.imageList.setVisibility(View.GONE);
                        viewHolder.videoLayout.setVisibility(View.GONE);

                        // The placeholder background is set here and cleared in every branch that
                        // hides the picture, because a recycled holder may still carry it.
                        viewHolder.picImage.setBackground(context.getResources().getDrawable(R.drawable.placeholder_new_item));
                        ImageLoader.getInstance().loadCachedImage(context, data.getThumbs().get(0),
                                R.drawable.placeholder_new_item, R.drawable.placeholder_new_item, viewHolder.picImage);
                    } else {
                        viewHolder.picImage.setVisibility(View.GONE);
                        viewHolder.picImage.setBackgroundDrawable(null);
                        viewHolder.imageList.setVisibility(View.VISIBLE);
                        viewHolder.videoLayout.setVisibility(View.GONE);

                        // A fresh grid adapter is built on each bind; its cell click passes the
                        // cell index on to openImagePreview.
                        BaseRecyclerAdapter imageListAdapter = new ImageListAdapter(context, data.getThumbs(), R.layout.home_item_item);
                        imageListAdapter.setOnItemClickListener((adapter, view, index) -> {
                            openImagePreview(data, index);
                        });
                        viewHolder.imageList.setLayoutManager(new GridLayoutManager(context, 3));
                        // Item decorations pile up on a RecyclerView, so this check keeps a
                        // recycled grid from gaining another spacing on every bind.
                        if (viewHolder.imageList.getItemDecorationCount() == 0) {
                            viewHolder.imageList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(2), SizeUtils.dp2px(4), 3));
                        }
                        viewHolder.imageList.setAdapter(imageListAdapter);
                    }
                    // Sharing is offered for picture and text posts and hidden for video posts.
                    viewHolder.shareLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imageList.setVisibility(View.GONE);
                    viewHolder.picImage.setVisibility(View.GONE);
                    viewHolder.picImage.setBackgroundDrawable(null);
                    viewHolder.videoLayout.setVisibility(View.VISIBLE);
                    // A new state handler is attached on each bind, replacing the one from the
                    // holder's earlier use.
                    viewHolder.videoPlayer.setPlayState(new VideoStateHandler(context, source));
                    // Use the first thumbnail as cover, falling back to the video URL
                    String firstImgURL = data.getThumbs() != null && data.getThumbs().size() > 0 ?
                            data.getThumbs().get(0) : data.getV_url();
                    VideoPlayManager.getInstance().setUpVideo(context, viewHolder.videoPlayer,
                            data.getV_url(), data.getTitle(), firstImgURL);
                    viewHolder.shareLayout.setVisibility(View.GONE);
                }

                // Taps report the position captured at this bind through the FeedActionListener
                // methods as named. feedListener must be set before the first bind.
                viewHolder.likeLayout.setOnClickListener(v -> feedListener.onLikeClick(position));
                viewHolder.shareLayout.setOnClickListener(v -> feedListener.onShareClick(position));
                viewHolder.commentLayout.setOnClickListener(v -> feedListener.onCommentClick(position));
                viewHolder.headImage.setOnClickListener(v -> feedListener.onAuthorClick(position));
                viewHolder.deleteIcon.setOnClickListener(v -> feedListener.onDelete(position));
                viewHolder.downIcon.setOnClickListener(v -> feedListener.onMoreClick(position));
                // The single picture always opens the preview at the first image.
                viewHolder.picImage.setOnClickListener(v -> openImagePreview(data, 0));
                viewHolder.attentionText.setOnClickListener(v -> feedListener.onFollowClick(position));
                // The whole row reports through onItemClick.
                viewHolder.layout.setOnClickListener(v -> feedListener.onItemClick(position));
            } else {
                // The holder may have shown a live post: its topic, pictures, video and follow
                // button are hidden and its taps cleared, as on a new holder.
                viewHolder.bottomLayout.setVisibility(View.GONE);
                // The removal notice takes the place of the content, and the counters row is
                // hidden above.
                viewHolder.contentText.setText(R.string.txt_deregulation);
                viewHolder.topicText.setVisibility(View.GONE);
                viewHolder.picImage.setVisibility(View.GONE);
                viewHolder.picImage.setBackgroundDrawable(null);
                viewHolder.imageList.setVisibility(View.GONE);
                viewHolder.videoLayout.setVisibility(View.GONE);
                viewHolder.attentionText.setVisibility(View.GONE);
                viewHolder.layout.setOnClickListener(null);
                viewHolder.headImage.setOnClickListener(null);
                viewHolder.downIcon.setOnClickListener(null);
            }
        } else if (getItemViewType(position) == 1) {
            // getItemViewType returns 1 only when mayList has entries, so the size check below
            // holds whenever this branch runs.
            MayViewHolder viewHolder = (MayViewHolder) holder;
            List<AttenFeedsResponse.DataBean.ListDxBean> mayList = dataList.get(position).getMayList();

            // The suggested-users list gets a new adapter and layout manager on each bind, so its
            // scroll position is lost unless restored below.
            FansAdapter mayAdapter = new FansAdapter(context, mayList, attentionListener, position, R.layout.attention_may_item);
            LinearLayoutManager mayLayoutManager = new LinearLayoutManager(context);
            mayLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.mayRecycler.setLayoutManager(mayLayoutManager);
            viewHolder.mayRecycler.setAdapter(mayAdapter);

            if (mayList.size() > 0) {
                // The first suggested user carries the whole row's scroll state; the IntPair is
                // created on first bind so the scroll listener has somewhere to write.
                if (mayList.get(0).getScrollBean() == null) {
                    mayList.get(0).setScrollBean(new IntPair());
                }
                // Restore the saved horizontal scroll position
                if (mayList.get(0).getScrollBean().second > 0) {
                    // first is the item position and second the pixel offset: (3, 40) scrolls to
                    // item 3 shifted by 40 px, while any pair whose offset is 0 or less leaves the
                    // list at its start.
                    mayLayoutManager.scrollToPositionWithOffset(mayList.get(0).getScrollBean().first,
                            mayList.get(0).getScrollBean().second);
                }
                // The listener writes the current position and offset back into the same IntPair.
                // The one an earlier bind of this holder added goes first.
                viewHolder.mayRecycler.clearOnScrollListeners();
                viewHolder.mayRecycler.addOnScrollListener(new BannerScrollListener(mayList.get(0).getScrollBean(), mayLayoutManager));
            }
        } else if (getItemViewType(position) == 2) {
            TopicViewHolder viewHolder = (TopicViewHolder) holder;
            HtInfoBean infoBean = dataList.get(position).getHt_info();
            // The header image spans the screen width at a 20:9 ratio, in integer math: a width of
            // 1080 gives a height of 1080 * 9 / 20 = 486.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 9 / 20);
            viewHolder.bgImage.setLayoutParams(layoutParams);

            ImageLoader.getInstance().loadImage(context, infoBean.getImg_url(),
                    R.drawable.placeholder_topic_detail, R.drawable.placeholder_topic_detail, viewHolder.bgImage);
            viewHolder.topicName.setText(EmojiHandler.toSpannable(context, viewHolder.topicName, infoBean.getName()));
            viewHolder.contentText.setText(EmojiHandler.toSpannable(context, viewHolder.contentText, infoBean.getDsc()));
            // txt_top_content is a format string filled with the topic's post count.
            viewHolder.numText.setText(String.format(context.getResources().getString(R.string.txt_top_content), infoBean.getCount()));
            // Topic attention 0 shows the highlighted follow label; any other value shows the
            // followed label in grey.
            if (infoBean.getAttention() == 0) {
                viewHolder.auditText.setText(R.string.btn_attention);
                viewHolder.auditText.setTextColor(context.getResources().getColor(R.color.c_FF3259));
            } else {
                viewHolder.auditText.setText(R.string.btn_attention_yet);
                viewHolder.auditText.setTextColor(context.getResources().getColor(R.color.c_666666));
            }
            // topicListener must have been set through setAttentionOptions before a topic header
            // is tapped.
            viewHolder.auditText.setOnClickListener(v -> topicListener.onSelect(position));
        } else if (getItemViewType(position) == 3) {
            BonusItemViewHolder viewHolder = (BonusItemViewHolder) holder;

            // The bonus row reports its position, its feed type (always 101 in this branch) and
            // which part was tapped: 0 for the row, 1 for the rule text.
            viewHolder.itemLlt.setOnClickListener(v -> feedListener.onBonusClick(position, data.getFeeds_type(), 0));
            viewHolder.tvRule.setOnClickListener(v -> feedListener.onBonusClick(position, data.getFeeds_type(), 1));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
        // Payloads apply only to joke rows; other types, or an empty payload list, get a full
        // bind. Only the first payload is read, so a list holding "like" then "comment" updates
        // just the like counter, and an unknown first payload changes nothing.
        if (getItemViewType(position) == 0 && !payloads.isEmpty()) {
            JokesListResponse.DataBean.ListBean data = dataList.get(position);
            HomeListViewHolder viewHolder = (HomeListViewHolder) holder;
            if ("like".equals(payloads.get(0))) {
                viewHolder.likeText.setText(data.getLike());
                if ("1".equals(data.getIs_like())) {
                    viewHolder.likeLayout.setEnabled(false);
                    viewHolder.likeIcon.setBackgroundResource(R.drawable.like);
                } else {
                    viewHolder.likeLayout.setEnabled(true);
                    viewHolder.likeIcon.setBackgroundResource(R.drawable.like_normal);
                }
            } else if ("comment".equals(payloads.get(0))) {
                viewHolder.commentText.setText(data.getPl_count());
            } else if ("share".equals(payloads.get(0))) {
                viewHolder.shareText.setText(data.getShare());
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 and any unknown type both inflate the joke row, which matches the fallback in
        // getItemViewType.
        if (viewType == 0) {
            View listItemView = LayoutInflater.from(context).inflate(R.layout.home_list_item, parent, false);
            return new HomeListViewHolder(listItemView);
        } else if (viewType == 1) {
            View listItemView = LayoutInflater.from(context).inflate(R.layout.has_list_foot, parent, false);
            return new MayViewHolder(listItemView);
        } else if (viewType == 2) {
            View listItemView = LayoutInflater.from(context).inflate(R.layout.topic_detail_item, parent, false);
            return new TopicViewHolder(listItemView);
        } else if (viewType == 3) {
            View listItemView = LayoutInflater.from(context).inflate(R.layout.bonus_item, parent, false);
            return new BonusItemViewHolder(listItemView);
        } else {
            View listItemView = LayoutInflater.from(context).inflate(R.layout.home_list_item, parent, false);
            return new HomeListViewHolder(listItemView);
        }
    }

    /**
     * Looks up every joke-row view once when the row is inflated, so binds only set content and
     * visibility.
     */
    private class HomeListViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;
        private MyRecyclerView imageList;
        private JzvdStd videoPlayer;
        private LinearLayout videoLayout;
        private TextView topicText;
        private TextView contentText;
        private CircleImageView headImage;
        private TextView nameText;
        private TextView timeText;
        private TextView auditText;
        private LinearLayout likeLayout;
        private ImageView likeIcon;
        private TextView likeText;
        private LinearLayout shareLayout;
        private TextView shareText;
        private ResizableImageView picImage;
        private LinearLayout commentLayout;
        private TextView commentText;
        private LinearLayout rightLayout;
        private AppCompatImageView deleteIcon;
        private AppCompatImageView downIcon;
        private TextView attentionText;
        private RelativeLayout bottomRelative;
        private RelativeLayout rightRelative;
        private LinearLayout bottomLayout;

        public HomeListViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            imageList = itemView.findViewById(R.id.rlv_pic_list);
            videoPlayer = itemView.findViewById(R.id.video_player);
            videoLayout = itemView.findViewById(R.id.llt_video);
            topicText = itemView.findViewById(R.id.tv_topic);
            contentText = itemView.findViewById(R.id.tv_content);
            headImage = itemView.findViewById(R.id.sdv_head);
            nameText = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(R.id.tv_time);
            auditText = itemView.findViewById(R.id.tv_audit);
            likeLayout = itemView.findViewById(R.id.llt_like);
            likeIcon = itemView.findViewById(R.id.img_like);
            likeText = itemView.findViewById(R.id.tv_like);
            shareLayout = itemView.findViewById(R.id.llt_share);
            shareText = itemView.findViewById(R.id.tv_share);
            picImage = itemView.findViewById(R.id.img_pic);
            commentLayout = itemView.findViewById(R.id.llt_comments);
            commentText = itemView.findViewById(R.id.tv_comments);
            rightLayout = itemView.findViewById(R.id.llt_right);
            deleteIcon = itemView.findViewById(R.id.img_delete);
            downIcon = itemView.findViewById(R.id.img_down);
            attentionText = itemView.findViewById(R.id.tv_attention);
            bottomRelative = itemView.findViewById(R.id.rltBottom);
            rightRelative = itemView.findViewById(R.id.rltRight1);
            bottomLayout = itemView.findViewById(R.id.lltBottom);
        }

    }

    /**
     * Holds the horizontal list of suggested users, whose scroll state is saved in the first
     * user's IntPair.
     */
    private class MayViewHolder extends RecyclerView.ViewHolder {
        private MyRecyclerView mayRecycler;

        public MayViewHolder(View itemView) {
            super(itemView);
            mayRecycler = itemView.findViewById(R.id.rlv_may);
        }
    }

    /**
     * Views of the topic header; auditText here is the follow label, not an audit status.
     */
    private class TopicViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView bgImage;
        private TextView topicName;
        private TextView auditText;
        private TextView contentText;
        private TextView numText;

        public TopicViewHolder(View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.img_bg);
            topicName = itemView.findViewById(R.id.tv_name);
            auditText = itemView.findViewById(R.id.tv_audit);
            contentText = itemView.findViewById(R.id.tv_content);
            numText = itemView.findViewById(R.id.tv_num);
        }
    }

    /**
     * Public with package-private fields so the generated ButterKnife binding in the same package
     * can assign tvRule and itemLlt directly.
     */
    public class BonusItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rule)
        TextView tvRule;
        @BindView(R.id.item_llt)
        LinearLayout itemLlt;

        public BonusItemViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the matching generated binding and fills both fields,
            // throwing here if the layout lacks either view.
            ButterKnife.bind(this, view);
        }
    }
}
