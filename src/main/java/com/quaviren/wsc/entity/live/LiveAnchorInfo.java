/*
 * Groups one AnchorBean with a list of AssistantBean entries and a next_page flag, as a plain
 * holder with no logic.
 */
package com.quaviren.wsc.entity.live;

import java.util.List;

public class LiveAnchorInfo {

    private AnchorBean anchor;

    /**
     * Starts false, so it reads false unless setNext_page is called.
     */
    private boolean next_page;

    private List<AssistantBean> assistant;

    public AnchorBean getAnchor() {
        return anchor;
    }

    public void setAnchor(AnchorBean anchor) {
        this.anchor = anchor;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    public List<AssistantBean> getAssistant() {
        return assistant;
    }

    public void setAssistant(List<AssistantBean> assistant) {
        this.assistant = assistant;
    }
}
