/*
 * Shows a paged, pull-to-refresh list of sensitive keywords with their replacement words, and lets
 * the user add, edit or delete entries. Each change is a POST request, and on success the list is
 * reloaded by triggering a refresh, which resets paging to the first page. One in-layout overlay,
 * cl_dialog_edit_sensitive, serves as both the add form and the edit form and is shown and hidden
 * by visibility. Its confirm action sends an add or an edit depending on whether an id was passed.
 * The list, the adapter and the page counter are shared by the fetch callback and the refresh and
 * load-more handlers.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.BABaseActivity;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.newhomepage.adapter.SWordsAdapter;
import com.quaviren.wsc.newhomepage.bean.SensitiveBean;
import com.quaviren.wsc.newhomepage.bean.SensitiveBean.DataBean;
import com.quaviren.wsc.utils.IOSDialog;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.service.APPRestClient;
import com.quaviren.wsc.utils.service.ResultManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 敏感关键词
 */
public class SensitiveWordsActivity extends BABaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Backing list given to the adapter. Item-click positions are looked up here, and a first-page
     * response replaces its contents in place, so the adapter keeps working on the same list
     * instance.
     */
    private List<DataBean> dataBeans = new ArrayList<>();
    /**
     * Next page to request. A refresh resets it to 1, each response that reports a further page
     * increments it, and it becomes -1 once the server reports no next page (load-more is then
     * turned off). Only a refresh sets it back to 1.
     */
    private int page = 1;
    private SWordsAdapter mSWordsAdapter;
    @BindView(R.id.cl_dialog_edit_sensitive)
    ConstraintLayout cl_dialog_edit_sensitive;
    /**
     * mgc_dialog and tdc_dialog hold the overlay's keyword and replacement fields. They and the
     * two TextViews below are looked up in initSensitiveDialog and stay null until that has run.
     */
    private EditText mgc_dialog;
    private EditText tdc_dialog;
    private TextView title_dialog;
    private TextView tv_confirm_dialog;

    /**
     * Back closes the activity. Add opens the overlay with empty fields, and the empty id makes
     * its confirm button send an add request.
     */
    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                title_dialog.setText("添加敏感词");
                showSensitiveDialog("","","");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sensitive_words;
    }

    @Override
    protected void initGui() {
        initView();

    }

    /**
     * Hooks the refresh and load-more callbacks to this activity, binds the adapter to dataBeans
     * and routes delete and modify taps on a row to their handlers. It then looks up the overlay
     * form's views.
     */
    private void initView() {
        smartrefreshlayout.setOnLoadMoreListener(this);
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mSWordsAdapter = new SWordsAdapter(R.layout.item_swords, dataBeans);
        recyclerview.setAdapter(mSWordsAdapter);
        // Only taps on these two child ids reach onItemChildClick below.
        mSWordsAdapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_modify);
        mSWordsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The tapped row's bean is read once here and captured by the delete confirmation
                // listener, so the id sent is that of the row as it was when tapped.
                DataBean dataBean = dataBeans.get(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // Delete asks for confirmation first. Only the ok button sends the
                        // request; cancel just closes the dialog.
                        IOSDialog iosDialog = new IOSDialog(SensitiveWordsActivity.this, R.style.customDialog, R.layout.layout_ios_dialog);
                        iosDialog.show();
                        TextView cancel = iosDialog.findViewById(R.id.cancel);
                        TextView ok = iosDialog.findViewById(R.id.ok);
                        TextView tv_msg = iosDialog.findViewById(R.id.tv_msg);
                        tv_msg.setText(getString(R.string.m_qdysc));
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iosDialog.dismiss();
                                deleteSensitive(dataBean.getId());
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iosDialog.dismiss();
                            }
                        });

                        break;
                    case R.id.tv_modify:
                        // Opens the overlay pre-filled with the row's values and its id. The
                        // non-empty id makes confirm send an edit instead of an add.
                        showSensitiveDialog(dataBean.getKeyword(),dataBean.getReplace_keyword(),dataBean.getId());
                        title_dialog.setText("修改敏感词");
                        break;
                }
            }
        });
        initSensitiveDialog();

    }

    /**
     * Looks up the overlay's views once and installs the listeners that do not depend on which
     * entry is being edited. The close icon and the dimmed background both hide the overlay, and
     * each text field updates its own counter.
     */
    private void initSensitiveDialog() {
        cl_dialog_edit_sensitive.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_dialog_edit_sensitive.setVisibility(View.GONE);
            }
        });
        title_dialog = cl_dialog_edit_sensitive.findViewById(R.id.tv_title_dialog_sensitive);
        tv_confirm_dialog = cl_dialog_edit_sensitive.findViewById(R.id.tv_confirm);
        View view_bg = cl_dialog_edit_sensitive.findViewById(R.id.view_bg);
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_dialog_edit_sensitive.setVisibility(View.GONE);
            }
        });
        mgc_dialog = cl_dialog_edit_sensitive.findViewById(R.id.et_mgc);
        tdc_dialog = cl_dialog_edit_sensitive.findViewById(R.id.et_tdc);
        TextView tv_num_mgc = cl_dialog_edit_sensitive.findViewById(R.id.tv_num_mgc);
        TextView tv_num_tdc = cl_dialog_edit_sensitive.findViewById(R.id.tv_num_tdc);
        mgc_dialog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 15. For example, typing four characters gives
                // "4/15", and an empty field gives "0/15".
                if(s.toString().length()>0){
                    tv_num_mgc.setText(s.toString().length() + "/15");
                }else {
                    tv_num_mgc.setText("0/15");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tdc_dialog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same counter rule as the keyword field, applied to the replacement field.
                if(s.toString().length()>0){
                    tv_num_tdc.setText(s.toString().length() + "/15");

                }else {
                    tv_num_tdc.setText("0/15");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Each call replaces the confirm listener so that it captures this call's id. Passing "" marks
     * an add; any other id marks an edit.
     */
    private void showSensitiveDialog(String keyword, String replace_keyword,String id) {
        cl_dialog_edit_sensitive.setVisibility(View.VISIBLE);
        // Setting the text also fires the watchers installed in initSensitiveDialog, so both
        // counters match the pre-filled values.
        mgc_dialog.setText(keyword);
        tdc_dialog.setText(replace_keyword);

        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mgc = mgc_dialog.getText().toString();
                String tdc = tdc_dialog.getText().toString();
                // An empty keyword is rejected with a toast and the overlay stays open. An empty
                // replacement is allowed and is sent as it is.
                if (mgc.isEmpty()) {
                    ToastTools.showShort(SensitiveWordsActivity.this, "请输入敏感词~");
                    return;
                }
                if(id.isEmpty()){
                    addSensitive(mgc, tdc);
                }else {
                    eidtSensitive(id, mgc, tdc);
                }
                // The overlay is hidden as soon as the request is sent, before any response
                // arrives. The list is reloaded later by the request's success callback.
                cl_dialog_edit_sensitive.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load comes from triggering a refresh, which runs onRefresh and so fetches page
        // 1.
        smartrefreshlayout.autoRefresh();
    }

    @Override
    protected void initAction() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Sends the page counter as the last response left it, for example 2 after a first page
        // that reported more.
        getSensitiveList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list rather than append to it.
        page = 1;
        getSensitiveList();
    }

    /**
     * Fetches one page, then replaces or appends rows and advances the counter. Trace: a refresh
     * sends page 1, the reply has next_page true, the rows replace the list and page becomes 2. A
     * load-more then sends page 2, the reply has next_page false, the rows are appended, page
     * becomes -1 and load-more is switched off.
     */
    private void getSensitiveList() {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("page", page + "");
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, RequestUrlConsts.getSensitive(), params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    ResultManager<SensitiveBean> manager = new ResultManager<>();
                    // Only the first parsed element is used. Any exception from parsing or from
                    // this lookup is caught below, which leaves the rows and the page counter
                    // unchanged.
                    SensitiveBean resultModel = manager.resolveEntity(SensitiveBean.class, responseInfo.result, "").get(0);
                    List<DataBean> data = resultModel.getData();
                    // Page 1 replaces the backing list's contents in place. A higher page is
                    // appended through the adapter instead.
                    if (page == 1) {
                        dataBeans.clear();
                        dataBeans.addAll(data);
                    } else if (page > 1) {
                        mSWordsAdapter.addData(data);
                    }

                    if (resultModel.isNext_page()) {
                        page++;
                    }else {
                        page = -1;
                    }
                    // Load-more is offered only while there is a next page; a refresh turns it
                    // back on.
                    smartrefreshlayout.setEnableLoadMore(resultModel.isNext_page());

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether parsing succeeded or not, so the animation of whichever gesture
                    // started the request stops. Both finish calls are made because this callback
                    // does not know which gesture it was.
                    mSWordsAdapter.notifyDataSetChanged();
                    if (smartrefreshlayout != null) {
                        smartrefreshlayout.finishLoadMore();
                        smartrefreshlayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A failed request keeps the current rows and page counter and only stops the
                // header and footer animations.
                if(smartrefreshlayout==null)return;
                smartrefreshlayout.finishLoadMore();
                smartrefreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Deletes one entry by id behind a progress dialog. On success it toasts the server's message
     * and triggers a refresh, which reloads from page 1.
     */
    private void deleteSensitive(String id) {
        showProgressDialog();
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id", id);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, RequestUrlConsts.deleteSensitive(), params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    ResultManager<String> manager = new ResultManager<>();
                    String resultModel = manager.resolveEntity(String.class, responseInfo.result, "").get(0);
                    ToastTools.showShort(SensitiveWordsActivity.this, resultModel);
                    smartrefreshlayout.autoRefresh();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Hides the progress dialog after success and after parse errors alike; the
                    // failure callback hides it separately.
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Sends the edited keyword and replacement together with the existing id. It handles the reply
     * as deleteSensitive does, toasting the server's message and refreshing from page 1.
     */
    private void eidtSensitive(String id, String keyword, String replace_keyword) {
        showProgressDialog();
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("id", id);
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("replace_keyword", replace_keyword);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, RequestUrlConsts.editSensitive(), params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    ResultManager<String> manager = new ResultManager<>();
                    String resultModel = manager.resolveEntity(String.class, responseInfo.result, "").get(0);
                    ToastTools.showShort(SensitiveWordsActivity.this, resultModel);
                    smartrefreshlayout.autoRefresh();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Same as eidtSensitive, except that only the keyword and replacement are sent, with no id.
     * The refresh afterwards reloads the list from page 1.
     */
    private void addSensitive(String keyword, String replace_keyword) {
        showProgressDialog();
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("keyword", keyword);
        params.addBodyParameter("replace_keyword", replace_keyword);
        APPRestClient client = new APPRestClient();
        client.getHttpClient().send(HttpRequest.HttpMethod.POST, RequestUrlConsts.addSensitive(), params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    ResultManager<String> manager = new ResultManager<>();
                    String resultModel = manager.resolveEntity(String.class, responseInfo.result, "").get(0);
                    ToastTools.showShort(SensitiveWordsActivity.this, resultModel);
                    smartrefreshlayout.autoRefresh();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                hideProgressDialog();
            }
        });
    }
}
