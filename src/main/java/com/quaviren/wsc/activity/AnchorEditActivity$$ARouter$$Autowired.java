/*
 * ARouter's inject calls this to copy the "title" string extra from the activity's launching
 * intent into its title field; a missing extra leaves the field null.
 */
package com.quaviren.wsc.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorEditActivity substitute = (AnchorEditActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
