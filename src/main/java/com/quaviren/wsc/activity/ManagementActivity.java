/*
 * Lists activities of two kinds in a paged, searchable list. A two-cell top row picks the kind and
 * a three-cell row picks the review status. Every tab click, search, text edit, pull-to-refresh or
 * load-more first updates the shared fields type, check_status, search and page, then calls
 * getPtList or getKjList. Those ask LiveController for that page and fill the one list that
 * groupAdapter shows: page 1 replaces the rows, later pages append, and isNext from the last reply
 * decides whether load-more asks again. Row buttons open an edit screen or delete the row once the
 * server confirms, and the title's right button opens a picker that starts a create screen.
 */
package com.quaviren.wsc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.GroupAdapter;
import com.quaviren.wsc.adapter.ManagCAdapter;
import com.quaviren.wsc.adapter.TagTabAdapter;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.PtList;
import com.quaviren.wsc.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ManagementActivity extends BABaseActivity {

    @BindView(R.id.live_rv_top)
    RecyclerView liveRvTop;
    @BindView(R.id.live_rv_down)
    RecyclerView liveRvDown;
    @BindView(R.id.live_rv_center)
    RecyclerView live_rv_center;
    @BindView(R.id.no_product)
    LinearLayout noProduct;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.webview_title_right_text)
    TextView webviewTitleRightText;
    @BindView(R.id.webview_title_rightLin)
    LinearLayout webviewTitleRightLin;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.webview_title_all)
    RelativeLayout webviewTitleAll;
    @BindView(R.id.edit_search)
    EditText editSearch;

    TagTabAdapter tabAdapter;
    StaggeredGridLayoutManager manager;
    StaggeredGridLayoutManager managerC;
    ManagCAdapter managCAdapter;
    List<String> mtitle;
    List<String> downtitle;
    GroupAdapter groupAdapter;
    /**
     * Both tab handlers write this with their own click index and pass it to their adapter's
     * refreshPos, so it only holds the last index tapped in either row.
     */
    private int selPos = 1;
    /**
     * One-based page sent with every list request; the success callbacks clear list only when this
     * is 1, so any reload meant to replace the rows must reset it first.
     */
    private int page = 1;

    //活动列表
    List<PtList.ErrMsgBean.DataBean> list;

    /**
     * Review-status filter sent with every list request; it starts at "2", the value the first
     * status cell maps to, so the first load matches that cell.
     */
    String check_status = "2";
    //是否还有下一页
    boolean isNext;

    //搜索内容
    String search = "";

    //上面的选择类型
    String type = "1";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_management;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window through
        // ManagementActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initGui() {
        webviewTitleText.setText("活动管理");
        // These give the pull-down and pull-up indicators that drive the refresh and load-more
        // listeners set at the end of initGui.
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(this));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(this));
        webviewTitleRightLin.setVisibility(View.VISIBLE);
        webviewTitleRightText.setVisibility(View.VISIBLE);
        webviewTitleRightText.setText("创建");
        webviewTitleRightText.setTextColor(Color.parseColor("#FFFFFF"));


        // Label order matters: both tab handlers turn the click index into type or check_status by
        // position, not by label text.
        mtitle = new ArrayList<>();
        downtitle = new ArrayList<>();
        downtitle.add("审核通过");
        downtitle.add("审核中");
        downtitle.add("审核失败");

        //初始化tab
        mtitle.add("拼团活动");
        mtitle.add("砍价活动");
        //初始化顶部
        tabAdapter = new TagTabAdapter(ManagementActivity.this, mtitle);
        // Two vertical spans put both kind cells side by side in one row; GAP_HANDLING_NONE stops
        // the grid from moving items between spans.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        liveRvTop.setLayoutManager(manager);
        liveRvTop.setAdapter(tabAdapter);
        tabAdapter.setOnTabItemClicked(new TagTabAdapter.onTabItemClicked() {
            @Override
            public void onItemClick(int position) {
                selPos = position;

                // Reset so the reply replaces the rows of the other kind instead of being appended
                // to them.
                page = 1;

                tabAdapter.refreshPos(selPos);

                // Position 0 sets type "1" and loads the group-buy list; any other position sets
                // "2" and loads the bargain list. Every later reload, edit and delete reads type
                // to pick its endpoint or screen.
                if (position == 0) {
                    type = "1";

                    // The adapter is given the same kind code as type.
                    if (groupAdapter != null) groupAdapter.setType("1");

                    // Keeps the current search text and check_status, so switching kind keeps both
                    // filters.
                    getPtList(search);
                } else {
                    type = "2";

                    if (groupAdapter != null) groupAdapter.setType("2");

                    getKjList(search);
                }
            }
        });

        //初始化审核状态tab
        managCAdapter = new ManagCAdapter(ManagementActivity.this, downtitle);
        // Three spans so all three status cells fit in a single row.
        managerC = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        managerC.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        live_rv_center.setLayoutManager(managerC);
        live_rv_center.setAdapter(managCAdapter);
        managCAdapter.setOnTabItemClicked(new ManagCAdapter.onTabItemClicked() {
            @Override
            public void onItemClick(int position) {
                selPos = position;

                page = 1;
                //刷新adapter
                managCAdapter.refreshPos(selPos);
                // Worked mapping: the first cell sends check_status "2", the second (position 1)
                // sends "1", and the third or any higher position sends "3".
                if (position == 0) {
                    check_status = "2";
                } else if (position == 1) {
                    check_status = "1";
                } else {
                    check_status = "3";
                }


                // The reload keeps the kind chosen in the top row and the current search text.
                if (type.equals("1")) {
                    //拼团列表
                    getPtList(search);
                } else {
                    //砍价列表
                    getKjList(search);
                }
            }
        });

        //活动列表
        list = new ArrayList<>();
        // The same list object is handed to groupAdapter; the fetch and delete callbacks change it
        // in place and then notify the adapter, so it must not be reassigned.
        liveRvDown.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        //初始化adapter
        groupAdapter = new GroupAdapter(ManagementActivity.this, R.layout.item_group, list);
        liveRvDown.setAdapter(groupAdapter);


        // Only taps on these two child ids reach onItemChildClick below.
        groupAdapter.addChildClickViewIds(R.id.delete_state, R.id.ed_state);

        groupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list directly, since the adapter shows that list in the same
                // order.
                switch (view.getId()) {

                    case R.id.ed_state:
                        if (type.equals("1")) {
                            //编辑拼团
                            Intent intent = new Intent(ManagementActivity.this, BookingActivity.class);
                            // The extra flag 1 plus the row's id opens the screen for an existing
                            // activity; the create picker starts the same two screens with no
                            // extras.
                            intent.putExtra("isBooking", 1);
                            intent.putExtra("id", list.get(position).getId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ManagementActivity.this, BargainActivity.class);
                            intent.putExtra("isBargain", 1);
                            intent.putExtra("id", list.get(position).getId());
                            startActivity(intent);
                        }
                        break;
                    case R.id.delete_state:
                        if (type.equals("1")) {
                            // The delete endpoint follows the current kind; position is passed so
                            // the row can be removed only after the server answers.
                            deletePro(list.get(position).getId(), position);
                        } else {
                            deleteKjPro(list.get(position).getId(), position);
                        }
                        break;
                }
            }
        });


        webviewTitleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picker order is the reverse of the top tabs: index 0 here starts
                // BargainActivity, while tab 0 above selects the group-buy list.
                OptionPicker picker = new OptionPicker(ManagementActivity.this, new String[]{
                        "直播砍价",
                        "直播拼团"
                });
                picker.setOffset(2);
                picker.setTextColor(Color.parseColor("#333333"));
                picker.setTextSize(18);
                picker.setTitleTextColor(Color.parseColor("#1D7EF7"));
                picker.setTitleText("活动类型");
                picker.setHeight(600);
                picker.setCancelTextColor(Color.parseColor("#333333"));
                picker.setDividerColor(Color.parseColor("#ECEFF9"));
                picker.setDividerRatio(0);
                picker.setCancelTextSize(16);
                picker.setSubmitTextColor(Color.parseColor("#333333"));
                picker.setSubmitTextSize(16);
                picker.setTitleTextSize(16);
                picker.setLineSpaceMultiplier(3.0f);
                picker.setTopLineColor(Color.parseColor("#ECEFF9"));
                picker.setTopHeight(50);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // Index 0 is the first string in the array; any other index starts
                        // BookingActivity.
                        if (index == 0) {
                            //直播砍价
                            startActivity(new Intent(ManagementActivity.this, BargainActivity.class));
                        } else {
                            //直播拼团
                            startActivity(new Intent(ManagementActivity.this, BookingActivity.class));

                        }
                    }
                });
                picker.show();
            }
        });
        //拼团列表
        getPtList(search);

        // Runs a search only on the keyboard's search action, not on each keystroke.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions fall through to return false so the default handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {


                    //隐藏键盘
                    InputMethodManager imm;
                    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ManagementActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                    // Empty text shows a toast and returns false, leaving search, page and the
                    // list unchanged.
                    if (editSearch.getText().toString().isEmpty()) {
                        ToastTools.showShort(ManagementActivity.this, "内容不能为空！");
                        return false;
                    } else {

                        // The text is stored in search so later refreshes, load-more and tab
                        // clicks reuse the same filter.
                        page = 1;
                        search = editSearch.getText().toString();

                        if (type.equals("1")) {
                            getPtList(search);
                        } else {
                            getKjList(search);
                        }
                        // Returning true marks the search action as handled.
                        return true;
                    }

                }
                return false;
            }
        });


        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //改动从开头开始时清空搜索并重新加载
                Log.e("输入过程中执行该方法", "文字变化" + start + "" + before + "" + count);
                // start is 0 when the change begins at the first character, such as clearing the
                // field or typing into an empty one. Example: typing "ab" into an empty field, "a"
                // arrives with start 0 and reloads page 1 with no filter, while "b" arrives with
                // start 1 and does nothing until the search action.
                if (start == 0) {
                    search = "";
                    page = 1;
                    if (type.equals("1")) {
                        getPtList(search);
                    } else {
                        getKjList(search);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("输入结束执行该方法", "输入结束");

            }
        });


        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // isNext comes from the last list reply; when it is false no request is made and
                // the indicator is simply closed.
                if (isNext) {
                    // The page moves forward before the request, and the failure callbacks step it
                    // back if the call fails.
                    page++;
                    if (type.equals("1")) {
                        getPtList(search);
                    } else {
                        getKjList(search);
                    }

                    // Closes the indicator after 500 ms without waiting for the reply.
                    refreshlayout.finishLoadMore(500);
                } else {
                    refreshlayout.finishLoadMore(500);
                }
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes the reply replace every loaded row.
                page = 1;

                if (type.equals("1")) {
                    getPtList(search);
                } else {
                    getKjList(search);
                }

                // As with load-more, the indicator closes after 500 ms whatever the request does.
                refreshlayout.finishRefresh(500);
            }
        });


    }

    /**
     * 砍价活动
     *
     * @param search
     */
    private void getKjList(String search) {
        // The parameter shadows the field search, but the caller always passes that field;
        // check_status and page are read from the fields when the request is built.
        new LiveController().getKjList(check_status, search, page, new IService.IPtList() {
            @Override
            public void onSuccess(PtList response) {
                // Only the first page clears the rows, so later pages append to what is already
                // loaded.
                if (page == 1) {
                    list.clear();
                }
                // isNext is updated from every reply, even one with no rows.
                isNext = response.getErr_msg().isNext_page();
                // A null or empty data list shows the empty placeholder and hides the list view;
                // the rows already in list stay there.
                if (response.getErr_msg().getData() != null && response.getErr_msg().getData().size() > 0) {
                    list.addAll(response.getErr_msg().getData());

                    noProduct.setVisibility(View.GONE);

                    liveRvDown.setVisibility(View.VISIBLE);
                    // Here the adapter is notified only when rows were added; when the reply is
                    // empty the list view is hidden instead.
                    groupAdapter.notifyDataSetChanged();
                } else {

                    noProduct.setVisibility(View.VISIBLE);

                    liveRvDown.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFailure(String code, String msg) {
                // The failed page is taken back, so the next load more asks for it again.
                if (page > 1) page--;
                // The server's message is shown as a toast, and the rows already loaded stay as
                // they were.
                ToastTools.showShort(ManagementActivity.this, msg);
            }
        });
    }

    /**
     * 拼团活动
     *
     * @param keyword
     */
    private void getPtList(String keyword) {
        // Same flow as getKjList but on the group-buy endpoint, and the adapter is notified in
        // both branches.
        new LiveController().getPtList(check_status, keyword, page, new IService.IPtList() {
            @Override
            public void onSuccess(PtList response) {
                if (page == 1) {
                    list.clear();
                }
                // Taken from every reply, so load-more stops as soon as the server reports no
                // further page.
                isNext = response.getErr_msg().isNext_page();

                if (response.getErr_msg().getData() != null && response.getErr_msg().getData().size() > 0) {
                    list.addAll(response.getErr_msg().getData());

                    noProduct.setVisibility(View.GONE);

                    liveRvDown.setVisibility(View.VISIBLE);
                } else {
                    noProduct.setVisibility(View.VISIBLE);

                    liveRvDown.setVisibility(View.GONE);
                }
                // Notifies after either branch, so a cleared first page also redraws as empty.
                groupAdapter.notifyDataSetChanged();


            }

            @Override
            public void onFailure(String code, String msg) {
                // The failed page is taken back, so the next load more asks for it again.
                if (page > 1) page--;
                ToastTools.showShort(ManagementActivity.this, msg);
            }
        });
    }

    /**
     * 删除拼团活动
     */
    private void deletePro(String id, final int position) {
        // The row leaves the list only when the server reports success; position is the index
        // captured when the delete button was tapped.
        new LiveController().deletePt(id, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                // Removes by index from the shared list, which shifts every later row up by one.
                list.remove(position);
                if (list.size() > 0) {
                    noProduct.setVisibility(View.GONE);

                    liveRvDown.setVisibility(View.VISIBLE);
                } else {
                    noProduct.setVisibility(View.VISIBLE);

                    liveRvDown.setVisibility(View.GONE);
                }
                // Redraws the whole list after the removal and the visibility switch.
                groupAdapter.notifyDataSetChanged();
                ToastTools.showShort(ManagementActivity.this, msg);
            }

            @Override
            public void onFailure(String errCode, String msg) {
                // On failure the list is left untouched and only the server's message is shown.
                ToastTools.showShort(ManagementActivity.this, msg);
            }
        });
    }

    /**
     * Same steps as deletePro, but sends the id to the bargain delete endpoint.
     */
    private void deleteKjPro(String id, final int position) {
        new LiveController().deleteKj(id, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                list.remove(position);
                if (list.size() > 0) {
                    noProduct.setVisibility(View.GONE);

                    liveRvDown.setVisibility(View.VISIBLE);
                } else {
                    noProduct.setVisibility(View.VISIBLE);

                    liveRvDown.setVisibility(View.GONE);
                }
                groupAdapter.notifyDataSetChanged();
                ToastTools.showShort(ManagementActivity.this, msg);
            }

            @Override
            public void onFailure(String errCode, String msg) {
                ToastTools.showShort(ManagementActivity.this, msg);
            }
        });
    }

    /**
     * Nothing extra runs here; every listener is attached in initGui.
     */
    @Override
    protected void initAction() {

    }


}
