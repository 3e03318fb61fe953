/*
 * Copies the launching intent's "live_id" string extra into the target activity's live_id field
 * when ARouter injection runs, after looking up the registered SerializationService.
 */
package com.quaviren.wsc.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TheAnnouncementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TheAnnouncementActivity; any other object makes this cast throw
    // ClassCastException.
    TheAnnouncementActivity substitute = (TheAnnouncementActivity)target;
    substitute.live_id = substitute.getIntent().getStringExtra("live_id");
  }
}
