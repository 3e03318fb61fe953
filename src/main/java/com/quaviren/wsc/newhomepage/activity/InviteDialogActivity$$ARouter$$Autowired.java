/*
 * Fills InviteDialogActivity's live_id, anchor_id and nick_name from string extras of the intent
 * that launched it, when ARouter injects the activity. An extra that is absent leaves its field
 * null.
 */
package com.quaviren.wsc.newhomepage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteDialogActivity substitute = (InviteDialogActivity)target;
    // The target's intent must be available, so injection has to run after the activity is
    // created.
    substitute.live_id = substitute.getIntent().getStringExtra("live_id");
    substitute.anchor_id = substitute.getIntent().getStringExtra("anchor_id");
    substitute.nick_name = substitute.getIntent().getStringExtra("nick_name");
  }
}
