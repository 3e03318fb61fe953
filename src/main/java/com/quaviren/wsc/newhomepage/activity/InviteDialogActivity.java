/*
 * Full-screen prompt for an incoming live connection invitation that names the inviting user.
 * Closing or declining asks LiveController to cancel the invitation and finishes on either reply;
 * accepting fetches the invitation info under a waiting dialog and, when err_code is 0, opens the
 * live push screen through Router before finishing. live_id, anchor_id and nick_name come from
 * ARouter injection and are read by the message text and both requests.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.controller.Router;
import com.quaviren.wsc.newhomepage.bean.InviteLiveBean;
import com.quaviren.wsc.utils.WaitingDialog;

public class InviteDialogActivity extends AppCompatActivity {

    /**
     * Filled from the intent extra of the same name by ARouter injection in onCreate.
     */
    String live_id;

    String anchor_id;

    String nick_name;

    @BindView(R.id.cl_invite_live)
    ConstraintLayout cl_invite_live;


    private LiveController controller;

    private WaitingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_dialog);
        // Stretches the window to the full screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binds cl_invite_live, which the listener setup below reads immediately.
        ButterKnife.bind(this);
        // Must run before the message is built, or nick_name is still null and the text shows
        // "null".
        ARouter.getInstance().inject(this);
        controller = new LiveController();

        cl_invite_live.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anchor_cancel_invite();
            }
        });
        cl_invite_live.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anchor_cancel_invite();
            }
        });
        cl_invite_live.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInviteLiveMsg();
            }
        });
        TextView tv_msg = cl_invite_live.findViewById(R.id.tv_msg);
        tv_msg.setText("你收到一条来自【"+nick_name+"】的连线邀请，点击确定进入直播画面，可以准备好再开播进入连线状态");
    }


    /**
     * Both callbacks finish, so the screen closes even when cancelling fails.
     */
    private void anchor_cancel_invite(){
        controller.guest_cancel_invite(live_id, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String err_msg) {
                finish();
            }

            @Override
            public void onFailure(String err_code, String err_msg) {
                finish();
            }
        });
    }


    private void getInviteLiveMsg(){
        // Created once and reused, so repeated taps on accept show the same dialog.
        if(dialog == null){
            dialog = new WaitingDialog(this, R.style.WaitingDialogStyle);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
        }
        dialog.show();
        controller.get_invite_live_info(live_id, new IService.InviteLiveInfo() {
            @Override
            public void onSuccess(InviteLiveBean bean) {
                try {
                    // A nonzero err_code keeps the screen open with the dialog dismissed, so the
                    // user can retry or decline.
                    if(bean.getErr_code()==0){
                        // Appending an empty string passes "null" when live_id is null.
                        new Router(InviteDialogActivity.this).goLivePush(live_id+"",anchor_id,nick_name,true);
                        finish();
                    }
                }catch (Exception e){
                    // An exception, such as a null bean, closes the screen.
                    finish();
                    e.printStackTrace();
                }finally {
                    // Runs on every path of onSuccess, so the dialog never stays up after a reply.
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(String err_code, String err_msg) {
                dialog.dismiss();
                // Only code "1000" closes the screen; other failures leave it open for another
                // try.
                if(err_code.equals("1000")){
                    finish();
                }
            }
        });
    }

}
