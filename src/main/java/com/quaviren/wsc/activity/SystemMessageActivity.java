/*
 * Shows system messages in two switchable lists, both fetched from the same endpoint with a type
 * parameter of 0 or 1. initGui finds the views and gives each recycler view its own layout
 * manager. initData, which uses those views, builds one adapter per list and starts both fetches.
 * initAction wires the back button, the two tab labels and pull-to-refresh. Tapping a row in
 * either list requests that message's detail and shows it in a full-width dialog. Each response
 * refills its list in place and redraws it through its adapter, and both responses write to one
 * shared empty-state view.
 */
package com.quaviren.wsc.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.SystemMessageAdapter;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.entity.systemmessage.SystemMessageMsgVo;
import com.quaviren.wsc.entity.systemmessage.SystemMessageVo;
import com.quaviren.wsc.utils.Logs;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.service.APPRestClient;
import com.quaviren.wsc.utils.service.ResultManager;
import com.quaviren.wsc.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own click listener for the back button and both tab labels; onClick tells
 * them apart by view id.
 */
public class SystemMessageActivity extends BABaseActivity implements View.OnClickListener {
    private static final String TAG = "SystemMessageActivity";
    private TextView title_second_back;
    private TextView title_second_title;
    private XRecyclerView XRecyclerView_unRead;
    private XRecyclerView XRecyclerView_read;
    /**
     * These are the lists handed to the two adapters in initData; every fetch clears and refills
     * these same objects rather than assigning new lists.
     */
    private List<SystemMessageVo> unReadList;
    private List<SystemMessageVo> readList;
    private String storeId;
    private SystemMessageAdapter unReadAdapter;
    private SystemMessageAdapter readAdapter;
    private TextView tv_unRead;
    private TextView tv_read;
    /**
     * One empty-state view is shared by both tabs, so either list's response can show or hide it.
     */
    private RelativeLayout rl_noMessage;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initGui() {
        title_second_back = findViewById(R.id.tv_back);
        title_second_title = findViewById(R.id.title_second_title);
        tv_unRead = findViewById(R.id.tv_unRead);
        tv_read = findViewById(R.id.tv_read);
        XRecyclerView_unRead = findViewById(R.id.XRecyclerView_unRead);
        XRecyclerView_read = findViewById(R.id.XRecyclerView_read);
        // Each recycler view needs its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        XRecyclerView_unRead.setLayoutManager(manager);
        XRecyclerView_unRead.setRefreshProgressStyle(22);
        XRecyclerView_unRead.setLaodingMoreProgressStyle(7);
        XRecyclerView_unRead.setArrowImageView(R.drawable.iconfont_downgrey);

        LinearLayoutManager readManager = new LinearLayoutManager(this);
        readManager.setOrientation(LinearLayoutManager.VERTICAL);
        XRecyclerView_read.setLayoutManager(readManager);
        XRecyclerView_read.setRefreshProgressStyle(22);
        XRecyclerView_read.setLaodingMoreProgressStyle(7);
        XRecyclerView_read.setArrowImageView(R.drawable.iconfont_downgrey);

        rl_noMessage = findViewById(R.id.rl_noMessage);
    }

    @Override
    protected void initData() {
        title_second_title.setText(getResources().getString(R.string.title_systemMessage));
        // getStringExtra returns null when the launching intent has no "storeId" extra.
        storeId = getIntent().getStringExtra("storeId");
        unReadList = new ArrayList<>();
        unReadAdapter = new SystemMessageAdapter(this, unReadList);
        XRecyclerView_unRead.setAdapter(unReadAdapter);
        unReadAdapter.setOnItemClickListener(new SystemMessageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SystemMessageVo data) {
                // Both tabs open the detail by the row's quaviren_id.
                getSystemMessageDetail(data.getQuaviren_id());
            }
        });
        readList = new ArrayList<>();
        readAdapter = new SystemMessageAdapter(this, readList);
        XRecyclerView_read.setAdapter(readAdapter);
        readAdapter.setOnItemClickListener(new SystemMessageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SystemMessageVo data) {
                getSystemMessageDetail(data.getQuaviren_id());
            }
        });
        // Both requests start at once. Each one shows the progress dialog when it starts and hides
        // it when it returns, and the shared empty view ends up as the later response leaves it.
        getUnReadList();
        getReadList();
    }

    private void getUnReadList() {
        RequestParams params = APPRestClient.getRequestParams();
        // Type 0 selects the rows for the unread tab; getReadList sends 1 to the same endpoint.
        params.addQueryStringParameter("type", "0");
        new APPRestClient().getHttpClient().send(
                HttpRequest.HttpMethod.GET,
                RequestUrlConsts.SYSTEM_MESSAGE(),
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Logs.e(TAG, "未读列表Json：" + responseInfo.result);
                        // The first parsed SystemMessageMsgVo carries both the message rows and a
                        // total count.
                        List<SystemMessageMsgVo> list = new ResultManager<SystemMessageMsgVo>().resolveEntity(SystemMessageMsgVo.class, responseInfo.result, "未读系统消息列表");
                        // Rows are replaced only when the first result holds a non-empty list.
                        // Otherwise the empty view is shown, and rows from an earlier load stay in
                        // unReadList unchanged.
                        if (list != null && list.get(0).getList() != null && list.get(0).getList().size() > 0) {
                            rl_noMessage.setVisibility(View.GONE);
                            unReadList.clear();
                            unReadList.addAll(list.get(0).getList());
                            unReadAdapter.notifyDataSetChanged();
                            // The label shows the response's count field, not the number of rows
                            // received; a count of 4 gives "未读(4)".
                            tv_unRead.setText("未读(" + list.get(0).getCount() + ")");
                        } else {
                            rl_noMessage.setVisibility(View.VISIBLE);
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On failure the list, the label and the empty view all keep their
                        // previous state.
                        hideProgressDialog();
                    }
                });
    }

    private void getReadList() {
        RequestParams params = APPRestClient.getRequestParams();
        params.addQueryStringParameter("type", "1");
        new APPRestClient().getHttpClient().send(
                HttpRequest.HttpMethod.GET,
                RequestUrlConsts.SYSTEM_MESSAGE(),
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Logs.e(TAG, "已读列表Json：" + responseInfo.result);
                        List<SystemMessageMsgVo> list = new ResultManager<SystemMessageMsgVo>().resolveEntity(SystemMessageMsgVo.class, responseInfo.result, "已读系统消息列表");
                        // This follows the same rule as the unread branch: a missing or empty list
                        // shows the empty view and leaves readList as it was.
                        if (list != null && list.get(0).getList() != null && list.get(0).getList().size() > 0) {
                            rl_noMessage.setVisibility(View.GONE);
                            readList.clear();
                            readList.addAll(list.get(0).getList());
                            readAdapter.notifyDataSetChanged();
                            // The read tab's label likewise takes the count field rather than
                            // readList.size().
                            tv_read.setText("已读(" + list.get(0).getCount() + ")");
                        } else {
                            rl_noMessage.setVisibility(View.VISIBLE);
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                    }
                });
    }

    @Override
    protected void initAction() {
        title_second_back.setOnClickListener(this);
        tv_unRead.setOnClickListener(this);
        tv_read.setOnClickListener(this);

        XRecyclerView_unRead.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh waits 1000 ms, then sends the request and closes the pull header
                // straight away. The rows themselves change later, when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getUnReadList();
                        XRecyclerView_unRead.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Loading more only closes the footer after 1000 ms. No further page is requested,
                // so the list keeps what the last fetch returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XRecyclerView_unRead.loadMoreComplete();
                    }
                }, 1000);
            }
        });

        XRecyclerView_read.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getReadList();
                        XRecyclerView_read.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XRecyclerView_read.loadMoreComplete();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Fetches one message by msg_id and shows its title, content and date in the detail dialog. A
     * null result, or a null first entry, shows a toast instead.
     */
    private void getSystemMessageDetail(String msgId) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addQueryStringParameter("msg_id", msgId);
        new APPRestClient().getHttpClient().send(
                HttpRequest.HttpMethod.GET,
                RequestUrlConsts.SYSTEM_MESSAGE_DETAIL(),
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Logs.e(TAG, "系统消息详情Json：" + responseInfo.result);
                        List<SystemMessageVo> list = new ResultManager<SystemMessageVo>().resolveEntity(SystemMessageVo.class, responseInfo.result, "系统消息详情");
                        if (list != null && list.get(0) != null) {
                            String title = list.get(0).getTitle();
                            String content = list.get(0).getContent();
                            SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd");
                            // dateline is a string holding seconds since the epoch, and
                            // multiplying by 1000 gives the milliseconds Date expects; for
                            // example, "86400" becomes 86400000. The day is then formatted in the
                            // device's default time zone.
                            String time = sdFormat.format(new Date(Long.parseLong(list.get(0).getDateline()) * 1000));
                            showDetailDialog(title, content, time);
                        } else {
                            ToastTools.showShort(activity, "已无更多数据");
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        hideProgressDialog();
                    }
                });
    }

    private void showDetailDialog(String title, String content, String time) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_systemmessage_detail, null);
        dialog.setView(contentView);
        // show() comes first so that the dialog's window and layout exist before the width and
        // content are changed below.
        dialog.show();
        /**窗口适配屏幕宽*/
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        Point size = new Point();
        display.getSize(size);
        // The width is set to the display's full width in pixels, for example 1080 on a screen
        // 1080 pixels wide; the height keeps its existing setting.
        layoutParams.width = size.x;
        dialog.getWindow().setAttributes(layoutParams);
        // This replaces the view passed to setView with a fresh inflation of the same layout, and
        // the findViewById calls below search this new copy.
        dialog.getWindow().setContentView(R.layout.alert_dialog_systemmessage_detail);
        /**控件设置*/
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_time = dialog.findViewById(R.id.tv_time);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        // The view with id tv_save is the one that closes the dialog.
        TextView tv_close = dialog.findViewById(R.id.tv_save);
        tv_title.setText(title);
        tv_time.setText(time);
        tv_content.setText(content);
        tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The long press copies the full message text, captured from the method's content
                // parameter.
                cm.setText(content);
                // Returning false leaves the long click unconsumed, so the view's own long-click
                // handling still runs.
                return false;
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each tab branch recolors both labels, shows its own list, hides the other and fetches
        // its list again. The notifyDataSetChanged that follows redraws the current rows while
        // that request is still pending.
        if (view.getId() == R.id.tv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_unRead) {
            tv_unRead.setTextColor(getResources().getColor(R.color.main_bottom_text_down));
            tv_read.setTextColor(getResources().getColor(R.color.main_textColor));
            XRecyclerView_unRead.setVisibility(View.VISIBLE);
            XRecyclerView_read.setVisibility(View.GONE);
            getUnReadList();
            unReadAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tv_read) {
            tv_unRead.setTextColor(getResources().getColor(R.color.main_textColor));
            tv_read.setTextColor(getResources().getColor(R.color.main_bottom_text_down));
            XRecyclerView_unRead.setVisibility(View.GONE);
            XRecyclerView_read.setVisibility(View.VISIBLE);
            getReadList();
            readAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
