/*
 * Home screen that shows the signed-in user's profile and a four-column grid of tiles, and opens
 * another screen when a tile is tapped. The store-message result reaches onGetStoreSelect and then
 * initUserInfo. That calls initPT or initNormal, which clear the shared homePageItemModels list,
 * and one setItem* method refills it according to Constant.user_type and the permission flags. A
 * second, direct store-message request only copies goods permissions into Constant, and an IM
 * login runs alongside it. Constant.store_id is shared global state: some taps swap it for an
 * anchor or physical store id, and onResume puts back the saved value.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.CouponActivity;
import com.quaviren.wsc.activity.LiveManagerActivity;
import com.quaviren.wsc.activity.ManagementActivity;
import com.quaviren.wsc.activity.OrderManageActivity;
import com.quaviren.wsc.activity.PhysicalStoreSelectActivity;
import com.quaviren.wsc.activity.PresentActivity;
import com.quaviren.wsc.activity.ProductAddActivity;
import com.quaviren.wsc.activity.ProductManageActivity;
import com.quaviren.wsc.activity.RewardActivity;
import com.quaviren.wsc.activity.ShopManagerActivity;
import com.quaviren.wsc.activity.offline.OfflineMainActivity;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.entity.physicalstore.PhysicalStoreManagerMsgVo;
import com.quaviren.wsc.entity.storemessage.StoreMsgVo;
import com.quaviren.wsc.newhomepage.adapter.NewHomePGAdapter;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;
import com.quaviren.wsc.newhomepage.bean.StoreMessageBean;
import com.quaviren.wsc.newhomepage.contract.NewHomePageContract;
import com.quaviren.wsc.newhomepage.model.HomePageItemModel;
import com.quaviren.wsc.newhomepage.presenter.NewHomePagePersenter;
import com.quaviren.wsc.utils.Logs;
import com.quaviren.wsc.utils.SharedPreferenceUtil;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.circular.CircularImage;
import com.quaviren.wsc.utils.service.APPRestClient;
import com.quaviren.wsc.utils.service.ResultManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * MVP view. The presenter fetches the store message and physical stores and calls back into
 * onGetStoreSelect and onGetphysicalStore.
 */
public class NewHomePageActivity extends BaseMvpActivity<NewHomePagePersenter> implements NewHomePageContract.View {
    private static final String TAG = "NewHomePageActivity";
    private NewHomePGAdapter newHomePGAdapter;
    /**
     * One list backs both the adapter and the span lookup, so it is only ever cleared and refilled
     * in place, never replaced. Replacing it would leave the adapter showing a stale list.
     */
    private ArrayList<HomePageItemModel> homePageItemModels = new ArrayList<>();
    @BindView(R.id.tv_switch_home)
    TextView mTvSwitch;
    @BindView(R.id.cimg_icon_home)
    CircularImage mCimgIcon;
    @BindView(R.id.tv_tittle_home)
    TextView mTvTittle;
    @BindView(R.id.tv_username_home)
    TextView mTvUserName;
    @BindView(R.id.tv_userid_home)
    TextView mTvUserId;
    /**
     * Latest presenter result. It stays null until onGetStoreSelect runs, and the "个人中心" tap does
     * nothing while it is null.
     */
    private StoreMessageBean storeMessageBean;
    @BindView(R.id.rcv_home)
    RecyclerView rcv_home;
    /**
     * Both fields are filled by initUserInfo. goDDGL reads appuser, and setAnchorStoreId uses the
     * first entry of anchor_store.
     */
    private StoreMessageBean.AppuserBean appuser;
    private List<StoreMessageBean.AnchorStoreBean> anchor_store;
    /**
     * Set whenever Constant.store_id has been overridden for a child screen. The next onResume
     * clears it and restores the id saved under PRE_STOREID.
     */
    private boolean isStoreIdChange;
    private static final String PRE_STOREID = "pre_storeid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_home_page;
    }

    @Override
    protected void initGui() {
        // The presenter must be attached here, before initData or any tap calls getStoreMessage or
        // getphysicalStore on it.
        mPresenter=new NewHomePagePersenter();
        mPresenter.attachView(this);
        // The store-switch link is shown only when the global flag allows switching. Otherwise it
        // takes no layout space.
        if (Constant.canSwitchStore) {
            mTvSwitch.setVisibility(View.VISIBLE);
        }else{
            mTvSwitch.setVisibility(View.GONE);
        }

        initRcv();
    }



    private  void initRcv(){
        // Four spans per row. Header rows fill all four, and ordinary tiles take one each.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,4);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item type 0 marks a section header. For example, the list [管理(0), 商品管理(1),
                // 订单管理(1)] puts the header alone on the first row and the two tiles side by side
                // on the second row.
                return homePageItemModels.get(position).getItemType()== 0?4:1;
            }
        });
        rcv_home.setLayoutManager(gridLayoutManager);
        newHomePGAdapter = new NewHomePGAdapter(homePageItemModels);
        rcv_home.setAdapter(newHomePGAdapter);
        // The tile label is registered as a clickable child view. Only the whole-item click
        // listener below is attached in this class.
        newHomePGAdapter.addChildClickViewIds(R.id.tv_name_item_home);
        newHomePGAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are routed by position into homePageItemModels, so the list and the adapter
                // must stay in sync.
                addClickEvent(position);
            }
        });
    }
    @Override
    protected void initAction() {
       // Fires the direct store-message request that sets permissions and the IM login. Neither
       // waits for the presenter's fetch started in initData.
       getStoreMessage();
        loginIM();
    }
    @Override
    protected void initData() {
        // Asynchronous. The result arrives in onGetStoreSelect, and the loading dialog is driven
        // through showLoading and hideLoading.
        mPresenter. getStoreMessage(Constant.user_type);
    }

    private void getStoreMessage() {
        RequestParams rpGetStoreMessage = APPRestClient.getRequestParams();
        // The "type" value depends on Constant.isShanghuLogin, not on Constant.user_type: "0" when
        // that flag is true, "1" otherwise.
        rpGetStoreMessage.addBodyParameter("type",Constant.isShanghuLogin?"0":"1");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, RequestUrlConsts.STORE_MESSAGE(), rpGetStoreMessage, new RequestCallBack<String>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }
            @SuppressWarnings("deprecation")
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String storeMessageJsonresult = responseInfo.result;
                Logs.d(TAG, "storeMessageJsonresult:" + storeMessageJsonresult);
                try {
                    ResultManager<StoreMsgVo>result=new ResultManager<>();
                    // Only the first resolved entity is used. An empty result throws on get(0),
                    // and the catch below absorbs it.
                    StoreMsgVo vo=result.resolveEntity(StoreMsgVo.class,storeMessageJsonresult,"店铺信息").get(0);
                    // Goods edit, stock, sold-out and delete permissions are copied only when a
                    // permission block exists and its goods value is not the string "0". Otherwise
                    // the existing Constant values are kept.
                    if (vo!=null&&vo.getRbac()!=null){
                        if (!"0".equals(vo.getRbac().getGoods())){
                            Constant.edit_content=vo.getRbac().getEdit_content();
                            Constant.edit_physical_quantity=vo.getRbac().getEdit_physical_quantity();
                            Constant.goods_soldout=vo.getRbac().getGoods_soldout();
                            Constant.goods_del=vo.getRbac().getGoods_del();
                        }
                    }
                } catch (Exception e) {

                }
                // Placed after the try/catch, so the dialog closes even when parsing throws.
                hideProgressDialog();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A network failure closes the dialog and leaves every Constant permission
                // unchanged.
                hideProgressDialog();
            }
        });
    }

    /**
     * Does nothing unless Constant.open_platform_applet is set. Any exception, for example a null
     * appuser when reading the nickname, is printed. The rest of the header and the whole grid are
     * then skipped.
     */
    private void initUserInfo(StoreMessageBean storeMessages) {
        try {
            if(Constant.open_platform_applet!=null) {
                // The store uid is kept in Constant and also persisted to shared preferences under
                // "uid".
                if(storeMessages.getStore()!=null&&storeMessages.getStore().getUid()!=null){
                    Constant.uid=storeMessages.getStore().getUid();
                    SharedPreferenceUtil.setInfoToShared("uid", Constant.uid);
                }
                // Anchors ("2") on the platform applet see the app name, everyone else sees the
                // store name when the message carries a store.
                if (Constant.user_type.equals("2") && Constant.open_platform_applet.equals("1")) {
                    mTvTittle.setText(getResString(R.string.app_name));
                } else if (storeMessages.getStore() != null) {
                    mTvTittle.setText(storeMessages.getStore().getName());
                }
                StoreMessageBean.StoreBean store = storeMessages.getStore();
                appuser = storeMessages.getAppuser();
                // Nickname and avatar go into Constant. loginIM reads them later to fill the IM
                // profile.
                Constant.userName = appuser.getNickname();
                Constant.userIcon = appuser.getAvatar();
                anchor_store=storeMessages.getAnchor_store();
                // The avatar source and the text lines depend on the user type. Type "0" shows the
                // store logo (null when there is no store), and the other types show the user's
                // avatar. An unlisted type leaves the avatar and text untouched.
                switch (Constant.user_type) {
                    case "0":

                        glide(store == null ? null : store.getLogo());
                        mTvUserName.setText("账号: "+appuser.getPhone());
                        break;
                    case "1":

                        glide(appuser.getAvatar());
                        mTvUserName.setText("账号: "+appuser.getPhone());
                        break;
                    case "2":

                        glide(appuser.getAvatar());
                        mTvUserName.setText(""+appuser.getNickname());
                        mTvUserId.setText(appuser.getAnchor_idprefix() + ": " + appuser.getIdcode());
                        break;
                    case "3":

                        glide(appuser.getAvatar());
                        mTvUserName.setText(""+appuser.getNickname());
                        mTvUserId.setText("账户: "+appuser.getPhone());
                        break;
                }
                // Open-platform value "1" builds the grid through initPT. Any other non-null value
                // goes through initNormal.
                switch (Constant.open_platform_applet) {
                    case "1":
                        initPT(storeMessages);
                        break;
                    default:
                        initNormal(storeMessages);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clears the list, then one setItem* appends tiles and notifies the adapter. An unlisted user
     * type adds nothing, and exceptions are swallowed.
     */
    private void initNormal(StoreMessageBean storeMessages) {
        try {
            homePageItemModels.clear();
            // For types "2" and "3" this uses the *Normal variants, which respect the permission
            // flags.
            switch (Constant.user_type) {
                case "0":
                    //商家
                    setItemSJ(storeMessages.getRbac());
                    break;
                case "1":
                    setItemYG(storeMessages.getRbac());
                    break;
                case "2":
                    //直播员
                    setItemZBNormal(storeMessages.getRbac());
                    break;
                case "3":
                    setItemZLNormal(storeMessages.getRbac(),storeMessages.getAppuser());
                    break;
            }
        } catch (Exception e) {

        }
    }
    /**
     * A null message is ignored. An exception while building tiles shows a short "数据异常!" toast.
     */
    private void initPT(StoreMessageBean storeMessages) {
        if (storeMessages != null) {
            try {
                initItem(storeMessages);
            } catch (Exception e) {
                ToastTools.showShort(this, "数据异常!");
                e.printStackTrace();
            }
        }
    }
    /**
     * Same clearing as initNormal. Types "2" and "3" instead use setItemZB and setItemZL, whose
     * tiles depend mostly on appuser fields.
     */
    private void initItem(StoreMessageBean storeMessages) {

        homePageItemModels.clear();
        switch (Constant.user_type) {
            case "0":
                 setItemSJ(storeMessages.getRbac());
                break;
            case "1":
                setItemYG(storeMessages.getRbac());
                break;
            case "2":
                setItemZB(storeMessages.getAppuser(),storeMessages.getRbac());
                break;
            case "3":
                setItemZL(storeMessages.getAppuser());
                break;
        }

    }

    /**
     * Dispatches on the tile's display name, so each case string must match a name added in a
     * setItem* method. Header names such as "管理", "更多", "营销管理", "直播" and "商品" match no case, so
     * tapping a header does nothing.
     */
    private void addClickEvent(int position) {
        HomePageItemModel model = homePageItemModels.get(position);
        if (model!=null) {
            switch (model.getName()){
                case "个人中心":
                    // The store name is passed as "sto_name". It falls back to an empty string
                    // when the store or its name is missing.
                    if (storeMessageBean==null){return;}
                     ARouter.getInstance().build("/app/activity_usercenter")
                            .withString("sto_name",storeMessageBean.getStore()==null||storeMessageBean.getStore().getName()==null?"":storeMessageBean.getStore().getName())
                            .navigation();
                     break;
                case "店铺管理":startActivity(new Intent(activity,ShopManagerActivity.class));break;
                case "创建直播":
                     router.goCreateLive();
                     break;
                case "商品管理":
                    // Runs before Constant.store_id is read, so the extra carries the first anchor
                    // store's id when the user has one.
                    setAnchorStoreId();
                    Intent intentProductManage = new Intent(activity,ProductManageActivity.class);
                    intentProductManage.putExtra("store_id", Constant.store_id);
                    startActivity(intentProductManage);break;
                case "关联主播":
                     ARouter.getInstance().build("/app/activity_associatedanchor").navigation();
                     break;
                case "活动管理":startActivity(new Intent(activity, ManagementActivity.class));break;
                case "直播助手": router.goAssistantList();break;
                case "主播中心":
                      ARouter.getInstance().build("/app/activity_liveusercenter").navigation();
                      break;
                case "直播管理": startActivity(new Intent(activity, LiveManagerActivity.class)); break;
                case "历史直播":
                    ARouter.getInstance().build("/app/activity_livehistory").navigation();
                     break;
                case "店铺收益":
                    setAnchorStoreId();
                    // Only swaps Constant.store_id before routing. The earnings screen is expected
                    // to read it from Constant.
                    ARouter.getInstance().build("/app/activity_storeearnings").navigation();break;
                case "预告开播":
                     startActivity(new Intent(activity, LiveManagerActivity.class)); break;
                case "录播回放":
                    ARouter.getInstance().build("/app/recordreplay_activity").navigation();break;
                case "评论抽奖":
                    ARouter.getInstance().build("/app/drawdetail_activity") .navigation();break;
                case "直播间订单": ARouter.getInstance().build("/app/activity_liveroomdd").navigation(); break;
                case "直播商品库": router.goPlatPro();break;
                case "主播货架": router.goAnchorPro(); break;
                // The goDDGL codes come back through onGetphysicalStore: 0 opens the order list, 1
                // the route "/app/activity_ddhx", and 2 the offline main screen.
                case "店铺订单":goDDGL(0);break;
                case "零售收银":goDDGL(2);break;
                case "优惠券": startActivity(new Intent(activity, CouponActivity.class));break;
                case "满减券":startActivity(new Intent(activity, RewardActivity.class));break;
                case "赠品":startActivity(new Intent(activity, PresentActivity.class));break;
                case "订单管理":goDDGL(0);break;
                case "订单核销":goDDGL(1);break;
                case "添加商品":
                    setAnchorStoreId();
                    // Same store-id swap as product management, with "isfrom" set to "2" for the
                    // add screen.
                    Intent intentProductAdd = new Intent(activity,ProductAddActivity.class);
                    intentProductAdd.putExtra("store_id", Constant.store_id);
                    intentProductAdd.putExtra("isfrom","2");
                    startActivity(intentProductAdd);
                    break;
             }
        }
    }

    /**
     * Always saves the current store id first, so onResume can restore it. The override and the
     * restore flag apply only when anchor_store has at least one entry. Otherwise
     * Constant.store_id keeps its value.
     */
    private void setAnchorStoreId() {
        SharedPreferenceUtil.setInfoToShared(PRE_STOREID,Constant.store_id);
        if (anchor_store!=null&&anchor_store.size()>0){
            Constant.store_id=anchor_store.get(0).getStore_id();
            isStoreIdChange=true;
        }
    }

    /**
     * 订单管理
     */
    private int itemType=-1;
    /**
     * Records which destination is pending in itemType and asks the presenter for physical stores.
     * The answer arrives in onGetphysicalStore. Note that itemType is -1 until the first call.
     */
    private void goDDGL(int itemType) {
        String types=Constant.user_type;
        // A user with have_anchor_store "1" queries physical stores as type "0", whatever the real
        // user type is. For example, user type "2" with an anchor store requests "0".
        if (appuser!=null&&appuser.getHave_anchor_store().equals("1")){
            types="0";
        }
        setAnchorStoreId();
        this.itemType=itemType;
        mPresenter.getphysicalStore(types);
    }

    //直播助理
    private void setItemZLNormal(StoreMessageBean.RbacBean rbac,StoreMessageBean.AppuserBean appuser) {
        if (rbac==null||rbac.getGoods()==1
                ||rbac.getOrder()==1
                ||rbac.getReservation()==1){
            homePageItemModels.add(new HomePageItemModel("管理",0,"3"));
        }
        if (rbac!=null&&rbac.getGoods()==1){
            homePageItemModels.add(new HomePageItemModel("商品管理",1,"3"));
        }
        if (rbac!=null&&rbac.getOrder()==1){
            homePageItemModels.add(new HomePageItemModel("订单管理",1,"3"));
        }
        if (rbac!=null&&rbac.getReservation()==1){
            homePageItemModels.add(new HomePageItemModel("订单核销",1,"3"));
        }
        homePageItemModels.add(new HomePageItemModel("直播",0,"3"));
        homePageItemModels.add(new HomePageItemModel("关联主播",1,"3"));

        // "直播管理" needs both an appuser and tencent_live equal to 1.
        if (appuser!=null&&rbac!=null&&rbac.getTencent_live()==1){
        homePageItemModels.add(new HomePageItemModel("直播管理",1,"3"));
        }
        homePageItemModels.add(new HomePageItemModel("历史直播",1,"3"));
        // The two goods-library tiles need the appuser's anchor-assistant role to equal "1".
        if (appuser!=null&&appuser.getAnchor_assistant_adrole().equals("1")){
            homePageItemModels.add(new HomePageItemModel("直播商品库",1,"3"));
            homePageItemModels.add(new HomePageItemModel("主播货架",1,"3"));
        }

        // Here the "更多" header is added only together with the cashier tile, so a user without
        // shouyintai gets no trailing section.
        if (rbac!=null&&rbac.getShouyintai()==1){
            homePageItemModels.add(new HomePageItemModel("更多",0,"3"));
            homePageItemModels.add(new HomePageItemModel("零售收银",1,"3"));
        }
        // The adapter is notified once, after all appends, so the grid redraws with the whole
        // list.
        newHomePGAdapter.notifyDataSetChanged();

    }
    //主播版
    private void setItemZBNormal(StoreMessageBean.RbacBean rbac) {
        homePageItemModels.add(new HomePageItemModel("管理",0,"3"));
        if (rbac!=null&&rbac.getGoods()==1){
            homePageItemModels.add(new HomePageItemModel("商品管理",1,"3"));
        }
        if (rbac!=null&&rbac.getOrder()==1){
            homePageItemModels.add(new HomePageItemModel("订单管理",1,"3"));
        }
        if (rbac!=null&&rbac.getReservation()==1){
            homePageItemModels.add(new HomePageItemModel("订单核销",1,"3"));
        }
        homePageItemModels.add(new HomePageItemModel("直播",0,"3"));
        homePageItemModels.add(new HomePageItemModel("创建直播",1,"3"));
        homePageItemModels.add(new HomePageItemModel("预告开播",1,"3"));
        homePageItemModels.add(new HomePageItemModel("历史直播",1,"3"));
        homePageItemModels.add(new HomePageItemModel("直播间订单",1,"3"));
        homePageItemModels.add(new HomePageItemModel("录播回放",1,"3"));
        if (rbac!=null&&rbac.getLive_activity()==1){
            // Sets the global live-activity flag to true. Nothing in this class resets it to
            // false.
            Constant.hasLiveActivity=true;
            homePageItemModels.add(new HomePageItemModel("活动管理",1,"3"));
        }
        homePageItemModels.add(new HomePageItemModel("商品",0,"3"));
        homePageItemModels.add(new HomePageItemModel("主播货架",1,"3"));
        homePageItemModels.add(new HomePageItemModel("直播商品库",1,"3"));
        homePageItemModels.add(new HomePageItemModel("更多",0,"3"));
        homePageItemModels.add(new HomePageItemModel("直播助手",1,"3"));
        homePageItemModels.add(new HomePageItemModel("主播中心",1,"3"));
        if (rbac!=null&&rbac.getShouyintai()==1){
            homePageItemModels.add(new HomePageItemModel("零售收银",1,"3"));
        }
        homePageItemModels.add(new HomePageItemModel("评论抽奖",1,"3"));
        newHomePGAdapter.notifyDataSetChanged();
    }
    //直播助理
    private void setItemZL(StoreMessageBean.AppuserBean appuser) {
        homePageItemModels.add(new HomePageItemModel("直播",0,"3"));
        homePageItemModels.add(new HomePageItemModel("关联主播",1,"3"));
        homePageItemModels.add(new HomePageItemModel("直播管理",1,"3"));
        homePageItemModels.add(new HomePageItemModel("历史直播",1,"3"));
        if (appuser!=null&&appuser.getAnchor_assistant_adrole().equals("1")){
            homePageItemModels.add(new HomePageItemModel("直播商品库",1,"3"));
            homePageItemModels.add(new HomePageItemModel("主播货架",1,"3"));
        }

        newHomePGAdapter.notifyDataSetChanged();
    }
    /**
     * Live and goods tiles are always present. The store-related tiles ("添加商品", "商品管理", "店铺订单",
     * "订单核销") and "店铺收益" appear only when have_anchor_store is "1".
     */
    private void setItemZB(StoreMessageBean.AppuserBean appuser,StoreMessageBean.RbacBean rbac) {
        //主播
        homePageItemModels.add(new HomePageItemModel("直播",0,"3"));
        homePageItemModels.add(new HomePageItemModel("创建直播",1,"3"));
        homePageItemModels.add(new HomePageItemModel("预告开播",1,"3"));
        homePageItemModels.add(new HomePageItemModel("历史直播",1,"3"));
        homePageItemModels.add(new HomePageItemModel("直播间订单",1,"3"));
        homePageItemModels.add(new HomePageItemModel("录播回放",1,"3"));
        if (rbac!=null&&rbac.getLive_activity()==1){
            Constant.hasLiveActivity=true;
            homePageItemModels.add(new HomePageItemModel("活动管理",1,"3"));
        }
        homePageItemModels.add(new HomePageItemModel("商品",0,"3"));
        homePageItemModels.add(new HomePageItemModel("主播货架",1,"3"));
            homePageItemModels.add(new HomePageItemModel("直播商品库",1,"3"));
        if (appuser!=null&&appuser.getHave_anchor_store().equals("1")){
            homePageItemModels.add(new HomePageItemModel("添加商品",1,"3"));
            homePageItemModels.add(new HomePageItemModel("商品管理",1,"3"));
            homePageItemModels.add(new HomePageItemModel("店铺订单",1,"3"));
            homePageItemModels.add(new HomePageItemModel("订单核销",1,"3"));

        }
        homePageItemModels.add(new HomePageItemModel("更多",0,"3"));
        homePageItemModels.add(new HomePageItemModel("直播助手",1,"3"));
        homePageItemModels.add(new HomePageItemModel("主播中心",1,"3"));

        if (appuser!=null&&appuser.getHave_anchor_store().equals("1")){
            homePageItemModels.add(new HomePageItemModel("店铺收益",1,"3"));

        }
        newHomePGAdapter.notifyDataSetChanged();

    }
    //员工版
    private void setItemYG(StoreMessageBean.RbacBean rbac) {
        homePageItemModels.add(new HomePageItemModel("管理",0,"3"));
        if (rbac!=null&&rbac.getGoods()==1){
            homePageItemModels.add(new HomePageItemModel("商品管理",1,"3"));
        }
        if (rbac!=null&&rbac.getOrder()==1){
            homePageItemModels.add(new HomePageItemModel("订单管理",1,"3"));
        }
        if (rbac!=null&&rbac.getReservation()==1){
            homePageItemModels.add(new HomePageItemModel("订单核销",1,"3"));
        }
        homePageItemModels.add(new HomePageItemModel("更多",0,"2"));
        if (rbac!=null&&rbac.getShouyintai()==1){
            homePageItemModels.add(new HomePageItemModel("零售收银",1,"3"));
        }
        homePageItemModels.add(new HomePageItemModel("个人中心",1,"3"));

        newHomePGAdapter.notifyDataSetChanged();
    }

    //商家
    private void setItemSJ(StoreMessageBean.RbacBean rbac) {

        homePageItemModels.add(new HomePageItemModel("管理",0,"0"));
        if (rbac!=null&&rbac.getGoods()==1){
            homePageItemModels.add(new HomePageItemModel("商品管理",1,"1"));
        }
        if (rbac!=null&&rbac.getOrder()==1){
            homePageItemModels.add(new HomePageItemModel("订单管理",1,"1"));
        }
        homePageItemModels.add(new HomePageItemModel("店铺管理",1,"1"));
        if (rbac!=null&&rbac.getReservation()==1){
            homePageItemModels.add(new HomePageItemModel("订单核销",1,"1"));
        }
        // The marketing header is added only when at least one of coupon, reward or present is 1.
        // This keeps an empty marketing section from showing.
        if (rbac!=null&&( rbac.getCoupon()==1
                ||rbac.getReward()==1
                ||rbac.getPresent()==1)){
            homePageItemModels.add(new HomePageItemModel("营销管理",0,"2"));
        }
        if (rbac!=null&&rbac.getCoupon()==1){
            homePageItemModels.add(new HomePageItemModel("优惠券",1,"3"));
        }
        if (rbac!=null&&rbac.getReward()==1){
            homePageItemModels.add(new HomePageItemModel("满减券",1,"3"));
        }
        if (rbac!=null&&rbac.getPresent()==1){
            homePageItemModels.add(new HomePageItemModel("赠品",1,"3"));
        }
        homePageItemModels.add(new HomePageItemModel("更多",0,"3"));
        homePageItemModels.add(new HomePageItemModel("个人中心",1,"3"));
        if (rbac!=null&&rbac.getShouyintai()==1){
            homePageItemModels.add(new HomePageItemModel("零售收银",1,"3"));
        }
        homePageItemModels.add(new HomePageItemModel("店铺收益",1,"3"));
        newHomePGAdapter.notifyDataSetChanged();
    }

    /**
     * Both actions route away and then finish this screen, so back does not return here.
     */
    @OnClick({R.id.tv_switch_home,R.id.tv_tuichu_home})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_switch_home:
                router.goShopList();
                finish();
                break;
            case R.id.tv_tuichu_home:
                router.goLogin();
                finish();
                break;
            default:break;
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void onGetStoreSelect(StoreMessageBean storeMessageBean) {
        this.storeMessageBean = storeMessageBean;
        initUserInfo(storeMessageBean);
    }

    @Override
    public void onGetphysicalStore(PhysicalStoreManagerMsgVo vo) {

        if (vo!=null&&vo.getStore_physical()!= null) {
            if (vo.getStore_physical().size() > 1) {
                // 需要选择
                Intent intentSelectStore = new Intent(activity, PhysicalStoreSelectActivity.class);
                if (itemType==0){
                    intentSelectStore.putExtra("PhysicalStoreSelectActivity.TYPE", 0);
                }
                if (itemType==1){
                    intentSelectStore.putExtra("PhysicalStoreSelectActivity.TYPE", 1);
                }
                if (itemType==2){
                    intentSelectStore.putExtra("PhysicalStoreSelectActivity.TYPE", 2);
                }
                startActivityForResult( intentSelectStore, 3000);
                // Marks the store id for restoring on the next onResume, because setAnchorStoreId
                // may already have replaced it.
                isStoreIdChange=true;
            } else if (vo.getStore_physical().size() == 1) {
                // 直接跳
                Constant.store_id = vo.getStore_physical().get(0).getStore_id();
                Constant.physical_id = vo.getStore_physical().get(0).getQuaviren_id();
                if (itemType==0){
                    startActivityForResult(new Intent(activity, OrderManageActivity.class),1000);
                }
                if (itemType==1){
                    ARouter.getInstance().build("/app/activity_ddhx").navigation();
                }
                if (itemType==2){
                    Intent intent=new Intent(activity,OfflineMainActivity.class);
                    intent.putExtra("name","门店") ;
                    startActivityForResult(intent,4000);
                }
                // The global store id was changed here, so onResume must put back the value saved
                // in PRE_STOREID.
                isStoreIdChange=true;
            }
        }

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Loads the avatar or logo into the round image. The same drawable serves as placeholder and
     * error image, so a null or failed URL still shows it. dontAnimate skips Glide's crossfade on
     * the custom view.
     */
    private void glide(String url){
        Glide
                .with(this)
                .load(url)
                .placeholder(R.drawable.shopmanager_pig)
                .error(R.drawable.shopmanager_pig)
                .dontAnimate()
                .into(mCimgIcon);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the store id saved by setAnchorStoreId after a child screen returns. If nothing
        // was saved, the id becomes an empty string.
        if (isStoreIdChange){
            isStoreIdChange=false;
            Constant.store_id=SharedPreferenceUtil.getInfoFromShared(PRE_STOREID,"");
        }
    }

    /**
     * Time of the last back press. It starts at 0, so the first press always shows the toast.
     */
    private long firstTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        // Back is always consumed. A second press within 2000 ms finishes the activity and ends
        // the process. Otherwise a toast appears and the timer restarts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((secondTime - firstTime) < 2000) { // 两次按键间隔小于2秒则退出
                finish();
                System.exit(0);//正常退出App
            } else { // 否则提示再按一次
                ToastTools.showShort(this,"再按一次退出程序");
                firstTime = System.currentTimeMillis();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Logs in only when both the identifier and the signature are non-empty. The login callbacks
     * ignore errors.
     */
    private void loginIM() {
        if (Constant.identifier !=null&&!TextUtils.isEmpty(Constant.identifier)
                &&Constant.sign!=null&&!TextUtils.isEmpty(Constant.sign)){
            TIMManager.getInstance().login(
                    Constant.identifier, //用户帐号
                    Constant.sign, //用户签名
                    new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            //错误码code和错误描述desc，可用于定位请求失败原因
                        }

                        @Override
                        public void onSuccess() {
                            // The nickname and avatar are read from Constant when login succeeds.
                            // They therefore reflect whatever initUserInfo has stored by then, and
                            // a null value leaves its profile tag out.
                            HashMap<String, Object> profileMap = new HashMap<>();
                            if (Constant.userName!=null){
                                profileMap.put("Tag_Profile_IM_Nick", ""+Constant.userName);
                            }
                            if (Constant.userIcon!=null){
                                profileMap.put("Tag_Profile_IM_Image", ""+Constant.userIcon);
                            }

                            // Pushes the nickname and avatar tags to the user's own IM profile.
                            // Both outcomes of this update are ignored.
                            TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                                @Override
                                public void onSuccess() {
                                    System.out.println();
                                }

                                @Override
                                public void onError(int code, String desc) {
                                }
                            });
                        }
                    });
        }
    }
}
