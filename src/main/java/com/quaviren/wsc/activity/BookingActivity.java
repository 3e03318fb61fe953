/*
 * Lets the user create or edit a live group-buy activity for one product and sends it to the
 * server through LiveController. A product arrives either through a ProSelectSuccessful EventBus
 * event or, in edit mode (isBooking 1), from getOnePtInfo. Each of these paths sets status and the
 * product fields. The spec row then uses status to choose a dialog, and the dialog's callback
 * writes cusPrice, cusNum or detail back into this activity. The confirm click validates the times
 * and the group size, builds or reuses detail, and calls addPtPro or editPtPro, which close the
 * screen on success.
 */
package com.quaviren.wsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.dialog.BookingDialog;
import com.quaviren.wsc.dialog.IsBookingDialog;
import com.quaviren.wsc.dialog.PurchaseDialog;
import com.quaviren.wsc.entity.DateType;
import com.quaviren.wsc.entity.ProList;
import com.quaviren.wsc.entity.PtInfo;
import com.quaviren.wsc.event.ProSelectSuccessful;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.date.DatePickDialog;
import com.quaviren.wsc.utils.date.OnSureLisener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingActivity extends BABaseActivity {
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.select_commodity)
    ImageView selectCommodity;
    @BindView(R.id.commodity_price)
    TextView commodityPrice;
    @BindView(R.id.celect_)
    TextView celect;
    @BindView(R.id.is_check)
    CheckBox isCheck;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.buy_num)
    EditText buyNum;
    @BindView(R.id.purchase_num)
    EditText purchaseNum;
    @BindView(R.id.confirm_)
    TextView confirm_;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    /**
     * Picks which time row the date picker fills: 0 for start, any other value for end. The
     * start_time and end_time clicks set it just before they show the picker.
     */
    int state = 0;
    private DatePickDialog dialogDatePick;
    String type = "1";
    String productId = "";//商品id
    /**
     * Only "0" blocks the spec row. With "1", confirm builds detail from cusNum and cusPrice; any
     * other value relies on detail set by a dialog or by getOnePtInfo.
     */
    String status = "0";//选择的规格（未选择，单规格，多规格）
    String aloneName = "";//单规格名称
    String alonePrice = "";//单规格价格
    String aloneNum = "";//单规格库存
    String cusPrice = "";//单规格拼团价格
    String cusNum = "";//单规格拼团库存
    /**
     * Group type sent to the server, "1" or "2". The radio listener in initGui and getOnePtInfo
     * keep it in step with rb1 and rb2.
     */
    String ptType = "1";
    /**
     * Recomputed at confirm from isCheck: "2" when checked, "1" when not. getOnePtInfo maps
     * become_team "1" to unchecked, so both directions use the same encoding.
     */
    String ischeck = "1";
    /**
     * Set only by getOnePtInfo and sent only by editPtPro.
     */
    String store_num = "";
    String productDetail = "";
    /**
     * Spec rows from the latest ProSelectSuccessful event, handed to BookingDialog in create mode.
     */
    List<ProList.ErrMsgBean.DataBean.SkuDataBean> mlist;
    /**
     * Spec rows loaded by getOnePtInfo, handed to IsBookingDialog in edit mode.
     */
    List<PtInfo.ErrMsgBean.SkuDataBean> list;
    /**
     * JSON array of per-spec rows (product_id, sku_id, quantity, spell_price). Null means the spec
     * info is not filled in yet, and confirm rejects that.
     */
    String detail;
    /**
     * Earliest time the picker allows. It is set once in initGui and is not refreshed while the
     * screen stays open.
     */
    Date date;
    /**
     * Epoch millis of the chosen times, 0 until picked or loaded. An unpicked time therefore fails
     * confirm's check that both times lie in the future.
     */
    long starttime, endtime;
    String id = "";
    /**
     * Server id of the activity being edited, taken from getOnePtInfo's result. The intent's id is
     * used only to fetch it.
     */
    String activityId;
    int isBooking = 0;//0是新建 1编辑

    @Override
    protected int getContentLayout() {
        return R.layout.activity_booking;
    }

    @Override
    protected void initGui() {
        // Must be registered for onProSelectSuccessful to receive the product chosen in
        // AddProActivity.
        EventBus.getDefault().register(this);
        webviewTitleText.setText("直播拼团");
        mlist = new ArrayList<>();
        list = new ArrayList<>();
        // 1000 ms * 60 * 15 = 900000 ms, so the earliest pickable time is 15 minutes after the
        // screen opened.
        date = new Date(System.currentTimeMillis() + 1000 * 60 * 15);
        id = getIntent().getStringExtra("id");
        // Defaults to 0 (create) when the extra is absent; 1 makes the server load below run.
        isBooking = getIntent().getIntExtra("isBooking", 0);
        dialogDatePick = new DatePickDialog(BookingActivity.this);
        // A checkedId that is neither rb1 nor rb2 leaves ptType unchanged.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        ptType = "1";
                        break;
                    case R.id.rb2:
                        ptType = "2";
                        break;
                }
            }
        });
        if (isBooking == 1) {
            getOnePtInfo(id);
        }
    }

    /**
     * Reuses the single picker from initGui and resets its options and sure-listener on every
     * call. This lets one instance serve both time rows, with the state field deciding which row
     * is written.
     */
    private void showDatePickDialog(DateType type) {
        dialogDatePick.setShowPast(false);
        dialogDatePick.setStartDate(date);
        dialogDatePick.setTitle("选择时间");
        dialogDatePick.setType(type);
        dialogDatePick.setMessageFormat("yyyy-MM-dd HH:mm:ss");
        dialogDatePick.setOnChangeLisener(null);
        dialogDatePick.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The row text is sent as begin and end at confirm, and getOnePtInfo parses server
                // times with this same pattern, so both paths produce the same format.
                SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = sfd.format(date.getTime());
                // state is read when the user confirms the picker, so it still holds the value set
                // by the click that opened it.
                if (state == 0) {
                    starttime = date.getTime();

                    startTime.setText(time);
                } else {
                    endtime = date.getTime();

                    endTime.setText(time);
                }
            }
        });
        dialogDatePick.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAction() {

    }


    /**
     * One handler for all five clickable rows; the view binding routes each click here with the
     * clicked view.
     */
    @OnClick({R.id.select_commodity, R.id.celect_, R.id.confirm_, R.id.start_time, R.id.end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_commodity:
                startActivity(new Intent(BookingActivity.this, AddProActivity.class));
                break;
            case R.id.celect_:
                // Chooses the spec dialog: PurchaseDialog for a single spec, and for multiple
                // specs IsBookingDialog over the loaded list in edit mode, otherwise BookingDialog
                // over mlist.
                if (status.equals("0")) {
                    ToastTools.showShort(BookingActivity.this, "请选择团购商品");
                } else {
                    if (status.equals("1")) {
                        showPurchaseDialog(aloneName, alonePrice, aloneNum);
                    } else {
                        if (isBooking == 1) {
                            showIsPurchaseMoreDialog(aloneName, alonePrice, aloneNum);
                        } else {
                            showPurchaseMoreDialog(aloneName, alonePrice, aloneNum);
                        }
                    }
                }
                break;
            case R.id.confirm_:
                // Both times must still be in the future at the moment of confirming, not only
                // when they were picked.
                if (starttime < System.currentTimeMillis() || endtime < System.currentTimeMillis()) {
                    ToastTools.showShort(BookingActivity.this, "请正确选择活动时间");
                    return;
                }
                if (isCheck.isChecked()) {
                    ischeck = "2";
                } else {
                    ischeck = "1";
                }
                // An empty group size passes this check. A value below 2 stops here: for example
                // "1" parses to 1, and 1 < 2.
                if (!TextUtils.isEmpty(buyNum.getText().toString())) {
                    if (Integer.parseInt(buyNum.getText().toString()) < 2) {
                        ToastTools.showShort(BookingActivity.this, "最少需要两人成团");
                        return;
                    }
                }
                // For a single spec, detail is rebuilt on every confirm as a one-row array with
                // sku_id 0, replacing any earlier value.
                if (status.equals("1")) {
                    // The ordered JSONObject keeps keys in insertion order, so they match the
                    // multi-spec rows built in getOnePtInfo.
                    JSONObject jo = new JSONObject(true);
                    try {
                        jo.put("product_id", productId);
                        jo.put("sku_id", 0);
                        jo.put("quantity", cusNum);
                        jo.put("spell_price", cusPrice);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // For example, product "12", quantity "5" and price "9.9" give
                    // [{"product_id":"12","sku_id":0,"quantity":"5","spell_price":"9.9"}].
                    detail = "[" + jo.toJSONString() + "]";
                }
                // Reached with multiple specs when no dialog has confirmed since the last product
                // pick.
                if (detail == null) {
                    ToastTools.showShort(BookingActivity.this, "请先完善团购信息");
                    return;
                }
                // Edit mode also sends activityId and store_num. Both modes send the time row
                // texts, alonePrice, the two number fields and detail, in the order the controller
                // methods take them.
                if (isBooking == 1) {
                    editPtPro(activityId, productId, ptType, ischeck, store_num, startTime.getText().toString(), endTime.getText().toString(), alonePrice, purchaseNum.getText().toString(), buyNum.getText().toString(), detail);
                } else {
                    addPtPro(productId, ptType, ischeck, startTime.getText().toString(), endTime.getText().toString(), alonePrice, purchaseNum.getText().toString(), buyNum.getText().toString(), detail);
                }


                break;
            case R.id.start_time:
                state = 0;
                showDatePickDialog(DateType.TYPE_YMDHM);
                break;
            case R.id.end_time:
                state = 1;
                showDatePickDialog(DateType.TYPE_YMDHM);
                break;
        }
    }

    /**
     * Shows progress, then calls editPro. On success it toasts the server message and finishes the
     * activity. On failure it only hides progress and toasts, so the inputs stay for a retry.
     */
    private void editPtPro(String ptid, String producrId, String ptType, String count, String buyCount, String begin, String end, String price, String zoncount, String limitNum, String itemData) {
        showProgressDialog();
        LiveController controller = new LiveController();
        controller.editPro(ptid, producrId, ptType, count, buyCount, begin, end, price, zoncount, limitNum, itemData, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                ToastTools.showShort(BookingActivity.this, msg);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                hideProgressDialog();
                ToastTools.showShort(BookingActivity.this, msg);
            }
        });
    }

    /**
     * Same flow as editPtPro, without the activity id and store count.
     */
    private void addPtPro(String producrId, String ptType, String count, String begin, String end, String price, String zoncount, String limitNum, String itemData) {
        showProgressDialog();
        LiveController controller = new LiveController();
        controller.addPt(producrId, ptType, count, begin, end, price, zoncount, limitNum, itemData, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                ToastTools.showShort(BookingActivity.this, msg);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                hideProgressDialog();
                ToastTools.showShort(BookingActivity.this, msg);
            }
        });
    }

    /**
     * Passes in the current cusPrice and cusNum so that earlier entries show again in the dialog.
     */
    private void showPurchaseDialog(String aloneName, String alonePrice, String aloneNum) {
        PurchaseDialog purchaseDialog = PurchaseDialog.getMyDialog(BookingActivity.this, aloneName, alonePrice, aloneNum, cusPrice, cusNum);
        purchaseDialog.setSettingDialogCallBack(new PurchaseDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(String cancle, String cusPrice, String cusStr) {
                // A first argument of "0" closes the dialog without saving: cusPrice and cusNum
                // keep their old values. Any other value stores the entered price and count for
                // confirm to use.
                if (cancle.equals("0")) {
                    purchaseDialog.dismiss();
                    celect.setText("点击查询 >");
                } else {
                    celect.setText("编辑信息 >");
                    BookingActivity.this.cusPrice = cusPrice;
                    BookingActivity.this.cusNum = cusStr;
                    purchaseDialog.dismiss();
                }

            }
        });
        purchaseDialog.show();
    }

    /**
     * Edit-mode dialog over list. onActionClick stores the returned JSON in detail; onAction only
     * closes the dialog.
     */
    private void showIsPurchaseMoreDialog(String aloneName, String alonePrice, String aloneNum) {
        IsBookingDialog purchaseDialog = IsBookingDialog.getMyDialog(BookingActivity.this, aloneName, alonePrice, aloneNum, list, productId);
        purchaseDialog.setSettingDialogCallBack(new IsBookingDialog.SettingDialogCallBack() {
            @Override
            public void onActionClick(String jString) {
                celect.setText("编辑信息 >");
                BookingActivity.this.detail = jString;
                purchaseDialog.dismiss();
            }

            @Override
            public void onAction() {
                purchaseDialog.dismiss();
            }
        });

        purchaseDialog.show();
    }

    /**
     * Create-mode counterpart over mlist; the string it returns replaces detail.
     */
    private void showPurchaseMoreDialog(String aloneName, String alonePrice, String aloneNum) {
        BookingDialog purchaseDialog = BookingDialog.getMyDialog(BookingActivity.this, aloneName, alonePrice, aloneNum, mlist, productId);
        purchaseDialog.setSettingDialogCallBack(new BookingDialog.SettingDialogCallBack() {

            @Override
            public void onActionClick(String detail) {
                celect.setText("编辑信息 >");
                BookingActivity.this.detail = detail;
                purchaseDialog.dismiss();
            }

            @Override
            public void onAction() {
                purchaseDialog.dismiss();
            }
        });
        purchaseDialog.show();
    }

    /**
     * Runs on the main thread because it updates views and opens a dialog. It copies the event's
     * product fields and then opens the matching spec dialog straight away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProSelectSuccessful(ProSelectSuccessful successful) {
        status = successful.getType();
        commodityPrice.setText("¥ " + successful.getPrice());
        Glide.with(BookingActivity.this).load(successful.getImgUrl()).into(selectCommodity);
        productId = successful.getProductId();
        aloneName = successful.getName();
        alonePrice = successful.getPrice();
        aloneNum = successful.getNum_();
        // Picking a product switches to create mode, so confirm calls addPtPro even on a screen
        // opened for editing. The earlier product's spec detail goes with it.
        isBooking = 0;
        detail = null;
        if (successful.getType().equals("2")) {

            // Cleared first so that mlist holds only this product's specs.
            mlist.clear();
            mlist.addAll(successful.getMlist());
            showPurchaseMoreDialog(successful.getName(), successful.getPrice(), successful.getNum_());
        } else {
            showPurchaseDialog(successful.getName(), successful.getPrice(), successful.getNum_());
        }
    }

    /**
     * Fills every field from the server record for edit mode. status ends as "1" when sku_data is
     * null and "2" otherwise, and detail is prebuilt for the multi-spec case.
     */
    private void getOnePtInfo(String id) {
        LiveController controller = new LiveController();
        controller.getPtInfo(id, new IService.IPtInfo() {
            @Override
            public void onSuccess(PtInfo jsonBean) throws ParseException {
                Glide.with(BookingActivity.this).load(jsonBean.getErr_msg().getImage()).into(selectCommodity);
                commodityPrice.setText("¥ " + jsonBean.getErr_msg().getOriginal_price());
                // Any type other than "1" selects rb2. setChecked also fires the radio listener,
                // which sets ptType to the same value.
                if (jsonBean.getErr_msg().getType().equals("1")) {
                    rb1.setChecked(true);
                    ptType = "1";
                } else {
                    rb2.setChecked(true);
                    ptType = "2";
                }
                // Only the first product_detail entry is read. It seeds the single-spec dialog and
                // confirm's JSON.
                if (jsonBean.getErr_msg().getProduct_detail() != null) {
                    cusNum = jsonBean.getErr_msg().getProduct_detail().get(0).getQuantity();
                    cusPrice = jsonBean.getErr_msg().getProduct_detail().get(0).getSpell_price();
                }
                productId = jsonBean.getErr_msg().getProduct_id();
                // Local list that shadows the mlist field; the field keeps its previous contents.
                List<Map> mlist = new ArrayList<>();
                if (jsonBean.getErr_msg().getSku_data() != null) {
                    for (int i = 0; i < jsonBean.getErr_msg().getSku_data().size(); i++) {
                        Map map = new LinkedHashMap<>();
                        map.put("product_id", productId);
                        map.put("sku_id", jsonBean.getErr_msg().getSku_data().get(i).getSku_id());
                        map.put("quantity", jsonBean.getErr_msg().getSku_data().get(i).getCanbuy_num());
                        map.put("spell_price", jsonBean.getErr_msg().getSku_data().get(i).getCanbuy_price());
                        mlist.add(map);
                    }
                    // LinkedHashMap keeps insertion order, so each row has the same key order as
                    // the single-spec JSON. For example, two sku_data entries give a two-element
                    // array.
                    detail = new Gson().toJson(mlist);
                }
                store_num = jsonBean.getErr_msg().getStore_num();
                activityId = jsonBean.getErr_msg().getId();
                buyNum.setText(jsonBean.getErr_msg().getSpell_people());
                aloneName = jsonBean.getErr_msg().getName();
                alonePrice = jsonBean.getErr_msg().getTotle_price();
                aloneNum = jsonBean.getErr_msg().getTotle_quantity();
                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Parsed with the pattern the picker writes, so confirm's future-time check also
                // works on loaded times. Text that does not match the pattern throws
                // ParseException out of onSuccess.
                starttime = sd.parse(jsonBean.getErr_msg().getBegin_time()).getTime();
                endtime = sd.parse(jsonBean.getErr_msg().getEnd_time()).getTime();

                startTime.setText(jsonBean.getErr_msg().getBegin_time());
                endTime.setText(jsonBean.getErr_msg().getEnd_time());
                purchaseNum.setText(jsonBean.getErr_msg().getSpell_purchasing());
                // become_team "1" leaves the box unchecked, which matches ischeck "1" at confirm.
                if (jsonBean.getErr_msg().getBecome_team().equals("1")) {
                    isCheck.setChecked(false);
                } else {
                    isCheck.setChecked(true);
                }
                productId = jsonBean.getErr_msg().getProduct_id();
                // A null sku_data means a single spec; any list, even an empty one, means multiple
                // specs.
                if (jsonBean.getErr_msg().getSku_data() == null) {
                    status = "1";
                } else {
                    status = "2";
                    list.addAll(jsonBean.getErr_msg().getSku_data());
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastTools.showShort(BookingActivity.this, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops event delivery as soon as the user backs out, before the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
