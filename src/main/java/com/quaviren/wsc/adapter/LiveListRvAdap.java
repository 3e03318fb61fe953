/*
 * Feeds a RecyclerView of live broadcasts and draws every row in one of three layouts, chosen by
 * the status passed to the constructor rather than by the row's data. Status 1 gives an anchor row
 * with a countdown to the start time. Status 2 gives a plain history row. Any other value gives an
 * assistant row with a status tag, an invite code and a nested five-column menu grid built from
 * menuList. Each row reads its LiveDetailBean from list by position, and taps are passed on as
 * positions (plus a menu id for grid taps) to the ILiveListClick the caller sets. setList and
 * remove replace or shrink list and then redraw every row.
 */
package com.quaviren.wsc.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quaviren.wsc.R;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.entity.live.LiveAssistantMenu;
import com.quaviren.wsc.entity.live.LiveDetailBean;
import com.quaviren.wsc.utils.CenterCropRoundCornerTransform;
import com.quaviren.wsc.utils.TimeCountdown;
import com.quaviren.wsc.utils.circular.CircularImage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class LiveListRvAdap extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Rows in display order, and possibly null, in which case getItemCount reports zero. remove()
     * changes this object in place, so the list the caller passed in shrinks too.
     */
    private List<LiveDetailBean> list;
    private Context context;
    /**
     * Filled once, in the constructor, from Constant.user_type as it is at that moment. A later
     * change of user type does not rebuild it.
     */
    private List<LiveAssistantMenu> menuList;
    /**
     * Reassigned on every assistant-row bind, so it holds only the most recently bound row's
     * adapter. Each row's nested RecyclerView keeps its own.
     */
    private LiveAssistantMenuRvAdap assistantMenuRvAdap;
    /**
     * The single view type for the whole list. getItemViewType returns it for every position.
     */
    private int status;
    /**
     * May be null. Every click handler checks it before calling, so taps made before a listener is
     * set are dropped.
     */
    private ILiveListClick iLiveListClick;
    /**
     * Like assistantMenuRvAdap, replaced on each assistant-row bind. Only the latest grid stays
     * referenced here.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * initMenu runs immediately and calls context.getString, so context must be usable when the
     * adapter is built.
     */
    public LiveListRvAdap(List<LiveDetailBean> list, Context context, int status) {
        this.list = list;
        this.context = context;
        this.status = status;
        initMenu();
    }

    //直播助手菜单
    private void initMenu(){
        if(menuList == null){
            menuList = new ArrayList<>();
        }
        // User type "2" gets product, beauty, coupon and draw entries. Any other value, null
        // included, drops beauty and adds a live-data entry after draw. Both branches then get the
        // notice entry below, so the menu always has five items, exactly one row of the
        // five-column grid.
        if (Constant.user_type != null && Constant.user_type.equals("2")) {
            menuList.add(new LiveAssistantMenu(R.drawable.assistant_pro_manager, "商品管理", LiveAssistantMenu.menu_id_pro));
            menuList.add(new LiveAssistantMenu(R.drawable.assistant_beauty, "美颜",LiveAssistantMenu.menu_id_beauty));
            menuList.add(new LiveAssistantMenu(R.drawable.assistant_coupon, "优惠券",LiveAssistantMenu.menu_id_coupon));
            menuList.add(new LiveAssistantMenu(R.drawable.assistant_draw, context.getString(R.string.msg_plcj),LiveAssistantMenu.menu_id_draw));
        } else {
            menuList.add(new LiveAssistantMenu(R.drawable.assistant_pro_manager, "商品管理", LiveAssistantMenu.menu_id_pro));
            menuList.add(new LiveAssistantMenu(R.drawable.assistant_coupon, "优惠券",LiveAssistantMenu.menu_id_coupon));
            menuList.add(new LiveAssistantMenu(R.drawable.assistant_draw, context.getString(R.string.msg_plcj),LiveAssistantMenu.menu_id_draw));
            menuList.add(new LiveAssistantMenu(R.drawable.icon_livedata, "实时数据",LiveAssistantMenu.menu_id_data));
        }
        menuList.add(new LiveAssistantMenu(R.drawable.icon_notice,"公告",LiveAssistantMenu.menu_id_gongg));
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position. Every row shares status as its type, so onCreateViewHolder inflates
        // one layout for the whole list.
        return status;
    }

    /**
     * Handlers read this field at tap time, so a listener set or replaced later also applies to
     * rows already bound.
     */
    public void setiLiveListClick(ILiveListClick iLiveListClick) {
        this.iLiveListClick = iLiveListClick;
    }

    /**
     * Swaps the backing list and redraws all rows. Passing null shows an empty list, since
     * getItemCount then returns 0.
     */
    public void setList(List<LiveDetailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void remove(int position){
        // position must lie in 0..size-1, or List.remove throws. A full redraw follows, so rows
        // rebind and their listeners capture the shifted positions.
        list.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Example: status 1 inflates the anchor layout and 2 the plain history layout. A status of
        // 0, 3 or any other value falls through to the assistant layout below.
        switch (viewType){
            case 1:
                return new AnchorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_list_anchor, parent, false));
            case 2:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_list, parent, false));
        }
        return new AssistantHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_list_assistant, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position indexes list directly. The listeners set below capture this value as it was at
        // bind time.
        final LiveDetailBean liveDetailBean = list.get(position);
        if (holder instanceof ViewHolder){
            // The cover goes through a CenterCropRoundCornerTransform built with 8. The
            // placeholder drawable shows while loading and also replaces a failed load. The avatar
            // on the next line skips the transform.
            Glide.with(context).load(liveDetailBean.getCover_img()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new CenterCropRoundCornerTransform(context,8)).into(((ViewHolder) holder).ivLiveBg);
            Glide.with(context).load(liveDetailBean.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(((ViewHolder) holder).ivAnchorIcon);
            ((ViewHolder) holder).tvStatus.setText(liveDetailBean.getStatus() == 0 ? "未开始" : liveDetailBean.getStatus() == 1 ? "直播中" : "已结束");
            ((ViewHolder) holder).tvStatus.setBackgroundResource(liveDetailBean.getStatus() == 0 ? R.drawable.circle_bg_live_tag : liveDetailBean.getStatus() == 1 ? R.drawable.circle_bg_live_tag19 : R.drawable.circle_bg_live_tag2);
            ((ViewHolder) holder).btnLiveList.setText("查看数据");
            ((ViewHolder) holder).tvLiveTitle.setText(liveDetailBean.getTitle() != null ? liveDetailBean.getTitle() : "");
            ((ViewHolder) holder).tvAnchorName.setText(liveDetailBean.getNickname() != null ? liveDetailBean.getNickname() : "");
            ((ViewHolder) holder).tvLiveTime.setText(liveDetailBean.getStart_time() != null ? "开播时间 : " + liveDetailBean.getStart_time() : "");
            //查看数据
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(iLiveListClick != null){
                        Log.e("直播历史", "onClick: 点击" + position);
                        // Reports the position captured when this row was bound.
                        iLiveListClick.clickHistory(position);
                    }
                }
            });
        }else if (holder instanceof AssistantHolder){
            // Assistant rows load the cover and avatar the same way as history rows.
            Glide.with(context).load(liveDetailBean.getCover_img()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).transform(new CenterCropRoundCornerTransform(context,8)).into(((AssistantHolder) holder).ivAssistantLiveBg);
            Glide.with(context).load(liveDetailBean.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(((AssistantHolder) holder).ivAssistantAnchorIcon);
            ((AssistantHolder) holder).tvAssistantStatus.setText(liveDetailBean.getStatus() == 0 ? "未开始" : liveDetailBean.getStatus() == 1 ? "直播中" : "已结束");
            ((AssistantHolder) holder).tvAssistantStatus.setBackgroundResource(liveDetailBean.getStatus() == 0 ? R.drawable.circle_bg_live_tag : liveDetailBean.getStatus() == 1 ? R.drawable.circle_bg_live_tag19 : R.drawable.circle_bg_live_tag2);
            ((AssistantHolder) holder).tvAssistantLiveTitle.setText(liveDetailBean.getTitle() != null ? liveDetailBean.getTitle() : "");
            ((AssistantHolder) holder).tvAssistantAnchorName.setText(liveDetailBean.getNickname() != null ? liveDetailBean.getNickname() : "");
            ((AssistantHolder) holder).tvAssistantLiveTime.setText(liveDetailBean.getStart_time() != null ? "开播时间 : " + liveDetailBean.getStart_time() : "");

            //助理菜单
            gridLayoutManager = new GridLayoutManager(context,5);
            // Each bind creates a new 5-column grid and menu adapter. Every row's menu adapter is
            // built over the same menuList instance, except split-screen rows below.
            assistantMenuRvAdap = new LiveAssistantMenuRvAdap(menuList);
            ((AssistantHolder) holder).rvAssistantMenu.setLayoutManager(gridLayoutManager);
            ((AssistantHolder) holder).rvAssistantMenu.setAdapter(assistantMenuRvAdap);

            //直播类型
            String live_type = liveDetailBean.getLive_type();
            // Example: "2" sets the split label and swaps the menu, and the label is shown
            // followed by the suffix. An unknown code such as "5" leaves this empty, so only the
            // suffix shows.
            String lvieType = "";
            // A switch on a String calls methods on live_type, so getLive_type() must not be null
            // for assistant rows.
            switch (live_type) {
                case "0": //竖屏
                    lvieType = "竖屏";
                    break;
                case "1": //横屏
                    lvieType = "横屏";
                    break;
                case "2": //分屏
                    lvieType = "分屏";
                    // Split-screen rows offer only product management (id 1) and beauty (id 8), in a
                    // list of their own, so the shared menuList stays whole for the other rows.
                    List<LiveAssistantMenu> splitMenuList = new ArrayList<>();
                    splitMenuList.add(new LiveAssistantMenu(R.drawable.assistant_pro_manager, "商品管理", LiveAssistantMenu.menu_id_pro));
                    splitMenuList.add(new LiveAssistantMenu(R.drawable.assistant_beauty, "美颜",LiveAssistantMenu.menu_id_beauty));
                    assistantMenuRvAdap.setList(splitMenuList);
                    break;
                default:
                    lvieType = "";
                    break;
            }
            ((AssistantHolder) holder).tv_type_status.setText(lvieType+"直播");

            //添加复制邀请码
            if (liveDetailBean.getInvitation_code() == null || liveDetailBean.getInvitation_code().isEmpty()){
                ((AssistantHolder) holder).tv_live_invite_code_copy.setVisibility(View.GONE);
                ((AssistantHolder) holder).tv_live_invite_code.setVisibility(View.GONE);
            }else {
                ((AssistantHolder) holder).tv_live_invite_code.setText("邀请码: "+liveDetailBean.getInvitation_code());
                ((AssistantHolder) holder).tv_live_invite_code.setVisibility(View.VISIBLE);
                ((AssistantHolder) holder).tv_live_invite_code_copy.setVisibility(View.VISIBLE);
                ((AssistantHolder) holder).tv_live_invite_code_copy.setOnClickListener(new View.OnClickListener() {
                    // Copies the code as plain text labelled "text", then confirms with a short
                    // toast. This listener is set only when a code exists; a row without one hides
                    // both views instead.
                    @Override
                    public void onClick(View v) {
                        /* 获取系统剪贴板工具*/
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            /*创建剪贴板内容：
                            newPlainText(CharSequence label, CharSequence text)
                            该方法接收两个参数，
                                第一参数是用户可见的标签，
                                第二参数是要复制的文本*/
                        ClipData clip = ClipData.newPlainText("text", liveDetailBean.getInvitation_code()+"");
                            /*将clip放置剪贴板工具内*/
                        clipboard.setPrimaryClip(clip);
                        // Adding "" turns the code into text for the toast message.
                        Toast.makeText(context, liveDetailBean.getInvitation_code()+" 已复制", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // user_type is read here at bind time, while the menu was built from its value at
            // construction. For type "2", the first assistant's name is shown, go-live is always
            // visible and edit depends on status. For type "3", the name view is shown and go-live
            // appears only while live (status 1). Any other type leaves these three views as they
            // were.
            if ("2".equals(Constant.user_type)){
                List<LiveDetailBean.AssistantBean> assistant = liveDetailBean.getAssistant();
                // Only the first assistant is shown. A null or empty list hides the name view.
                if (assistant == null || assistant.size() <= 0){
                    ((AssistantHolder) holder).tv_assistant_name.setVisibility(View.GONE);
                }else {
                    ((AssistantHolder) holder).tv_assistant_name.setVisibility(View.VISIBLE);
                    ((AssistantHolder) holder).tv_assistant_name.setText("助理 : " + assistant.get(0).getNickname());
                }
                ((AssistantHolder) holder).tv_golive.setVisibility(View.VISIBLE);
                // Edit shows only for status 0 with a live type other than "2". For example,
                // status 0 with type "2" hides edit, and so does any row with status 1 or 2.
                if (liveDetailBean.getStatus() == 0 && !liveDetailBean.getLive_type().equals("2")){//未开播 和 分屏不能编辑
                    ((AssistantHolder) holder).tv_editlive.setVisibility(View.VISIBLE);
                    ((AssistantHolder) holder).tv_editlive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(iLiveListClick != null){
                                iLiveListClick.clickEdit(position);
                            }
                        }
                    });
                }else {
                    ((AssistantHolder) holder).tv_editlive.setVisibility(View.GONE);
                }
            }else if ("3".equals(Constant.user_type)){
                ((AssistantHolder) holder).tv_assistant_name.setVisibility(View.VISIBLE);
                if (liveDetailBean.getStatus() == 1){
                    ((AssistantHolder) holder).tv_golive.setVisibility(View.VISIBLE);
                }else {
                    ((AssistantHolder) holder).tv_golive.setVisibility(View.GONE);
                }
            }
            ((AssistantHolder) holder).tv_golive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The go-live button is wired for every user type, but it only shows where the
                    // branches above made it visible. It reports through clickAnchor, the same
                    // callback as the anchor row's button.
                    if(iLiveListClick != null){
                        iLiveListClick.clickAnchor(position);
                    }
                }
            });
            //助理直播
            assistantMenuRvAdap.setItemClick(new LiveAssistantMenuRvAdap.IMenuId() {

                @Override
                public void getMenuId(int menuId) {
                    // Grid taps report this row's position together with the tapped entry's menu
                    // id, so the caller can tell which row's menu was used.
                    if(iLiveListClick != null){
                        Log.e("助理直播预告", "onClick: 点击" + position);
                        iLiveListClick.clickAssistant(position, menuId);
                    }
                }
            });
        }else if (holder instanceof AnchorHolder){
            // setIsRecyclable(false) keeps RecyclerView from handing this holder to another
            // position, while the countdown started below keeps writing into its text view.
            holder.setIsRecyclable(false);
            Glide.with(context).load(liveDetailBean.getCover_img()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(((AnchorHolder) holder).ivAnchorLiveBg);
            ((AnchorHolder) holder).tvAnchorLiveTitle.setText(liveDetailBean.getTitle() != null ? liveDetailBean.getTitle() : "");
            // Fallback used when the bean has no start time. It is passed to the countdown
            // unchanged.
            String time = "1970-01-01 08:00:00";
            if (liveDetailBean.getStart_time() == null){
            }else {
                // A start time of 16 characters or fewer gets ":00" appended. For example, a value
                // that ends at minutes gains a seconds field and becomes 19 characters, while
                // longer values pass through as they are.
                time = (liveDetailBean.getStart_time().length() <= 16) ? liveDetailBean.getStart_time()+":00" : liveDetailBean.getStart_time();
            }
            // Logs the raw start-time length, or 0 when there is none.
            Log.e("开播时间长度",">>>"+(liveDetailBean.getStart_time() != null ? liveDetailBean.getStart_time().length() : 0));
            //直播倒计时
            new TimeCountdown().getLivedown(time, new TimeCountdown.ILiveCount() {
                @Override
                public void getCountDown(String D, String H, String M, String S) {
                    ((AnchorHolder) holder).tvAnchorLiveCountdown.setText(D+":"+H+":"+M+":"+S);
                }
            });
            ((AnchorHolder) holder).btnAnchorGoLiveroom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(iLiveListClick != null){
                        Log.e("主播直播预告", "onClick: 点击" + position);
                        // Same callback as the assistant row's go-live button.
                        iLiveListClick.clickAnchor(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return list == null ? 0 : list.size();
    }

    class AnchorHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_anchor_live_bg)
        ImageView ivAnchorLiveBg;
        @BindView(R.id.tv_anchor_live_title)
        TextView tvAnchorLiveTitle;
        @BindView(R.id.tv_anchor_live_time)
        TextView tvAnchorLiveTime;
        @BindView(R.id.tv_anchor_live_countdown)
        TextView tvAnchorLiveCountdown;
        @BindView(R.id.btn_anchor_go_liveroom)
        TextView btnAnchorGoLiveroom;

        AnchorHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before onBindViewHolder reads
            // it. A missing id throws here, while the row is being created.
            ButterKnife.bind(this, itemView);
        }
    }

    class AssistantHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_assistant_live_bg)
        ImageView ivAssistantLiveBg;
        @BindView(R.id.tv_assistant_status)
        TextView tvAssistantStatus;
        @BindView(R.id.tv_assistant_live_title)
        TextView tvAssistantLiveTitle;
        @BindView(R.id.iv_assistant_anchor_icon)
        CircularImage ivAssistantAnchorIcon;
        @BindView(R.id.tv_assistant_anchor_name)
        TextView tvAssistantAnchorName;
        @BindView(R.id.tv_assistant_live_time)
        TextView tvAssistantLiveTime;
        @BindView(R.id.rv_assistant_menu)
        RecyclerView rvAssistantMenu;
        @BindView(R.id.tv_assistant_name)
        TextView tv_assistant_name;
        @BindView(R.id.tv_golive)
        TextView tv_golive;
        @BindView(R.id.tv_live_invite_code)
        TextView tv_live_invite_code;
        @BindView(R.id.tv_live_invite_code_copy)
        TextView tv_live_invite_code_copy;
        @BindView(R.id.tv_editlive)
        TextView tv_editlive;
        @BindView(R.id.tv_type_status)
        TextView tv_type_status;

        AssistantHolder(@NonNull View itemView) {
            super(itemView);
            // Same rule as the anchor holder: all thirteen fields are filled here or construction
            // throws.
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_live_bg)
        ImageView ivLiveBg;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_live_title)
        TextView tvLiveTitle;
        @BindView(R.id.iv_anchor_icon)
        CircularImage ivAnchorIcon;
        @BindView(R.id.tv_anchor_name)
        TextView tvAnchorName;
        @BindView(R.id.tv_live_time)
        TextView tvLiveTime;
        @BindView(R.id.btn_live_list)
        TextView btnLiveList;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the seven row fields before any bind. The class is static because it reads no
            // adapter state.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the position captured when the row was bound. clickAnchor serves both
     * the anchor row's button and the assistant row's go-live button.
     */
    public interface ILiveListClick{
        //助理菜单点击
        void clickAssistant(int position, int menuId);

        //编辑直播预告
        void clickEdit(int position);

        //直播历史
        void clickHistory(int position);

        //主播直播预告
        void clickAnchor(int position);
    }
}
