/*
 * Form screen that creates a live-stream bargain campaign, or edits one when started with
 * isBargain 1 and an id. In edit mode it loads the existing campaign and fills in the fields. In
 * either mode the product comes back from AddProActivity as a ProSelectSuccessful event over
 * EventBus. Start and end times come from one shared date picker, with state recording which field
 * is being set, and starttime and endtime keep the chosen times in milliseconds alongside the
 * displayed text. Confirm checks that both times lie in the future, sends the form to
 * LiveController's add or edit call, and closes the screen on success.
 */
package com.quaviren.wsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.DateType;
import com.quaviren.wsc.entity.ProInfo;
import com.quaviren.wsc.event.ProSelectSuccessful;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.date.DatePickDialog;
import com.quaviren.wsc.utils.date.OnSureLisener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BargainActivity extends BABaseActivity {

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bargain;
    }

    @Override
    protected void initGui() {
        // Registered here, inside the base onCreate; unregistered in onBackPressed and onDestroy.
        EventBus.getDefault().register(this);
        // The title view is already bound here, because the base onCreate calls ButterKnife.bind
        // before initGui.
        webviewTitleText.setText("直播砍价");
        // Earliest date the picker offers: now plus 900000 ms, which is 15 minutes.
        date = new Date(System.currentTimeMillis() + 1000 * 60 * 15);
        dialogDatePick = new DatePickDialog(this);
        // Without the extra, isBargain is 0 and the screen starts empty in create mode.
        isBargain = getIntent().getIntExtra("isBargain", 0);
        id = getIntent().getStringExtra("id");
        if (isBargain == 1) {
            getOneKjInfo(id);
        }
    }

    private void getOneKjInfo(String id) {
        LiveController controller = new LiveController();
        controller.getKjInfo(id, new IService.IProInfo() {
            @Override
            public void onSuccess(ProInfo info) throws ParseException {
                // Fills every form field from the loaded campaign and keeps productId, the price
                // and the sku id, so a later confirm can send them back unchanged.
                Glide.with(BargainActivity.this).load(info.getErr_msg().getImage()).into(selectCommodity);
                commodityPrice.setText("¥ " + info.getErr_msg().getOriginal_price());
                vendibilityNum.setText(info.getErr_msg().getStore_num());
                minPrice.setText(info.getErr_msg().getBargain_price());
                bargainNum.setText(info.getErr_msg().getBargain_people());
                startTime.setText(info.getErr_msg().getBegin_time());
                endTime.setText(info.getErr_msg().getEnd_time());
                purchaseNum.setText(info.getErr_msg().getBargain_purchasing());
                // A by_nowprice of "1" leaves the box unchecked and any other value checks it.
                // This matches confirm, which sends "2" when checked and "1" when not.
                if (info.getErr_msg().getBy_nowprice().equals("1")) {
                    isCheck.setChecked(false);
                } else {
                    isCheck.setChecked(true);
                }
                productId = info.getErr_msg().getProduct_id();
                alonePrice = info.getErr_msg().getOriginal_price();
                // No sku data means a plain product, which is sent with sku id "0".
                if (info.getErr_msg().getSku_data() == null) {
                    skuId = "0";
                } else {
                    skuId = info.getErr_msg().getSku_id();
                }
                // Uses the same pattern as the picker output, so loaded and picked times are
                // handled alike. A malformed time throws ParseException out of onSuccess.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                starttime = format.parse(info.getErr_msg().getBegin_time()).getTime();
                endtime = format.parse(info.getErr_msg().getEnd_time()).getTime();
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastTools.showShort(BargainActivity.this, msg);
            }
        });
    }

    @Override
    protected void initAction() {

    }

    /**
     * Which time the shared picker sets: 0 for start, 1 for end. It is written just before the
     * picker opens and read when the user confirms a date.
     */
    int state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.select_commodity)
    ImageView selectCommodity;
    @BindView(R.id.commodity_price)
    EditText commodityPrice;
    @BindView(R.id.purchase_num)
    EditText purchaseNum;
    @BindView(R.id.bargain_num)
    EditText bargainNum;
    @BindView(R.id.min_price)
    EditText minPrice;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.vendibility_num)
    EditText vendibilityNum;
    @BindView(R.id.is_check)
    CheckBox isCheck;
    Date date;
    String alonePrice = "";
    private DatePickDialog dialogDatePick;
    String productId = "";
    /**
     * Recomputed from the checkbox on every confirm.
     */
    String by_nowprice = "1";
    String type = "1";//1.普通产品  2.sku产品
    /**
     * "0" for a plain product; otherwise the sku id from the server or from the selection event.
     */
    String skuId = "";
    int isBargain = 0;//是否是修改
    String id = "";

    @OnClick({R.id.select_commodity, R.id.start_time, R.id.end_time, R.id.confirm_})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_commodity:
                // Opens the product picker with type 1. The choice returns through
                // onProSelectSuccessful, not through an activity result.
                Intent intent = new Intent(this, AddProActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.start_time:
                state = 0;
                showDatePickDialog(DateType.TYPE_YMDHM);
                break;
            case R.id.end_time:
                state = 1;
                showDatePickDialog(DateType.TYPE_YMDHM);
                break;
            case R.id.confirm_:
                // A time that was never picked or loaded is still 0 and counts as past. For
                // example, a new campaign with no start time chosen gets the toast instead of a
                // request.
                if (starttime < System.currentTimeMillis() || endtime < System.currentTimeMillis()) {
                    ToastTools.showShort(BargainActivity.this, "请正确选择活动时间");
                } else {
                    if (isCheck.isChecked()) {
                        by_nowprice = "2";
                    } else {
                        by_nowprice = "1";
                    }
                    // Field texts are sent as shown, and the times go as their "yyyy-MM-dd
                    // HH:mm:ss" text rather than as the millisecond fields.
                    if (isBargain == 1) {
                        editKjPro(id, productId, by_nowprice, startTime.getText().toString(), endTime.getText().toString(), alonePrice, bargainNum.getText().toString(), purchaseNum.getText().toString(), vendibilityNum.getText().toString(), minPrice.getText().toString(), skuId);
                    } else {
                        addKjPro(productId, by_nowprice, startTime.getText().toString(), endTime.getText().toString(), alonePrice, bargainNum.getText().toString(), purchaseNum.getText().toString(), vendibilityNum.getText().toString(), minPrice.getText().toString(), skuId);
                    }
                }
                break;
        }
    }

    private void addKjPro(String productId, String by_nowprice, String begin_time, String end_time, String original_price, String bargain_people, String bargain_purchasing, String store_num, String bargain_price, String skuId) {
        // The waiting dialog is hidden in both callbacks. Only success closes the screen, so on
        // failure the form stays open for another try.
        showProgressDialog();
        LiveController controller = new LiveController();
        controller.addKj(productId, by_nowprice, begin_time, end_time, original_price, bargain_people, bargain_purchasing, store_num, bargain_price, skuId, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                ToastTools.showShort(BargainActivity.this, msg);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                hideProgressDialog();
                ToastTools.showShort(BargainActivity.this, msg);
            }
        });
    }

    private void editKjPro(String id, String productId, String by_nowprice, String begin_time, String end_time, String original_price, String bargain_people, String bargain_purchasing, String store_num, String bargain_price, String skuId) {
        showProgressDialog();
        // Follows the same flow as addKjPro, with the campaign id as the first argument.
        LiveController controller = new LiveController();
        controller.editKj(id, productId, by_nowprice, begin_time, end_time, original_price, bargain_people, bargain_purchasing, store_num, bargain_price, skuId, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                ToastTools.showShort(BargainActivity.this, msg);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                hideProgressDialog();
                ToastTools.showShort(BargainActivity.this, msg);
            }
        });
    }

    /**
     * Milliseconds of the chosen start and end; 0 until picked or loaded.
     */
    long starttime;
    long endtime;

    /**
     * Delivered on the main thread, because it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProSelectSuccessful(ProSelectSuccessful successful) {
        commodityPrice.setText("¥ " + successful.getPrice());
        vendibilityNum.setText(successful.getName());
        Glide.with(BargainActivity.this).load(successful.getImgUrl()).into(selectCommodity);
        productId = successful.getProductId();
        alonePrice = successful.getPrice();
        type = successful.getType();
        // Type "1" is a plain product and gets sku id "0"; for any other type, getNum_ supplies
        // the sku id.
        if (type.equals("1")) {
            skuId = "0";
        } else {
            skuId = successful.getNum_();
        }
    }

    /**
     * 显示日期选择器
     */
    private void showDatePickDialog(DateType type) {
        // The single dialog is reconfigured on each open. Past dates are hidden, and the earliest
        // date offered is the one set in initGui.
        dialogDatePick.setShowPast(false);
        dialogDatePick.setStartDate(date);
        dialogDatePick.setTitle("选择时间");
        dialogDatePick.setType(type);
        dialogDatePick.setMessageFormat("yyyy-MM-dd HH:mm:ss");
        dialogDatePick.setOnChangeLisener(null);
        dialogDatePick.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date.getTime());
                // Reads state at confirm time, so the date goes to whichever time field was tapped
                // last.
                if (state == 0) {
                    starttime = date.getTime();
                    startTime.setText(dateTime);
                } else {
                    endtime = date.getTime();
                    endTime.setText(dateTime);
                }
            }
        });
        dialogDatePick.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops receiving events as soon as back is pressed; the base method has already finished
        // the activity.
        EventBus.getDefault().unregister(this);
    }
}
