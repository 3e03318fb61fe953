/*
 * Screen that loads fan-level names through a FensiLevelPresenter, shows one editable row per
 * level and submits the edited names as JSON. initGui creates and attaches the presenter, initData
 * asks it for the level list, and the presenter answers through onGetFansLevelList and
 * onSaveLevel. The isCommit flag, set from the list's status, decides whether the commit button
 * submits or only shows a notice. Each row carries its level number as the tag of its value view,
 * which is how the level travels from loading to submitting.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quaviren.wsc.R;
import com.quaviren.wsc.newhomepage.base.BaseMvpActivity;
import com.quaviren.wsc.newhomepage.bean.BaseObjectBean;
import com.quaviren.wsc.newhomepage.bean.FensiLevelBean;
import com.quaviren.wsc.newhomepage.contract.FensiNickContract;
import com.quaviren.wsc.newhomepage.presenter.FensiLevelPresenter;
import com.quaviren.wsc.utils.ToastTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 粉丝昵称设置
 */
public class FensiNickSettingActivity extends BaseMvpActivity<FensiLevelPresenter> implements FensiNickContract.View {

    @BindView(R.id.webview_title_text)
    TextView webview_title_text;

    @BindView(R.id.bt_commit)
    Button bt_commit;

    @BindView(R.id.ll_fensinick)
    LinearLayout ll_fensinick;

    /**
     * Stays false until a list arrives, so a tap before loading shows the under-review notice
     * instead of submitting.
     */
    private boolean isCommit = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_fensi_nick_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initGui() {
        // initData calls mPresenter, so the presenter must be created and attached here before
        // that call.
        mPresenter = new FensiLevelPresenter();
        mPresenter.attachView(this);
        webview_title_text.setText(R.string.msg_fensituanname);
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        mPresenter.getFansLevelList();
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
    public void onGetFansLevelList(FensiLevelBean bean) {
        if(bean!=null){
            try {
                // A status of 0 enables submitting and labels the button as submit; any other
                // value shows the review label and leaves isCommit false.
                bt_commit.setText(bean.getStatus()==0?"提交":"审核中");
                isCommit = bean.getStatus()==0;
                // Clearing first keeps a second delivery of the list from adding duplicate rows.
                ll_fensinick.removeAllViews();
                for (FensiLevelBean.ListBean item : bean.getList()) {
                    // Inflating with the container as parent but not attaching gives the row the
                    // container's layout params; addView attaches it below.
                    View itemView = LayoutInflater.from(this).inflate(R.layout.layout_item_list_fensinick,ll_fensinick,false);
                    TextView tv_key = itemView.findViewById(R.id.tv_key);
                    TextView et_value = itemView.findViewById(R.id.et_value);
                    tv_key.setText("等级"+item.getLevel());
                    // Appending an empty string turns a null name into the text "null" rather than
                    // failing.
                    et_value.setText(item.getLevel_name()+"");
                    // The tag is read back in onViewClick as the "level" value, so it must match
                    // the row's level.
                    et_value.setTag(item.getLevel());
                    ll_fensinick.addView(itemView);
                }
            }catch (Exception e){
            }
        }
    }

    @Override
    public void onSaveLevel(BaseObjectBean bean) {
        try {
            // The server message, if any, is shown whether or not the save succeeded. The screen
            // closes only when err_code is 0.
            ToastTools.showShort(this,bean.err_msg==null?null:bean.err_msg.toString());
            if(bean.getErr_code()==0){
                finish();
            }
        }catch (Exception e){
        }
    }

    @OnClick({R.id.bt_commit})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.bt_commit:
                if(isCommit){
                    // With no rows, nothing is sent and no message is shown.
                    int childCount = ll_fensinick.getChildCount();
                    if(childCount>0) {
                        try {
                            List<HashMap<String, Object>> datas = new ArrayList<>();
                            for (int i = 0; i < childCount; i++) {
                                View itemView = ll_fensinick.getChildAt(i);
                                // The row's et_value view must be an EditText for this assignment;
                                // otherwise the exception is caught below and nothing is sent.
                                EditText et_value = itemView.findViewById(R.id.et_value);
                                String value = et_value.getText().toString();
                                HashMap<String, Object> map = new HashMap<>();
                                // Rows for levels 1 and 2 produce a two-element JSON array in row
                                // order, each object holding that row's level tag and typed name.
                                map.put("level", et_value.getTag());
                                map.put("name", value);
                                datas.add(map);
                            }
                            mPresenter.saveLevel(new Gson().toJson(datas));
                        } catch (Exception e) {
                        }
                    }
                }else{
                    // Reached when the status was not 0 or no list has loaded yet.
                    ToastTools.showShort(this,"正在审核中...");
                }
                break;
        }
    }

}
