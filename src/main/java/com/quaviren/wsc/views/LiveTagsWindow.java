/*
 * Popup listing live tags in a vertical RecyclerView through LiveTagRvAdap. Callers attach an
 * item-click handler and later read the adapter's selection map to learn which tags were chosen.
 */
package com.quaviren.wsc.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveTagRvAdap;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.entity.live.LiveTag;

import java.util.List;
import java.util.Map;

public class LiveTagsWindow extends PopupWindow {

    public View mView;

    private RecyclerView rv_tags;
    private LiveTagRvAdap adap;

    public LiveTagsWindow(final Context context, List<LiveTag.TagidsBean> tags) {
        //导入布局
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mLayoutInflater.inflate(R.layout.dialog_live_tags, null);

        this.setContentView(mView);
        // Size is fixed at 800 by 400 pixels, not scaled by screen density.
        this.setWidth(800);
        this.setHeight(400);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setAnimationStyle(R.style.dialog_style);
        // A non-null background lets outside touches dismiss the popup on older platforms.
        this.setBackgroundDrawable(new BitmapDrawable());

        rv_tags = (RecyclerView) mView.findViewById(R.id.rv_tags);


        adap = new LiveTagRvAdap(context, tags);


        rv_tags.setLayoutManager(new LinearLayoutManager(context));
        rv_tags.setAdapter(adap);

    }

    public void setItemClick(IService.ItemClick itemClick){
        // A null handler is ignored, so it cannot clear one set earlier.
        if(itemClick != null && adap!= null){
            adap.setLiveProClick(itemClick);
        }
    }

    public Map<Integer, Boolean> getSelectMap(){
        if(adap!= null){
            // Delegates to the adapter; the result is null only when no adapter exists.
            return adap.getSelectMap();
        }
        return null;
    }

}
